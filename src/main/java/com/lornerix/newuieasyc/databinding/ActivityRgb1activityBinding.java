/*
 * Binds the views of the activity_rgb1activity layout to typed fields so callers can reach them
 * without repeated lookups. A caller can inflate the layout with either inflate overload, both of
 * which end in bind, or pass an already inflated root straight to bind. bind checks each required
 * id in a fixed order and stops at the first one that is absent, so a returned instance has every
 * field set. The included state area is wrapped in its own StateItemBinding, and layoutAll is the
 * same object as the root.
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

public final class ActivityRgb1activityBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and exposed only through getRoot, which narrows the
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView breatheIcon;

  @NonNull
  public final TextView breatheText;

  @NonNull
  public final RelativeLayout btnBreathe;

  @NonNull
  public final RelativeLayout btnSave;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final TextView lightValue;

  @NonNull
  public final SeekBar seekbarLight;

  /**
   * Nested binding for the included state area, built in bind from the view found under R.id.state
   * rather than stored as a raw View.
   */
  @NonNull
  public final StateItemBinding state;

  private ActivityRgb1activityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView breatheIcon, @NonNull TextView breatheText,
      @NonNull RelativeLayout btnBreathe, @NonNull RelativeLayout btnSave,
      @NonNull LinearLayout layoutAll, @NonNull TextView lightValue,
      @NonNull SeekBar seekbarLight, @NonNull StateItemBinding state) {
    this.rootView = rootView;
    this.back = back;
    this.breatheIcon = breatheIcon;
    this.breatheText = breatheText;
    this.btnBreathe = btnBreathe;
    this.btnSave = btnSave;
    this.layoutAll = layoutAll;
    this.lightValue = lightValue;
    this.seekbarLight = seekbarLight;
    this.state = state;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityRgb1activityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRgb1activityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root rather than the parent, so
    // bind always receives that root. The parent only supplies layout parameters, and attaching is
    // done as a separate step.
    View root = inflater.inflate(R.layout.activity_rgb1activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRgb1activityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, and id still holds the id that
    // was not found. If several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.breathe_icon;
      ImageView breatheIcon = ViewBindings.findChildViewById(rootView, id);
      if (breatheIcon == null) {
        break missingId;
      }

      id = R.id.breathe_text;
      TextView breatheText = ViewBindings.findChildViewById(rootView, id);
      if (breatheText == null) {
        break missingId;
      }

      id = R.id.btn_breathe;
      RelativeLayout btnBreathe = ViewBindings.findChildViewById(rootView, id);
      if (btnBreathe == null) {
        break missingId;
      }

      id = R.id.btn_save;
      RelativeLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The root itself is the layoutAll view, so it is cast instead of looked up. A root that is
      // not a LinearLayout fails here with ClassCastException.
      LinearLayout layoutAll = (LinearLayout) rootView;

      id = R.id.light_value;
      TextView lightValue = ViewBindings.findChildViewById(rootView, id);
      if (lightValue == null) {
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
      // The state view is found as a plain View and handed to StateItemBinding.bind, which builds
      // the nested binding from it.
      StateItemBinding binding_state = StateItemBinding.bind(state);

      return new ActivityRgb1activityBinding((LinearLayout) rootView, back, breatheIcon,
          breatheText, btnBreathe, btnSave, layoutAll, lightValue, seekbarLight, binding_state);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/name, so the exception message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
