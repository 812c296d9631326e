/*
 * Concrete binding for item_my_previous_reserve: it maps the inflated tree once into numbered
 * slots and hands them to the parent constructor. No variables or observable fields are bound, so
 * the dirty-flag cycle runs but executeBindings writes nothing into the views. Construction ends
 * with invalidateAll, which marks a rebind pending until executeBindings clears the flag.
 */
package com.synorio.maca_android_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;
import com.google.android.material.card.MaterialCardView;

public class ItemMyPreviousReserveBindingImpl extends ItemMyPreviousReserveBinding {
    /**
     * Null, so mapBindings gets no include table; the counsellor include is found through its id
     * below and bound on its own in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final MaterialCardView mboundView0;

    @NonNull
    private final ConstraintLayout mboundView1;

    /**
     * A nonzero value means a rebind is pending. It starts as -1, and the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = (ViewDataBinding.IncludedLayouts)null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes read in the private constructor; for example, slot
        // 13 becomes blockedContentTv. Slots 0 and 1 are the root card and mboundView1.
        sViewsWithIds.put(R.id.item_reserve_counsellor, 2);
        sViewsWithIds.put(R.id.counsel_product_layout, 3);
        sViewsWithIds.put(R.id.partner_badge_tv, 4);
        sViewsWithIds.put(R.id.previous_status_iv, 5);
        sViewsWithIds.put(R.id.expire_layout, 6);
        sViewsWithIds.put(R.id.expire_title_tv, 7);
        sViewsWithIds.put(R.id.expire_card, 8);
        sViewsWithIds.put(R.id.expire_status_tv, 9);
        sViewsWithIds.put(R.id.expire_date_tv, 10);
        sViewsWithIds.put(R.id.used_tv, 11);
        sViewsWithIds.put(R.id.previous_reserve_rv, 12);
        sViewsWithIds.put(R.id.blocked_content_tv, 13);
        sViewsWithIds.put(R.id.buy_more_product_button, 14);
        sViewsWithIds.put(R.id.expire_blur_layout, 15);
    }

    public ItemMyPreviousReserveBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 16 slots: 0 and 1 hold the two unnamed views, and the fourteen id-mapped views take
        // slots 2 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ItemMyPreviousReserveBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 2 is wrapped via ItemReserveCounsellorBinding.bind, and null is passed if that slot
        // is empty.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[13], (com.google.android.material.button.MaterialButton) bindings[14], (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[15], (com.google.android.material.card.MaterialCardView) bindings[8], (android.widget.TextView) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[7], bindings[2] != null ? ItemReserveCounsellorBinding.bind((android.view.View) bindings[2]) : null, (android.widget.TextView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[12], (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[11]
        );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and schedules executeBindings instead of running it now.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
