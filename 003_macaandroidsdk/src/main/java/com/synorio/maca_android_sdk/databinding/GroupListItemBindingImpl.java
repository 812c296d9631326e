/*
 * Connects the group row layout to GroupListItemBinding. A static table maps each view id to a
 * slot in the array that mapBindings fills from the inflated tree. The constructor passes slots 1
 * to 12 to the parent as typed views and keeps slot 0 as the root. A bit in mDirtyFlags records
 * pending work: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. The group variable is only stored, so a binding pass changes no
 * view.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;

public class GroupListItemBindingImpl extends GroupListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes, for example counselor_iv goes to slot 5.
        // Slot 0 is kept for the root, which is not looked up by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.badge_best_tv, 1);
        sViewsWithIds.put(R.id.badge_event_tv, 2);
        sViewsWithIds.put(R.id.badge_new_tv, 3);
        sViewsWithIds.put(R.id.badge_popular_tv, 4);
        sViewsWithIds.put(R.id.counselor_iv, 5);
        sViewsWithIds.put(R.id.counselor_name_place_tv, 6);
        sViewsWithIds.put(R.id.group_iv, 7);
        sViewsWithIds.put(R.id.group_review_layout, 8);
        sViewsWithIds.put(R.id.group_sale_status_tv, 9);
        sViewsWithIds.put(R.id.group_title_tv, 10);
        sViewsWithIds.put(R.id.reviews_count_tv, 11);
        sViewsWithIds.put(R.id.reviews_star_tv, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GroupListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus the twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private GroupListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here is observed for changes; the same reason makes
        // onFieldChange return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the inflated root carried; setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending pass, so a binding pass is scheduled as soon as the binding
        // exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2L). The group flag 0x1L is never set in this class, because
                // setGroup stores the reference without marking anything dirty.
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
        // Any other id returns false, so a caller can tell that this binding has no variable with
        // that id.
        if (BR.group == variableId) {
            setGroup((com.synorio.maca_android_sdk.common.SaleTemplateGroupList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroup(@Nullable com.synorio.maca_android_sdk.common.SaleTemplateGroupList Group) {
        // No dirty bit or rebind request follows, so the views keep whatever the holder last wrote
        // into them.
        this.mGroup = Group;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen under the same lock as invalidateAll. A flag that
            // another thread sets after the clear is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): group
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
