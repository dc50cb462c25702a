/*
 * Binds the list_troubleshoot_item layout, a LinearLayout entry with three text views for a
 * question, its analysis and its solution. inflate builds the entry, and bind resolves the three
 * text views by ID, failing with a NullPointerException that names the first one absent. A
 * returned binding therefore has all three text views ready to be filled.
 */
package com.lornerix.newuieasyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornerix.newuieasyc.R;

public final class ListTroubleshootItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAnalyse;

  @NonNull
  public final TextView itemQuestion;

  @NonNull
  public final TextView itemSolve;

  private ListTroubleshootItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAnalyse, @NonNull TextView itemQuestion, @NonNull TextView itemSolve) {
    this.rootView = rootView;
    this.itemAnalyse = itemAnalyse;
    this.itemQuestion = itemQuestion;
    this.itemSolve = itemSolve;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTroubleshootItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTroubleshootItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so parent only lends layout parameters. attachToParent true
    // then adds root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_troubleshoot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTroubleshootItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is analyse, question, solve, which is also the order in which failures are
    // reported: a layout missing both question and solve reports item_question.
    missingId: {
      id = R.id.item_analyse;
      TextView itemAnalyse = ViewBindings.findChildViewById(rootView, id);
      if (itemAnalyse == null) {
        break missingId;
      }

      id = R.id.item_question;
      TextView itemQuestion = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestion == null) {
        break missingId;
      }

      id = R.id.item_solve;
      TextView itemSolve = ViewBindings.findChildViewById(rootView, id);
      if (itemSolve == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListTroubleshootItemBinding((LinearLayout) rootView, itemAnalyse, itemQuestion,
          itemSolve);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
