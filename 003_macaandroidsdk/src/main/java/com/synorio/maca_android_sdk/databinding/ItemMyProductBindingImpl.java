/*
 * Concrete binding for item_my_product: its constructor maps the inflated tree once into 42
 * numbered slots, casts each slot to its view type and hands them to the parent constructor. The
 * layout binds no variables or observable fields, so the dirty-flag cycle of invalidateAll,
 * requestRebind and executeBindings runs without writing to any view. A rebind is pending from
 * construction until executeBindings clears the flag, which is what hasPendingBindings reports.
 */
package com.synorio.maca_android_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

public class ItemMyProductBindingImpl extends ItemMyProductBinding {
    /**
     * Null, so mapBindings receives no include table for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 has no entry; it holds the root
     * LinearLayout kept in mboundView0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * A nonzero value means a rebind is pending. It starts at -1, and the constructor's
     * invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = (ViewDataBinding.IncludedLayouts)null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes read in the private constructor; for example,
        // action_button_cl at 37 becomes actionButtonCl, the parent's first view argument.
        sViewsWithIds.put(R.id.counsel_product_layout, 1);
        sViewsWithIds.put(R.id.counselor_image_view, 2);
        sViewsWithIds.put(R.id.counselor_name_text_view, 3);
        sViewsWithIds.put(R.id.product_iv, 4);
        sViewsWithIds.put(R.id.title_text_view, 5);
        sViewsWithIds.put(R.id.partner_badge_tv, 6);
        sViewsWithIds.put(R.id.tool_cl, 7);
        sViewsWithIds.put(R.id.previous_status_iv, 8);
        sViewsWithIds.put(R.id.more_iv, 9);
        sViewsWithIds.put(R.id.use_email, 10);
        sViewsWithIds.put(R.id.use_email_title_text_view, 11);
        sViewsWithIds.put(R.id.use_email_text_view, 12);
        sViewsWithIds.put(R.id.available_limit_day_layout, 13);
        sViewsWithIds.put(R.id.day_title_text_view, 14);
        sViewsWithIds.put(R.id.remain_day_card, 15);
        sViewsWithIds.put(R.id.remain_day, 16);
        sViewsWithIds.put(R.id.expire_card, 17);
        sViewsWithIds.put(R.id.expire_status_tv, 18);
        sViewsWithIds.put(R.id.expire_date_text_view, 19);
        sViewsWithIds.put(R.id.payment_day_layout, 20);
        sViewsWithIds.put(R.id.payment_day_title_text_view, 21);
        sViewsWithIds.put(R.id.payment_date_text_view, 22);
        sViewsWithIds.put(R.id.payment_method_cl, 23);
        sViewsWithIds.put(R.id.payment_method_text_view, 24);
        sViewsWithIds.put(R.id.payment_processing_layout, 25);
        sViewsWithIds.put(R.id.payment_amount_text_view, 26);
        sViewsWithIds.put(R.id.total_counselling_layout, 27);
        sViewsWithIds.put(R.id.total_count_title, 28);
        sViewsWithIds.put(R.id.used_counselling_text_view, 29);
        sViewsWithIds.put(R.id.total_counselling_text_view, 30);
        sViewsWithIds.put(R.id.remain_counselling_layout, 31);
        sViewsWithIds.put(R.id.remain_count_title, 32);
        sViewsWithIds.put(R.id.remain_counselling_text_view, 33);
        sViewsWithIds.put(R.id.membership_caution_tv, 34);
        sViewsWithIds.put(R.id.blocked_content_tv, 35);
        sViewsWithIds.put(R.id.button_container_layout, 36);
        sViewsWithIds.put(R.id.action_button_cl, 37);
        sViewsWithIds.put(R.id.request_membership_cancel_button, 38);
        sViewsWithIds.put(R.id.go_to_my_reserve_button, 39);
        sViewsWithIds.put(R.id.go_to_counseling_link_button, 40);
        sViewsWithIds.put(R.id.buy_more_product_button, 41);
    }

    public ItemMyProductBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 42 slots: the root at 0 plus the 41 id-mapped views at 1 to 41.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private ItemMyProductBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the parent's alphabetical order, not slot order, so the indexes jump:
        // 37, 13, 35, 36 and so on. A cast throws ClassCastException at runtime if a slot holds a
        // view of another type.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[37], (androidx.constraintlayout.widget.ConstraintLayout) bindings[13], (android.widget.TextView) bindings[35], (androidx.constraintlayout.widget.ConstraintLayout) bindings[36], (com.google.android.material.button.MaterialButton) bindings[41], (android.widget.LinearLayout) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[14], (com.google.android.material.card.MaterialCardView) bindings[17], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[18], (com.google.android.material.button.MaterialButton) bindings[40], (com.google.android.material.button.MaterialButton) bindings[39], (android.widget.TextView) bindings[34], (android.widget.ImageView) bindings[9], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[22], (androidx.constraintlayout.widget.ConstraintLayout) bindings[20], (android.widget.TextView) bindings[21], (androidx.constraintlayout.widget.ConstraintLayout) bindings[23], (android.widget.TextView) bindings[24], (com.google.android.material.card.MaterialCardView) bindings[25], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[31], (android.widget.TextView) bindings[33], (android.widget.TextView) bindings[32], (android.widget.TextView) bindings[16], (com.google.android.material.card.MaterialCardView) bindings[15], (com.google.android.material.button.MaterialButton) bindings[38], (android.widget.TextView) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[27], (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[28], (androidx.constraintlayout.widget.ConstraintLayout) bindings[10], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[29]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view's tag, leaving it free once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Marks the binding dirty and requests the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized like hasPendingBindings and executeBindings, so all three see a consistent
        // flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; no view property is written, so views keep what the XML and
        // outside code set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
