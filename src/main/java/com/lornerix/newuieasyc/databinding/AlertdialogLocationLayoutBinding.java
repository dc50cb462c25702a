/*
 * Exposes the four TextViews of the alertdialog_location_layout layout, cancel, message, ok and
 * title, with its LinearLayout root. Each inflate overload ends in bind, which checks the ids in
 * that order. It returns a holder only if all four resolve and otherwise throws with the name of
 * the first missing one.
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

public final class AlertdialogLocationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both actions, cancel and ok, are bound as TextViews, so they carry text and can take click
   * listeners like any View.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView title;

  private AlertdialogLocationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull TextView message, @NonNull TextView ok,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.message = message;
    this.ok = ok;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertdialogLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a free-standing tree: null parent and no attaching, so the root gets no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertdialogLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alertdialog_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertdialogLocationLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AlertdialogLocationLayoutBinding((LinearLayout) rootView, cancel, message, ok,
          title);
    }
    // If title alone is absent, cancel, message and ok are found first and id ends on R.id.title,
    // which this line turns into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
