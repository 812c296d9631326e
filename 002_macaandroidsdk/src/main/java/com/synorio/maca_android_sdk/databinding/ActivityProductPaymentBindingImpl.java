/*
 * Supplies the concrete binding for the product payment layout. A static table maps each view id
 * to a slot number. The public constructor has ViewDataBinding.mapBindings walk the root and fill
 * a 67-slot array from that table. The private constructor casts each slot to its view type and
 * passes it to the base class, and slot 0 holds the root FrameLayout. No layout expression is
 * evaluated: a dirty-flag field guarded by synchronized(this) only records that a rebind is
 * pending, and executeBindings clears it without touching any view.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synorio.maca_android_sdk.BR;

/**
 * Implements setVm and the ViewDataBinding hooks. It keeps no listener on the view model and
 * observes no fields, so the views change only when calling code changes them directly.
 */
public class ActivityProductPaymentBindingImpl extends ActivityProductPaymentBinding {

    /**
     * Null because the layout has no included layouts whose bindings would need slots of their
     * own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keyed by view id, with the slot index in the bindings array as the value. mapBindings uses
     * it to place each view that has an id, so the slot numbers here must agree with the
     * bindings[] indices in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id toolbar goes into slot 1, and the private constructor passes
        // bindings[1] as its last argument, which the base class stores in toolbar. The slots run
        // from 1 to 66 with no gaps, and slot 0 is left for the root.
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.toolbar, 1);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.title_text_view, 2);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.back_button_layout, 3);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.back_button_image_view, 4);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.content_scroll_view, 5);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.payment_info_ll, 6);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.product_payment_content1_ll, 7);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.product_payment_content1_tv, 8);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.process_ll, 9);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.product_payment_content2_iv, 10);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.product_payment_description_tv, 11);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.group_schedule_ll, 12);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.group_schedule_select_rl, 13);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.group_schedule_tv, 14);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.product_payment_offline_ll, 15);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.product_payment_offline_content_tv, 16);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.product_payment_offline_notice_tv, 17);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.product_info_layout, 18);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.product_title_text_view, 19);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.product_subtitle_text_view, 20);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.product_info_result_price_text_view, 21);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.product_info_standard_price_text_view, 22);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.direct_info_ll, 23);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.partner_benefits_ll, 24);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.partner_benefits_background_ll, 25);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.partner_benefits_iv, 26);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.partner_benefits_tv, 27);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.partner_benefits_switch, 28);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.partner_benefits_coupon_tv, 29);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.partner_benefits_info_ll, 30);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.partner_benefits_info_iv, 31);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.partner_benefits_info_tv, 32);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.coupon_point_layout, 33);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.product_coupon_layout, 34);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.product_coupon_title_text_view, 35);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.select_coupon_layout, 36);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.payment_coupon_iv, 37);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.selected_coupon_text_view, 38);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.coupon_not_available_tv, 39);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.select_coupon_image_view, 40);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.add_new_coupon_layout, 41);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.product_price_layout, 42);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.standard_price_text_view, 43);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.now_discount_layout, 44);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.now_discount_price_text_view, 45);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.coupon_discount_price_text_view, 46);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.partner_discount_layout, 47);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.partner_discount_price_text_view, 48);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.result_price_text_view, 49);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.payment_method_rv, 50);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.instant_product_info_footer_ll, 51);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.instant_product_content1_ll, 52);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.instant_product_content2_ll, 53);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.instant_product_content3_ll, 54);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.instant_product_info_footer2_ll, 55);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.instant_product_refund_iv, 56);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.instant_product_refund_title_tv, 57);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.instant_product_refund_content1_ll, 58);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.instant_product_refund_content2_ll, 59);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.instant_product_refund_content3_ll, 60);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.instant_product_refund_content4_ll, 61);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.buy_product_layout, 62);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.buy_product_button, 63);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.payment_method_description_tv, 64);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.loading_bar_layout, 65);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.payment_block_ll, 66);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Passes 67 as the slot count: one for the root plus 66 for the ids in sViewsWithIds. A
     * smaller count would leave the array too short to hold the highest slot, 66.
     */
    public ActivityProductPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because nothing in the layout is observed. It then casts
     * each slot in the base constructor's parameter order; for example, bindings[41], placed there
     * by add_new_coupon_layout, becomes addNewCouponLayout. If a slot's view does not match its
     * cast type, a ClassCastException is thrown here.
     */
    private ActivityProductPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[63]
            , (android.widget.LinearLayout) bindings[62]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.appcompat.widget.SwitchCompat) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[64]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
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
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Slot 0 is the root FrameLayout. Its tag is cleared, and setRootTag then attaches this
        // binding to root so it can be found again from that view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer runs once super returns, before this body. So this call replaces
        // the all-ones starting value of mDirtyFlags and schedules a first rebind.
        invalidateAll();
    }

    /**
     * Sets the flags to the single nonzero value 0x2, so hasPendingBindings reports work until
     * executeBindings runs. It then asks ViewDataBinding to schedule that run.
     */
    @Override
    public void invalidateAll() {
        // The flags are read and written here and in the other two flag methods while holding this
        // object's lock. A check from another thread therefore sees a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is set. There are no included child bindings, so the
     * flags alone decide the answer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.vm, casting the value and passing it to setVm. Any other variable id leaves
     * state unchanged and returns false. A non-null value of another type makes the cast throw
     * ClassCastException.
     */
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

    @Override
    public void setVm(@Nullable com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ProductPaymentViewModel Vm) {
        this.mVm = Vm;
    }

    /**
     * Always false: with a local field count of 0, no observable is registered, so no field change
     * can mark the binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears every dirty bit and stops. There are no expressions to evaluate, so a rebind writes
     * nothing to the views.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
