/*
 * Binds the list_list_item layout for one list row: a RelativeLayout root with a cover image, an
 * icon group container, two icon images and a name text view. inflate builds the row, and bind
 * resolves each child by ID in a fixed order, throwing on the first one that is absent. The root
 * itself is stored both as rootView and as itemAll, so a binding holds six views but looks up only
 * five.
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

public final class ListListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView iconCover;

  @NonNull
  public final RelativeLayout iconGroup;

  @NonNull
  public final RelativeLayout itemAll;

  @NonNull
  public final ShapeableImageView itemIcon;

  @NonNull
  public final ShapeableImageView itemIcon2;

  @NonNull
  public final TextView itemName;

  private ListListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView iconCover, @NonNull RelativeLayout iconGroup,
      @NonNull RelativeLayout itemAll, @NonNull ShapeableImageView itemIcon,
      @NonNull ShapeableImageView itemIcon2, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.iconCover = iconCover;
    this.iconGroup = iconGroup;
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
  public static ListListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent while attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListListItemBinding bind(@NonNull View rootView) {
    int id;
    // The checks run icon_cover, icon_group, item_icon, item_icon2, item_name, and each sets id
    // first. If only icon_group is missing, the message names icon_group and the later children
    // are never looked up.
    missingId: {
      id = R.id.icon_cover;
      ShapeableImageView iconCover = ViewBindings.findChildViewById(rootView, id);
      if (iconCover == null) {
        break missingId;
      }

      id = R.id.icon_group;
      RelativeLayout iconGroup = ViewBindings.findChildViewById(rootView, id);
      if (iconGroup == null) {
        break missingId;
      }

      // itemAll reuses the root rather than a child, so it cannot be missing and does not change
      // id.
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

      return new ListListItemBinding((RelativeLayout) rootView, iconCover, iconGroup, itemAll,
          itemIcon, itemIcon2, itemName);
    }
    // This code is only reached by a break, so id holds the ID of the first child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
