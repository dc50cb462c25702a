/*
 * Binds the activity_bed_9_btn layout to typed fields. inflate loads the layout and passes its
 * root to bind. bind finds each required descendant by ID and wraps the included head, pop_item
 * and state layouts in their own binding classes. It then hands everything to the private
 * constructor, so every instance comes from bind with all fields non-null. The root must be a
 * LinearLayout and serves as both getRoot's result and layoutAll.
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
 * Holds final references only; no method here reads or changes a view, so behaviour is attached by
 * callers through the public fields.
 */
public final class ActivityBed9BtnBinding implements ViewBinding {
  /**
   * Same object as layoutAll.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnDown1;

  @NonNull
  public final RelativeLayout btnDown2;

  /**
   * btnFlatDown, btnFlatUp and btnMassage are the ImageView buttons; every other btn field is a
   * RelativeLayout.
   */
  @NonNull
  public final ImageView btnFlatDown;

  @NonNull
  public final ImageView btnFlatUp;

  @NonNull
  public final RelativeLayout btnFootMassage;

  @NonNull
  public final RelativeLayout btnHeadMassage;

  /**
   * A RelativeLayout container; ledIcon is a separate ImageView found through its own ID,
   * led_icon.
   */
  @NonNull
  public final RelativeLayout btnLed;

  @NonNull
  public final RelativeLayout btnLeft;

  @NonNull
  public final RelativeLayout btnM1;

  @NonNull
  public final RelativeLayout btnM2;

  @NonNull
  public final ImageView btnMassage;

  @NonNull
  public final RelativeLayout btnMassageSwitch;

  @NonNull
  public final RelativeLayout btnRight;

  @NonNull
  public final RelativeLayout btnTv;

  @NonNull
  public final RelativeLayout btnUp1;

  @NonNull
  public final RelativeLayout btnUp2;

  @NonNull
  public final RelativeLayout btnZg;

  @NonNull
  public final RelativeLayout btnZz;

  /**
   * Holds the binding made by LayoutControlheadBinding.bind for the included view with ID head;
   * popItem and state work the same way with their own classes.
   */
  @NonNull
  public final LayoutControlheadBinding head;

  /**
   * Filled with the root itself, not with a child lookup.
   */
  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final ImageView ledIcon;

  @NonNull
  public final ImageView mainPic;

  @NonNull
  public final LayoutPopItemBinding popItem;

  @NonNull
  public final StateItemBinding state;

