/*
 * Gives typed access to the views of the activity_bed_storage layout. The inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required child by id, wraps the
 * head, pop_item and state includes in their own binding classes, and throws a
 * NullPointerException naming the first id it cannot find. The root LinearLayout is returned by
 * getRoot and is also exposed as layoutAll.
 */
package com.lornerix.newuieasyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornerix.newuieasyc.R;

public final class ActivityBedStorageBinding implements ViewBinding {
  /**
   * Same object as layoutAll, since bind casts the root it was given to LinearLayout for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFlatDown;

  @NonNull
  public final ImageView btnFlatStop;

  @NonNull
  public final ImageView btnFlatUp;

  @NonNull
  public final LayoutControlheadBinding head;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final ImageView mainPic;

  /**
   * Built by LayoutPopItemBinding.bind from the view found under R.id.pop_item.
   */
  @NonNull
  public final LayoutPopItemBinding popItem;

  @NonNull
  public final StateItemBinding state;

  private ActivityBedStorageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnFlatDown, @NonNull ImageView btnFlatStop,
      @NonNull ImageView btnFlatUp, @NonNull LayoutControlheadBinding head,
      @NonNull LinearLayout layoutAll, @NonNull ImageView mainPic,
      @NonNull LayoutPopItemBinding popItem, @NonNull StateItemBinding state) {
    this.rootView = rootView;
    this.btnFlatDown = btnFlatDown;
    this.btnFlatStop = btnFlatStop;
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
  public static ActivityBedStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBedStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it, and attaching is
    // done separately below. With attachToParent true the parent must be non-null, because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.activity_bed_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBedStorageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_flat_down;
      // id is set before each lookup so that a null result leaves it naming that view. For
      // example, a layout lacking btn_flat_stop breaks at the second check with id equal to
      // R.id.btn_flat_stop.
      ImageView btnFlatDown = ViewBindings.findChildViewById(rootView, id);
      if (btnFlatDown == null) {
        break missingId;
      }

      id = R.id.btn_flat_stop;
      ImageView btnFlatStop = ViewBindings.findChildViewById(rootView, id);
      if (btnFlatStop == null) {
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
      // The child binding does its own lookups and may throw for a view missing inside the include
      // before main_pic, pop_item and state are checked here.
      LayoutControlheadBinding headBinding = LayoutControlheadBinding.bind(head);

      // This is the root itself, not a looked-up child, and the cast throws ClassCastException if
      // the inflated root is not a LinearLayout.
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
      LayoutPopItemBinding popItemBinding = LayoutPopItemBinding.bind(popItem);

      id = R.id.state;
      View state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }
      StateItemBinding stateBinding = StateItemBinding.bind(state);

      return new ActivityBedStorageBinding((LinearLayout) rootView, btnFlatDown, btnFlatStop,
          btnFlatUp, headBinding, layoutAll, mainPic, popItemBinding, stateBinding);
    }
    // Converts the numeric id left by the break into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
