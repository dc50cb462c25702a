/*
 * Holds typed references to the views of the activity_sleep_report layout, so callers need not
 * look each one up by ID. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child in a fixed order, wraps the included state layout in its own
 * StateItemBinding, and then calls the private constructor with everything it found. If any lookup
 * returns null, bind stops and throws a NullPointerException naming the first absent ID. The root
 * must be a LinearLayout, and it is stored twice, as rootView and as layoutAll.
 */
package com.lornerix.newuieasyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornerix.newuieasyc.R;
import com.lornerix.newuieasyc.custom.CircleView;
import com.lornerix.newuieasyc.custom.RectView;

/**
 * Every field is final and is set only in the private constructor, so an instance can only come
 * from bind or from an inflate overload, which calls bind.
 */
public final class ActivitySleepReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView breathValue;

  @NonNull
  public final RelativeLayout btnDate;

  @NonNull
  public final CircleView circle;

  @NonNull
  public final TextView countHour;

  @NonNull
  public final TextView countMinute;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView gotobedtimeText;

  @NonNull
  public final TextView heartValue;

  /**
   * Item 1 has only a percent TextView and a value TextView, while items 2, 3 and 4 each also have
   * an ImageView field of their own.
   */
  @NonNull
  public final TextView item1Percent;

  @NonNull
  public final TextView item1Value;

  @NonNull
  public final ImageView item2;

  @NonNull
  public final TextView item2Percent;

  @NonNull
  public final TextView item2Value;

  @NonNull
  public final ImageView item3;

  @NonNull
  public final TextView item3Percent;

  @NonNull
  public final TextView item3Value;

  @NonNull
  public final ImageView item4;

  @NonNull
  public final TextView item4Percent;

  @NonNull
  public final TextView item4Value;

  /**
   * The root LinearLayout itself rather than a child found by ID; bind takes it from a cast of
   * rootView.
   */
  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RectView rectview;

  @NonNull
  public final TextView sleepend;

  @NonNull
  public final TextView sleepstart;

  @NonNull
  public final TextView sleeptimeText;

  @NonNull
  public final TextView snoreText;

  @NonNull
  public final TextView snoreValue;

  /**
   * Holds the binding for the included layout with ID state, not the raw view, so the views inside
   * that include are reached through this object.
   */
  @NonNull
  public final StateItemBinding state;

  @NonNull
  public final TextView toptext;

  @NonNull
  public final TextView wakeuptimeText;

  @NonNull
  public final TextView yearText;

  /**
   * Only stores references; every lookup and null check happens in bind before this runs, so each
   * argument is already non-null here.
   */
  private ActivitySleepReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView breathValue, @NonNull RelativeLayout btnDate, @NonNull CircleView circle,
      @NonNull TextView countHour, @NonNull TextView countMinute, @NonNull TextView dayText,
      @NonNull TextView gotobedtimeText, @NonNull TextView heartValue,
      @NonNull TextView item1Percent, @NonNull TextView item1Value, @NonNull ImageView item2,
      @NonNull TextView item2Percent, @NonNull TextView item2Value, @NonNull ImageView item3,
      @NonNull TextView item3Percent, @NonNull TextView item3Value, @NonNull ImageView item4,
      @NonNull TextView item4Percent, @NonNull TextView item4Value, @NonNull LinearLayout layoutAll,
      @NonNull TextView monthText, @NonNull ProgressBar progressbar, @NonNull RectView rectview,
      @NonNull TextView sleepend, @NonNull TextView sleepstart, @NonNull TextView sleeptimeText,
      @NonNull TextView snoreText, @NonNull TextView snoreValue, @NonNull StateItemBinding state,
      @NonNull TextView toptext, @NonNull TextView wakeuptimeText, @NonNull TextView yearText) {
    this.rootView = rootView;
    this.back = back;
    this.breathValue = breathValue;
    this.btnDate = btnDate;
    this.circle = circle;
    this.countHour = countHour;
    this.countMinute = countMinute;
    this.dayText = dayText;
    this.gotobedtimeText = gotobedtimeText;
    this.heartValue = heartValue;
    this.item1Percent = item1Percent;
    this.item1Value = item1Value;
    this.item2 = item2;
    this.item2Percent = item2Percent;
    this.item2Value = item2Value;
    this.item3 = item3;
    this.item3Percent = item3Percent;
    this.item3Value = item3Value;
    this.item4 = item4;
    this.item4Percent = item4Percent;
    this.item4Value = item4Value;
    this.layoutAll = layoutAll;
    this.monthText = monthText;
    this.progressbar = progressbar;
    this.rectview = rectview;
    this.sleepend = sleepend;
    this.sleepstart = sleepstart;
    this.sleeptimeText = sleeptimeText;
    this.snoreText = snoreText;
    this.snoreValue = snoreValue;
    this.state = state;
    this.toptext = toptext;
    this.wakeuptimeText = wakeuptimeText;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent true would return the parent instead of the layout's own root,
    // and bind would then search the wrong view, so attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_sleep_report, parent, false);
    if (attachToParent) {
      // Attaching by hand requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepReportBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so when the block is left by break it still holds the ID
    // that was not found, and the message after the block is built from it.
    int id;
    // The labeled block lets every failed check jump straight to the single throw at its end; only
    // the path on which all lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.back;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // none has the ID. The result is cast to the declared type, so a view of another class under
      // the same ID fails with ClassCastException rather than NullPointerException.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // For example, if breath_value is absent, id still equals R.id.breath_value at the break,
      // and the exception message ends with that ID's resource name even though back was already
      // found.
      id = R.id.breath_value;
      TextView breathValue = ViewBindings.findChildViewById(rootView, id);
      if (breathValue == null) {
        break missingId;
      }

      id = R.id.btn_date;
      RelativeLayout btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.circle;
      CircleView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.count_hour;
      TextView countHour = ViewBindings.findChildViewById(rootView, id);
      if (countHour == null) {
        break missingId;
      }

      id = R.id.count_minute;
      TextView countMinute = ViewBindings.findChildViewById(rootView, id);
      if (countMinute == null) {
        break missingId;
      }

      id = R.id.day_text;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.gotobedtime_text;
      TextView gotobedtimeText = ViewBindings.findChildViewById(rootView, id);
      if (gotobedtimeText == null) {
        break missingId;
      }

      id = R.id.heart_value;
      TextView heartValue = ViewBindings.findChildViewById(rootView, id);
      if (heartValue == null) {
        break missingId;
      }

      id = R.id.item_1_percent;
      TextView item1Percent = ViewBindings.findChildViewById(rootView, id);
      if (item1Percent == null) {
        break missingId;
      }

      id = R.id.item_1_value;
      TextView item1Value = ViewBindings.findChildViewById(rootView, id);
      if (item1Value == null) {
        break missingId;
      }

      id = R.id.item_2;
      ImageView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item_2_percent;
      TextView item2Percent = ViewBindings.findChildViewById(rootView, id);
      if (item2Percent == null) {
        break missingId;
      }

      id = R.id.item_2_value;
      TextView item2Value = ViewBindings.findChildViewById(rootView, id);
      if (item2Value == null) {
        break missingId;
      }

      id = R.id.item_3;
      ImageView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item_3_percent;
      TextView item3Percent = ViewBindings.findChildViewById(rootView, id);
      if (item3Percent == null) {
        break missingId;
      }

      id = R.id.item_3_value;
      TextView item3Value = ViewBindings.findChildViewById(rootView, id);
      if (item3Value == null) {
        break missingId;
      }

      id = R.id.item_4;
      ImageView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item_4_percent;
      TextView item4Percent = ViewBindings.findChildViewById(rootView, id);
      if (item4Percent == null) {
        break missingId;
      }

      id = R.id.item_4_value;
      TextView item4Value = ViewBindings.findChildViewById(rootView, id);
      if (item4Value == null) {
        break missingId;
      }

      // There is no lookup and no id update here because layoutAll is the root itself. A root that
      // is not a LinearLayout fails this cast with ClassCastException instead of the
      // NullPointerException used for absent views.
      LinearLayout layoutAll = (LinearLayout) rootView;

      id = R.id.month_text;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rectview;
      RectView rectview = ViewBindings.findChildViewById(rootView, id);
      if (rectview == null) {
        break missingId;
      }

      id = R.id.sleepend;
      TextView sleepend = ViewBindings.findChildViewById(rootView, id);
      if (sleepend == null) {
        break missingId;
      }

      id = R.id.sleepstart;
      TextView sleepstart = ViewBindings.findChildViewById(rootView, id);
      if (sleepstart == null) {
        break missingId;
      }

      id = R.id.sleeptime_text;
      TextView sleeptimeText = ViewBindings.findChildViewById(rootView, id);
      if (sleeptimeText == null) {
        break missingId;
      }

      id = R.id.snore_text;
      TextView snoreText = ViewBindings.findChildViewById(rootView, id);
      if (snoreText == null) {
        break missingId;
      }

      id = R.id.snore_value;
      TextView snoreValue = ViewBindings.findChildViewById(rootView, id);
      if (snoreValue == null) {
        break missingId;
      }

      id = R.id.state;
      // Found as a plain View because it is the root of an included layout; the raw view itself is
      // not stored.
      View state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }
      // StateItemBinding.bind maps the included subtree to its own binding before the remaining
      // lookups run, so if a later view is absent this nested binding is simply discarded.
      StateItemBinding binding_state = StateItemBinding.bind(state);

      id = R.id.toptext;
      TextView toptext = ViewBindings.findChildViewById(rootView, id);
      if (toptext == null) {
        break missingId;
      }

      id = R.id.wakeuptime_text;
      TextView wakeuptimeText = ViewBindings.findChildViewById(rootView, id);
      if (wakeuptimeText == null) {
        break missingId;
      }

      id = R.id.year_text;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the rootView field,
      // so rootView and layoutAll refer to one object.
      return new ActivitySleepReportBinding((LinearLayout) rootView, back, breathValue, btnDate,
          circle, countHour, countMinute, dayText, gotobedtimeText, heartValue, item1Percent,
          item1Value, item2, item2Percent, item2Value, item3, item3Percent, item3Value, item4,
          item4Percent, item4Value, layoutAll, monthText, progressbar, rectview, sleepend,
          sleepstart, sleeptimeText, snoreText, snoreValue, binding_state, toptext, wakeuptimeText,
          yearText);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so a missing
    // snore_value yields a message ending in id/snore_value that points at the layout entry to
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown out of bind, and so out of both inflate overloads; no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
