/*
 * Binds the layout_pop_item layout, a RelativeLayout root holding one image view exposed as pop.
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

public final class LayoutPopItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pop;

  private LayoutPopItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView pop) {
    this.rootView = rootView;
    this.pop = pop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so inflation can use parent only for layout parameters.
    // Passing attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopItemBinding bind(@NonNull View rootView) {
    int id;
    // If the pop image is absent, the block is left with id set to R.id.pop, and the code after it
    // throws a NullPointerException naming that resource.
    missingId: {
      id = R.id.pop;
      ImageView pop = ViewBindings.findChildViewById(rootView, id);
      if (pop == null) {
        break missingId;
      }

      // bind assumes the passed view is a RelativeLayout root; any other type fails at this cast.
      return new LayoutPopItemBinding((RelativeLayout) rootView, pop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
