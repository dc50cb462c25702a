/*
 * Gives typed access to the views of the activity_cup252_bc layout: five RelativeLayout controls
 * plus three included layouts with their own bindings. inflate builds the tree and passes its root
 * to bind. bind looks up every required child in a fixed order and, at the first id it cannot
 * find, throws a NullPointerException carrying that id's resource name. getRoot and layoutAll both
 * give the root LinearLayout.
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

public final class ActivityCup252BcBinding implements ViewBinding {
  /**
   * Also held as layoutAll, and both are the root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind casts the view under R.id.btn_cold to RelativeLayout, so a different widget type there
   * throws ClassCastException.
   */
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

  @NonNull
  public final LayoutControlheadBinding head;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LayoutPopItemBinding popItem;

  @NonNull
  public final StateItemBinding state;

  private ActivityCup252BcBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnCold, @NonNull RelativeLayout btnFootOff,
      @NonNull RelativeLayout btnFootOn, @NonNull RelativeLayout btnHeadOff,
      @NonNull RelativeLayout btnHeadOn, @NonNull LayoutControlheadBinding head,
      @NonNull LinearLayout layoutAll, @NonNull LayoutPopItemBinding popItem,
      @NonNull StateItemBinding state) {
    this.rootView = rootView;
    this.btnCold = btnCold;
    this.btnFootOff = btnFootOff;
    this.btnFootOn = btnFootOn;
    this.btnHeadOff = btnHeadOff;
    this.btnHeadOn = btnHeadOn;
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
  public static ActivityCup252BcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCup252BcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching happens below, so a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.activity_cup252_bc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCup252BcBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in the order below, and only the earliest missing one is reported. With
    // btn_foot_on and btn_head_on both absent, the message names btn_foot_on.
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

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // The include's own lookups run here and can throw before pop_item and state are reached.
      LayoutControlheadBinding headBinding = LayoutControlheadBinding.bind(head);

      // This is the root itself, and a root that is not a LinearLayout throws ClassCastException.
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

      return new ActivityCup252BcBinding((LinearLayout) rootView, btnCold, btnFootOff, btnFootOn,
          btnHeadOff, btnHeadOn, headBinding, layoutAll, popItemBinding, stateBinding);
    }
    // Converts the id left by the break into its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
