/*
 * Maps the item_my_history views into an eleven-slot array, casts slots 1 to 10 into the base
 * fields and keeps slot 0 as the root LinearLayout. The counselingSession variable is accepted
 * through setVariable by its BR id and stored. Two dirty bits track the session and the whole
 * binding. No expression reads the session, so executeBindings only clears the bits.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;

public class ItemMyHistoryBindingImpl extends ItemMyHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.counselor_image_view, 1);
        sViewsWithIds.put(R.id.counselor_name_text_view, 2);
        sViewsWithIds.put(R.id.line1_content_text_view, 3);
        sViewsWithIds.put(R.id.line1_name_text_view, 4);
        sViewsWithIds.put(R.id.line2_content_text_view, 5);
        sViewsWithIds.put(R.id.line2_name_text_view, 6);
        sViewsWithIds.put(R.id.line3_content_text_view, 7);
        sViewsWithIds.put(R.id.line3_name_text_view, 8);
        sViewsWithIds.put(R.id.partner_badge_tv, 9);
        // Slot 1 is the ImageView and slots 2 to 10 are the TextViews. Adding a view here also
        // means raising the count passed to mapBindings, which is now 11: ten ids plus the root.
        sViewsWithIds.put(R.id.title_text_view, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMyHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMyHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 1 and asks for a rebind, so a new binding reports pending bindings until its
        // first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false. A value that is not a NewCounselingSession throws
        // ClassCastException here.
        if (BR.counselingSession == variableId) {
            setCounselingSession((com.synorio.maca_android_sdk.common.NewCounselingSession) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCounselingSession(@Nullable com.synorio.maca_android_sdk.common.NewCounselingSession CounselingSession) {
        // Stores the reference without marking bit 0 or requesting a rebind, so the views stay as
        // the caller left them.
        this.mCounselingSession = CounselingSession;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock. For example, flags of 0x2 become 0, and
            // hasPendingBindings then returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): counselingSession
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
