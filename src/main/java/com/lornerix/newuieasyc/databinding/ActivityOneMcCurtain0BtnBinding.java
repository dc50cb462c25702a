/*
 * Wraps the activity_one_mc_curtain_0_btn layout in one holder with final references to two
 * RelativeLayout controls, two ImageView controls, a main image, the root reused as layoutAll, and
 * nested bindings for the header, popup item and state views. inflate creates the tree and passes
 * its root to bind, while bind alone can wrap an existing tree. bind looks the IDs up in a fixed
 * order and either returns a complete binding or throws, naming the first missing ID.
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

public final class ActivityOneMcCurtain0BtnBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; the same object is stored in layoutAll.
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
   * Filled with the root itself by bind, not by a child lookup.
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
   * Called only from bind after all lookups succeed, so every field is non-null.
   */
  private ActivityOneMcCurtain0BtnBinding(@NonNull LinearLayout rootView,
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
  public static ActivityOneMcCurtain0BtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent; placing the returned root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneMcCurtain0BtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root; attachment, if asked for, is done by the next
    // step.
    View root = inflater.inflate(R.layout.activity_one_mc_curtain_0_btn, parent, false);
    // Needs a non-null parent when the flag is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneMcCurtain0BtnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it holding the absent ID; e.g. if
    // btn1_small_icon and btn_down exist but btn_pause does not, the exception names btn_pause.
    missingId: {
      id = R.id.btn1_small_icon;
      // Returns null when no descendant of the root has this ID; a found view of another class
      // fails the ImageView cast.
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
      // Only the header view's presence is verified here; its children are resolved by
      // LayoutControlheadBinding.bind.
      LayoutControlheadBinding binding_head = LayoutControlheadBinding.bind(head);

      // Reuses the root as layoutAll; a root of another class throws ClassCastException here,
      // before main_pic, pop_item and state are checked.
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

      // Reached only when all lookups found their views.
      return new ActivityOneMcCurtain0BtnBinding((LinearLayout) rootView, btn1SmallIcon, btnDown,
          btnPause, btnUp, binding_head, legacyLayout, mainPic, binding_popItem, binding_state);
    }
    // Converts the ID left by the failing step into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
