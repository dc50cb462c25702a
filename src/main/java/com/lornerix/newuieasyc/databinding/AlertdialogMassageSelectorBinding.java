/*
 * Collects the ten RelativeLayout controls of the alertdialog_massage_selector layout: three mode
 * buttons, three stre buttons, three time buttons and a save button. inflate produces the tree and
 * bind walks the ten ids in a fixed order: modes, save, stre, then time. It returns a holder built
 * by the private constructor only when every view exists. The first absent id ends the walk and is
 * reported by its resource name, so a layout lacking several views shows only one per attempt.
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

public final class AlertdialogMassageSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields come in groups of three, modeA to modeC, stre1 to stre3 and time10 to time30;
   * nothing in this class links members of a group, so any exclusivity between them must be kept
   * by the code that uses the holder.
   */
  @NonNull
  public final RelativeLayout btnModeA;

  @NonNull
  public final RelativeLayout btnModeB;

  @NonNull
  public final RelativeLayout btnModeC;

  /**
   * btnSave sits between the mode and stre groups in the lookup order, so its absence is reported
   * before any stre or time button is checked.
   */
  @NonNull
  public final RelativeLayout btnSave;

  @NonNull
  public final RelativeLayout btnStre1;

  @NonNull
  public final RelativeLayout btnStre2;

  @NonNull
  public final RelativeLayout btnStre3;

  @NonNull
  public final RelativeLayout btnTime10;

  @NonNull
  public final RelativeLayout btnTime20;

  @NonNull
  public final RelativeLayout btnTime30;

  private AlertdialogMassageSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnModeA, @NonNull RelativeLayout btnModeB,
      @NonNull RelativeLayout btnModeC, @NonNull RelativeLayout btnSave,
      @NonNull RelativeLayout btnStre1, @NonNull RelativeLayout btnStre2,
      @NonNull RelativeLayout btnStre3, @NonNull RelativeLayout btnTime10,
      @NonNull RelativeLayout btnTime20, @NonNull RelativeLayout btnTime30) {
    this.rootView = rootView;
    this.btnModeA = btnModeA;
    this.btnModeB = btnModeB;
    this.btnModeC = btnModeC;
    this.btnSave = btnSave;
    this.btnStre1 = btnStre1;
    this.btnStre2 = btnStre2;
    this.btnStre3 = btnStre3;
    this.btnTime10 = btnTime10;
    this.btnTime20 = btnTime20;
    this.btnTime30 = btnTime30;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertdialogMassageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertdialogMassageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the root itself, which bind casts to LinearLayout;
    // attaching afterwards with a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.alertdialog_massage_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertdialogMassageSelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_modeA;
      RelativeLayout btnModeA = ViewBindings.findChildViewById(rootView, id);
      if (btnModeA == null) {
        break missingId;
      }

      id = R.id.btn_modeB;
      RelativeLayout btnModeB = ViewBindings.findChildViewById(rootView, id);
      if (btnModeB == null) {
        break missingId;
      }

      id = R.id.btn_modeC;
      RelativeLayout btnModeC = ViewBindings.findChildViewById(rootView, id);
      if (btnModeC == null) {
        break missingId;
      }

      id = R.id.btn_save;
      RelativeLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_stre1;
      RelativeLayout btnStre1 = ViewBindings.findChildViewById(rootView, id);
      if (btnStre1 == null) {
        break missingId;
      }

      id = R.id.btn_stre2;
      RelativeLayout btnStre2 = ViewBindings.findChildViewById(rootView, id);
      if (btnStre2 == null) {
        break missingId;
      }

      id = R.id.btn_stre3;
      RelativeLayout btnStre3 = ViewBindings.findChildViewById(rootView, id);
      if (btnStre3 == null) {
        break missingId;
      }

      id = R.id.btn_time10;
      RelativeLayout btnTime10 = ViewBindings.findChildViewById(rootView, id);
      if (btnTime10 == null) {
        break missingId;
      }

      id = R.id.btn_time20;
      RelativeLayout btnTime20 = ViewBindings.findChildViewById(rootView, id);
      if (btnTime20 == null) {
        break missingId;
      }

      id = R.id.btn_time30;
      RelativeLayout btnTime30 = ViewBindings.findChildViewById(rootView, id);
      if (btnTime30 == null) {
        break missingId;
      }

      // All ten views are known non-null here, which is what lets the constructor's @NonNull
      // parameters hold.
      return new AlertdialogMassageSelectorBinding((LinearLayout) rootView, btnModeA, btnModeB,
          btnModeC, btnSave, btnStre1, btnStre2, btnStre3, btnTime10, btnTime20, btnTime30);
    }
    // Example: if btn_time20 is absent, the eight earlier lookups succeed, the ninth breaks with
    // id set to R.id.btn_time20, and btn_time30 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
