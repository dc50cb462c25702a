/*
 * Gives typed access to the views of the activity_cup24_blr layout: six RelativeLayout controls
 * plus the head, pop_item and state includes, each wrapped in its own binding. Both inflate
 * overloads inflate the layout and call bind on its root. bind resolves each child by id in
 * declaration order and throws a NullPointerException naming the first id it does not find. The
 * root LinearLayout is returned by getRoot and also held in layoutAll.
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

public final class ActivityCup24BlrBinding implements ViewBinding {
  /**
   * Same instance as layoutAll, both taken from the cast of bind's argument.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnBackDown;

  @NonNull
  public final RelativeLayout btnBackUp;

  @NonNull
  public final RelativeLayout btnFootDown;

  @NonNull
  public final RelativeLayout btnFootUp;

  /**
   * Found under R.id.btn_light. bind casts the lookup result to RelativeLayout, so another view
   * type at that id throws ClassCastException.
   */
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

  private ActivityCup24BlrBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnBackDown, @NonNull RelativeLayout btnBackUp,
      @NonNull RelativeLayout btnFootDown, @NonNull RelativeLayout btnFootUp,
      @NonNull RelativeLayout btnLight, @NonNull RelativeLayout btnReset,
      @NonNull LayoutControlheadBinding head, @NonNull LinearLayout layoutAll,
      @NonNull LayoutPopItemBinding popItem, @NonNull StateItemBinding state) {
    this.rootView = rootView;
    this.btnBackDown = btnBackDown;
    this.btnBackUp = btnBackUp;
    this.btnFootDown = btnFootDown;
    this.btnFootUp = btnFootUp;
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
  public static ActivityCup24BlrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCup24BlrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is left to the addView call, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cup24_blr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCup24BlrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before the lookup means a break here reports btn_back_down. A layout lacking
      // only btn_reset would pass five checks and break at the sixth with id equal to
      // R.id.btn_reset.
      id = R.id.btn_back_down;
      RelativeLayout btnBackDown = ViewBindings.findChildViewById(rootView, id);
      if (btnBackDown == null) {
        break missingId;
      }

      id = R.id.btn_back_up;
      RelativeLayout btnBackUp = ViewBindings.findChildViewById(rootView, id);
      if (btnBackUp == null) {
        break missingId;
      }

      id = R.id.btn_foot_down;
      RelativeLayout btnFootDown = ViewBindings.findChildViewById(rootView, id);
      if (btnFootDown == null) {
        break missingId;
      }

      id = R.id.btn_foot_up;
      RelativeLayout btnFootUp = ViewBindings.findChildViewById(rootView, id);
      if (btnFootUp == null) {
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
      // Runs the included layout's own lookups, which can throw before pop_item and state are
      // checked.
      LayoutControlheadBinding headBinding = LayoutControlheadBinding.bind(head);

      // Not a lookup but the root itself, so a root that is not a LinearLayout throws
      // ClassCastException here.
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

      return new ActivityCup24BlrBinding((LinearLayout) rootView, btnBackDown, btnBackUp,
          btnFootDown, btnFootUp, btnLight, btnReset, headBinding, layoutAll, popItemBinding,
          stateBinding);
    }
    // Turns the id left by the break into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
