/*
 * Turns a view inflated from R.layout.activity_cup25_bclmr into an object whose final fields hold
 * its required child views. Each inflate overload inflates the layout unattached, adds it to the
 * parent only on request, and hands the root to bind. bind looks up six RelativeLayout buttons,
 * btnMassage among them, and three views that it wraps in their own binding types, then stores the
 * root as both rootView and layoutAll. The first view that cannot be found aborts construction
 * with a NullPointerException naming its resource.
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

public final class ActivityCup25BclmrBinding implements ViewBinding {
  /**
   * Same object as layoutAll; getRoot returns it for callers that use this through the ViewBinding
   * interface.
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
  public final RelativeLayout btnLight;

  @NonNull
  public final RelativeLayout btnMassage;

  @NonNull
  public final RelativeLayout btnReset;

  @NonNull
  public final LayoutControlheadBinding head;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LayoutPopItemBinding popItem;

  @NonNull
  public final StateItemBinding state;

  private ActivityCup25BclmrBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnCold,
      @NonNull RelativeLayout btnFootOff, @NonNull RelativeLayout btnFootOn,
      @NonNull RelativeLayout btnLight, @NonNull RelativeLayout btnMassage,
      @NonNull RelativeLayout btnReset, @NonNull LayoutControlheadBinding head,
      @NonNull LinearLayout layoutAll, @NonNull LayoutPopItemBinding popItem,
      @NonNull StateItemBinding state) {
    this.rootView = rootView;
    this.btnCold = btnCold;
    this.btnFootOff = btnFootOff;
    this.btnFootOn = btnFootOn;
    this.btnLight = btnLight;
    this.btnMassage = btnMassage;
    this.btnReset = btnReset;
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
  public static ActivityCup25BclmrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCup25BclmrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cup25_bclmr, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCup25BclmrBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported.
    int id;
    // Worked case: if the first five buttons are found but btn_reset is not, control leaves the
    // block with id equal to R.id.btn_reset, before head, pop_item or state are searched.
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

      id = R.id.btn_light;
      RelativeLayout btnLight = ViewBindings.findChildViewById(rootView, id);
      if (btnLight == null) {
        break missingId;
      }

      id = R.id.btn_massage;
      RelativeLayout btnMassage = ViewBindings.findChildViewById(rootView, id);
      if (btnMassage == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      RelativeLayout btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found; an exception from that bind call
      // is not caught here and escapes bind unchanged.
      LayoutControlheadBinding binding_head = LayoutControlheadBinding.bind(head);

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
      StateItemBinding binding_state = StateItemBinding.bind(state);

      // Reached only when all nine lookups returned non-null views; the second cast of rootView
      // gives the same object already stored in layoutAll.
      return new ActivityCup25BclmrBinding((LinearLayout) rootView, btnCold, btnFootOff, btnFootOn,
          btnLight, btnMassage, btnReset, binding_head, layoutAll, binding_popItem, binding_state);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
