/*
 * Gives typed access to the views of the layout activity_bed_6_btn, which adds btnLed and ledIcon
 * to everything found in the five-button variant. inflate creates the view tree, optionally adds
 * it to a parent, and always finishes in bind. bind walks the required ids in a fixed order, binds
 * the header, pop and state includes through their own binding classes, and builds the object
 * through the private constructor. A missing view ends the walk with a NullPointerException that
 * carries the view's resource name. A finished binding only holds references, so reading a field
 * does no further lookup.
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

public final class ActivityBed6BtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnDown1;

  @NonNull
  public final RelativeLayout btnDown2;

  @NonNull
  public final ImageView btnFlatDown;

  @NonNull
  public final ImageView btnFlatUp;

  @NonNull
  public final RelativeLayout btnLed;

  @NonNull
  public final RelativeLayout btnLeft;

  @NonNull
  public final RelativeLayout btnM1;

  @NonNull
  public final RelativeLayout btnM2;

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
   * A binding for the included header rather than a view; popItem and state follow the same
   * pattern for their includes.
   */
  @NonNull
  public final LayoutControlheadBinding head;

  @NonNull
  public final LinearLayout layoutAll;

  /**
   * Unlike btnLed, which is a RelativeLayout, this is an ImageView, and the lookup for it has to
   * produce that type.
   */
  @NonNull
  public final ImageView ledIcon;

  @NonNull
  public final ImageView mainPic;

  @NonNull
  public final LayoutPopItemBinding popItem;

  @NonNull
  public final StateItemBinding state;

  /**
   * Reached only from bind, so every field is set exactly once to a view that was found and is
   * non-null.
   */
  private ActivityBed6BtnBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnDown1,
      @NonNull RelativeLayout btnDown2, @NonNull ImageView btnFlatDown,
      @NonNull ImageView btnFlatUp, @NonNull RelativeLayout btnLed,
      @NonNull RelativeLayout btnLeft, @NonNull RelativeLayout btnM1,
      @NonNull RelativeLayout btnM2, @NonNull RelativeLayout btnRight,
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
    this.btnLed = btnLed;
    this.btnLeft = btnLeft;
    this.btnM1 = btnM1;
    this.btnM2 = btnM2;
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
    // Returns the same LinearLayout that inflate produced or that the caller gave to bind.
    return rootView;
  }

  @NonNull
  public static ActivityBed6BtnBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false, so the root comes back detached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBed6BtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the inflater compute layout params from
    // parent. Attaching happens separately below and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_bed_6_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup here can leave the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBed6BtnBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each null result breaks out of this block with id still set to the id that failed, which
    // skips the return. With this ordering, a layout missing both btn_led and led_icon reports
    // btn_led, because it is checked earlier.
    missingId: {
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

      // A required lookup: a layout that lacks btn_led fails to bind at this point, before
      // btn_left is checked.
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
      // Binding the header runs the header's own lookups, which may throw before led_icon is
      // reached.
      LayoutControlheadBinding headBinding = LayoutControlheadBinding.bind(head);

      // The root itself becomes layoutAll, with no search. This cast, like the one in the
      // constructor call, throws ClassCastException when rootView is not a LinearLayout.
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

      return new ActivityBed6BtnBinding((LinearLayout) rootView, btnDown1, btnDown2, btnFlatDown,
          btnFlatUp, btnLed, btnLeft, btnM1, btnM2, btnRight, btnTv, btnUp1, btnUp2, btnZg, btnZz,
          headBinding, layoutAll, ledIcon, mainPic, popItemBinding, stateBinding);
    }
    // Turns the failed int id into its full resource name, so the exception message identifies the
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
