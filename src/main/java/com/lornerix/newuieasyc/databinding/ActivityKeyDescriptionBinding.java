/*
 * Connects the activity_key_description layout to typed fields for the back button, a ListView, a
 * main picture and the included state layout. The inflate overloads inflate the layout and
 * delegate to bind. bind looks up each child in the order back, listview, main_pic, state and
 * throws NullPointerException naming the first one missing. Unlike the other layouts here, it
 * exposes no layoutAll field for the root; the root is reachable only through getRoot.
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

public final class ActivityKeyDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * The ListView is only exposed here; its adapter and items are set elsewhere.
   */
  @NonNull
  public final ListView listview;

  @NonNull
  public final ImageView mainPic;

  @NonNull
  public final StateItemBinding state;

  private ActivityKeyDescriptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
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
  public static ActivityKeyDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeyDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params. The root is attached separately, and
    // only if attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_key_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeyDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported.
    int id;
    // Each failed lookup breaks out of this block with id holding the missing ID.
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
      // StateItemBinding.bind receives the found state view and returns the nested binding that is
      // stored in the state field.
      StateItemBinding binding_state = StateItemBinding.bind(state);

      // The cast assumes the layout's root is a LinearLayout; a different root type fails here
      // with ClassCastException.
      return new ActivityKeyDescriptionBinding((LinearLayout) rootView, back, listview, mainPic,
          binding_state);
    }
    // For example, a missing listview leaves id at R.id.listview, and the message ends with its
    // package:id/listview resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
