/*
 * Turns a view inflated from R.layout.activity_cup25_bcrs into an object whose final fields hold
 * its required child views. The inflate overloads produce the unattached root, add it to a parent
 * on request, and hand it to bind, which does all lookups. bind finds seven RelativeLayout
 * buttons, btnSomato among them, then three views it wraps in their own binding types, and reuses
 * the root as layoutAll. The constructor runs only if every lookup succeeds; otherwise a
 * NullPointerException names the first missing resource.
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

public final class ActivityCup25BcrsBinding implements ViewBinding {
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

  @NonNull
  public final RelativeLayout btnReset;

  @NonNull
  public final RelativeLayout btnSomato;

  @NonNull
  public final LayoutControlheadBinding head;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LayoutPopItemBinding popItem;

  @NonNull
  public final StateItemBinding state;

  /**
   * Private; bind is its only caller, and it passes the results of ten successful lookups plus the
   * root twice, once as rootView and once as layoutAll.
   */
  private ActivityCup25BcrsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnCold,
      @NonNull RelativeLayout btnFootOff, @NonNull RelativeLayout btnFootOn,
      @NonNull RelativeLayout btnHeadOff, @NonNull RelativeLayout btnHeadOn,
      @NonNull RelativeLayout btnReset, @NonNull RelativeLayout btnSomato,
      @NonNull LayoutControlheadBinding head, @NonNull LinearLayout layoutAll,
      @NonNull LayoutPopItemBinding popItem, @NonNull StateItemBinding state) {
    this.rootView = rootView;
    this.btnCold = btnCold;
    this.btnFootOff = btnFootOff;
    this.btnFootOn = btnFootOn;
    this.btnHeadOff = btnHeadOff;
    this.btnHeadOn = btnHeadOn;
    this.btnReset = btnReset;
    this.btnSomato = btnSomato;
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
  public static ActivityCup25BcrsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCup25BcrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; the
    // parent only lets the inflater build layout params, and attaching is left to addView.
    View root = inflater.inflate(R.layout.activity_cup25_bcrs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCup25BcrsBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported.
    int id;
    // Worked case: if every lookup through btn_reset succeeds but btn_somato fails, id is
    // R.id.btn_somato when control leaves, and head, pop_item and state are never searched.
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

      id = R.id.btn_somato;
      RelativeLayout btnSomato = ViewBindings.findChildViewById(rootView, id);
      if (btnSomato == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      LayoutControlheadBinding binding_head = LayoutControlheadBinding.bind(head);

      // Taken from the root without a lookup, so id is not updated; if rootView is not a
      // LinearLayout this cast throws ClassCastException instead of the NullPointerException
      // below.
      LinearLayout layoutAll = (LinearLayout) rootView;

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
      // As with head and pop_item, an exception from the nested bind is not caught and escapes
      // this method.
      StateItemBinding binding_state = StateItemBinding.bind(state);

      return new ActivityCup25BcrsBinding((LinearLayout) rootView, btnCold, btnFootOff, btnFootOn,
          btnHeadOff, btnHeadOn, btnReset, btnSomato, binding_head, layoutAll, binding_popItem,
          binding_state);
    }
    // getResourceName gives the full package:type/entry name, so for the case above the message
    // ends in id/btn_somato.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