  /**
   * Private and reached only from bind; arguments follow field order and are stored unchecked.
   */
  private ActivityBed9BtnBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnDown1,
      @NonNull RelativeLayout btnDown2, @NonNull ImageView btnFlatDown,
      @NonNull ImageView btnFlatUp, @NonNull RelativeLayout btnFootMassage,
      @NonNull RelativeLayout btnHeadMassage, @NonNull RelativeLayout btnLed,
      @NonNull RelativeLayout btnLeft, @NonNull RelativeLayout btnM1,
      @NonNull RelativeLayout btnM2, @NonNull ImageView btnMassage,
      @NonNull RelativeLayout btnMassageSwitch, @NonNull RelativeLayout btnRight,
      @NonNull RelativeLayout btnTv, @NonNull RelativeLayout btnUp1,
      @NonNull RelativeLayout btnUp2, @NonNull RelativeLayout btnZg,
      @NonNull RelativeLayout btnZz, @NonNull LayoutControlheadBinding head,
      @NonNull LinearLayout layoutAll, @NonNull ImageView ledIcon, @NonNull ImageView mainPic,
      @NonNull LayoutPopItemBinding popItem, @NonNull StateItemBinding state) {
    this.rootView = rootView;
    this.btnDown1 = btnDown1;
    this.btnDown2 = btnDown2;
    this.btnFlatDown = btnFlatDown;
    this.btnFlatUp = btnFlatUp;
    this.btnFootMassage = btnFootMassage;
    this.btnHeadMassage = btnHeadMassage;
    this.btnLed = btnLed;
    this.btnLeft = btnLeft;
    this.btnM1 = btnM1;
    this.btnM2 = btnM2;
    this.btnMassage = btnMassage;
    this.btnMassageSwitch = btnMassageSwitch;
    this.btnRight = btnRight;
    this.btnTv = btnTv;
    this.btnUp1 = btnUp1;
    this.btnUp2 = btnUp2;
    this.btnZg = btnZg;
    this.btnZz = btnZz;
    this.head = head;
    this.layoutAll = layoutAll;
    this.ledIcon = ledIcon;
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
  public static ActivityBed9BtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBed9BtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root; a non-null parent still
    // provides layout parameters.
    View root = inflater.inflate(R.layout.activity_bed_9_btn, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    // Runs after any attach, so a failing bind can leave the root already added to parent.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView. The first one absent ends the lookup with a
   * NullPointerException whose message carries its resource name, e.g. "Missing required view with
   * ID: com.lornerix.newuieasyc:id/led_icon".
   */
  @NonNull
  public static ActivityBed9BtnBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Lookup order decides which view is reported: if btn_massage and led_icon are both absent,
    // only btn_massage is named, since led_icon is never reached.
    missingId: {
      id = R.id.btn_down1;
      // findChildViewById is generic, so the cast to the declared class happens at this
      // assignment; a view with this ID of another class throws ClassCastException instead of
      // breaking out.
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

      id = R.id.btn_foot_massage;
      RelativeLayout btnFootMassage = ViewBindings.findChildViewById(rootView, id);
      if (btnFootMassage == null) {
        break missingId;
      }

      id = R.id.btn_head_massage;
      RelativeLayout btnHeadMassage = ViewBindings.findChildViewById(rootView, id);
      if (btnHeadMassage == null) {
        break missingId;
      }

      id = R.id.btn_led;
      RelativeLayout btnLed = ViewBindings.findChildViewById(rootView, id);
      if (btnLed == null) {
        break missingId;
      }

      id = R.id.btn_left;
      RelativeLayout btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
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

      id = R.id.btn_massage;
      ImageView btnMassage = ViewBindings.findChildViewById(rootView, id);
      if (btnMassage == null) {
        break missingId;
      }

      id = R.id.btn_massage_switch;
      RelativeLayout btnMassageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnMassageSwitch == null) {
        break missingId;
      }

      id = R.id.btn_right;
      RelativeLayout btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_tv;
      RelativeLayout btnTv = ViewBindings.findChildViewById(rootView, id);
      if (btnTv == null) {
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

      id = R.id.btn_zg;
      RelativeLayout btnZg = ViewBindings.findChildViewById(rootView, id);
      if (btnZg == null) {
        break missingId;
      }

      id = R.id.btn_zz;
      RelativeLayout btnZz = ViewBindings.findChildViewById(rootView, id);
      if (btnZz == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // Binds the included layout before the remaining lookups run; an exception here propagates
      // out before led_icon is checked.
      LayoutControlheadBinding headBinding = LayoutControlheadBinding.bind(head);

      // A root that is not a LinearLayout throws ClassCastException here, but only if every view
      // looked up above was found.
      LinearLayout layoutAll = (LinearLayout) rootView;

      id = R.id.led_icon;
      ImageView ledIcon = ViewBindings.findChildViewById(rootView, id);
      if (ledIcon == null) {
        break missingId;
      }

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

      // Passes the root twice, as the root field and as layoutAll.
      return new ActivityBed9BtnBinding((LinearLayout) rootView, btnDown1, btnDown2, btnFlatDown,
          btnFlatUp, btnFootMassage, btnHeadMassage, btnLed, btnLeft, btnM1, btnM2, btnMassage,
          btnMassageSwitch, btnRight, btnTv, btnUp1, btnUp2, btnZg, btnZz, headBinding, layoutAll,
          ledIcon, mainPic, popItemBinding, stateBinding);
    }
    // Only the break path reaches here. With led_icon absent, id equals R.id.led_icon and the
    // message ends in ":id/led_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
