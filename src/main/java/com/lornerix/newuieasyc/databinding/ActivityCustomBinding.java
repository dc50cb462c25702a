/*
 * Connects the activity_custom layout to typed fields so callers can reach its views without
 * calling findViewById or casting. A caller either uses an inflate overload, which inflates the
 * layout and passes the root to bind, or calls bind on a view already inflated from this layout.
 * bind fetches each required child in a fixed order and wraps the included state view in its own
 * StateItemBinding. It throws at the first absent view, so an instance exists only when every
 * field is filled.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.lornerix.newuieasyc.R;

public final class ActivityCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final RelativeLayout btnDisclaimer;

  @NonNull
  public final RelativeLayout btnRename;

  @NonNull
  public final ImageView customPicBg;

  @NonNull
  public final ShapeableImageView icon;

  /**
   * This is the same object as the root returned by getRoot, because bind takes it from the root
   * and does not look it up.
   */
  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final TextView name;

  @NonNull
  public final Switch shakeSwitch;

  /**
   * Built by passing the view found under R.id.state to StateItemBinding.bind.
   */
  @NonNull
  public final StateItemBinding state;

  /**
   * The constructor is private, so the static bind is the only way to create an instance, and bind
   * has already checked every argument.
   */
  private ActivityCustomBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView btnCamera, @NonNull RelativeLayout btnDisclaimer,
      @NonNull RelativeLayout btnRename, @NonNull ImageView customPicBg,
      @NonNull ShapeableImageView icon, @NonNull LinearLayout layoutAll, @NonNull TextView name,
      @NonNull Switch shakeSwitch, @NonNull StateItemBinding state) {
    this.rootView = rootView;
    this.back = back;
    this.btnCamera = btnCamera;
    this.btnDisclaimer = btnDisclaimer;
    this.btnRename = btnRename;
    this.customPicBg = customPicBg;
    this.icon = icon;
    this.layoutAll = layoutAll;
    this.name = name;
    this.shakeSwitch = shakeSwitch;
    this.state = state;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach stays false still lets the inflater build the root's layout
    // params from the parent; attaching is then done separately, so one path serves both cases.
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported.
    int id;
    // If any lookup fails, the labeled block jumps straight to the error path below, and id still
    // holds the ID that failed.
    missingId: {
      id = R.id.back;
      // The generic result takes the type of the variable it is assigned to, so a view under this
      // ID that has a different class fails with ClassCastException rather than returning null.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_camera;
      ImageView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_disclaimer;
      RelativeLayout btnDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (btnDisclaimer == null) {
        break missingId;
      }

      id = R.id.btn_rename;
      RelativeLayout btnRename = ViewBindings.findChildViewById(rootView, id);
      if (btnRename == null) {
        break missingId;
      }

      id = R.id.custom_pic_bg;
      ImageView customPicBg = ViewBindings.findChildViewById(rootView, id);
      if (customPicBg == null) {
        break missingId;
      }

      id = R.id.icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // There is no lookup here, so id is not updated: layoutAll is the root cast to LinearLayout.
      // A root of another type fails with ClassCastException, not with the missing-view message.
      LinearLayout layoutAll = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.shake_switch;
      Switch shakeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (shakeSwitch == null) {
        break missingId;
      }

      id = R.id.state;
      View state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }
      StateItemBinding binding_state = StateItemBinding.bind(state);

      return new ActivityCustomBinding((LinearLayout) rootView, back, btnCamera, btnDisclaimer,
          btnRename, customPicBg, icon, layoutAll, name, shakeSwitch, binding_state);
    }
    // For example, if btn_rename is absent, the first three lookups succeed, id holds
    // R.id.btn_rename, and the exception text ends with that ID's full resource name in
    // package:id/btn_rename form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
