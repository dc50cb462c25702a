/*
 * Wraps the alertdialog_camera_select layout, exposing its two RelativeLayout buttons, btn_album
 * and btn_camera, next to the LinearLayout root. The inflate overloads produce the tree and defer
 * to bind. bind requires both ids to be present and otherwise throws with the resource name of the
 * first one missing.
 */
package com.lornerix.newuieasyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornerix.newuieasyc.R;

public final class AlertdialogCameraSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnAlbum;

  @NonNull
  public final RelativeLayout btnCamera;

  private AlertdialogCameraSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnAlbum, @NonNull RelativeLayout btnCamera) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnCamera = btnCamera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertdialogCameraSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertdialogCameraSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alertdialog_camera_select, parent, false);
    // Attaching is done here rather than by the inflater, so bind always receives the inflated
    // root itself; a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertdialogCameraSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_album;
      RelativeLayout btnAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btn_camera;
      RelativeLayout btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException after both lookups succeed.
      return new AlertdialogCameraSelectBinding((LinearLayout) rootView, btnAlbum, btnCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
