/*
 * Gives typed access to the views of the activity_two_mc_curtain_0_btn layout: up and down
 * containers, rotation, pause and M1/M2 image buttons, a small icon, and the head, main picture,
 * pop_item and state parts. Both inflate overloads build the tree and pass it to bind. bind
 * resolves each required child by id in declaration order and wraps the three includes in their
 * own binding objects. It stops with a NullPointerException naming the first id it cannot find.
 * The root must be a LinearLayout and serves as both getRoot and layoutAll.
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

public final class ActivityTwoMcCurtain0BtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field here is required. The lookup for each one casts to its declared type, so the
   * layout element under that id must be of a compatible class, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ImageView btn1SmallIcon;

  @NonNull
  public final RelativeLayout btnDown;

  @NonNull
  public final ImageView btnLeftRotation;

  @NonNull
  public final ImageView btnM1;

  @NonNull
  public final ImageView btnM2;

  @NonNull
  public final ImageView btnPause;

  @NonNull
  public final ImageView btnRightRotation;

  @NonNull
  public final RelativeLayout btnUp;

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

  private ActivityTwoMcCurtain0BtnBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btn1SmallIcon, @NonNull RelativeLayout btnDown,
      @NonNull ImageView btnLeftRotation, @NonNull ImageView btnM1, @NonNull ImageView btnM2,
      @NonNull ImageView btnPause, @NonNull ImageView btnRightRotation,
      @NonNull RelativeLayout btnUp, @NonNull LayoutControlheadBinding head,
      @NonNull LinearLayout layoutAll, @NonNull ImageView mainPic,
      @NonNull LayoutPopItemBinding popItem, @NonNull StateItemBinding state) {
    this.rootView = rootView;
    this.btn1SmallIcon = btn1SmallIcon;
    this.btnDown = btnDown;
    this.btnLeftRotation = btnLeftRotation;
    this.btnM1 = btnM1;
    this.btnM2 = btnM2;
    this.btnPause = btnPause;
    this.btnRightRotation = btnRightRotation;
    this.btnUp = btnUp;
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
  public static ActivityTwoMcCurtain0BtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwoMcCurtain0BtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation only borrows parent for layout params. The explicit addView attaches the view
    // afterwards, and it throws a NullPointerException when attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.activity_two_mc_curtain_0_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwoMcCurtain0BtnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found. For
    // example, if btn_m1 is missing, the earlier three checks pass and the message names btn_m1,
    // even if btn_pause is absent too.
    missingId: {
      id = R.id.btn1_small_icon;
      ImageView btn1SmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (btn1SmallIcon == null) {
        break missingId;
      }

      id = R.id.btn_down;
      RelativeLayout btnDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.btn_left_rotation;
      ImageView btnLeftRotation = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftRotation == null) {
        break missingId;
      }

      id = R.id.btn_m1;
      ImageView btnM1 = ViewBindings.findChildViewById(rootView, id);
      if (btnM1 == null) {
        break missingId;
      }

      id = R.id.btn_m2;
      ImageView btnM2 = ViewBindings.findChildViewById(rootView, id);
      if (btnM2 == null) {
        break missingId;
      }

      id = R.id.btn_pause;
      ImageView btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btn_right_rotation;
      ImageView btnRightRotation = ViewBindings.findChildViewById(rootView, id);
      if (btnRightRotation == null) {
        break missingId;
      }

      id = R.id.btn_up;
      RelativeLayout btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // The included header's own bind runs its own required checks and can throw before main_pic
      // is reached.
      LayoutControlheadBinding binding_head = LayoutControlheadBinding.bind(head);

      // layoutAll is not looked up by id. A root of another type throws a ClassCastException here
      // instead of taking the missing-id path.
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

      // Seven ImageView and two RelativeLayout arguments are passed by position. Reordering btnM1
      // and btnM2, or the two rotation buttons, would compile but bind the wrong views.
      return new ActivityTwoMcCurtain0BtnBinding((LinearLayout) rootView, btn1SmallIcon, btnDown,
          btnLeftRotation, btnM1, btnM2, btnPause, btnRightRotation, btnUp, binding_head, layoutAll,
          mainPic, binding_popItem, binding_state);
    }
    // getResourceName returns the package:type/entry form, so the message ends with something like
    // "id/btn_up" for a missing up container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
