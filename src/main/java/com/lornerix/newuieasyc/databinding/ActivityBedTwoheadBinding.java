/*
 * Gives typed access to the views of the activity_bed_twohead layout: eight control views, the
 * main picture, and three included layouts with their own bindings. inflate builds the tree and
 * hands its root to bind. bind resolves the children in a fixed order and stops at the first
 * absent id, throwing a NullPointerException with that id's resource name. getRoot and layoutAll
 * both return the root LinearLayout.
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

public final class ActivityBedTwoheadBinding implements ViewBinding {
  /**
   * Also stored as layoutAll, and both come from casting the root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout, so bind's lookup fails with ClassCastException if the view under
   * R.id.btn_down1 is another kind of view.
   */
  @NonNull
  public final RelativeLayout btnDown1;

  @NonNull
  public final RelativeLayout btnDown2;

  @NonNull
  public final ImageView btnFlatDown;

  @NonNull
  public final ImageView btnFlatUp;

  @NonNull
  public final RelativeLayout btnLeft;

  @NonNull
  public final RelativeLayout btnRight;

  @NonNull
  public final RelativeLayout btnUp1;

  @NonNull
  public final RelativeLayout btnUp2;

  /**
   * Wraps the view found under R.id.head through LayoutControlheadBinding.bind.
   */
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

  private ActivityBedTwoheadBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnDown1, @NonNull RelativeLayout btnDown2,
      @NonNull ImageView btnFlatDown, @NonNull ImageView btnFlatUp, @NonNull RelativeLayout btnLeft,
      @NonNull RelativeLayout btnRight, @NonNull RelativeLayout btnUp1,
      @NonNull RelativeLayout btnUp2, @NonNull LayoutControlheadBinding head,
      @NonNull LinearLayout layoutAll, @NonNull ImageView mainPic,
      @NonNull LayoutPopItemBinding popItem, @NonNull StateItemBinding state) {
    this.rootView = rootView;
    this.btnDown1 = btnDown1;
    this.btnDown2 = btnDown2;
    this.btnFlatDown = btnFlatDown;
    this.btnFlatUp = btnFlatUp;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnUp1 = btnUp1;
    this.btnUp2 = btnUp2;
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
  public static ActivityBedTwoheadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBedTwoheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false and the view is attached below by addView instead, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bed_twohead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBedTwoheadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only the first missing id is reported. If both btn_left and btn_up2 are absent, the check at
    // btn_left breaks first and the message names it.
    missingId: {
      id = R.id.btn_down1;
      // findChildViewById is generic, so its result is cast here to the declared type of the
      // variable.
      RelativeLayout btnDown1 = ViewBindings.findChildViewById(rootView, id);
      if (btnDown1 == null) {
        break missingId;
      }

      id = R.id.btn_down2;
      RelativeLayout btnDown2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDown2 == null) {
        break missingId;
      }

      id = R.id.btn_flat_down;
      ImageView btnFlatDown = ViewBindings.findChildViewById(rootView, id);
      if (btnFlatDown == null) {
        break missingId;
      }

      id = R.id.btn_flat_up;
      ImageView btnFlatUp = ViewBindings.findChildViewById(rootView, id);
      if (btnFlatUp == null) {
        break missingId;
      }

      id = R.id.btn_left;
      RelativeLayout btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      RelativeLayout btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_up1;
      RelativeLayout btnUp1 = ViewBindings.findChildViewById(rootView, id);
      if (btnUp1 == null) {
        break missingId;
      }

      id = R.id.btn_up2;
      RelativeLayout btnUp2 = ViewBindings.findChildViewById(rootView, id);
      if (btnUp2 == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // May throw from inside LayoutControlheadBinding.bind for its own missing views, before
      // main_pic and the later ids are tried.
      LayoutControlheadBinding headBinding = LayoutControlheadBinding.bind(head);

      // Taken from the root rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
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

      return new ActivityBedTwoheadBinding((LinearLayout) rootView, btnDown1, btnDown2, btnFlatDown,
          btnFlatUp, btnLeft, btnRight, btnUp1, btnUp2, headBinding, layoutAll, mainPic,
          popItemBinding, stateBinding);
    }
    // Resolves the id recorded at the break into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
