/*
 * Connects the activity_four_seat_push_sofa layout to typed fields: RelativeLayout buttons, two
 * flat up/down image buttons, a main picture, and three included layouts. The inflate overloads
 * inflate the layout and hand the root to bind. bind looks up the required children in a fixed
 * order, alphabetical by field, and throws NullPointerException naming the first one missing. The
 * included head, pop_item and state views are each wrapped in their own binding type as soon as
 * they are found. Callers then use the fields, and getRoot serves as the content view.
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

public final class ActivityFourSeatPushSofaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnDown1;

  @NonNull
  public final RelativeLayout btnDown2;

  @NonNull
  public final ImageView btnFlatDown;

  @NonNull
  public final ImageView btnFlatUp;

  @NonNull
  public final RelativeLayout btnLeft;

  @NonNull
  public final RelativeLayout btnM1;

  @NonNull
  public final RelativeLayout btnM2;

  @NonNull
  public final RelativeLayout btnRight;

  @NonNull
  public final RelativeLayout btnUp1;

  @NonNull
  public final RelativeLayout btnUp2;

  /**
   * Wraps the view found under R.id.head; its children are reached through
   * LayoutControlheadBinding, not directly from this class.
   */
  @NonNull
  public final LayoutControlheadBinding head;

  /**
   * This is the root itself, so it is identical to getRoot's result and is not a separate child.
   */
  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final ImageView mainPic;

  /**
   * Wraps the view under R.id.pop_item as a LayoutPopItemBinding.
   */
  @NonNull
  public final LayoutPopItemBinding popItem;

  @NonNull
  public final StateItemBinding state;

  private ActivityFourSeatPushSofaBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnDown1, @NonNull RelativeLayout btnDown2,
      @NonNull ImageView btnFlatDown, @NonNull ImageView btnFlatUp,
      @NonNull RelativeLayout btnLeft, @NonNull RelativeLayout btnM1, @NonNull RelativeLayout btnM2,
      @NonNull RelativeLayout btnRight, @NonNull RelativeLayout btnUp1,
      @NonNull RelativeLayout btnUp2, @NonNull LayoutControlheadBinding head,
      @NonNull LinearLayout layoutAll, @NonNull ImageView mainPic,
      @NonNull LayoutPopItemBinding popItem, @NonNull StateItemBinding state) {
    this.rootView = rootView;
    this.btnDown1 = btnDown1;
    this.btnDown2 = btnDown2;
    this.btnFlatDown = btnFlatDown;
    this.btnFlatUp = btnFlatUp;
    this.btnLeft = btnLeft;
    this.btnM1 = btnM1;
    this.btnM2 = btnM2;
    this.btnRight = btnRight;
    this.btnUp1 = btnUp1;
    this.btnUp2 = btnUp2;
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
  public static ActivityFourSeatPushSofaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFourSeatPushSofaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can produce matching layout params, but attach stays
    // false. The root is added below only when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_four_seat_push_sofa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFourSeatPushSofaBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported.
    int id;
    // Every lookup stores its ID in id before searching. A break from this labeled block therefore
    // leaves id naming the view that was not found.
    missingId: {
      id = R.id.btn_down1;
      // The found view is cast to the declared variable type, so a view with this ID of another
      // class fails with ClassCastException.
      RelativeLayout btnDown1 = ViewBindings.findChildViewById(rootView, id);
      if (btnDown1 == null) {
        break missingId;
      }

      id = R.id.btn_down2;
      RelativeLayout btnDown2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDown2 == null) {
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

      id = R.id.btn_left;
      RelativeLayout btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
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

      id = R.id.btn_right;
      RelativeLayout btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_up1;
      RelativeLayout btnUp1 = ViewBindings.findChildViewById(rootView, id);
      if (btnUp1 == null) {
        break missingId;
      }

      id = R.id.btn_up2;
      RelativeLayout btnUp2 = ViewBindings.findChildViewById(rootView, id);
      if (btnUp2 == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // The head view is bound here, before the main_pic, pop_item and state lookups, so a failure
      // later on still happens after this call.
      LayoutControlheadBinding binding_head = LayoutControlheadBinding.bind(head);

      // There is no lookup and no change to id: a root that is not a LinearLayout fails with
      // ClassCastException, not with the missing-view message.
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

      // Arguments follow the constructor's parameter order. The included layouts are passed as
      // their binding objects, not as raw views.
      return new ActivityFourSeatPushSofaBinding((LinearLayout) rootView, btnDown1, btnDown2,
          btnFlatDown, btnFlatUp, btnLeft, btnM1, btnM2, btnRight, btnUp1, btnUp2,
          binding_head, layoutAll, mainPic, binding_popItem, binding_state);
    }
    // For example, if btn_m2 is the first absent view, the lookups from btn_down1 through btn_m1
    // succeed, id holds R.id.btn_m2, and the message ends with its package:id/btn_m2 resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
