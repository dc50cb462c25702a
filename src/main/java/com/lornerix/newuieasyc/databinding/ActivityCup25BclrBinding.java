/*
 * Turns a view inflated from R.layout.activity_cup25_bclr into an object whose final fields hold
 * its required child views. The inflate overloads create the unattached root, optionally add it to
 * a parent, and delegate to bind. bind finds five RelativeLayout buttons and three views wrapped
 * in their own binding types, in a fixed order, and reuses the root as layoutAll. Any missing view
 * stops construction with a NullPointerException naming that resource.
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

public final class ActivityCup25BclrBinding implements ViewBinding {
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
  public final RelativeLayout btnReset;

  /**
   * Created by passing the view found under R.id.head to LayoutControlheadBinding.bind.
   */
  @NonNull
  public final LayoutControlheadBinding head;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LayoutPopItemBinding popItem;

  @NonNull
  public final StateItemBinding state;

  /**
   * Only bind calls this, and only after all eight lookups succeed, so no field is ever null.
   */
  private ActivityCup25BclrBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnCold,
      @NonNull RelativeLayout btnFootOff, @NonNull RelativeLayout btnFootOn,
      @NonNull RelativeLayout btnLight, @NonNull RelativeLayout btnReset,
      @NonNull LayoutControlheadBinding head, @NonNull LinearLayout layoutAll,
      @NonNull LayoutPopItemBinding popItem, @NonNull StateItemBinding state) {
    this.rootView = rootView;
    this.btnCold = btnCold;
    this.btnFootOff = btnFootOff;
    this.btnFootOn = btnFootOn;
    this.btnLight = btnLight;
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
  public static ActivityCup25BclrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCup25BclrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is the view bind must receive; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_cup25_bclr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCup25BclrBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported.
    int id;
    // Worked case: if only btn_cold is missing, the block is left at once with id equal to
    // R.id.btn_cold, and none of the other seven lookups runs.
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
      LayoutControlheadBinding binding_head = LayoutControlheadBinding.bind(head);

      // layoutAll needs no lookup since it is the root; the cast fails with ClassCastException if
      // the root is not a LinearLayout, even though head was already found.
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

      return new ActivityCup25BclrBinding((LinearLayout) rootView, btnCold, btnFootOff, btnFootOn,
          btnLight, btnReset, binding_head, layoutAll, binding_popItem, binding_state);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // ends in id/btn_cold for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
