/*
 * Binds the alertdialog_connecting_layout layout, whose only required view is a progress bar under
 * the progessbar id. inflate produces the tree and bind fetches that single view. It returns a
 * holder with the LinearLayout root or throws if the view is absent.
 */
package com.lornerix.newuieasyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornerix.newuieasyc.R;

public final class AlertdialogConnectingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view the holder checks for; any other views in the layout stay reachable only
   * through getRoot.
   */
  @NonNull
  public final ProgressBar progessbar;

  private AlertdialogConnectingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progessbar) {
    this.rootView = rootView;
    this.progessbar = progessbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertdialogConnectingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertdialogConnectingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields the root itself, with layout params taken
    // from parent when one is given.
    View root = inflater.inflate(R.layout.alertdialog_connecting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertdialogConnectingLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.progessbar;
      ProgressBar progessbar = ViewBindings.findChildViewById(rootView, id);
      if (progessbar == null) {
        break missingId;
      }

      return new AlertdialogConnectingLayoutBinding((LinearLayout) rootView, progessbar);
    }
    // With one lookup the break can only come from that id, so the message always names the
    // progessbar resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
