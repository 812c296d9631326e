/*
 * Holds typed references to the views of the item_my_product layout, with one final field per
 * view. The static inflate and bind methods end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_my_product. The library then builds the concrete
 * binding, such as ItemMyProductBindingImpl, which passes each view from its slot to the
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

import com.synorio.maca_android_sdk.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract: binding behaviour such as executeBindings is left to a subclass, while this class
 * declares the view fields and the ways to obtain an instance.
 */
public abstract class ItemMyProductBinding extends ViewDataBinding {
    /**
     * Fields run in alphabetical order, which is also the constructor's parameter order; the
     * subclass relies on that order when it passes views by slot.
     */
    @NonNull
    public final ConstraintLayout actionButtonCl;

    @NonNull
    public final ConstraintLayout availableLimitDayLayout;

    @NonNull
    public final TextView blockedContentTv;

    @NonNull
    public final ConstraintLayout buttonContainerLayout;

    @NonNull
    public final MaterialButton buyMoreProductButton;

    /**
     * Shares its id, counsel_product_layout, with a field in ItemMyPreviousReserveBinding, but
     * each field belongs to a view of its own layout.
     */
    @NonNull
    public final LinearLayout counselProductLayout;

    @NonNull
    public final ImageView counselorImageView;

    @NonNull
    public final TextView counselorNameTextView;

    @NonNull
    public final TextView dayTitleTextView;

    @NonNull
    public final MaterialCardView expireCard;

    @NonNull
    public final TextView expireDateTextView;

    @NonNull
    public final TextView expireStatusTv;

    @NonNull
    public final MaterialButton goToCounselingLinkButton;

    @NonNull
    public final MaterialButton goToMyReserveButton;

    @NonNull
    public final TextView membershipCautionTv;

    @NonNull
    public final ImageView moreIv;

    @NonNull
    public final TextView partnerBadgeTv;

    @NonNull
    public final TextView paymentAmountTextView;

    @NonNull
    public final TextView paymentDateTextView;

    @NonNull
    public final ConstraintLayout paymentDayLayout;

    @NonNull
    public final TextView paymentDayTitleTextView;

    @NonNull
    public final ConstraintLayout paymentMethodCl;

    @NonNull
    public final TextView paymentMethodTextView;

    /**
     * Typed as a MaterialCardView, not a plain layout, so card methods are available on it.
     */
    @NonNull
    public final MaterialCardView paymentProcessingLayout;

    @NonNull
    public final ImageView previousStatusIv;

    @NonNull
    public final ImageView productIv;

    @NonNull
    public final ConstraintLayout remainCounsellingLayout;

    @NonNull
    public final TextView remainCounsellingTextView;

    @NonNull
    public final TextView remainCountTitle;

    @NonNull
    public final TextView remainDay;

    @NonNull
    public final MaterialCardView remainDayCard;

    @NonNull
    public final MaterialButton requestMembershipCancelButton;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final ConstraintLayout toolCl;

    @NonNull
    public final ConstraintLayout totalCounsellingLayout;

    @NonNull
    public final TextView totalCounsellingTextView;

    @NonNull
    public final TextView totalCountTitle;

    /**
     * A ConstraintLayout, not a TextView; useEmailTextView and useEmailTitleTextView are separate
     * fields.
     */
    @NonNull
    public final ConstraintLayout useEmail;

    @NonNull
    public final TextView useEmailTextView;

    @NonNull
    public final TextView useEmailTitleTextView;

    @NonNull
    public final TextView usedCounsellingTextView;

