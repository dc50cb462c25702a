/*
 * Connects the activity_disclaimer layout to typed fields for the back button, the included state
 * layout and the text view. The inflate overloads inflate the layout and then delegate to bind.
 * bind looks up the children in the order back, state, text and throws at the first one that is
 * missing. The state view is wrapped in a StateItemBinding before the text lookup runs.
 */
package com.lornerix.newuieasyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornerix.newuieasyc.R;

public final class ActivityDisclaimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Built from the view under R.id.state, not a bare View, so callers reach its children through
   * StateItemBinding's fields.
   */
  @NonNull
  public final StateItemBinding state;

  @NonNull
  public final TextView text;

  private ActivityDisclaimerBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull StateItemBinding state, @NonNull TextView text) {
    this.rootView = rootView;
    this.back = back;
    this.state = state;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; it receives the root only through addView,
    // and that call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisclaimerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported.
    int id;
    // A break leaves this block with id set to the view that was not found, which selects the
    // error message below.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.state;
      View state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }
      // This runs before the text lookup, so the included layout is bound even if the text view
      // later turns out to be missing.
      StateItemBinding binding_state = StateItemBinding.bind(state);

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ActivityDisclaimerBinding((LinearLayout) rootView, back, binding_state, text);
    }
    // getResourceName turns the numeric ID into its package:id/name form for the message, for
    // example package:id/text when the text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
