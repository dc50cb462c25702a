/*
 * Binds the views of the activity_one_mc_sofa_5_btn layout to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each required child by id and binds the three nested layouts through their
 * own binding classes. It calls the private constructor only when every lookup succeeds. The first
 * id that cannot be found stops binding with an exception naming that id, so a layout that drops
 * or renames a view fails at bind time.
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

public final class ActivityOneMcSofa5BtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFlatDown;

  @NonNull
  public final ImageView btnFlatUp;

  @NonNull
  public final RelativeLayout btnHeat;

  @NonNull
  public final RelativeLayout btnLed;

  @NonNull
  public final RelativeLayout btnM1;

  @NonNull
  public final RelativeLayout btnM2;

  @NonNull
  public final RelativeLayout btnMassage;

  @NonNull
  public final LayoutControlheadBinding head;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final ImageView ledIcon;

  @NonNull
  public final ImageView mainPic;

  @NonNull
  public final LayoutPopItemBinding popItem;

  @NonNull
  public final StateItemBinding state;

  /**
   * Private, so an instance comes only from bind, after every argument has been found.
   */
  private ActivityOneMcSofa5BtnBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnFlatDown, @NonNull ImageView btnFlatUp, @NonNull RelativeLayout btnHeat,
      @NonNull RelativeLayout btnLed, @NonNull RelativeLayout btnM1, @NonNull RelativeLayout btnM2,
      @NonNull RelativeLayout btnMassage, @NonNull LayoutControlheadBinding head,
      @NonNull LinearLayout layoutAll, @NonNull ImageView ledIcon, @NonNull ImageView mainPic,
      @NonNull LayoutPopItemBinding popItem, @NonNull StateItemBinding state) {
    this.rootView = rootView;
    this.btnFlatDown = btnFlatDown;
    this.btnFlatUp = btnFlatUp;
    this.btnHeat = btnHeat;
    this.btnLed = btnLed;
    this.btnM1 = btnM1;
    this.btnM2 = btnM2;
    this.btnMassage = btnMassage;
    this.head = head;
    this.layoutAll = layoutAll;
    this.ledIcon = ledIcon;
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
  public static ActivityOneMcSofa5BtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneMcSofa5BtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can still take layout params from it,
    // while attaching happens separately below; attachToParent true needs a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_one_mc_sofa_5_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after the attach, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOneMcSofa5BtnBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btn_flat_down;
      // Lookups run in this fixed order, and only the first missing view is reported: with
      // btn_heat and led_icon both absent, id still holds R.id.btn_heat at the break.
      ImageView btnFlatDown = ViewBindings.findChildViewById(rootView, id);
      if (btnFlatDown == null) {
        break missingId;
      }

      id = R.id.btn_flat_up;
      ImageView btnFlatUp = ViewBindings.findChildViewById(rootView, id);
      if (btnFlatUp == null) {
        break missingId;
      }

      id = R.id.btn_heat;
      RelativeLayout btnHeat = ViewBindings.findChildViewById(rootView, id);
      if (btnHeat == null) {
        break missingId;
      }

      id = R.id.btn_led;
      RelativeLayout btnLed = ViewBindings.findChildViewById(rootView, id);
      if (btnLed == null) {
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

      id = R.id.btn_massage;
      RelativeLayout btnMassage = ViewBindings.findChildViewById(rootView, id);
      if (btnMassage == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // The nested bind does its own lookups and can throw for a view missing inside the head
      // layout.
      LayoutControlheadBinding headBinding = LayoutControlheadBinding.bind(head);

      // layoutAll is the root itself, so it is taken by cast rather than looked up; a root that is
      // not a LinearLayout makes this cast throw ClassCastException.
      LinearLayout layoutAll = (LinearLayout) rootView;

      id = R.id.led_icon;
      ImageView ledIcon = ViewBindings.findChildViewById(rootView, id);
      if (ledIcon == null) {
        break missingId;
      }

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

      return new ActivityOneMcSofa5BtnBinding((LinearLayout) rootView, btnFlatDown, btnFlatUp,
          btnHeat, btnLed, btnM1, btnM2, btnMassage, headBinding, layoutAll, ledIcon, mainPic,
          popItemBinding, stateBinding);
    }
    // getResourceName gives the full name in package:id/entry form, e.g. ending in id/btn_heat,
    // which becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
