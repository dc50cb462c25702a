/*
 * Binds the layout_pop_item_item layout, a RelativeLayout root holding three ShapeableImageView
 * children: a cover and two icons. inflate builds the tree, and bind resolves the children in
 * cover, icon, icon2 order, stopping at the first one that is absent. Callers can then work with
 * each image through its field, and a returned binding has all three set.
 */
package com.lornerix.newuieasyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lornerix.newuieasyc.R;

public final class LayoutPopItemItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView itemCover;

  @NonNull
  public final ShapeableImageView itemIcon;

  @NonNull
  public final ShapeableImageView itemIcon2;

  private LayoutPopItemItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView itemCover, @NonNull ShapeableImageView itemIcon,
      @NonNull ShapeableImageView itemIcon2) {
    this.rootView = rootView;
    this.itemCover = itemCover;
    this.itemIcon = itemIcon;
    this.itemIcon2 = itemIcon2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards lets parent shape the layout
    // parameters without attaching twice. attachToParent true requires a parent.
    View root = inflater.inflate(R.layout.layout_pop_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopItemItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. For instance, if item_icon2 is missing, the two earlier
    // lookups succeed and the exception reports item_icon2.
    missingId: {
      id = R.id.item_cover;
      ShapeableImageView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ShapeableImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_icon2;
      ShapeableImageView itemIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon2 == null) {
        break missingId;
      }

      return new LayoutPopItemItemBinding((RelativeLayout) rootView, itemCover, itemIcon,
          itemIcon2);
    }
    // This code is reached only through a break, so id always names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
