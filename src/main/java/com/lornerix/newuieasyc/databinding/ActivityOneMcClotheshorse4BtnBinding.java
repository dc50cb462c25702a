/*
 * Binds the activity_one_mc_clotheshorse_4_btn layout to one immutable holder: six RelativeLayout
 * controls, two small ImageView controls, a main image, the root reused as layoutAll, and three
 * nested bindings for the included header, popup item and state views. inflate builds the view
 * tree and forwards its root to bind; bind can also wrap a tree the caller already inflated. bind
 * resolves every required ID in a fixed order, and the first one it cannot find aborts the whole
 * binding with an exception naming that ID. Once built, the holder's fields never change.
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

public final class ActivityOneMcClotheshorse4BtnBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; layoutAll points at this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike most controls here, this and btnPause are ImageViews, so a layout giving either ID to a
   * RelativeLayout fails the cast in bind.
   */
  @NonNull
  public final ImageView btn1SmallIcon;

  @NonNull
  public final RelativeLayout btnDisinfect;

  @NonNull
  public final RelativeLayout btnDown;

  @NonNull
  public final RelativeLayout btnDry;

  @NonNull
  public final RelativeLayout btnLight;

  @NonNull
  public final ImageView btnPause;

  @NonNull
  public final RelativeLayout btnUp;

  @NonNull
  public final RelativeLayout btnWinddry;

  /**
   * Nested binding for the included header; its children are reached through this object, not
   * through this root.
   */
  @NonNull
  public final LayoutControlheadBinding head;

  /**
   * Assigned the root itself in bind, so it is never a separate child of the root.
   */
  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final ImageView mainPic;

  @NonNull
  public final LayoutPopItemBinding popItem;

  @NonNull
  public final StateItemBinding state;

  /**
   * Private: instances come only from bind, after every required view was found, so no field is
   * ever null.
   */
  private ActivityOneMcClotheshorse4BtnBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btn1SmallIcon, @NonNull RelativeLayout btnDisinfect,
      @NonNull RelativeLayout btnDown, @NonNull RelativeLayout btnDry,
      @NonNull RelativeLayout btnLight, @NonNull ImageView btnPause, @NonNull RelativeLayout btnUp,
      @NonNull RelativeLayout btnWinddry, @NonNull LayoutControlheadBinding head,
      @NonNull LinearLayout layoutAll, @NonNull ImageView mainPic,
      @NonNull LayoutPopItemBinding popItem, @NonNull StateItemBinding state) {
    this.rootView = rootView;
    this.btn1SmallIcon = btn1SmallIcon;
    this.btnDisinfect = btnDisinfect;
    this.btnDown = btnDown;
    this.btnDry = btnDry;
    this.btnLight = btnLight;
    this.btnPause = btnPause;
    this.btnUp = btnUp;
    this.btnWinddry = btnWinddry;
    this.head = head;
    this.layoutAll = layoutAll;
    this.mainPic = mainPic;
    this.popItem = popItem;
    this.state = state;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneMcClotheshorse4BtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the returned root is not part of any hierarchy until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneMcClotheshorse4BtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root, while a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_one_mc_clotheshorse_4_btn, parent, false);
    // Attachment is done by hand here; a true flag with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneMcClotheshorse4BtnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup assigns id first, so breaking out of this block leaves id equal to the view
    // that was not found. For example, with btn1_small_icon, btn_disinfect and btn_down present
    // but btn_dry absent, id ends as btn_dry and the message names it.
    missingId: {
      id = R.id.btn1_small_icon;
      // findChildViewById searches the root's descendants and returns null when the ID is absent;
      // the result is cast to the declared type on assignment.
      ImageView btn1SmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (btn1SmallIcon == null) {
        break missingId;
      }

      id = R.id.btn_disinfect;
      RelativeLayout btnDisinfect = ViewBindings.findChildViewById(rootView, id);
      if (btnDisinfect == null) {
        break missingId;
      }

      id = R.id.btn_down;
      RelativeLayout btnDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.btn_dry;
      RelativeLayout btnDry = ViewBindings.findChildViewById(rootView, id);
      if (btnDry == null) {
        break missingId;
      }

      id = R.id.btn_light;
      RelativeLayout btnLight = ViewBindings.findChildViewById(rootView, id);
      if (btnLight == null) {
        break missingId;
      }

      id = R.id.btn_pause;
      ImageView btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btn_up;
      RelativeLayout btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.btn_winddry;
      // Last of the eight control lookups; all must succeed before the header is checked.
      RelativeLayout btnWinddry = ViewBindings.findChildViewById(rootView, id);
      if (btnWinddry == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // Presence of the header view was checked above; resolving its children is left to
      // LayoutControlheadBinding.bind.
      LayoutControlheadBinding binding_head = LayoutControlheadBinding.bind(head);

      // The root doubles as layoutAll, so a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view exception, and before main_pic is
      // checked.
      LinearLayout legacyLayout = (LinearLayout) rootView;

      id = R.id.main_pic;
      ImageView mainPic = ViewBindings.findChildViewById(rootView, id);
      if (mainPic == null) {
        break missingId;
      }

      id = R.id.pop_item;
      View popItem = ViewBindings.findChildViewById(rootView, id);
      if (popItem == null) {
        break missingId;
      }
      // As with the header, the popup item view is wrapped in its own binding once found.
      LayoutPopItemBinding binding_popItem = LayoutPopItemBinding.bind(popItem);

      id = R.id.state;
      View state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }
      StateItemBinding binding_state = StateItemBinding.bind(state);

      // Arguments follow the constructor's parameter order; layoutAll receives the root rather
      // than a looked-up child.
      return new ActivityOneMcClotheshorse4BtnBinding((LinearLayout) rootView, btn1SmallIcon,
          btnDisinfect, btnDown, btnDry, btnLight, btnPause, btnUp, btnWinddry, binding_head,
          legacyLayout, mainPic, binding_popItem, binding_state);
    }
    // Only reached by a break, so id is the missing view's ID; getResourceName turns it into its
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
