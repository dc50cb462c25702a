/*
 * Wraps the activity_more_3_btn layout, with three numbered buttons, eight directional controls,
 * an image and three included layouts, in final typed fields. The inflate overloads produce the
 * view tree and pass it to bind. bind runs 15 ID lookups in a fixed order, binds head, pop_item
 * and state through their own binding classes, and then calls the private constructor. The first
 * failed lookup stops bind with an exception naming that ID, so no instance is built with null
 * fields.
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

// View binding for R.layout.activity_more_3_btn.
public final class ActivityMore3BtnBinding implements ViewBinding {
  /**
   * The same LinearLayout is exposed both by getRoot and by the layoutAll field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btn1 to btn3 are RelativeLayouts and appear in the same order in the fields, the constructor
   * and bind.
   */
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

  /**
   * btnFlatDown and btnFlatUp are typed as ImageView, unlike the other btn fields, so bind
   * requires ImageViews with these IDs.
   */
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
   * head, popItem and state are bindings for included layouts, so their children are reached
   * through these objects rather than as direct fields.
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

  private ActivityMore3BtnBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btn1,
      @NonNull RelativeLayout btn2, @NonNull RelativeLayout btn3, @NonNull RelativeLayout btnDown1,
      @NonNull RelativeLayout btnDown2, @NonNull ImageView btnFlatDown,
      @NonNull ImageView btnFlatUp, @NonNull RelativeLayout btnLeft,
      @NonNull RelativeLayout btnRight, @NonNull RelativeLayout btnUp1,
      @NonNull RelativeLayout btnUp2, @NonNull LayoutControlheadBinding head,
      @NonNull LinearLayout layoutAll, @NonNull ImageView mainPic,
      @NonNull LayoutPopItemBinding popItem, @NonNull StateItemBinding state) {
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMore3BtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller decides where the root goes and which layout
    // parameters it gets.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMore3BtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent only lends layout parameters. attachToParent
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_more_3_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a binding failure leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMore3BtnBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so a missing view can be reported by name below.
    int id;
    // Each step stores its ID in id before looking it up and breaks out of this labeled block on
    // null, so id names the missing view when the code below runs. Nested binds happen on the way:
    // if state is absent, head and pop_item are already bound and main_pic found, then id is
    // R.id.state at the break.
    missingId: {
      id = R.id.btn1;
      // The lookup's generic return type casts to RelativeLayout, so a wrongly typed view with
      // this ID throws a ClassCastException here.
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

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      LayoutControlheadBinding headBinding = LayoutControlheadBinding.bind(head);

      // The root is cast to LinearLayout instead of being looked up, and the same cast is repeated
      // in the constructor call.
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

      // The arguments must match the constructor's positions, since several same-typed views could
      // be swapped without a compile error.
      return new ActivityMore3BtnBinding((LinearLayout) rootView, btn1, btn2, btn3, btnDown1,
          btnDown2, btnFlatDown, btnFlatUp, btnLeft, btnRight, btnUp1, btnUp2, headBinding,
          layoutAll, mainPic, popItemBinding, stateBinding);
    }
    // getResourceName yields the full name, such as <package>:id/state, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
