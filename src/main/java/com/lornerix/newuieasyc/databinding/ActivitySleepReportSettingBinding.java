/*
 * Gives typed access to the required parts of the activity_sleep_report_setting layout: a back
 * ImageView, two LinearLayout buttons and the included state layout, wrapped in a
 * StateItemBinding. inflate builds the tree without attaching it, adds it to the parent only on
 * request, and hands the root to bind. bind checks the views in order and throws a
 * NullPointerException naming the first absent ID.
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

public final class ActivitySleepReportSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnConfig;

  @NonNull
  public final LinearLayout btnReport;

  @NonNull
  public final StateItemBinding state;

  private ActivitySleepReportSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout btnConfig, @NonNull LinearLayout btnReport,
      @NonNull StateItemBinding state) {
    this.rootView = rootView;
    this.back = back;
    this.btnConfig = btnConfig;
    this.btnReport = btnReport;
    this.state = state;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepReportSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepReportSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sleep_report_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepReportSettingBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the throw after the block can name it; for example, an
    // absent btn_report leaves id equal to R.id.btn_report.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_config;
      LinearLayout btnConfig = ViewBindings.findChildViewById(rootView, id);
      if (btnConfig == null) {
        break missingId;
      }

      id = R.id.btn_report;
      LinearLayout btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.state;
      // Looked up as a plain View because it is an included layout; StateItemBinding.bind then
      // turns it into the binding that is stored.
      View state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }
      StateItemBinding binding_state = StateItemBinding.bind(state);

      // The root is cast to LinearLayout only here, so a root of another type throws
      // ClassCastException even after every lookup has succeeded.
      return new ActivitySleepReportSettingBinding((LinearLayout) rootView, back, btnConfig,
          btnReport, binding_state);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
