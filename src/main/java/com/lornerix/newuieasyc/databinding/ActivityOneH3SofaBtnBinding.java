/*
 * Binds the views of the activity_one_h3_sofa_btn layout to typed fields, so callers reach the
 * flat up/down image buttons, the heat, M1 and M2 containers, the main picture and three included
 * sub-layouts without their own id lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up every required view in a fixed order, then either builds a
 * binding whose fields are all final or throws on the first absent id. The root must itself be a
 * LinearLayout, and it is stored both as the private root and as layoutAll.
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

public final class ActivityOneH3SofaBtnBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnFlatDown;

    @NonNull
    public final ImageView btnFlatUp;

    @NonNull
    public final RelativeLayout btnHeat;

    @NonNull
    public final RelativeLayout btnM1;

    @NonNull
    public final RelativeLayout btnM2;

    /**
     * head, popItem and state hold nested bindings, not raw views; each one is built from the view
     * found under the matching id.
     */
    @NonNull
    public final LayoutControlheadBinding head;

    /**
     * Same LinearLayout instance as rootView, because bind casts the root itself into this field.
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
     * Private, so instances come only from bind, after every stored view has been checked to be
     * non-null.
     */
    private ActivityOneH3SofaBtnBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnFlatDown,
            @NonNull ImageView btnFlatUp, @NonNull RelativeLayout btnHeat, @NonNull RelativeLayout btnM1,
            @NonNull RelativeLayout btnM2, @NonNull LayoutControlheadBinding head,
            @NonNull LinearLayout layoutAll, @NonNull ImageView mainPic, @NonNull LayoutPopItemBinding popItem,
            @NonNull StateItemBinding state) {
        this.rootView = rootView;
        this.btnFlatDown = btnFlatDown;
        this.btnFlatUp = btnFlatUp;
        this.btnHeat = btnHeat;
        this.btnM1 = btnM1;
        this.btnM2 = btnM2;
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
    public static ActivityOneH3SofaBtnBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOneH3SofaBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while attachToParent is false lets the inflater take layout params from
        // the parent, and attaching is done separately below. parent must be non-null whenever
        // attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_one_h3_sofa_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOneH3SofaBtnBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the missing view.
        int id;
        // The only normal exit from this labelled block is the return at its end, so control
        // reaches the code after the block only through a break, with id still holding the failed
        // lookup.
        missingId: {
            id = R.id.btn_flat_down;
            ImageView btnFlatDown = ViewBindings.findChildViewById(rootView, id);
            if (btnFlatDown == null) {
                break missingId;
            }

            id = R.id.btn_flat_up;
            ImageView btnFlatUp = ViewBindings.findChildViewById(rootView, id);
            if (btnFlatUp == null) {
                break missingId;
            }

            id = R.id.btn_heat;
            RelativeLayout btnHeat = ViewBindings.findChildViewById(rootView, id);
            if (btnHeat == null) {
                break missingId;
            }

            id = R.id.btn_m1;
            RelativeLayout btnM1 = ViewBindings.findChildViewById(rootView, id);
            if (btnM1 == null) {
                break missingId;
            }

            id = R.id.btn_m2;
            RelativeLayout btnM2 = ViewBindings.findChildViewById(rootView, id);
            if (btnM2 == null) {
                break missingId;
            }

            id = R.id.head;
            View head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }
            // The nested binding is built only once its view is found, and any exception thrown by
            // that bind propagates unchanged.
            LayoutControlheadBinding binding_head = LayoutControlheadBinding.bind(head);

            // The root is cast, not looked up. A root that is not a LinearLayout fails here with
            // ClassCastException rather than the missing-view exception.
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

            return new ActivityOneH3SofaBtnBinding((LinearLayout) rootView, btnFlatDown, btnFlatUp, btnHeat, btnM1,
                    btnM2, binding_head, layoutAll, mainPic, binding_popItem, binding_state);
        }
        // Example: if btn_heat is absent, the two flat-button lookups pass, id holds
        // R.id.btn_heat, and the message ends with its full resource name in package:id/btn_heat
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
