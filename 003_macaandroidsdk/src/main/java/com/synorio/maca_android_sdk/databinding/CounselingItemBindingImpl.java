/*
 * Concrete binding for counseling_item: it finds the eight views once by id and passes them to the
 * parent constructor. A single dirty-flag word, guarded by synchronized(this), tracks pending
 * work. invalidateAll sets the word and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. setVariable routes the BR.counselingLink id to
 * setCounselingLink and returns false for every other id.
 */
package com.synorio.maca_android_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.common.CounselingLink;

public class CounselingItemBindingImpl extends CounselingItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so
        // R.id.badge_rl, for example, lands in bindings[6] and becomes badgeRl.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.counselor_iv, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
        sViewsWithIds.put(R.id.type_tv, 3);
        sViewsWithIds.put(R.id.time_tv, 4);
        sViewsWithIds.put(R.id.message_tv, 5);
        sViewsWithIds.put(R.id.badge_rl, 6);
        sViewsWithIds.put(R.id.badge_tv, 7);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until executeBindings first
     * sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public CounselingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the bindings array: the root at index 0 plus the seven ids above at
        // indices 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CounselingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is tracked, which agrees with
        // onFieldChange returning false. bindings[0] is the root LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag on the root layout; setRootTag then records this binding on the root
        // view.
        this.counselingLinkLl.setTag(null);
        setRootTag(root);
        // Runs last so the first binding pass is requested only after every view field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work as pending. requestRebind is called after the lock
                // is released.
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
        // Only the counselingLink id is accepted, and a value of another type for it fails the
        // cast with ClassCastException. An unknown id returns false and stores nothing.
        if (BR.counselingLink == variableId) {
            setCounselingLink((CounselingLink) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCounselingLink(@Nullable CounselingLink CounselingLink) {
        // Stores the link only; the dirty flags are left unchanged and no rebind is requested.
        this.mCounselingLink = CounselingLink;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, and hasPendingBindings returns false
            // afterwards; no view is written from mCounselingLink here.
            mDirtyFlags = 0;
        }
    }
}
