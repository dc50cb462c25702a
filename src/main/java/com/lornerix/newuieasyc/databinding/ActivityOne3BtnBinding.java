/*
 * Holds the views of the activity_one_3_btn layout in final fields: three RelativeLayout buttons,
 * two flat ImageView buttons, a main image, the root as layoutAll, and nested bindings for the
 * header, popup item and state views. inflate creates the view tree and passes its root to bind,
 * and bind can also be called on an existing tree. bind resolves the IDs one after another and
 * either returns a fully populated binding or throws, naming the first ID it could not find.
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

public final class ActivityOne3BtnBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it and layoutAll refers to the
   * same object.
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
  public final ImageView btnFlatDown;

  @NonNull
  public final ImageView btnFlatUp;

  @NonNull
  public final LayoutControlheadBinding head;

  /**
   * Set from the root itself in bind, not from a child lookup.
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
   * Only bind calls this, and only after all lookups succeeded, so each field holds a non-null
   * view or binding.
   */
  private ActivityOne3BtnBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btn1,
      @NonNull RelativeLayout btn2, @NonNull RelativeLayout btn3, @NonNull ImageView btnFlatDown,
      @NonNull ImageView btnFlatUp, @NonNull LayoutControlheadBinding head,
      @NonNull LinearLayout layoutAll, @NonNull ImageView mainPic,
      @NonNull LayoutPopItemBinding popItem, @NonNull StateItemBinding state) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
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
  public static ActivityOne3BtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides where the returned
    // root is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOne3BtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root; a true value would make inflate
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_one_3_btn, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOne3BtnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, so on a break it holds the ID that failed; e.g. if btn3
    // is absent, the first three steps set id to btn1, btn2 and btn3, and the exception names
    // btn3.
    missingId: {
      id = R.id.btn1;
      // The generic helper casts the found view to RelativeLayout; it returns null when no
      // descendant has this ID.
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
      // The header binding is built from the found view, so its own child lookups run after this
      // root's head check has passed.
      LayoutControlheadBinding binding_head = LayoutControlheadBinding.bind(head);

      // The root is cast and reused as layoutAll; a root of another class throws
      // ClassCastException here, before the remaining IDs are checked.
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

      // Reached only when no lookup broke out of the block above.
      return new ActivityOne3BtnBinding((LinearLayout) rootView, btn1, btn2, btn3, btnFlatDown,
          btnFlatUp, binding_head, legacyLayout, mainPic, binding_popItem, binding_state);
    }
    // The missing ID is converted to its resource name so the NullPointerException message
    // identifies which view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
