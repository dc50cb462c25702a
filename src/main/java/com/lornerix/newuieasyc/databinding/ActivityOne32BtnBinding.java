/*
 * Binds the views of the activity_one_32_btn layout into one immutable holder, so callers reach
 * five RelativeLayout buttons, two flat ImageView buttons, a main image and three nested
 * sub-bindings through final fields instead of repeated ID lookups. Callers either use inflate,
 * which inflates the layout and hands its root to bind, or call bind on a view tree they already
 * hold. bind resolves each required ID under the root in a fixed order and either builds the
 * holder or throws, naming the first ID it could not find. Every field is set once in the private
 * constructor and never changes afterwards.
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

public final class ActivityOne32BtnBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts whatever view it receives to LinearLayout, so this is
   * the same object that layoutAll holds.
   */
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
  public final RelativeLayout btn5;

  @NonNull
  public final ImageView btnFlatDown;

  @NonNull
  public final ImageView btnFlatUp;

  /**
   * Access to the included header view goes through its own binding class rather than through
   * lookups on this root.
   */
  @NonNull
  public final LayoutControlheadBinding head;

  /**
   * Not a separate child view: bind passes the root itself here, so layoutAll and getRoot() return
   * the same object.
   */
  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final ImageView mainPic;

  @NonNull
  public final LayoutPopItemBinding popItem;

  @NonNull
  public final StateItemBinding state;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup succeeded; no field of a finished binding is null.
   */
  private ActivityOne32BtnBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btn1,
      @NonNull RelativeLayout btn2, @NonNull RelativeLayout btn3, @NonNull RelativeLayout btn4,
      @NonNull RelativeLayout btn5, @NonNull ImageView btnFlatDown, @NonNull ImageView btnFlatUp,
      @NonNull LayoutControlheadBinding head, @NonNull LinearLayout layoutAll,
      @NonNull ImageView mainPic, @NonNull LayoutPopItemBinding popItem,
      @NonNull StateItemBinding state) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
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
  public static ActivityOne32BtnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root have no container to resolve
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOne32BtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so inflate returns the layout root rather than the parent,
    // while the parent's layout params are still applied; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_one_32_btn, parent, false);
    // A true flag with a null parent fails on addView, so callers asking for attachment must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOne32BtnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its ID into id before searching, so if a lookup returns null and breaks out
    // of this block, id still names the view that was missing. For example, if btn1 through btn5
    // are found but btn_flat_down is not, the exception reports btn_flat_down.
    missingId: {
      id = R.id.btn1;
      // findChildViewById returns the descendant with this ID, typed as the variable's class, or
      // null if there is none; a view with the right ID but a different class fails the cast
      // instead.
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

      id = R.id.btn5;
      RelativeLayout btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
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
      // Only the presence of the included view is checked here; LayoutControlheadBinding.bind then
      // resolves that view's own children.
      LayoutControlheadBinding binding_head = LayoutControlheadBinding.bind(head);

      // Because the root doubles as layoutAll, a root that is not a LinearLayout throws
      // ClassCastException here, before main_pic, pop_item and state are looked up.
      LinearLayout legacyLayout = (LinearLayout) rootView;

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

      // Reached only when every lookup above returned a view.
      return new ActivityOne32BtnBinding((LinearLayout) rootView, btn1, btn2, btn3, btn4, btn5,
          btnFlatDown, btnFlatUp, binding_head, legacyLayout, mainPic, binding_popItem,
          binding_state);
    }
    // Reached only through a break, with id holding the missing ID; getResourceName turns it into
    // its readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
