/*
 * Holds the three views of the alertdialog_adddevice layout, two RelativeLayout buttons and a text
 * view, beside its LinearLayout root. Either inflate overload produces the view tree and calls
 * bind. bind checks btn_cancel, btn_ok and custom_edittext in that order and builds the holder
 * only when all three exist.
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

public final class AlertdialogAdddeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnCancel;

  @NonNull
  public final RelativeLayout btnOk;

  @NonNull
  public final TextView customEdittext;

  private AlertdialogAdddeviceBinding(@NonNull LinearLayout rootView,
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
  public static AlertdialogAdddeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so size attributes on
    // the layout's top element are not applied until a container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertdialogAdddeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alertdialog_adddevice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertdialogAdddeviceBinding bind(@NonNull View rootView) {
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
      // Found as a TextView, so the layout may use any TextView subclass under this id.
      TextView customEdittext = ViewBindings.findChildViewById(rootView, id);
      if (customEdittext == null) {
        break missingId;
      }

      return new AlertdialogAdddeviceBinding((LinearLayout) rootView, btnCancel, btnOk,
          customEdittext);
    }
    // Reached only by a break; id then holds the first id whose lookup returned null, e.g. btn_ok
    // when btn_cancel was found but btn_ok was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