    /**
     * Takes the 41 views in the field order above and stores them unchanged. Adding or removing a
     * view means editing this signature, the field list and the subclass call together.
     */
    public ItemMyProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout actionButtonCl, ConstraintLayout availableLimitDayLayout,
            TextView blockedContentTv, ConstraintLayout buttonContainerLayout,
            MaterialButton buyMoreProductButton, LinearLayout counselProductLayout,
            ImageView counselorImageView, TextView counselorNameTextView, TextView dayTitleTextView,
            MaterialCardView expireCard, TextView expireDateTextView, TextView expireStatusTv,
            MaterialButton goToCounselingLinkButton, MaterialButton goToMyReserveButton,
            TextView membershipCautionTv, ImageView moreIv, TextView partnerBadgeTv,
            TextView paymentAmountTextView, TextView paymentDateTextView,
            ConstraintLayout paymentDayLayout, TextView paymentDayTitleTextView,
            ConstraintLayout paymentMethodCl, TextView paymentMethodTextView,
            MaterialCardView paymentProcessingLayout, ImageView previousStatusIv,
            ImageView productIv, ConstraintLayout remainCounsellingLayout,
            TextView remainCounsellingTextView, TextView remainCountTitle, TextView remainDay,
            MaterialCardView remainDayCard, MaterialButton requestMembershipCancelButton,
            TextView titleTextView, ConstraintLayout toolCl,
            ConstraintLayout totalCounsellingLayout, TextView totalCounsellingTextView,
            TextView totalCountTitle, ConstraintLayout useEmail, TextView useEmailTextView,
            TextView useEmailTitleTextView, TextView usedCounsellingTextView) {
        // Must run first: ViewDataBinding keeps the root view and the observed-field count, which
        // the subclass passes as 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButtonCl = actionButtonCl;
        this.availableLimitDayLayout = availableLimitDayLayout;
        this.blockedContentTv = blockedContentTv;
        this.buttonContainerLayout = buttonContainerLayout;
        this.buyMoreProductButton = buyMoreProductButton;
        this.counselProductLayout = counselProductLayout;
        this.counselorImageView = counselorImageView;
        this.counselorNameTextView = counselorNameTextView;
        this.dayTitleTextView = dayTitleTextView;
        this.expireCard = expireCard;
        this.expireDateTextView = expireDateTextView;
        this.expireStatusTv = expireStatusTv;
        this.goToCounselingLinkButton = goToCounselingLinkButton;
        this.goToMyReserveButton = goToMyReserveButton;
        this.membershipCautionTv = membershipCautionTv;
        this.moreIv = moreIv;
        this.partnerBadgeTv = partnerBadgeTv;
        this.paymentAmountTextView = paymentAmountTextView;
        this.paymentDateTextView = paymentDateTextView;
        this.paymentDayLayout = paymentDayLayout;
        this.paymentDayTitleTextView = paymentDayTitleTextView;
        this.paymentMethodCl = paymentMethodCl;
        this.paymentMethodTextView = paymentMethodTextView;
        this.paymentProcessingLayout = paymentProcessingLayout;
        this.previousStatusIv = previousStatusIv;
        this.productIv = productIv;
        this.remainCounsellingLayout = remainCounsellingLayout;
        this.remainCounsellingTextView = remainCounsellingTextView;
        this.remainCountTitle = remainCountTitle;
        this.remainDay = remainDay;
        this.remainDayCard = remainDayCard;
        this.requestMembershipCancelButton = requestMembershipCancelButton;
        this.titleTextView = titleTextView;
        this.toolCl = toolCl;
        this.totalCounsellingLayout = totalCounsellingLayout;
        this.totalCounsellingTextView = totalCounsellingTextView;
        this.totalCountTitle = totalCountTitle;
        this.useEmail = useEmail;
        this.useEmailTextView = useEmailTextView;
        this.useEmailTitleTextView = useEmailTitleTextView;
        this.usedCounsellingTextView = usedCounsellingTextView;
    }

    /**
     * Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static ItemMyProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.item_my_product. With attachToRoot true the view is added to root;
     * otherwise root, if given, only supplies layout params to the new view.
     */
    @Deprecated
    @NonNull
    public static ItemMyProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMyProductBinding>inflateInternal(inflater, R.layout.item_my_product, root, attachToRoot, component);
    }

    /**
     * Reaches the two-argument overload, which inflates with a null parent and attachToRoot false.
     */
    @NonNull
    public static ItemMyProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent, layout_ attributes on the layout's root element are not resolved against
     * a container.
     */
    @Deprecated
    @NonNull
    public static ItemMyProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMyProductBinding>inflateInternal(inflater, R.layout.item_my_product, null, false, component);
    }

    /**
     * Wraps an already inflated view. It must come from item_my_product, since that layout id
     * selects the binding.
     */
    public static ItemMyProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the base bind returning a binding for this layout; component may be null.
     */
    @Deprecated
    public static ItemMyProductBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMyProductBinding)bind(component, view, R.layout.item_my_product);
    }
}
