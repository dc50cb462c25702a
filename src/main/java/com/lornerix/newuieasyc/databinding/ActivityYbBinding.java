/*
 * Holds the views of the activity_yb layout as public final fields: a back image, four
 * LinearLayout buttons and a nested block wrapped by StateItemBinding. Both inflate overloads end
 * in bind, which looks each view up by id in a fixed order. It either passes them all to the
 * private constructor or throws, naming the first id it could not find. Fields are set once, so a
 * holder stays tied to the tree it was bound from.
 */
package com.lornerix.newuieasyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornerix.newuieasyc.R;

public final class ActivityYbBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind casts the view it is given to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnFast;

  @NonNull
  public final LinearLayout btnMedium;

  @NonNull
  public final LinearLayout btnSlow;

  @NonNull
  public final LinearLayout btnSpeed;

  /**
   * Not a raw View: bind hands the view found under the state id to StateItemBinding.bind and
   * stores the holder that call returns.
   */
  @NonNull
  public final StateItemBinding state;

  private ActivityYbBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout btnFast, @NonNull LinearLayout btnMedium,
      @NonNull LinearLayout btnSlow, @NonNull LinearLayout btnSpeed,
      @NonNull StateItemBinding state) {
    this.rootView = rootView;
    this.back = back;
    this.btnFast = btnFast;
    this.btnMedium = btnMedium;
    this.btnSlow = btnSlow;
    this.btnSpeed = btnSpeed;
    this.state = state;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from it while still
    // returning the root; addView then attaches only on request and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_yb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYbBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_fast;
      LinearLayout btnFast = ViewBindings.findChildViewById(rootView, id);
      if (btnFast == null) {
        break missingId;
      }

      id = R.id.btn_medium;
      LinearLayout btnMedium = ViewBindings.findChildViewById(rootView, id);
      if (btnMedium == null) {
        break missingId;
      }

      id = R.id.btn_slow;
      LinearLayout btnSlow = ViewBindings.findChildViewById(rootView, id);
      if (btnSlow == null) {
        break missingId;
      }

      id = R.id.btn_speed;
      LinearLayout btnSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeed == null) {
        break missingId;
      }

      id = R.id.state;
      View state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }
      StateItemBinding binding_state = StateItemBinding.bind(state);

      return new ActivityYbBinding((LinearLayout) rootView, back, btnFast, btnMedium, btnSlow,
          btnSpeed, binding_state);
    }
    // For example, if btn_slow is absent, the checks for back, btn_fast and btn_medium pass, id
    // holds R.id.btn_slow, and getResourceName turns it into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
