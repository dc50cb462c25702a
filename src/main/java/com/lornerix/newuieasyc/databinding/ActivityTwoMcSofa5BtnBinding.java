/*
 * Binds the views of the activity_two_mc_sofa_5_btn layout to typed fields, so callers reach them
 * without repeated lookups. The inflate methods build the view tree and hand its root to bind.
 * bind looks up each required child by id, wraps the three included sub-layouts in their own
 * binding classes, and passes everything to the private constructor. All fields are final and set
 * once, so a binding belongs to one view tree, and inflating again gives a new binding. The root
 * must be a LinearLayout, because bind casts it to that type.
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

/**
 * Instances come only from bind, so every public field is non-null once an object exists.
 */
public final class ActivityTwoMcSofa5BtnBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which is the accessor the ViewBinding interface
     * requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout btnDown1;

    @NonNull
    public final RelativeLayout btnDown2;

    @NonNull
    public final ImageView btnFlatDown;

    @NonNull
    public final ImageView btnFlatUp;

    @NonNull
    public final RelativeLayout btnHeat;

    @NonNull
    public final RelativeLayout btnLed;

    @NonNull
    public final RelativeLayout btnLeft;

    @NonNull
    public final RelativeLayout btnM1;

    @NonNull
    public final RelativeLayout btnM2;

    @NonNull
    public final RelativeLayout btnMassage;

    @NonNull
    public final RelativeLayout btnRight;

    @NonNull
    public final RelativeLayout btnUp1;

    @NonNull
    public final RelativeLayout btnUp2;

    /**
     * A nested binding rather than a raw view; its own fields reach the views inside the included
     * layout, and popItem and state work the same way.
     */
    @NonNull
    public final LayoutControlheadBinding head;

    /**
     * The same object as rootView, since bind casts the root for both fields.
     */
    @NonNull
    public final LinearLayout layoutAll;

    @NonNull
    public final ImageView ledIcon;

    @NonNull
    public final ImageView mainPic;

    @NonNull
    public final LayoutPopItemBinding popItem;

    @NonNull
    public final StateItemBinding state;

    /**
     * Private, so it runs only after bind has found every view.
     */
    private ActivityTwoMcSofa5BtnBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout btnDown1, @NonNull RelativeLayout btnDown2,
            @NonNull ImageView btnFlatDown, @NonNull ImageView btnFlatUp,
            @NonNull RelativeLayout btnHeat, @NonNull RelativeLayout btnLed,
            @NonNull RelativeLayout btnLeft, @NonNull RelativeLayout btnM1,
            @NonNull RelativeLayout btnM2, @NonNull RelativeLayout btnMassage,
            @NonNull RelativeLayout btnRight, @NonNull RelativeLayout btnUp1,
            @NonNull RelativeLayout btnUp2, @NonNull LayoutControlheadBinding head,
            @NonNull LinearLayout layoutAll, @NonNull ImageView ledIcon, @NonNull ImageView mainPic,
            @NonNull LayoutPopItemBinding popItem, @NonNull StateItemBinding state) {
        this.rootView = rootView;
        this.btnDown1 = btnDown1;
        this.btnDown2 = btnDown2;
        this.btnFlatDown = btnFlatDown;
        this.btnFlatUp = btnFlatUp;
        this.btnHeat = btnHeat;
        this.btnLed = btnLed;
        this.btnLeft = btnLeft;
        this.btnM1 = btnM1;
        this.btnM2 = btnM2;
        this.btnMassage = btnMassage;
        this.btnRight = btnRight;
        this.btnUp1 = btnUp1;
        this.btnUp2 = btnUp2;
        this.head = head;
        this.layoutAll = layoutAll;
        this.ledIcon = ledIcon;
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
    public static ActivityTwoMcSofa5BtnBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false returns the new tree detached. With no parent, the root's
        // layout params from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTwoMcSofa5BtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with false and attaches by hand afterwards, because inflate with true would
        // return the parent instead of the new root, and bind needs the new root. Passing the
        // parent still lets its layout params be built.
        View root = inflater.inflate(R.layout.activity_two_mc_sofa_5_btn, parent, false);
        // When attachToParent is true, parent must be non-null, or addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTwoMcSofa5BtnBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block; id then names the missing one.
        int id;
        missingId: {
            id = R.id.btn_down1;
            // findChildViewById searches the descendants of rootView, so each view may sit at any
            // depth, not only as a direct child.
            RelativeLayout btnDown1 = ViewBindings.findChildViewById(rootView, id);
            if (btnDown1 == null) {
                break missingId;
            }

            id = R.id.btn_down2;
            RelativeLayout btnDown2 = ViewBindings.findChildViewById(rootView, id);
            if (btnDown2 == null) {
                break missingId;
            }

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

            id = R.id.btn_led;
            RelativeLayout btnLed = ViewBindings.findChildViewById(rootView, id);
            if (btnLed == null) {
                break missingId;
            }

            id = R.id.btn_left;
            RelativeLayout btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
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

            id = R.id.btn_massage;
            RelativeLayout btnMassage = ViewBindings.findChildViewById(rootView, id);
            if (btnMassage == null) {
                break missingId;
            }

            id = R.id.btn_right;
            RelativeLayout btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.btn_up1;
            RelativeLayout btnUp1 = ViewBindings.findChildViewById(rootView, id);
            if (btnUp1 == null) {
                break missingId;
            }

            id = R.id.btn_up2;
            RelativeLayout btnUp2 = ViewBindings.findChildViewById(rootView, id);
            if (btnUp2 == null) {
                break missingId;
            }

            id = R.id.head;
            View head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }
            // The included view is wrapped by its own bind, which runs its own lookups and can
            // throw for views missing inside the included layout.
            LayoutControlheadBinding binding_head = LayoutControlheadBinding.bind(head);

            // The root itself is used with no lookup. A root of another type throws
            // ClassCastException here, after the lookups above have passed.
            LinearLayout layoutAll = (LinearLayout) rootView;

            id = R.id.led_icon;
            ImageView ledIcon = ViewBindings.findChildViewById(rootView, id);
            if (ledIcon == null) {
                break missingId;
            }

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

            // Reached only when every lookup found its view.
            return new ActivityTwoMcSofa5BtnBinding((LinearLayout) rootView, btnDown1, btnDown2,
                    btnFlatDown, btnFlatUp, btnHeat, btnLed, btnLeft, btnM1, btnM2, btnMassage,
                    btnRight, btnUp1, btnUp2, binding_head, layoutAll, ledIcon, mainPic,
                    binding_popItem, binding_state);
        }
        // Reached only through a break, so id still holds the id assigned just before the failing
        // null check. For example, if btn_heat is absent, id was last set to R.id.btn_heat, and
        // the message carries that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown unchecked, so a layout that lacks a required view fails at bind time instead of
        // when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
