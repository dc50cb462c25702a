/*
 * Holds typed references to the activity_setting layout: a back image, six LinearLayout rows and
 * the nested state binding. inflate creates the layout and passes its root to bind, which looks up
 * each id beneath that root in a fixed order. When any lookup returns null, binding stops and an
 * exception names the missing id, so a constructed instance has all fields set. Unlike the layouts
 * that have a layoutAll field, this binding casts the root only when passing it to the
 * constructor.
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

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root view, exposed only through getRoot. It has no separate public field in this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * The six btn fields are LinearLayout rows rather than Button widgets, so any click handling
   * attaches to the row.
   */
  @NonNull
  public final LinearLayout btnCustom;

  @NonNull
  public final LinearLayout btnDisclaimer;

  @NonNull
  public final LinearLayout btnKeymanual;

  @NonNull
  public final LinearLayout btnSleep;

  @NonNull
  public final LinearLayout btnTroubleshoot;

  @NonNull
  public final LinearLayout btnWakeup;

  @NonNull
  public final StateItemBinding state;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout btnCustom, @NonNull LinearLayout btnDisclaimer,
      @NonNull LinearLayout btnKeymanual, @NonNull LinearLayout btnSleep,
      @NonNull LinearLayout btnTroubleshoot, @NonNull LinearLayout btnWakeup,
      @NonNull StateItemBinding state) {
    this.rootView = rootView;
    this.back = back;
    this.btnCustom = btnCustom;
    this.btnDisclaimer = btnDisclaimer;
    this.btnKeymanual = btnKeymanual;
    this.btnSleep = btnSleep;
    this.btnTroubleshoot = btnTroubleshoot;
    this.btnWakeup = btnWakeup;
    this.state = state;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no container layout parameters.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root and not the parent.
    // When attachToParent is true, addView does the attaching instead, and that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups happen in field order, and the first null breaks to the throw below with id set to
    // the failing id. Any views after it are not checked.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_custom;
      LinearLayout btnCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnCustom == null) {
        break missingId;
      }

      id = R.id.btn_disclaimer;
      LinearLayout btnDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (btnDisclaimer == null) {
        break missingId;
      }

      id = R.id.btn_keymanual;
      LinearLayout btnKeymanual = ViewBindings.findChildViewById(rootView, id);
      if (btnKeymanual == null) {
        break missingId;
      }

      id = R.id.btn_sleep;
      LinearLayout btnSleep = ViewBindings.findChildViewById(rootView, id);
      if (btnSleep == null) {
        break missingId;
      }

      id = R.id.btn_troubleshoot;
      LinearLayout btnTroubleshoot = ViewBindings.findChildViewById(rootView, id);
      if (btnTroubleshoot == null) {
        break missingId;
      }

      id = R.id.btn_wakeup;
      LinearLayout btnWakeup = ViewBindings.findChildViewById(rootView, id);
      if (btnWakeup == null) {
        break missingId;
      }

      id = R.id.state;
      View state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }
      // StateItemBinding.bind builds the nested binding from the found state view before the outer
      // instance is created.
      StateItemBinding binding_state = StateItemBinding.bind(state);

      // The root is cast to LinearLayout only here. A root of another type fails with
      // ClassCastException after all the lookups have succeeded.
      return new ActivitySettingBinding((LinearLayout) rootView, back, btnCustom, btnDisclaimer,
          btnKeymanual, btnSleep, btnTroubleshoot, btnWakeup, binding_state);
    }
    // getResourceName maps the failing numeric id to a name in the form package:id/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
