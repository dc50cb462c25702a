/*
 * Gives typed access to the views of the activity_trouble_shooting layout: a back image, a
 * ListView, the main picture and the included state part. Both inflate overloads build the tree
 * and hand it to bind. bind finds the four required children by id, wraps state in its own
 * binding, and throws a NullPointerException naming the first absent id. Unlike the control
 * screens, it has no head or pop_item include and does not expose the root as a separate field.
 */
package com.lornerix.newuieasyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornerix.newuieasyc.R;

public final class ActivityTroubleShootingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ListView listview;

  @NonNull
  public final ImageView mainPic;

  @NonNull
  public final StateItemBinding state;

  private ActivityTroubleShootingBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ListView listview, @NonNull ImageView mainPic, @NonNull StateItemBinding state) {
    this.rootView = rootView;
    this.back = back;
    this.listview = listview;
    this.mainPic = mainPic;
    this.state = state;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTroubleShootingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true calls addView on parent, so parent must then be non-null.
   */
  @NonNull
  public static ActivityTroubleShootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_trouble_shooting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTroubleShootingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order back, listview, main_pic, state. If several are missing, the
    // message names the earliest one, and id keeps that value when the block is left.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.main_pic;
      ImageView mainPic = ViewBindings.findChildViewById(rootView, id);
      if (mainPic == null) {
        break missingId;
      }

      id = R.id.state;
      View state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }
      StateItemBinding binding_state = StateItemBinding.bind(state);

      return new ActivityTroubleShootingBinding((LinearLayout) rootView, back, listview, mainPic,
          binding_state);
    }
    // The name comes from the root's resources, so it reads like package:id/listview when the
    // ListView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
