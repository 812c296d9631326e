/*
 * Concrete binding for activity_payment_complete. A static table gives each view with an id a
 * slot, the public constructor has mapBindings walk the inflated tree into nineteen slots, and the
 * private constructor passes those slots to the base class. The layout has no binding expressions,
 * so the dirty-flag word only records whether a pass is pending. invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports it. Assigning vm
 * only stores the reference.
 */
package com.synorio.maca_android_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;

public class ActivityPaymentCompleteBindingImpl extends ActivityPaymentCompleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // numbering starts at 1 and mapBindings is asked for 19 slots (18 ids plus the root).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_nav_cv, 1);
        sViewsWithIds.put(R.id.content_scroll_view, 2);
        sViewsWithIds.put(R.id.product_price_layout, 3);
        sViewsWithIds.put(R.id.product_tv, 4);
        sViewsWithIds.put(R.id.price_tv, 5);
        sViewsWithIds.put(R.id.payment_method_line_view, 6);
        sViewsWithIds.put(R.id.payment_method_ll, 7);
        sViewsWithIds.put(R.id.payment_method_tv, 8);
        sViewsWithIds.put(R.id.product_info_footer_ll, 9);
        sViewsWithIds.put(R.id.payment_complete_my_product_ll, 10);
        sViewsWithIds.put(R.id.counseling_reservation_info, 11);
        sViewsWithIds.put(R.id.counseling_reservation_pass_info, 12);
        sViewsWithIds.put(R.id.instant_product_info_footer_ll, 13);
        sViewsWithIds.put(R.id.instant_product_iv, 14);
        sViewsWithIds.put(R.id.instant_product_title_tv, 15);
        sViewsWithIds.put(R.id.instant_product_content_tv, 16);
        sViewsWithIds.put(R.id.loading_bar_layout, 17);
        sViewsWithIds.put(R.id.counseling_move_layout, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPaymentCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts slots back to their view types in the base constructor's parameter order; for
        // example contentScrollView takes bindings[2] because content_scroll_view was registered
        // at 2. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried into mapping, then setRootTag records this binding on
        // the root view so the library can later look it up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass only after all view fields are
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; this replaces the all-ones value set by the
                // field initializer with a single bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.vm; any other id leaves the binding unchanged and returns
        // false. A value of another type fails the cast with ClassCastException, while null is
        // accepted.
        if (BR.vm == variableId) {
            setVm((com.synorio.maca_android_sdk.ui.view.findpro.viewModel.PaymentCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only; no dirty bit is set and no rebind is requested, and
     * executeBindings never reads mVm.
     */
    public void setVm(@Nullable com.synorio.maca_android_sdk.ui.view.findpro.viewModel.PaymentCompleteViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
