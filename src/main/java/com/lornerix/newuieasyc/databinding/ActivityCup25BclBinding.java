/*
 * Turns a view inflated from R.layout.activity_cup25_bcl into an object whose final fields hold
 * its required child views. Both inflate overloads inflate the layout without attaching it, add it
 * to a parent only if asked, and pass the root to bind, which does every lookup. bind resolves
 * seven RelativeLayout buttons and three views wrapped in their own binding types, in a fixed
 * order, and reuses the root itself as layoutAll. A missing view stops construction with a
 * NullPointerException naming that resource.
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

public final class ActivityCup25BclBinding implements ViewBinding {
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
  public final RelativeLayout btnLight;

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

  /**
   * Private, so bind is the only way to build an instance; bind calls it only after all ten
   * lookups succeed, which is what makes every field non-null.
   */
  private ActivityCup25BclBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnCold,
      @NonNull RelativeLayout btnFootOff, @NonNull RelativeLayout btnFootOn,
      @NonNull RelativeLayout btnHeadOff, @NonNull RelativeLayout btnHeadOn,
      @NonNull RelativeLayout btnLight, @NonNull RelativeLayout btnReset,
      @NonNull LayoutControlheadBinding head, @NonNull LinearLayout layoutAll,
      @NonNull LayoutPopItemBinding popItem, @NonNull StateItemBinding state) {
    this.rootView = rootView;
    this.btnCold = btnCold;
    this.btnFootOff = btnFootOff;
    this.btnFootOn = btnFootOn;
    this.btnHeadOff = btnHeadOff;
    this.btnHeadOn = btnHeadOn;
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
  public static ActivityCup25BclBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCup25BclBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only helps the inflater build layout params for the root; attaching happens below
    // through addView, so bind always receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_cup25_bcl, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCup25BclBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported.
    int id;
    // Worked case: if btn_cold and btn_foot_off are found but btn_foot_on is not, the block is
    // left with id equal to R.id.btn_foot_on, and the later lookups never run.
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

      // No lookup and no id update: layoutAll is the root itself, and this cast throws
      // ClassCastException when rootView is not a LinearLayout.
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

      return new ActivityCup25BclBinding((LinearLayout) rootView, btnCold, btnFootOff, btnFootOn,
          btnHeadOff, btnHeadOn, btnLight, btnReset, binding_head, layoutAll, binding_popItem,
          binding_state);
    }
    // getResourceName yields the full package:type/entry name, so in the case above the message
    // ends in id/btn_foot_on rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
