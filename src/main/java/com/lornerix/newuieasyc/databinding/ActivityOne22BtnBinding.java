/*
 * Binds the activity_one_22_btn layout, which has four numbered buttons, to typed fields. The two
 * inflate overloads funnel into bind, which can also be called on a root inflated elsewhere. bind
 * checks the required children one by one in a fixed order, turns the head, pop_item and state
 * includes into nested bindings, and only then constructs the object. Any absent id aborts the
 * sequence with a NullPointerException that carries that id's resource name.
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
 * Fields mirror the layout one to one: four RelativeLayout buttons, three ImageViews, three nested
 * bindings, and the root, which is stored as both rootView and layoutAll.
 */
public final class ActivityOne22BtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btn1;

  @NonNull
  public final RelativeLayout btn2;

  @NonNull
  public final RelativeLayout btn3;

  @NonNull
  public final RelativeLayout btn4;

  @NonNull
  public final ImageView btnFlatDown;

  @NonNull
  public final ImageView btnFlatUp;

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

  private ActivityOne22BtnBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btn1,
      @NonNull RelativeLayout btn2, @NonNull RelativeLayout btn3, @NonNull RelativeLayout btn4,
      @NonNull ImageView btnFlatDown, @NonNull ImageView btnFlatUp,
      @NonNull LayoutControlheadBinding head, @NonNull LinearLayout layoutAll,
      @NonNull ImageView mainPic, @NonNull LayoutPopItemBinding popItem,
      @NonNull StateItemBinding state) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btnFlatDown = btnFlatDown;
    this.btnFlatUp = btnFlatUp;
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
  public static ActivityOne22BtnBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and no attachment, so the root's layout_*
    // attributes get no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOne22BtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the code below, so the value returned here is the layout root
    // itself. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_one_22_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOne22BtnBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    // The first failing lookup decides the message. For example, if btn3 and main_pic are both
    // absent, only btn3 is reported, because it is searched first.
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

      id = R.id.btn4;
      RelativeLayout btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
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

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // Wrapping happens immediately after the null check, so the nested binding is never built
      // from a missing view.
      LayoutControlheadBinding binding_head = LayoutControlheadBinding.bind(head);

      // The root is taken by cast rather than by lookup, because findChildViewById only searches
      // below it. This throws ClassCastException if the root is not a LinearLayout.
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

      // The same root object fills both rootView and layoutAll.
      return new ActivityOne22BtnBinding((LinearLayout) rootView, btn1, btn2, btn3, btn4,
          btnFlatDown, btnFlatUp, binding_head, layoutAll, mainPic, binding_popItem, binding_state);
    }
    // Only a break reaches this line. getResourceName yields a package:type/entry string such as
    // one ending in id/btn4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
