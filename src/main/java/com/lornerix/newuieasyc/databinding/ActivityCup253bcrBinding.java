/*
 * Gives typed access to the views of the activity_cup25_3bcr layout: eight RelativeLayout controls
 * and the head, pop_item and state includes, each wrapped by its own binding class. The inflate
 * overloads inflate the layout and call bind on its root. bind resolves the children one by one
 * and, at the first absent id, throws a NullPointerException with that id's resource name. The
 * root LinearLayout is both the result of getRoot and the layoutAll field.
 */
package com.lornerix.newuieasyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornerix.newuieasyc.R;

public final class ActivityCup253bcrBinding implements ViewBinding {
  /**
   * Also stored in layoutAll, since bind takes both from the root it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnCold;

  @NonNull
  public final RelativeLayout btnFootOff;

  @NonNull
  public final RelativeLayout btnFootOn;

  @NonNull
  public final RelativeLayout btnHeadOff;

  @NonNull
  public final RelativeLayout btnHeadOn;

  /**
   * Cast from the view under R.id.btn_reset, so a view of another type at that id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnReset;

  @NonNull
  public final RelativeLayout btnWaistOff;

  @NonNull
  public final RelativeLayout btnWaistOn;

  /**
   * Produced by LayoutControlheadBinding.bind from the view under R.id.head.
   */
  @NonNull
  public final LayoutControlheadBinding head;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LayoutPopItemBinding popItem;

  @NonNull
  public final StateItemBinding state;

  private ActivityCup253bcrBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnCold, @NonNull RelativeLayout btnFootOff,
      @NonNull RelativeLayout btnFootOn, @NonNull RelativeLayout btnHeadOff,
      @NonNull RelativeLayout btnHeadOn, @NonNull RelativeLayout btnReset,
      @NonNull RelativeLayout btnWaistOff, @NonNull RelativeLayout btnWaistOn,
      @NonNull LayoutControlheadBinding head, @NonNull LinearLayout layoutAll,
      @NonNull LayoutPopItemBinding popItem, @NonNull StateItemBinding state) {
    this.rootView = rootView;
    this.btnCold = btnCold;
    this.btnFootOff = btnFootOff;
    this.btnFootOn = btnFootOn;
    this.btnHeadOff = btnHeadOff;
    this.btnHeadOn = btnHeadOn;
    this.btnReset = btnReset;
    this.btnWaistOff = btnWaistOff;
    this.btnWaistOn = btnWaistOn;
    this.head = head;
    this.layoutAll = layoutAll;
    this.popItem = popItem;
    this.state = state;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCup253bcrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCup253bcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params. Attaching is done by addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cup25_3bcr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCup253bcrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Eleven ids are checked before the return. A layout missing only btn_waist_on passes seven
    // checks and breaks at the eighth with id set to R.id.btn_waist_on.
    missingId: {
      id = R.id.btn_cold;
      RelativeLayout btnCold = ViewBindings.findChildViewById(rootView, id);
      if (btnCold == null) {
        break missingId;
      }

      id = R.id.btn_foot_off;
      RelativeLayout btnFootOff = ViewBindings.findChildViewById(rootView, id);
      if (btnFootOff == null) {
        break missingId;
      }

      id = R.id.btn_foot_on;
      RelativeLayout btnFootOn = ViewBindings.findChildViewById(rootView, id);
      if (btnFootOn == null) {
        break missingId;
      }

      id = R.id.btn_head_off;
      RelativeLayout btnHeadOff = ViewBindings.findChildViewById(rootView, id);
      if (btnHeadOff == null) {
        break missingId;
      }

      id = R.id.btn_head_on;
      RelativeLayout btnHeadOn = ViewBindings.findChildViewById(rootView, id);
      if (btnHeadOn == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      RelativeLayout btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_waist_off;
      RelativeLayout btnWaistOff = ViewBindings.findChildViewById(rootView, id);
      if (btnWaistOff == null) {
        break missingId;
      }

      id = R.id.btn_waist_on;
      RelativeLayout btnWaistOn = ViewBindings.findChildViewById(rootView, id);
      if (btnWaistOn == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // The include's own lookups may throw here before pop_item and state are checked.
      LayoutControlheadBinding headBinding = LayoutControlheadBinding.bind(head);

      // The root itself rather than a child, and the cast throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout layoutAll = (LinearLayout) rootView;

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

      return new ActivityCup253bcrBinding((LinearLayout) rootView, btnCold, btnFootOff, btnFootOn,
          btnHeadOff, btnHeadOn, btnReset, btnWaistOff, btnWaistOn, headBinding, layoutAll,
          popItemBinding, stateBinding);
    }
    // Resolves the id left by the break to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
