/*
 * Binds the activity_wakeup_repeat layout, which holds eight clickable RelativeLayout rows, eight
 * check ImageViews with matching suffixes, a back image and the included state sub-layout. Both
 * inflate overloads produce the view tree and delegate to bind. bind looks up all eighteen direct
 * ids in field order, which is alphabetical by suffix rather than by weekday, and throws at the
 * first one missing. A successful pass builds the holder through the private constructor, so every
 * field is non-null; getRoot returns the root LinearLayout.
 */
package com.lornerix.newuieasyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornerix.newuieasyc.R;

public final class ActivityWakeupRepeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * The eight btn fields and the eight check fields share suffixes, but this class keeps them as
   * independent fields and makes no pairing of a row with its check image.
   */
  @NonNull
  public final RelativeLayout btnFri;

  @NonNull
  public final RelativeLayout btnMon;

  @NonNull
  public final RelativeLayout btnNever;

  @NonNull
  public final RelativeLayout btnSat;

  @NonNull
  public final RelativeLayout btnSun;

  @NonNull
  public final RelativeLayout btnThu;

  @NonNull
  public final RelativeLayout btnTue;

  @NonNull
  public final RelativeLayout btnWed;

  @NonNull
  public final ImageView checkFri;

  @NonNull
  public final ImageView checkMon;

  /**
   * checkNever is a plain ImageView like the day checks; nothing in this class treats it
   * differently.
   */
  @NonNull
  public final ImageView checkNever;

  @NonNull
  public final ImageView checkSat;

  @NonNull
  public final ImageView checkSun;

  @NonNull
  public final ImageView checkThu;

  @NonNull
  public final ImageView checkTue;

  @NonNull
  public final ImageView checkWed;

  /**
   * Binding of the included sub-layout; its inner views are reached through this binding.
   */
  @NonNull
  public final StateItemBinding state;

  private ActivityWakeupRepeatBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout btnFri, @NonNull RelativeLayout btnMon,
      @NonNull RelativeLayout btnNever, @NonNull RelativeLayout btnSat,
      @NonNull RelativeLayout btnSun, @NonNull RelativeLayout btnThu,
      @NonNull RelativeLayout btnTue, @NonNull RelativeLayout btnWed, @NonNull ImageView checkFri,
      @NonNull ImageView checkMon, @NonNull ImageView checkNever, @NonNull ImageView checkSat,
      @NonNull ImageView checkSun, @NonNull ImageView checkThu, @NonNull ImageView checkTue,
      @NonNull ImageView checkWed, @NonNull StateItemBinding state) {
    this.rootView = rootView;
    this.back = back;
    this.btnFri = btnFri;
    this.btnMon = btnMon;
    this.btnNever = btnNever;
    this.btnSat = btnSat;
    this.btnSun = btnSun;
    this.btnThu = btnThu;
    this.btnTue = btnTue;
    this.btnWed = btnWed;
    this.checkFri = checkFri;
    this.checkMon = checkMon;
    this.checkNever = checkNever;
    this.checkSat = checkSat;
    this.checkSun = checkSun;
    this.checkThu = checkThu;
    this.checkTue = checkTue;
    this.checkWed = checkWed;
    this.state = state;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWakeupRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWakeupRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout's own root; a true attachToParent then adds it
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wakeup_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWakeupRepeatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets any of the eighteen null checks jump past the return to the shared
    // throw; only when all succeed is the holder built.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_fri;
      RelativeLayout btnFri = ViewBindings.findChildViewById(rootView, id);
      if (btnFri == null) {
        break missingId;
      }

      id = R.id.btn_mon;
      RelativeLayout btnMon = ViewBindings.findChildViewById(rootView, id);
      if (btnMon == null) {
        break missingId;
      }

      id = R.id.btn_never;
      RelativeLayout btnNever = ViewBindings.findChildViewById(rootView, id);
      if (btnNever == null) {
        break missingId;
      }

      id = R.id.btn_sat;
      RelativeLayout btnSat = ViewBindings.findChildViewById(rootView, id);
      if (btnSat == null) {
        break missingId;
      }

      id = R.id.btn_sun;
      RelativeLayout btnSun = ViewBindings.findChildViewById(rootView, id);
      if (btnSun == null) {
        break missingId;
      }

      id = R.id.btn_thu;
      RelativeLayout btnThu = ViewBindings.findChildViewById(rootView, id);
      if (btnThu == null) {
        break missingId;
      }

      id = R.id.btn_tue;
      RelativeLayout btnTue = ViewBindings.findChildViewById(rootView, id);
      if (btnTue == null) {
        break missingId;
      }

      id = R.id.btn_wed;
      RelativeLayout btnWed = ViewBindings.findChildViewById(rootView, id);
      if (btnWed == null) {
        break missingId;
      }

      // Check images are looked up only after all eight rows, so a layout missing both btn_wed and
      // check_fri reports btn_wed.
      id = R.id.check_fri;
      ImageView checkFri = ViewBindings.findChildViewById(rootView, id);
      if (checkFri == null) {
        break missingId;
      }

      id = R.id.check_mon;
      ImageView checkMon = ViewBindings.findChildViewById(rootView, id);
      if (checkMon == null) {
        break missingId;
      }

      id = R.id.check_never;
      ImageView checkNever = ViewBindings.findChildViewById(rootView, id);
      if (checkNever == null) {
        break missingId;
      }

      id = R.id.check_sat;
      ImageView checkSat = ViewBindings.findChildViewById(rootView, id);
      if (checkSat == null) {
        break missingId;
      }

      id = R.id.check_sun;
      ImageView checkSun = ViewBindings.findChildViewById(rootView, id);
      if (checkSun == null) {
        break missingId;
      }

      id = R.id.check_thu;
      ImageView checkThu = ViewBindings.findChildViewById(rootView, id);
      if (checkThu == null) {
        break missingId;
      }

      id = R.id.check_tue;
      ImageView checkTue = ViewBindings.findChildViewById(rootView, id);
      if (checkTue == null) {
        break missingId;
      }

      id = R.id.check_wed;
      ImageView checkWed = ViewBindings.findChildViewById(rootView, id);
      if (checkWed == null) {
        break missingId;
      }

      id = R.id.state;
      View state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }
      // Bound last: a view missing inside the included layout throws from StateItemBinding.bind
      // only after every direct id has been found.
      StateItemBinding binding_state = StateItemBinding.bind(state);

      // Argument order must match the constructor's parameter list exactly. The eight btn
      // arguments share one type and the nine ImageView arguments another, so a swapped pair would
      // still compile and bind the wrong view.
      return new ActivityWakeupRepeatBinding((LinearLayout) rootView, back, btnFri, btnMon,
          btnNever, btnSat, btnSun, btnThu, btnTue, btnWed, checkFri, checkMon, checkNever,
          checkSat, checkSun, checkThu, checkTue, checkWed, binding_state);
    }
    // Example: if check_sun is the first absent id, id equals R.id.check_sun here, and
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
