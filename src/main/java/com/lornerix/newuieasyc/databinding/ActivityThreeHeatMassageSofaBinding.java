/*
 * Binds the activity_three_heat_massage_sofa layout, whose root LinearLayout serves both as
 * rootView and as layoutAll. Besides two ImageButtons and an ImageView, it holds three included
 * layouts, head, pop_item and state. Each of these is found as a plain View and wrapped by its own
 * binding class's bind method. inflate creates the tree unattached, adds it to the parent only on
 * request, and passes the root to bind, which stops at the first absent ID and throws a
 * NullPointerException naming it.
 */
package com.lornerix.newuieasyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornerix.newuieasyc.R;

public final class ActivityThreeHeatMassageSofaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnHeat;

  @NonNull
  public final ImageButton btnMassage;

  /**
   * Binding of the included head layout; the views inside it are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final LayoutControlheadBinding head;

  /**
   * The same object as rootView; it is taken from the root, not looked up by ID.
   */
  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final ImageView mainPic;

  /**
   * Binding of the included pop_item layout, kept instead of the raw view.
   */
  @NonNull
  public final LayoutPopItemBinding popItem;

  @NonNull
  public final StateItemBinding state;

  private ActivityThreeHeatMassageSofaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnHeat, @NonNull ImageButton btnMassage,
      @NonNull LayoutControlheadBinding head, @NonNull LinearLayout layoutAll,
      @NonNull ImageView mainPic, @NonNull LayoutPopItemBinding popItem,
      @NonNull StateItemBinding state) {
    this.rootView = rootView;
    this.btnHeat = btnHeat;
    this.btnMassage = btnMassage;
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
  public static ActivityThreeHeatMassageSofaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThreeHeatMassageSofaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own root for bind; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_three_heat_massage_sofa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThreeHeatMassageSofaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_heat;
      ImageButton btnHeat = ViewBindings.findChildViewById(rootView, id);
      if (btnHeat == null) {
        break missingId;
      }

      id = R.id.btn_massage;
      ImageButton btnMassage = ViewBindings.findChildViewById(rootView, id);
      if (btnMassage == null) {
        break missingId;
      }

      id = R.id.head;
      // Looked up as a plain View because head is an included layout;
      // LayoutControlheadBinding.bind then maps its subtree.
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      LayoutControlheadBinding binding_head = LayoutControlheadBinding.bind(head);

      // There is no lookup and no id update here because the root itself is layoutAll; a root that
      // is not a LinearLayout fails this cast with ClassCastException.
      LinearLayout layoutAll = (LinearLayout) rootView;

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
      // Built before state is checked, so if state is absent this binding and the head binding are
      // both discarded.
      LayoutPopItemBinding binding_popItem = LayoutPopItemBinding.bind(popItem);

      id = R.id.state;
      View state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }
      StateItemBinding binding_state = StateItemBinding.bind(state);

      // Reached only when all five lookups succeeded; the root is cast again for rootView, so it
      // equals layoutAll.
      return new ActivityThreeHeatMassageSofaBinding((LinearLayout) rootView, btnHeat, btnMassage,
          binding_head, layoutAll, mainPic, binding_popItem, binding_state);
    }
    // id still holds the ID that was not found; for example, a layout without main_pic yields a
    // message ending in id/main_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
