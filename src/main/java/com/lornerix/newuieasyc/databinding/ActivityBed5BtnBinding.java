/*
 * Gives typed access to the views of the layout activity_bed_5_btn, which has btnTv, btnZg and
 * btnZz in addition to the controls found in the two-button variant. Either inflate overload
 * inflates the layout and delegates to bind. bind looks up each required child under the root by
 * id, wraps the header, pop and state sub-layouts in their own bindings, and passes all of them to
 * the private constructor. A missing child stops binding with a NullPointerException that names
 * the view. A successful bind leaves an object of fixed, non-null references.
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

public final class ActivityBed5BtnBinding implements ViewBinding {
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
   * Binding object for the included header; the header's views are read through it, and the same
   * applies to popItem and state.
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

  /**
   * Private so that an instance can only come from bind, which guarantees that each argument is a
   * located, non-null view or sub-binding.
   */
  private ActivityBed5BtnBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnDown1,
      @NonNull RelativeLayout btnDown2, @NonNull ImageView btnFlatDown,
      @NonNull ImageView btnFlatUp, @NonNull RelativeLayout btnLeft,
      @NonNull RelativeLayout btnM1, @NonNull RelativeLayout btnM2,
      @NonNull RelativeLayout btnRight, @NonNull RelativeLayout btnTv,
      @NonNull RelativeLayout btnUp1, @NonNull RelativeLayout btnUp2,
      @NonNull RelativeLayout btnZg, @NonNull RelativeLayout btnZz,
      @NonNull LayoutControlheadBinding head, @NonNull LinearLayout layoutAll,
      @NonNull ImageView mainPic, @NonNull LayoutPopItemBinding popItem,
      @NonNull StateItemBinding state) {
    this.rootView = rootView;
    this.btnDown1 = btnDown1;
    this.btnDown2 = btnDown2;
    this.btnFlatDown = btnFlatDown;
    this.btnFlatUp = btnFlatUp;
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
  public static ActivityBed5BtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must attach the returned root itself,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBed5BtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so that it can build matching layout params. The
    // addView below does the attaching, and it needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_bed_5_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflation runs the full lookup in bind, so a layout that drops a required id fails at
    // this point.
    return bind(root);
  }

  @NonNull
  public static ActivityBed5BtnBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Leaving this block early skips the return, and control falls to the exception below with id
    // set to the lookup that failed. Because the order is fixed, btn_down1 is reported first if
    // every view is missing.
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

      // This lookup and those for btn_zg and btn_zz are required here too: leaving any of them out
      // of the layout makes bind throw.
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
      // The child binding performs its own id lookups and may throw for a missing view inside the
      // header.
      LayoutControlheadBinding headBinding = LayoutControlheadBinding.bind(head);

      // The root serves as layoutAll without a search. If rootView is not a LinearLayout, this
      // cast throws ClassCastException instead of the NullPointerException used for missing views.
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

      return new ActivityBed5BtnBinding((LinearLayout) rootView, btnDown1, btnDown2, btnFlatDown,
          btnFlatUp, btnLeft, btnM1, btnM2, btnRight, btnTv, btnUp1, btnUp2, btnZg, btnZz,
          headBinding, layoutAll, mainPic, popItemBinding, stateBinding);
    }
    // Resolves the failed int id to its full resource name, so the thrown message points at a
    // specific view id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
