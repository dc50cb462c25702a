/*
 * Binds the activity_bed_8_btn layout to typed fields. inflate loads the layout and passes its
 * root to bind. bind finds each required descendant by ID and wraps the included head, pop_item
 * and state layouts in their own binding classes. It then hands everything to the private
 * constructor. bind is therefore the only way to get an instance, and a built instance has every
 * field set once to a non-null value. The root must be a LinearLayout; it is stored as the value
 * getRoot returns and again as layoutAll.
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
 * Holds final references only; nothing here reads or changes the views, so callers wire listeners
 * and state through the public fields.
 */
public final class ActivityBed8BtnBinding implements ViewBinding {
  /**
   * Same object as layoutAll, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnDown1;

  @NonNull
  public final RelativeLayout btnDown2;

  /**
   * btnFlatDown and btnFlatUp are the only ImageView buttons here; every other btn field is a
   * RelativeLayout container.
   */
  @NonNull
  public final ImageView btnFlatDown;

  @NonNull
  public final ImageView btnFlatUp;

  @NonNull
  public final RelativeLayout btnFootMassage;

  @NonNull
  public final RelativeLayout btnHeadMassage;

  @NonNull
  public final RelativeLayout btnLeft;

  @NonNull
  public final RelativeLayout btnM1;

  @NonNull
  public final RelativeLayout btnM2;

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
   * A binding object built by LayoutControlheadBinding.bind from the view with ID head, not the
   * view itself; popItem and state are built the same way.
   */
  @NonNull
  public final LayoutControlheadBinding head;

  /**
   * Not a child lookup: bind assigns the root itself to this field.
   */
  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final ImageView mainPic;

  @NonNull
  public final LayoutPopItemBinding popItem;

  @NonNull
  public final StateItemBinding state;

  /**
   * Called only from bind, with arguments in field order; it stores references without checking
   * them.
   */
  private ActivityBed8BtnBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnDown1,
      @NonNull RelativeLayout btnDown2, @NonNull ImageView btnFlatDown,
      @NonNull ImageView btnFlatUp, @NonNull RelativeLayout btnFootMassage,
      @NonNull RelativeLayout btnHeadMassage, @NonNull RelativeLayout btnLeft,
      @NonNull RelativeLayout btnM1, @NonNull RelativeLayout btnM2,
      @NonNull RelativeLayout btnMassageSwitch, @NonNull RelativeLayout btnRight,
      @NonNull RelativeLayout btnTv, @NonNull RelativeLayout btnUp1,
      @NonNull RelativeLayout btnUp2, @NonNull RelativeLayout btnZg,
      @NonNull RelativeLayout btnZz, @NonNull LayoutControlheadBinding head,
      @NonNull LinearLayout layoutAll, @NonNull ImageView mainPic,
      @NonNull LayoutPopItemBinding popItem, @NonNull StateItemBinding state) {
    this.rootView = rootView;
    this.btnDown1 = btnDown1;
    this.btnDown2 = btnDown2;
    this.btnFlatDown = btnFlatDown;
    this.btnFlatUp = btnFlatUp;
    this.btnFootMassage = btnFootMassage;
    this.btnHeadMassage = btnHeadMassage;
    this.btnLeft = btnLeft;
    this.btnM1 = btnM1;
    this.btnM2 = btnM2;
    this.btnMassageSwitch = btnMassageSwitch;
    this.btnRight = btnRight;
    this.btnTv = btnTv;
    this.btnUp1 = btnUp1;
    this.btnUp2 = btnUp2;
    this.btnZg = btnZg;
    this.btnZz = btnZz;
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
  public static ActivityBed8BtnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout parameters from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBed8BtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than parent, and
    // a non-null parent still supplies layout parameters; attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_bed_8_btn, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    // Attaching happens before the lookups, so if bind throws, the inflated root may already sit
    // inside parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view not found, e.g.
   * "com.lornerix.newuieasyc:id/btn_zg". A view found with another widget type fails with
   * ClassCastException at its assignment instead.
   */
  @NonNull
  public static ActivityBed8BtnBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Views after a break are never looked up: if btn_left and btn_tv are both absent, only
    // btn_left is reported.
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
      // Fetched as a plain View because it is an included layout; the next line wraps it.
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this call throws leaves bind before
      // main_pic is checked.
      LayoutControlheadBinding headBinding = LayoutControlheadBinding.bind(head);

      // The root cast comes after the checks above: a root that is not a LinearLayout still
      // reports an earlier missing view first, and otherwise fails with ClassCastException here.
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

      // rootView is cast again for the root field, so getRoot and layoutAll return one object.
      return new ActivityBed8BtnBinding((LinearLayout) rootView, btnDown1, btnDown2, btnFlatDown,
          btnFlatUp, btnFootMassage, btnHeadMassage, btnLeft, btnM1, btnM2, btnMassageSwitch,
          btnRight, btnTv, btnUp1, btnUp2, btnZg, btnZz, headBinding, layoutAll, mainPic,
          popItemBinding, stateBinding);
    }
    // Reached only through a break, so the name lookup runs only on failure. With btn_zz absent,
    // id is R.id.btn_zz and the message ends in ":id/btn_zz".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
