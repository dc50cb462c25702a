/*
 * Binds the activity_thermometer layout: a back ImageView, the included state layout as a
 * StateItemBinding, a TempretureCircle and a TempretureWatcherView. inflate builds the tree
 * unattached, attaches it only when asked, and passes the root to bind. bind resolves the views in
 * the order back, state, tempreture_circle, tempreture_view, and throws a NullPointerException
 * naming the first absent ID.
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
import com.lornerix.newuieasyc.custom.TempretureCircle;
import com.lornerix.newuieasyc.custom.TempretureWatcherView;

public final class ActivityThermometerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final StateItemBinding state;

  @NonNull
  public final TempretureCircle tempretureCircle;

  @NonNull
  public final TempretureWatcherView tempretureView;

  private ActivityThermometerBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull StateItemBinding state, @NonNull TempretureCircle tempretureCircle,
      @NonNull TempretureWatcherView tempretureView) {
    this.rootView = rootView;
    this.back = back;
    this.state = state;
    this.tempretureCircle = tempretureCircle;
    this.tempretureView = tempretureView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThermometerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThermometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so root is always the layout's own root;
    // attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_thermometer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThermometerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.state;
      // Found as a plain View because state is an included layout, then wrapped by its own binding
      // class.
      View state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }
      // The nested binding is built before the two custom views are checked, so if either of them
      // is absent it is discarded and only the NullPointerException leaves bind.
      StateItemBinding binding_state = StateItemBinding.bind(state);

      id = R.id.tempreture_circle;
      TempretureCircle tempretureCircle = ViewBindings.findChildViewById(rootView, id);
      if (tempretureCircle == null) {
        break missingId;
      }

      id = R.id.tempreture_view;
      TempretureWatcherView tempretureView = ViewBindings.findChildViewById(rootView, id);
      if (tempretureView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all four lookups, so a root of another type
      // fails with ClassCastException.
      return new ActivityThermometerBinding((LinearLayout) rootView, back, binding_state,
          tempretureCircle, tempretureView);
    }
    // The numeric ID still held in id is turned into its resource name; for example, an absent
    // tempreture_view yields a message ending in id/tempreture_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
