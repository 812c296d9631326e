/*
 * Holds typed references to the views of the item_my_previous_reserve layout, with one final field
 * per view, so callers reach them without looking views up by id. The static inflate and bind
 * methods are the entry points. Each ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_my_previous_reserve, and the library then builds the
 * concrete binding, such as ItemMyPreviousReserveBindingImpl, which fills these fields through the
 * constructor. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(),
 * so both routes reach the same call.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synorio.maca_android_sdk.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract: binding behaviour such as executeBindings is left to a subclass, while this class
 * declares the view fields and the ways to obtain an instance.
 */
public abstract class ItemMyPreviousReserveBinding extends ViewDataBinding {
    @NonNull
    public final TextView blockedContentTv;

    @NonNull
    public final MaterialButton buyMoreProductButton;

    @NonNull
    public final LinearLayout counselProductLayout;

    @NonNull
    public final LinearLayout expireBlurLayout;

    @NonNull
    public final MaterialCardView expireCard;

    @NonNull
    public final TextView expireDateTv;

    @NonNull
    public final ConstraintLayout expireLayout;

    @NonNull
    public final TextView expireStatusTv;

    @NonNull
    public final TextView expireTitleTv;

    /**
     * Not a plain view: the included counsellor layout is exposed as its own binding object, so
     * its inner views are reached through this field's fields.
     */
    @NonNull
    public final ItemReserveCounsellorBinding itemReserveCounsellor;

    @NonNull
    public final TextView partnerBadgeTv;

    @NonNull
    public final RecyclerView previousReserveRv;

    @NonNull
    public final ImageView previousStatusIv;

    @NonNull
    public final TextView usedTv;

    /**
     * Parameters after _localFieldCount come in alphabetical field order and are stored unchanged.
     * The subclass supplies each one from a numbered slot, so adding or removing a view means
     * changing this signature and that call together.
     */
    public ItemMyPreviousReserveBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView blockedContentTv, MaterialButton buyMoreProductButton, LinearLayout counselProductLayout,
            LinearLayout expireBlurLayout, MaterialCardView expireCard, TextView expireDateTv,
            ConstraintLayout expireLayout, TextView expireStatusTv, TextView expireTitleTv,
            ItemReserveCounsellorBinding itemReserveCounsellor, TextView partnerBadgeTv,
            RecyclerView previousReserveRv, ImageView previousStatusIv, TextView usedTv) {
        // Must come first in the constructor: ViewDataBinding keeps the root view and the number
        // of observed fields, which the subclass passes as 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.blockedContentTv = blockedContentTv;
        this.buyMoreProductButton = buyMoreProductButton;
        this.counselProductLayout = counselProductLayout;
        this.expireBlurLayout = expireBlurLayout;
        this.expireCard = expireCard;
        this.expireDateTv = expireDateTv;
        this.expireLayout = expireLayout;
        this.expireStatusTv = expireStatusTv;
        this.expireTitleTv = expireTitleTv;
        this.itemReserveCounsellor = itemReserveCounsellor;
        this.partnerBadgeTv = partnerBadgeTv;
        this.previousReserveRv = previousReserveRv;
        this.previousStatusIv = previousStatusIv;
        this.usedTv = usedTv;
    }

    /**
     * Forwards to the four-argument overload with the default component, so the result is the same
     * as passing DataBindingUtil.getDefaultComponent() by hand.
     */
    @NonNull
    public static ItemMyPreviousReserveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.item_my_previous_reserve. With attachToRoot true the view is added to
     * root; otherwise root, if given, only supplies layout params.
     */
    @Deprecated
    @NonNull
    public static ItemMyPreviousReserveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMyPreviousReserveBinding>inflateInternal(inflater, R.layout.item_my_previous_reserve, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyPreviousReserveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent, the layout_ attributes on the layout's root element are not resolved
     * against any container.
     */
    @Deprecated
    @NonNull
    public static ItemMyPreviousReserveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMyPreviousReserveBinding>inflateInternal(inflater, R.layout.item_my_previous_reserve, null, false, component);
    }

    /**
     * Wraps a view that is already inflated. The view must come from item_my_previous_reserve,
     * because that layout id selects the binding.
     */
    public static ItemMyPreviousReserveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the base bind returning a binding for this layout; component may be null.
     */
    @Deprecated
    public static ItemMyPreviousReserveBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMyPreviousReserveBinding)bind(component, view, R.layout.item_my_previous_reserve);
    }
}
