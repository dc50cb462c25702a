/*
 * Binds the activity_wakeup_mode layout: three RelativeLayout rows, three Switch widgets, a back
 * image, the root as layoutAll and the included state sub-layout. bind looks each child up by id
 * in field order. At the first missing one it breaks out of a labelled block and throws with that
 * id's resource name. Otherwise it builds the holder through the private constructor, so a
 * returned instance never has a null field. The inflate overloads inflate the layout and delegate
 * to bind.
 */
package com.lornerix.newuieasyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornerix.newuieasyc.R;

public final class ActivityWakeupModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * backSwitch and the other Switch fields are separate views from the btn rows; nothing here
   * connects a row to its switch.
   */
  @NonNull
  public final Switch backSwitch;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final RelativeLayout btnMassage;

  @NonNull
  public final RelativeLayout btnRing;

  /**
   * Holds the same LinearLayout as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final Switch massageSwitch;

  @NonNull
  public final Switch ringSwitch;

  @NonNull
  public final StateItemBinding state;

  private ActivityWakeupModeBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Switch backSwitch, @NonNull RelativeLayout btnBack,
      @NonNull RelativeLayout btnMassage, @NonNull RelativeLayout btnRing,
      @NonNull LinearLayout layoutAll, @NonNull Switch massageSwitch, @NonNull Switch ringSwitch,
      @NonNull StateItemBinding state) {
    this.rootView = rootView;
    this.back = back;
    this.backSwitch = backSwitch;
    this.btnBack = btnBack;
    this.btnMassage = btnMassage;
    this.btnRing = btnRing;
    this.layoutAll = layoutAll;
    this.massageSwitch = massageSwitch;
    this.ringSwitch = ringSwitch;
    this.state = state;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWakeupModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWakeupModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; attaching happens below and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wakeup_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWakeupModeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return and lands on the throw after the block, with id naming the view
    // that was not found.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_switch;
      Switch backSwitch = ViewBindings.findChildViewById(rootView, id);
      if (backSwitch == null) {
        break missingId;
      }

      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_massage;
      RelativeLayout btnMassage = ViewBindings.findChildViewById(rootView, id);
      if (btnMassage == null) {
        break missingId;
      }

      id = R.id.btn_ring;
      RelativeLayout btnRing = ViewBindings.findChildViewById(rootView, id);
      if (btnRing == null) {
        break missingId;
      }

      // The root is cast rather than searched, so this step has no id and cannot break; a root
      // that is not a LinearLayout throws ClassCastException.
      LinearLayout layoutAll = (LinearLayout) rootView;

      id = R.id.massage_switch;
      Switch massageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (massageSwitch == null) {
        break missingId;
      }

      id = R.id.ring_switch;
      Switch ringSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ringSwitch == null) {
        break missingId;
      }

      id = R.id.state;
      View state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }
      StateItemBinding binding_state = StateItemBinding.bind(state);

      return new ActivityWakeupModeBinding((LinearLayout) rootView, back, backSwitch, btnBack,
          btnMassage, btnRing, layoutAll, massageSwitch, ringSwitch, binding_state);
    }
    // If back_switch is absent, for example, back is found first, id becomes R.id.back_switch, and
    // the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
