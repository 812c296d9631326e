/*
 * Concrete binding for item_my_reserve. The public constructor finds every needed view in one pass
 * into fixed array slots, passes them to the parent constructor, and then starts a rebind cycle
 * that carries no data. The only state is mDirtyFlags: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it, each under this object's lock.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

public class ItemMyReserveBindingImpl extends ItemMyReserveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 have no entry because
        // the root card and inner layout fill them, and the top slot, 15, is why mapBindings is
        // asked for 16 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_reserve_counsellor, 2);
        sViewsWithIds.put(R.id.counsel_product_layout, 3);
        sViewsWithIds.put(R.id.partner_badge_tv, 4);
        sViewsWithIds.put(R.id.remain_day, 5);
        sViewsWithIds.put(R.id.total_count_title, 6);
        sViewsWithIds.put(R.id.used_counselling_text_view, 7);
        sViewsWithIds.put(R.id.total_counselling_text_view, 8);
        sViewsWithIds.put(R.id.counsel_progressBar, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.reserve_description_layout, 11);
        sViewsWithIds.put(R.id.reserve_info_text_view, 12);
        sViewsWithIds.put(R.id.reserve_caution_text_view, 13);
        sViewsWithIds.put(R.id.round_recycler, 14);
        sViewsWithIds.put(R.id.reserve_caution_content_text_view, 15);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCardView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemMyReserveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The lookup sits inside the this(...) argument, so it finishes before the private
        // constructor runs. The count must stay one above the highest slot or the array is too
        // short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemMyReserveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow sViewsWithIds while argument order follows the parent constructor.
        // Slot 2 is wrapped by ItemReserveCounsellorBinding.bind when filled, and the 0 tells the
        // parent there are no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[9]
            , (android.view.View) bindings[10]
            , (com.synorio.maca_android_sdk.databinding.ItemReserveCounsellorBinding) (bindings[2] != null ? com.synorio.maca_android_sdk.databinding.ItemReserveCounsellorBinding.bind((android.view.View) bindings[2]) : null)
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootCardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCardView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Records this binding on the root so a later bind call for the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
