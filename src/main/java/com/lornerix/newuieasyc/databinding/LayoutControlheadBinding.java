/*
 * Binds the layout_controlhead layout, a RelativeLayout header holding the back, sleepwatcher and
 * setting image views. inflate builds the tree, and bind resolves the three images once so callers
 * can work with them through the fields. A successful bind guarantees that every field is
 * non-null.
 */
package com.lornerix.newuieasyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornerix.newuieasyc.R;

public final class LayoutControlheadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnSleepwatcher;

  @NonNull
  public final ImageView setting;

  private LayoutControlheadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView btnSleepwatcher, @NonNull ImageView setting) {
    this.rootView = rootView;
    this.back = back;
    this.btnSleepwatcher = btnSleepwatcher;
    this.setting = setting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlheadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters during inflation; attaching is
    // left to the addView step below.
    View root = inflater.inflate(R.layout.layout_controlhead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlheadBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so on a null result the exception below
    // reports that view. A header missing setting reports setting after back and btn_sleepwatcher
    // succeeded.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_sleepwatcher;
      ImageView btnSleepwatcher = ViewBindings.findChildViewById(rootView, id);
      if (btnSleepwatcher == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      return new LayoutControlheadBinding((RelativeLayout) rootView, back, btnSleepwatcher,
          setting);
    }
    // getResourceName converts the numeric ID into its package-qualified resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
