/*
 * Binds the activity_bed_one_motor layout, which has fewer controls than the other bed screens:
 * two ImageView flat buttons, the m1 and m2 containers, a main picture and the included head,
 * pop_item and state layouts. inflate loads the layout and passes the root to bind. bind looks
 * each view up by ID and builds the included bindings before calling the private constructor. The
 * root, which must be a LinearLayout, is also stored as layoutAll.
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

import com.lornerix.newuieasyc.R;

public final class ActivityBedOneMotorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFlatDown;

  @NonNull
  public final ImageView btnFlatUp;

  @NonNull
  public final RelativeLayout btnM1;

  @NonNull
  public final RelativeLayout btnM2;

  @NonNull
  public final LayoutControlheadBinding head;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final ImageView mainPic;

  @NonNull
  public final LayoutPopItemBinding popItem;

  @NonNull
  public final StateItemBinding state;

  /**
   * Only bind calls this; it stores each reference as given.
   */
  private ActivityBedOneMotorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnFlatDown, @NonNull ImageView btnFlatUp,
      @NonNull RelativeLayout btnM1, @NonNull RelativeLayout btnM2,
      @NonNull LayoutControlheadBinding head, @NonNull LinearLayout layoutAll,
      @NonNull ImageView mainPic, @NonNull LayoutPopItemBinding popItem,
      @NonNull StateItemBinding state) {
    this.rootView = rootView;
    this.btnFlatDown = btnFlatDown;
    this.btnFlatUp = btnFlatUp;
    this.btnM1 = btnM1;
    this.btnM2 = btnM2;
    this.head = head;
    this.layoutAll = layoutAll;
    this.mainPic = mainPic;
    this.popItem = popItem;
    this.state = state;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBedOneMotorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBedOneMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's root comes back and parent, when non-null, only
    // supplies layout parameters; attaching follows below.
    View root = inflater.inflate(R.layout.activity_bed_one_motor, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent view in the order below, e.g.
   * "com.lornerix.newuieasyc:id/btn_m2". head, pop_item and state are included layouts, each passed to
   * its own binding class.
   */
  @NonNull
  public static ActivityBedOneMotorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Views after the first absent one are never looked up, so only one missing ID is ever
    // reported.
    missingId: {
      id = R.id.btn_flat_down;
      // The generic lookup casts at this assignment; a view of another class with this ID throws
      // ClassCastException.
      ImageView btnFlatDown = ViewBindings.findChildViewById(rootView, id);
      if (btnFlatDown == null) {
        break missingId;
      }

      id = R.id.btn_flat_up;
      ImageView btnFlatUp = ViewBindings.findChildViewById(rootView, id);
      if (btnFlatUp == null) {
        break missingId;
      }

      id = R.id.btn_m1;
      RelativeLayout btnM1 = ViewBindings.findChildViewById(rootView, id);
      if (btnM1 == null) {
        break missingId;
      }

      id = R.id.btn_m2;
      RelativeLayout btnM2 = ViewBindings.findChildViewById(rootView, id);
      if (btnM2 == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // Runs before main_pic is looked up, so an exception from this call ends bind first.
      LayoutControlheadBinding headBinding = LayoutControlheadBinding.bind(head);

      // The root cast comes after the checks above, so an earlier missing view is reported before
      // a wrong root type.
      LinearLayout layoutAll = (LinearLayout) rootView;

      id = R.id.main_pic;
      ImageView mainPic = ViewBindings.findChildViewById(rootView, id);
      if (mainPic == null) {
        break missingId;
      }

      id = R.id.pop_item;
      View popItem = ViewBindings.findChildViewById(rootView, id);
      if (popItem == null) {
        break missingId;
      }
      LayoutPopItemBinding popItemBinding = LayoutPopItemBinding.bind(popItem);

      id = R.id.state;
      View state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }
      StateItemBinding stateBinding = StateItemBinding.bind(state);

      // The root is passed twice, so getRoot and layoutAll return the same LinearLayout.
      return new ActivityBedOneMotorBinding((LinearLayout) rootView, btnFlatDown, btnFlatUp, btnM1,
          btnM2, headBinding, layoutAll, mainPic, popItemBinding, stateBinding);
    }
    // With btn_flat_down and btn_flat_up present but btn_m1 absent, id holds R.id.btn_m1 and the
    // message ends in ":id/btn_m1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
