/*
 * Wraps the alertdialog_rename layout: cancel, clear and OK RelativeLayout buttons and an EditText
 * under custom_edittext. Both inflate overloads pass the root to bind, which looks up the four ids
 * in order. bind builds the holder only once all four are present, otherwise throwing with the
 * first missing id's resource name.
 */
package com.lornerix.newuieasyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornerix.newuieasyc.R;

public final class AlertdialogRenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnCancel;

  @NonNull
  public final RelativeLayout btnClear;

  @NonNull
  public final RelativeLayout btnOk;

  /**
   * Unlike the TextView under the same id in the add and delete dialogs, here custom_edittext must
   * resolve to an EditText, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText customEdittext;

  private AlertdialogRenameBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnCancel, @NonNull RelativeLayout btnClear,
      @NonNull RelativeLayout btnOk, @NonNull EditText customEdittext) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClear = btnClear;
    this.btnOk = btnOk;
    this.customEdittext = customEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertdialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: null parent and no attaching, for a tree the caller places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertdialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alertdialog_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertdialogRenameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      RelativeLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // btn_clear is checked between btn_cancel and btn_ok, so with both clear and OK absent the
      // message names btn_clear.
      id = R.id.btn_clear;
      RelativeLayout btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      RelativeLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.custom_edittext;
      EditText customEdittext = ViewBindings.findChildViewById(rootView, id);
      if (customEdittext == null) {
        break missingId;
      }

      return new AlertdialogRenameBinding((LinearLayout) rootView, btnCancel, btnClear, btnOk,
          customEdittext);
    }
    // Only a break reaches here; the resource lookup turns the stored int id into a readable name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
