/*
 * Gives typed access to the views of the activity_rgbactivity layout: a back image, a save button,
 * two RelativeLayout areas, the ledBg image, the seekbarLight SeekBar with its lightValue text,
 * and a nested state binding. The inflate overloads create the layout and hand its root to bind,
 * and bind can also be called on a root inflated elsewhere. Lookups run one after another, and the
 * first id that cannot be found stops binding with an exception, so a partly filled instance is
 * never returned. layoutAll and the root are the same view.
 */
package com.lornerix.newuieasyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornerix.newuieasyc.R;

public final class ActivityRgbactivityBinding implements ViewBinding {
  /**
   * Root view of the layout, returned by getRoot. It is the same object that is stored in
   * layoutAll.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout btnSave;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final ImageView ledBg;

  @NonNull
  public final TextView lightValue;

  @NonNull
  public final RelativeLayout rgbLayout;

  @NonNull
  public final RelativeLayout rgbLayout2;

  @NonNull
  public final SeekBar seekbarLight;

  /**
   * Holds the nested binding for the included state layout, not the included view itself.
   */
  @NonNull
  public final StateItemBinding state;

  private ActivityRgbactivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout btnSave, @NonNull LinearLayout layoutAll, @NonNull ImageView ledBg,
      @NonNull TextView lightValue, @NonNull RelativeLayout rgbLayout,
      @NonNull RelativeLayout rgbLayout2, @NonNull SeekBar seekbarLight,
      @NonNull StateItemBinding state) {
    this.rootView = rootView;
    this.back = back;
    this.btnSave = btnSave;
    this.layoutAll = layoutAll;
    this.ledBg = ledBg;
    this.lightValue = lightValue;
    this.rgbLayout = rgbLayout;
    this.rgbLayout2 = rgbLayout2;
    this.seekbarLight = seekbarLight;
    this.state = state;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with a null parent and attaching turned off.
   */
  @NonNull
  public static ActivityRgbactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRgbactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rgbactivity, parent, false);
    // Attaching here, rather than through the inflater, means bind gets the inflated root in both
    // cases. Setting attachToParent to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRgbactivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result jumps past the return to the throw, and the last value assigned to id names
    // the view that was missing.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_save;
      RelativeLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // layoutAll needs no lookup because it is the root itself. The cast fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout layoutAll = (LinearLayout) rootView;

      id = R.id.led_bg;
      ImageView ledBg = ViewBindings.findChildViewById(rootView, id);
      if (ledBg == null) {
        break missingId;
      }

      id = R.id.light_value;
      TextView lightValue = ViewBindings.findChildViewById(rootView, id);
      if (lightValue == null) {
        break missingId;
      }

      id = R.id.rgb_layout;
      RelativeLayout rgbLayout = ViewBindings.findChildViewById(rootView, id);
      if (rgbLayout == null) {
        break missingId;
      }

      id = R.id.rgb_layout2;
      RelativeLayout rgbLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (rgbLayout2 == null) {
        break missingId;
      }

      id = R.id.seekbar_light;
      SeekBar seekbarLight = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLight == null) {
        break missingId;
      }

      id = R.id.state;
      View state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }
      // The nested binding is created only after every other required view has been found.
      StateItemBinding binding_state = StateItemBinding.bind(state);

      // The root is cast again for the rootView field, so rootView and layoutAll refer to the same
      // object.
      return new ActivityRgbactivityBinding((LinearLayout) rootView, back, btnSave, layoutAll,
          ledBg, lightValue, rgbLayout, rgbLayout2, seekbarLight, binding_state);
    }
    // The numeric id is turned into a readable resource name, in the form package:id/name, so the
    // error message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
