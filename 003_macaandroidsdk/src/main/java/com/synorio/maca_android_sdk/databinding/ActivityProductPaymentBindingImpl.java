/*
 * Implements the payment screen binding by locating every view of the layout once, passing them to
 * the abstract parent's constructor and tracking whether a rebind is pending. The static table
 * sViewsWithIds gives each view id a slot from 1 to 57. mapBindings fills a 58-slot array by
 * walking the root, and the private constructor casts each slot to its field's type. A bit mask,
 * mDirtyFlags, is guarded by synchronized(this); invalidateAll sets it and executeBindings clears
 * it, changing no view because the layout binds no expressions. setVm and setVariable only store
 * the view model.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;

public class ActivityProductPaymentBindingImpl extends ActivityProductPaymentBinding  {

    /**
     * Null because this layout maps no included binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are the array indices mapBindings fills; slot 0 is kept for the root view,
        // so numbering starts at 1 and the array has 57 + 1 = 58 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title_text_view, 2);
        sViewsWithIds.put(R.id.back_button_layout, 3);
        sViewsWithIds.put(R.id.back_button_image_view, 4);
        sViewsWithIds.put(R.id.content_scroll_view, 5);
        sViewsWithIds.put(R.id.payment_info_ll, 6);
        sViewsWithIds.put(R.id.product_payment_content1_ll, 7);
        sViewsWithIds.put(R.id.product_payment_content1_tv, 8);
        sViewsWithIds.put(R.id.process_ll, 9);
        sViewsWithIds.put(R.id.product_payment_content2_iv, 10);
        sViewsWithIds.put(R.id.product_payment_description_tv, 11);
        sViewsWithIds.put(R.id.group_schedule_ll, 12);
        sViewsWithIds.put(R.id.group_schedule_select_rl, 13);
        sViewsWithIds.put(R.id.group_schedule_tv, 14);
        sViewsWithIds.put(R.id.product_payment_offline_ll, 15);
        sViewsWithIds.put(R.id.product_payment_offline_content_tv, 16);
        sViewsWithIds.put(R.id.product_payment_offline_notice_tv, 17);
        sViewsWithIds.put(R.id.product_info_layout, 18);
        sViewsWithIds.put(R.id.product_title_text_view, 19);
        sViewsWithIds.put(R.id.product_subtitle_text_view, 20);
        sViewsWithIds.put(R.id.product_info_result_price_text_view, 21);
        sViewsWithIds.put(R.id.product_info_standard_price_text_view, 22);
        sViewsWithIds.put(R.id.direct_info_ll, 23);
        sViewsWithIds.put(R.id.coupon_point_layout, 24);
        sViewsWithIds.put(R.id.product_coupon_layout, 25);
        sViewsWithIds.put(R.id.product_coupon_title_text_view, 26);
        sViewsWithIds.put(R.id.select_coupon_layout, 27);
        sViewsWithIds.put(R.id.payment_coupon_iv, 28);
        sViewsWithIds.put(R.id.selected_coupon_text_view, 29);
        sViewsWithIds.put(R.id.coupon_not_available_tv, 30);
        sViewsWithIds.put(R.id.select_coupon_image_view, 31);
        sViewsWithIds.put(R.id.add_new_coupon_layout, 32);
        sViewsWithIds.put(R.id.product_price_layout, 33);
        sViewsWithIds.put(R.id.standard_price_text_view, 34);
        sViewsWithIds.put(R.id.now_discount_layout, 35);
        sViewsWithIds.put(R.id.now_discount_price_text_view, 36);
        sViewsWithIds.put(R.id.coupon_discount_price_text_view, 37);
        sViewsWithIds.put(R.id.partner_discount_layout, 38);
        sViewsWithIds.put(R.id.partner_discount_price_text_view, 39);
        sViewsWithIds.put(R.id.result_price_text_view, 40);
        sViewsWithIds.put(R.id.payment_method_rv, 41);
        sViewsWithIds.put(R.id.instant_product_info_footer_ll, 42);
        sViewsWithIds.put(R.id.instant_product_content1_ll, 43);
        sViewsWithIds.put(R.id.instant_product_content2_ll, 44);
        sViewsWithIds.put(R.id.instant_product_content3_ll, 45);
        sViewsWithIds.put(R.id.instant_product_info_footer2_ll, 46);
        sViewsWithIds.put(R.id.instant_product_refund_iv, 47);
        sViewsWithIds.put(R.id.instant_product_refund_title_tv, 48);
        sViewsWithIds.put(R.id.instant_product_refund_content1_ll, 49);
        sViewsWithIds.put(R.id.instant_product_refund_content2_ll, 50);
        sViewsWithIds.put(R.id.instant_product_refund_content3_ll, 51);
        sViewsWithIds.put(R.id.instant_product_refund_content4_ll, 52);
        sViewsWithIds.put(R.id.buy_product_layout, 53);
        sViewsWithIds.put(R.id.buy_product_button, 54);
        sViewsWithIds.put(R.id.payment_method_description_tv, 55);
        sViewsWithIds.put(R.id.loading_bar_layout, 56);
        sViewsWithIds.put(R.id.payment_block_ll, 57);
    }
    /**
     * The layout root, taken from slot 0; the cast requires the root to be a FrameLayout,
     * otherwise construction fails with ClassCastException.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Any nonzero value means a rebind is pending; the constructor's invalidateAll overwrites this
     * all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root, stores each view whose id appears in sViewsWithIds at its slot, and
     * returns the 58-element array that the private constructor unpacks.
     */
    public ActivityProductPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private ActivityProductPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots come from the id table, not from argument order: addNewCouponLayout is slot 32
        // because add_new_coupon_layout maps to 32, and toolbar is slot 1. The 0 means no
        // observable object is watched, which matches onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[54]
            , (android.widget.LinearLayout) bindings[53]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's own tag; setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once for the new
        // instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings clearing the flags on
        // another thread.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Asks ViewDataBinding to schedule executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings runs; setVm sets no bit, so a new view
            // model alone never makes this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ProductPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ProductPaymentViewModel Vm) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so replacing
        // the view model changes no view.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
