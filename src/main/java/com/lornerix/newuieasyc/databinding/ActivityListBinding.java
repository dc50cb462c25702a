/*
 * Connects the activity_list layout to typed fields for the back and change buttons, a
 * SwipeRefreshLayout, a RecyclerView, the included state layout, and the root as layoutAll. The
 * inflate overloads inflate the layout and hand the root to bind. bind fetches each required child
 * in order and throws NullPointerException with the resource name of the first child it cannot
 * find. Callers configure the RecyclerView and refresh layout through these fields after binding.
 */
package com.lornerix.newuieasyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornerix.newuieasyc.R;

public final class ActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView change;

  /**
   * It is looked up by its own ID like any other child. Whether the RecyclerView is nested inside
   * it is decided by the layout file, not by this class.
   */
  @NonNull
  public final SwipeRefreshLayout freshLayout;

  /**
   * This is the root view itself, taken by cast in bind, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateItemBinding state;

  private ActivityListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView change, @NonNull SwipeRefreshLayout freshLayout,
      @NonNull LinearLayout layoutAll, @NonNull RecyclerView recyclerView,
      @NonNull StateItemBinding state) {
    this.rootView = rootView;
    this.back = back;
    this.change = change;
    this.freshLayout = freshLayout;
    this.layoutAll = layoutAll;
    this.recyclerView = recyclerView;
    this.state = state;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses no parent, so only the layout's own attributes set the root's params, and the root
    // is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always called with attach false, and addView attaches the root only when
    // requested. A true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported.
    int id;
    // id is assigned before every search, so breaking out of this block leaves it naming the first
    // missing view.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.change;
      ImageView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.fresh_layout;
      SwipeRefreshLayout freshLayout = ViewBindings.findChildViewById(rootView, id);
      if (freshLayout == null) {
        break missingId;
      }

      // No search is made here and id is not changed: a root that is not a LinearLayout fails with
      // ClassCastException, not with the missing-view message.
      LinearLayout layoutAll = (LinearLayout) rootView;

      id = R.id.recycler_view;
      // The view is searched by ID within rootView, in declaration order after fresh_layout, so
      // its position in the hierarchy does not affect which failure is reported first.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state;
      View state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }
      // The included state view is wrapped as a StateItemBinding before the constructor receives
      // it.
      StateItemBinding binding_state = StateItemBinding.bind(state);

      return new ActivityListBinding((LinearLayout) rootView, back, change, freshLayout, layoutAll,
          recyclerView, binding_state);
    }
    // For example, if recycler_view is absent, back, change and fresh_layout are found first, id
    // holds R.id.recycler_view, and the message ends with its package:id/recycler_view resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
