/*
 * Maps the activity_sleepwatcher layout to typed fields: back and setting ImageViews, a
 * BreathWatcherView, a HeartWatcherView, and the included state layout as a StateItemBinding. Both
 * inflate overloads end in bind. bind finds the views in the order back, breathrate, heartrate,
 * setting, state, and throws a NullPointerException for the first ID it cannot find. The root
 * LinearLayout is kept for getRoot.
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
import com.lornerix.newuieasyc.custom.BreathWatcherView;
import com.lornerix.newuieasyc.custom.HeartWatcherView;

public final class ActivitySleepwatcherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final BreathWatcherView breathrate;

  @NonNull
  public final HeartWatcherView heartrate;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final StateItemBinding state;

  /**
   * Only stores references already checked by bind, which is the only place this constructor is
   * called from.
   */
  private ActivitySleepwatcherBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull BreathWatcherView breathrate, @NonNull HeartWatcherView heartrate,
      @NonNull ImageView setting, @NonNull StateItemBinding state) {
    this.rootView = rootView;
    this.back = back;
    this.breathrate = breathrate;
    this.heartrate = heartrate;
    this.setting = setting;
    this.state = state;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepwatcherBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepwatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that root is the layout's own root rather than the parent; a
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_sleepwatcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepwatcherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.breathrate;
      // The view found under each ID must be of the field's declared class, because assigning the
      // lookup result casts it.
      BreathWatcherView breathrate = ViewBindings.findChildViewById(rootView, id);
      if (breathrate == null) {
        break missingId;
      }

      id = R.id.heartrate;
      HeartWatcherView heartrate = ViewBindings.findChildViewById(rootView, id);
      if (heartrate == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.state;
      // The included state layout is found as a plain View and wrapped by StateItemBinding.bind;
      // only that wrapper is kept.
      View state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }
      StateItemBinding binding_state = StateItemBinding.bind(state);

      return new ActivitySleepwatcherBinding((LinearLayout) rootView, back, breathrate, heartrate,
          setting, binding_state);
    }
    // Reached only by break, with id naming the first absent view; for example, a layout without
    // heartrate yields a message ending in id/heartrate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
