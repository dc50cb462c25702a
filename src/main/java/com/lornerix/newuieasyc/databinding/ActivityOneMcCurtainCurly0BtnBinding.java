/*
 * Holds the views of the activity_one_mc_curtain_curly_0_btn layout: two RelativeLayout controls,
 * two ImageView controls, a main image, the root reused as layoutAll, and nested bindings for the
 * header, popup item and state views. inflate creates the tree and forwards its root to bind,
 * which can also be used on an already inflated tree. bind resolves each required ID in order and
 * either returns a fully populated binding or throws, naming the first ID it could not find. All
 * references are final and fixed at construction.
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

public final class ActivityOneMcCurtainCurly0BtnBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to LinearLayout in bind; layoutAll holds the same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btn1SmallIcon;

  @NonNull
  public final RelativeLayout btnDown;

  @NonNull
  public final ImageView btnPause;

  @NonNull
  public final RelativeLayout btnUp;

  @NonNull
  public final LayoutControlheadBinding head;

  /**
   * Set to the root by bind, so it is never a distinct child view.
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
   * Only bind creates instances, after every required view was found, so none of these fields is
   * null.
   */
  private ActivityOneMcCurtainCurly0BtnBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btn1SmallIcon, @NonNull RelativeLayout btnDown,
      @NonNull ImageView btnPause, @NonNull RelativeLayout btnUp,
      @NonNull LayoutControlheadBinding head, @NonNull LinearLayout layoutAll,
      @NonNull ImageView mainPic, @NonNull LayoutPopItemBinding popItem,
      @NonNull StateItemBinding state) {
    this.rootView = rootView;
    this.btn1SmallIcon = btn1SmallIcon;
    this.btnDown = btnDown;
    this.btnPause = btnPause;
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
  public static ActivityOneMcCurtainCurly0BtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneMcCurtainCurly0BtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the layout root; a non-null parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.activity_one_mc_curtain_curly_0_btn, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneMcCurtainCurly0BtnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its ID before searching, so a break leaves id naming the missing view;
    // e.g. if only state is absent, every earlier lookup passes and the message names state.
    missingId: {
      id = R.id.btn1_small_icon;
      // The helper returns null for an absent ID and casts a found view to the variable's type, so
      // a mismatched class fails with ClassCastException.
      ImageView btn1SmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (btn1SmallIcon == null) {
        break missingId;
      }

      id = R.id.btn_down;
      RelativeLayout btnDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.btn_pause;
      ImageView btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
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
      // After confirming the header view exists, its own binding resolves the views inside it.
      LayoutControlheadBinding binding_head = LayoutControlheadBinding.bind(head);

      // Casting the root for layoutAll happens before main_pic is looked up, so a non-LinearLayout
      // root throws ClassCastException before later IDs are checked.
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

      // Reached only if no step broke out of the labelled block.
      return new ActivityOneMcCurtainCurly0BtnBinding((LinearLayout) rootView, btn1SmallIcon,
          btnDown, btnPause, btnUp, binding_head, legacyLayout, mainPic, binding_popItem,
          binding_state);
    }
    // id holds the ID that was not found; its resource name is put into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
