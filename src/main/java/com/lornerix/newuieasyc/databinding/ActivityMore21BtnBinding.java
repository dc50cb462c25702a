/*
 * Gives typed access to the views of the activity_more_21_btn layout: nine RelativeLayout and
 * three ImageView children, the root LinearLayout and three included sub-layouts. Either inflate
 * overload builds the view tree and hands its root to bind. bind finds each required child by ID,
 * wraps the head, pop_item and state includes in their own binding classes, and passes everything
 * to the private constructor. The result holds only final references into that one tree, so
 * nothing is looked up again after binding.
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

/**
 * Instances come only from inflate or bind, because the constructor is private, and every field is
 * non-null once an instance exists.
 */
public final class ActivityMore21BtnBinding implements ViewBinding {
  /**
   * This is the same object as layoutAll, because bind passes the root view into both slots.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btn1;

  @NonNull
  public final RelativeLayout btn2;

  @NonNull
  public final RelativeLayout btn3;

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
   * Holds the binding for the included head view rather than the view itself, and its children are
   * reached through that binding.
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

  private ActivityMore21BtnBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btn1,
      @NonNull RelativeLayout btn2, @NonNull RelativeLayout btn3,
      @NonNull RelativeLayout btnDown1, @NonNull RelativeLayout btnDown2,
      @NonNull ImageView btnFlatDown, @NonNull ImageView btnFlatUp,
      @NonNull RelativeLayout btnLeft, @NonNull RelativeLayout btnRight,
      @NonNull RelativeLayout btnUp1, @NonNull RelativeLayout btnUp2,
      @NonNull LayoutControlheadBinding head, @NonNull LinearLayout layoutAll,
      @NonNull ImageView mainPic, @NonNull LayoutPopItemBinding popItem,
      @NonNull StateItemBinding state) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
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

  /**
   * Returns the root that inflate created or that bind was given, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout parameters on the XML root are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityMore21BtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityMore21BtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so parent only supplies layout parameters and inflate
    // returns the new root rather than the parent. The add is done separately below.
    View root = inflater.inflate(R.layout.activity_more_21_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMore21BtnBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // In this labeled block, each break skips the return and lands on the error path with id still
    // holding the ID just tried, which is why id is reassigned before every lookup.
    missingId: {
      id = R.id.btn1;
      RelativeLayout btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      RelativeLayout btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      RelativeLayout btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_down1;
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

      // The three includes are found as plain Views and handed to their own binding's bind, so
      // this check covers only the include's root being present.
      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      LayoutControlheadBinding binding_head = LayoutControlheadBinding.bind(head);

      // The root serves as layoutAll without a lookup. A root that is not a LinearLayout fails
      // this cast with ClassCastException, but only after btn1 through head were all found.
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
      LayoutPopItemBinding binding_popItem = LayoutPopItemBinding.bind(popItem);

      id = R.id.state;
      View state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }
      StateItemBinding binding_state = StateItemBinding.bind(state);

      // Reaching here means all fifteen lookups succeeded. Arguments must follow the constructor's
      // order, and nine share the type RelativeLayout, so a swap would still compile and wire the
      // wrong view.
      return new ActivityMore21BtnBinding((LinearLayout) rootView, btn1, btn2, btn3, btnDown1,
          btnDown2, btnFlatDown, btnFlatUp, btnLeft, btnRight, btnUp1, btnUp2, binding_head,
          layoutAll, mainPic, binding_popItem, binding_state);
    }
    // Turns the numeric ID into a readable name, for example "com.lornerix.newuieasyc:id/btn3", so the
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so it reaches the caller of bind or of either inflate;
    // with attachToParent true, the root has already been added to parent when it is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
