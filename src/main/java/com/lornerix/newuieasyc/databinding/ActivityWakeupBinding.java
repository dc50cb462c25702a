/*
 * Binds the activity_wakeup layout into typed fields. These cover two NumberPicker widgets from
 * the com.shawnlin.numberpicker library named hour and minute, a Switch, two clickable
 * RelativeLayout rows with their TextViews, a back image and the included state sub-layout.
 * inflate builds the tree and passes its root to bind. bind searches each id in field order and
 * stops at the first missing one by throwing with that id's resource name. Only bind calls the
 * private constructor, so every field of a returned instance is non-null.
 */
package com.lornerix.newuieasyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shawnlin.numberpicker.NumberPicker;
import com.lornerix.newuieasyc.R;

public final class ActivityWakeupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout btnMode;

  @NonNull
  public final RelativeLayout btnRepeat;

  /**
   * Typed as the library NumberPicker, so the view with id hour must be that class; a different
   * widget type under this id fails at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final NumberPicker hour;

  /**
   * Same object as the root; bind casts rootView rather than searching for it.
   */
  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final NumberPicker minute;

  @NonNull
  public final TextView modeText;

  @NonNull
  public final TextView repeatText;

  @NonNull
  public final StateItemBinding state;

  @NonNull
  public final Switch wakeupSwitch;

  private ActivityWakeupBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout btnMode, @NonNull RelativeLayout btnRepeat,
      @NonNull NumberPicker hour, @NonNull LinearLayout layoutAll, @NonNull NumberPicker minute,
      @NonNull TextView modeText, @NonNull TextView repeatText, @NonNull StateItemBinding state,
      @NonNull Switch wakeupSwitch) {
    this.rootView = rootView;
    this.back = back;
    this.btnMode = btnMode;
    this.btnRepeat = btnRepeat;
    this.hour = hour;
    this.layoutAll = layoutAll;
    this.minute = minute;
    this.modeText = modeText;
    this.repeatText = repeatText;
    this.state = state;
    this.wakeupSwitch = wakeupSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWakeupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWakeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wakeup, parent, false);
    // A true attachToParent with a null parent fails at addView; inflating with attach false keeps
    // root as the layout's own top view for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWakeupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_mode;
      RelativeLayout btnMode = ViewBindings.findChildViewById(rootView, id);
      if (btnMode == null) {
        break missingId;
      }

      id = R.id.btn_repeat;
      RelativeLayout btnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeat == null) {
        break missingId;
      }

      id = R.id.hour;
      NumberPicker hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      // Taken from the root itself, so no id is set and nothing can be missing at this step; id
      // keeps R.id.hour until the next lookup.
      LinearLayout layoutAll = (LinearLayout) rootView;

      id = R.id.minute;
      NumberPicker minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.mode_text;
      TextView modeText = ViewBindings.findChildViewById(rootView, id);
      if (modeText == null) {
        break missingId;
      }

      id = R.id.repeat_text;
      TextView repeatText = ViewBindings.findChildViewById(rootView, id);
      if (repeatText == null) {
        break missingId;
      }

      id = R.id.state;
      View state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }
      // A state view that is found but lacks its own inner views throws from
      // StateItemBinding.bind, before wakeup_switch is checked.
      StateItemBinding binding_state = StateItemBinding.bind(state);

      id = R.id.wakeup_switch;
      Switch wakeupSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wakeupSwitch == null) {
        break missingId;
      }

      return new ActivityWakeupBinding((LinearLayout) rootView, back, btnMode, btnRepeat, hour,
          layoutAll, minute, modeText, repeatText, binding_state, wakeupSwitch);
    }
    // Example: with every view up to repeat_text present and state absent, id is R.id.state here,
    // so the message names state's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
