/*
 * Holds the views of the alertdialog_deletedevice layout: cancel and OK RelativeLayout buttons and
 * a text view under custom_edittext. inflate builds the tree and bind looks the three ids up in
 * order. The holder is built through the private constructor only after all are found; the first
 * gap throws.
 */
package com.lornerix.newuieasyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornerix.newuieasyc.R;

public final class AlertdialogDeletedeviceBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnCancel;

  @NonNull
  public final RelativeLayout btnOk;

  @NonNull
  public final TextView customEdittext;

  private AlertdialogDeletedeviceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnCancel, @NonNull RelativeLayout btnOk,
      @NonNull TextView customEdittext) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.customEdittext = customEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertdialogDeletedeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertdialogDeletedeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent only to obtain layout params; attaching happens in the next
    // step, so the view handed to bind is always the root, never parent.
    View root = inflater.inflate(R.layout.alertdialog_deletedevice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertdialogDeletedeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      RelativeLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      RelativeLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.custom_edittext;
      TextView customEdittext = ViewBindings.findChildViewById(rootView, id);
      if (customEdittext == null) {
        break missingId;
      }

      return new AlertdialogDeletedeviceBinding((LinearLayout) rootView, btnCancel, btnOk,
          customEdittext);
    }
    // getResourceName gives the package-qualified name of the failing id; e.g. a missing
    // custom_edittext after both buttons pass yields that id's full name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
