/*
 * Connects the activity_home layout to typed fields for an animation image, list and refresh image
 * buttons, and the included state layout. The inflate overloads inflate the layout and pass the
 * root to bind. bind looks up each required child in turn and throws NullPointerException for the
 * first one absent. layoutAll is simply the root.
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

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView animView;

  /**
   * This is the same object as rootView; bind casts the root and does not look up a child.
   */
  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final ImageView list;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final StateItemBinding state;

  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView animView,
      @NonNull LinearLayout layoutAll, @NonNull ImageView list, @NonNull ImageView refresh,
      @NonNull StateItemBinding state) {
    this.rootView = rootView;
    this.animView = animView;
    this.layoutAll = layoutAll;
    this.list = list;
    this.refresh = refresh;
    this.state = state;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root's layout params come only from the layout
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for addView, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported.
    int id;
    // A failed lookup breaks out with id still set to that view's ID, which the error path turns
    // into a name.
    missingId: {
      id = R.id.anim_view;
      ImageView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      // This step neither searches nor updates id, so only a root of the wrong type can fail here,
      // with ClassCastException.
      LinearLayout layoutAll = (LinearLayout) rootView;

      id = R.id.list;
      ImageView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.state;
      View state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }
      // The included state view is wrapped in its own binding before being stored.
      StateItemBinding binding_state = StateItemBinding.bind(state);

      return new ActivityHomeBinding((LinearLayout) rootView, animView, layoutAll, list, refresh,
          binding_state);
    }
    // For example, if refresh is absent, id holds R.id.refresh, and the message ends with its
    // package:id/refresh resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
