/*
 * Binds the views of the activity_three_mc_sofa_5_btn layout to typed final fields, so callers can
 * reach each button, image and included sub-layout without doing their own lookups. Callers either
 * use inflate, which builds the view tree and hands its root to bind, or call bind directly on a
 * root that is already inflated. bind looks up every required child by id in a fixed order and
 * throws on the first one that is absent, so an instance exists only when all views were found.
 * Besides the buttons it shares with the other sofa bindings, this layout must also hold an LED
 * button and an LED icon.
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
 * Instances only hold references, and the private constructor makes bind the only way to get one,
 * after every view has been checked.
 */
public final class ActivityThreeMcSofa5BtnBinding implements ViewBinding {
  /**
   * This is the top-level LinearLayout of the inflated tree, and layoutAll refers to this same
   * object.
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

  @NonNull
  public final RelativeLayout btnHeat;

  @NonNull
  public final RelativeLayout btnLed;

  @NonNull
  public final RelativeLayout btnLeft;

  @NonNull
  public final RelativeLayout btnM1;

  @NonNull
  public final RelativeLayout btnM2;

  @NonNull
  public final RelativeLayout btnMassage;

  @NonNull
  public final RelativeLayout btnRight;

  @NonNull
  public final RelativeLayout btnUp1;

  @NonNull
  public final RelativeLayout btnUp2;

  /**
   * Binding for the included header, built by passing the found head view to
   * LayoutControlheadBinding.bind; popItem and state below are built the same way.
   */
  @NonNull
  public final LayoutControlheadBinding head;

  /**
   * This is not a child lookup: bind casts the root itself, so this field is the same object that
   * getRoot() returns.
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

  private ActivityThreeMcSofa5BtnBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnDown1, @NonNull RelativeLayout btnDown2,
      @NonNull ImageView btnFlatDown, @NonNull ImageView btnFlatUp, @NonNull RelativeLayout btnHeat,
      @NonNull RelativeLayout btnLed, @NonNull RelativeLayout btnLeft,
      @NonNull RelativeLayout btnM1, @NonNull RelativeLayout btnM2,
      @NonNull RelativeLayout btnMassage, @NonNull RelativeLayout btnRight,
      @NonNull RelativeLayout btnUp1, @NonNull RelativeLayout btnUp2,
      @NonNull LayoutControlheadBinding head, @NonNull LinearLayout layoutAll,
      @NonNull ImageView ledIcon, @NonNull ImageView mainPic, @NonNull LayoutPopItemBinding popItem,
      @NonNull StateItemBinding state) {
    this.rootView = rootView;
    this.btnDown1 = btnDown1;
    this.btnDown2 = btnDown2;
    this.btnFlatDown = btnFlatDown;
    this.btnFlatUp = btnFlatUp;
    this.btnHeat = btnHeat;
    this.btnLed = btnLed;
    this.btnLeft = btnLeft;
    this.btnM1 = btnM1;
    this.btnM2 = btnM2;
    this.btnMassage = btnMassage;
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

  @NonNull
  public static ActivityThreeMcSofa5BtnBinding inflate(@NonNull LayoutInflater inflater) {
    // This shorthand passes no parent, so the root gets no LayoutParams from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThreeMcSofa5BtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams; attaching is done
    // by addView below, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_three_mc_sofa_5_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThreeMcSofa5BtnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the view that was missing. Because lookups run in this order, a layout lacking both btn_heat
    // and btn_led fails with btn_heat.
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

      id = R.id.btn_heat;
      RelativeLayout btnHeat = ViewBindings.findChildViewById(rootView, id);
      if (btnHeat == null) {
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
      RelativeLayout btnMassage = ViewBindings.findChildViewById(rootView, id);
      if (btnMassage == null) {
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

      // The root itself serves as layoutAll, with no null check; a root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view error.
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

      return new ActivityThreeMcSofa5BtnBinding((LinearLayout) rootView, btnDown1, btnDown2,
          btnFlatDown, btnFlatUp, btnHeat, btnLed, btnLeft, btnM1, btnM2, btnMassage, btnRight,
          btnUp1, btnUp2, headBinding, layoutAll, ledIcon, mainPic, popItemBinding, stateBinding);
    }
    // This point is reached only through a break: getResourceName turns the stored id into its
    // full resource name, for example one ending in id/btn_led, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
