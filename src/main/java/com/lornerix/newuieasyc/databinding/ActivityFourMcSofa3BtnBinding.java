/*
 * Binds the activity_four_mc_sofa_3_btn layout, a LinearLayout root whose children include a
 * btn_led control and a led_icon image alongside the movement and M1/M2 buttons. Views come from
 * one of two paths: inflate creates the tree, or a caller supplies an existing root. In both cases
 * bind resolves every required id in order, nests bindings for the head, pop_item and state
 * includes, and then builds the instance through the private constructor. Until bind returns, no
 * partially filled object can escape.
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

public final class ActivityFourMcSofa3BtnBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot; layoutAll refers to the same object.
   */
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

  /**
   * Resolved through R.id.btn_led. It is required, so a layout variant without it cannot be bound
   * by this class.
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
  public final RelativeLayout btnRight;

  @NonNull
  public final RelativeLayout btnUp1;

  @NonNull
  public final RelativeLayout btnUp2;

  /**
   * The header include, wrapped by LayoutControlheadBinding.bind on the view found under
   * R.id.head.
   */
  @NonNull
  public final LayoutControlheadBinding head;

  @NonNull
  public final LinearLayout layoutAll;

  /**
   * A separate ImageView from btnLed, looked up independently under R.id.led_icon, and also
   * required.
   */
  @NonNull
  public final ImageView ledIcon;

  @NonNull
  public final ImageView mainPic;

  @NonNull
  public final LayoutPopItemBinding popItem;

  @NonNull
  public final StateItemBinding state;

  private ActivityFourMcSofa3BtnBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnDown1, @NonNull RelativeLayout btnDown2,
      @NonNull ImageView btnFlatDown, @NonNull ImageView btnFlatUp, @NonNull RelativeLayout btnLed,
      @NonNull RelativeLayout btnLeft, @NonNull RelativeLayout btnM1, @NonNull RelativeLayout btnM2,
      @NonNull RelativeLayout btnRight, @NonNull RelativeLayout btnUp1,
      @NonNull RelativeLayout btnUp2, @NonNull LayoutControlheadBinding head,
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
    this.btnUp1 = btnUp1;
    this.btnUp2 = btnUp2;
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

  /**
   * This overload is for callers with no container: nothing is attached, and no parent layout
   * params are applied.
   */
  @NonNull
  public static ActivityFourMcSofa3BtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivityFourMcSofa3BtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent for layout params, and the
    // explicit addView below attaches the root.
    View root = inflater.inflate(R.layout.activity_four_mc_sofa_3_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws after the root may already have been attached to
    // parent.
    return bind(root);
  }

  /**
   * Works on any root containing the required ids. For example, a layout that sets the content
   * view elsewhere can be bound afterwards, with no second inflation.
   */
  @NonNull
  public static ActivityFourMcSofa3BtnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so a break leaves it naming the lookup that failed.
    // The order is fixed: with btn_led absent, the loop reports btn_led even if led_icon is also
    // absent, because led_icon is checked later and never reached.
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
      // The nested bind runs before the remaining lookups, so a failure inside the header include
      // stops binding here.
      LayoutControlheadBinding binding_head = LayoutControlheadBinding.bind(head);

      // layoutAll is not searched for. It is the root itself, and the cast throws
      // ClassCastException when the root is some other ViewGroup.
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
      LayoutPopItemBinding binding_popItem = LayoutPopItemBinding.bind(popItem);

      id = R.id.state;
      View state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }
      StateItemBinding binding_state = StateItemBinding.bind(state);

      // This line is reached only after every lookup returned non-null.
      return new ActivityFourMcSofa3BtnBinding((LinearLayout) rootView, btnDown1, btnDown2,
          btnFlatDown, btnFlatUp, btnLed, btnLeft, btnM1, btnM2, btnRight, btnUp1, btnUp2,
          binding_head, layoutAll, ledIcon, mainPic, binding_popItem, binding_state);
    }
    // The failed id is turned into its resource name, such as com.lornerix.newuieasyc:id/btn_led,
    // so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so nothing forces callers to catch it. The first missing view ends binding
    // entirely.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
