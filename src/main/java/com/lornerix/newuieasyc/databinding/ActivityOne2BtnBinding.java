/*
 * Binds the activity_one_2_btn layout, which has two numbered buttons, to typed fields. Callers
 * inflate through either inflate overload or call bind on an existing root. bind resolves each
 * required child in turn, wraps the head, pop_item and state includes in nested bindings, and
 * constructs the object only if nothing is missing. A missing view raises a NullPointerException
 * that names its id.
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
 * Once built, every public field is non-null and final, and layoutAll is the same LinearLayout
 * that getRoot returns.
 */
public final class ActivityOne2BtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btn1;

  @NonNull
  public final RelativeLayout btn2;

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

  private ActivityOne2BtnBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btn1,
      @NonNull RelativeLayout btn2, @NonNull ImageView btnFlatDown, @NonNull ImageView btnFlatUp,
      @NonNull LayoutControlheadBinding head, @NonNull LinearLayout layoutAll,
      @NonNull ImageView mainPic, @NonNull LayoutPopItemBinding popItem,
      @NonNull StateItemBinding state) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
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
  public static ActivityOne2BtnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOne2BtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build matching layout params while still
    // returning the layout's own root. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_one_2_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOne2BtnBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    // Each step sets id before searching, so when a break occurs id names the view that was not
    // found. Views are checked from btn1 through state, and the earliest missing one is the one
    // reported.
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
      // head stays a plain View, and its own children are resolved by
      // LayoutControlheadBinding.bind.
      LayoutControlheadBinding binding_head = LayoutControlheadBinding.bind(head);

      // findChildViewById does not match the root itself, so the root is cast into layoutAll. A
      // root that is not a LinearLayout throws ClassCastException here.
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

      // The root is cast once more for rootView, so rootView and layoutAll refer to one object.
      return new ActivityOne2BtnBinding((LinearLayout) rootView, btn1, btn2, btnFlatDown, btnFlatUp,
          binding_head, layoutAll, mainPic, binding_popItem, binding_state);
    }
    // The message uses the full resource name, for example one ending in id/btn_flat_up when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
