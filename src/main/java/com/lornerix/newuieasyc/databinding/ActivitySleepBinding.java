/*
 * Maps the activity_sleep layout onto typed fields: a back image, cancel and OK RelativeLayouts, a
 * NumberPicker named minute, and the nested state binding. Either inflate overload produces the
 * root and passes it to bind, which can also be used directly on an existing root. bind looks up
 * each required id in turn and throws on the first one that is absent, reporting its resource
 * name. layoutAll is the root itself cast to LinearLayout, so both fields refer to one view.
 */
package com.lornerix.newuieasyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shawnlin.numberpicker.NumberPicker;
import com.lornerix.newuieasyc.R;

public final class ActivitySleepBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. It is the same object held in layoutAll.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout btnCancel;

  @NonNull
  public final RelativeLayout btnOk;

  @NonNull
  public final LinearLayout layoutAll;

  /**
   * Picker widget from a third-party NumberPicker library, looked up like the framework views.
   */
  @NonNull
  public final NumberPicker minute;

  @NonNull
  public final StateItemBinding state;

  private ActivitySleepBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout btnCancel, @NonNull RelativeLayout btnOk,
      @NonNull LinearLayout layoutAll, @NonNull NumberPicker minute,
      @NonNull StateItemBinding state) {
    this.rootView = rootView;
    this.back = back;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.layoutAll = layoutAll;
    this.minute = minute;
    this.state = state;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the caller decides where the root goes.
   */
  @NonNull
  public static ActivitySleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself. A true attachToParent then adds it
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each missing view breaks to the throw with id holding the id that failed. Only the first
    // missing view in this order is reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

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

      // The root is the layoutAll view, so it is cast here instead of being searched for, and a
      // non-LinearLayout root throws ClassCastException.
      LinearLayout layoutAll = (LinearLayout) rootView;

      id = R.id.minute;
      NumberPicker minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.state;
      View state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }
      // The nested state binding is built from the plain view found above, and only after every
      // other lookup has succeeded.
      StateItemBinding binding_state = StateItemBinding.bind(state);

      return new ActivitySleepBinding((LinearLayout) rootView, back, btnCancel, btnOk, layoutAll,
          minute, binding_state);
    }
    // getResourceName turns the failing id into a package:id/name string, which is appended to the
    // message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
