/*
 * Binds the list_grid_item layout for one grid cell: a RelativeLayout root with a cover image, two
 * icon images and a name text view. bind resolves the children by ID in order and throws on the
 * first one missing, naming it. The root is exposed twice, through getRoot and as itemAll, so both
 * refer to the same RelativeLayout object.
 */
package com.lornerix.newuieasyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lornerix.newuieasyc.R;

public final class ListGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView iconCover;

  @NonNull
  public final RelativeLayout itemAll;

  @NonNull
  public final ShapeableImageView itemIcon;

  @NonNull
  public final ShapeableImageView itemIcon2;

  @NonNull
  public final TextView itemName;

  private ListGridItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView iconCover, @NonNull RelativeLayout itemAll,
      @NonNull ShapeableImageView itemIcon, @NonNull ShapeableImageView itemIcon2,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.iconCover = iconCover;
    this.itemAll = itemAll;
    this.itemIcon = itemIcon;
    this.itemIcon2 = itemIcon2;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. attachToParent decides whether addView runs
    // and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.list_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGridItemBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order icon_cover, item_icon, item_icon2, item_name. id is updated
    // before each, so the message matches the first absent child.
    missingId: {
      id = R.id.icon_cover;
      ShapeableImageView iconCover = ViewBindings.findChildViewById(rootView, id);
      if (iconCover == null) {
        break missingId;
      }

      // itemAll is the root itself, not a child, so no lookup or null check is needed and id is
      // left unchanged. The cast fails with ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout itemAll = (RelativeLayout) rootView;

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

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      return new ListGridItemBinding((RelativeLayout) rootView, iconCover, itemAll, itemIcon,
          itemIcon2, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
