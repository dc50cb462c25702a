/*
 * Gives typed access to the views of the activity_three_massage_sofa layout. Both inflate
 * overloads build the view tree and pass it to bind. bind finds btn_massage and the other required
 * children by id and wraps the head, pop_item and state includes in their own binding objects. A
 * missing id stops binding with a NullPointerException naming it. The root must be a LinearLayout.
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

public final class ActivityThreeMassageSofaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnMassage;

  @NonNull
  public final LayoutControlheadBinding head;

  /**
   * Holds the root view itself, cast in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final ImageView mainPic;

  @NonNull
  public final LayoutPopItemBinding popItem;

  @NonNull
  public final StateItemBinding state;

  private ActivityThreeMassageSofaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnMassage, @NonNull LayoutControlheadBinding head,
      @NonNull LinearLayout layoutAll, @NonNull ImageView mainPic,
      @NonNull LayoutPopItemBinding popItem, @NonNull StateItemBinding state) {
    this.rootView = rootView;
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
  public static ActivityThreeMassageSofaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThreeMassageSofaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_three_massage_sofa, parent, false);
    // Adding here, after inflating with attach off, means a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThreeMassageSofaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_massage;
      ImageButton btnMassage = ViewBindings.findChildViewById(rootView, id);
      if (btnMassage == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children. It can throw for one of them
      // before the lookups for main_pic, pop_item and state below have run.
      LayoutControlheadBinding binding_head = LayoutControlheadBinding.bind(head);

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
      LayoutPopItemBinding binding_popItem = LayoutPopItemBinding.bind(popItem);

      id = R.id.state;
      View state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }
      StateItemBinding binding_state = StateItemBinding.bind(state);

      return new ActivityThreeMassageSofaBinding((LinearLayout) rootView, btnMassage, binding_head,
          layoutAll, mainPic, binding_popItem, binding_state);
    }
    // getResourceName returns the full package:type/entry form. A missing head therefore appears
    // in the message ending with "id/head".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
