/*
 * Connects the card layout to ItemCardProListBinding. mapBindings fills a fourteen-slot array from
 * the inflated tree, and the constructor passes the slots to the parent in its parameter order.
 * Slot 0, the root, doubles as counselorItemLayout, so this class keeps no separate root field. A
 * single dirty bit is set by invalidateAll and cleared by executeBindings, and nothing else in the
 * class touches it.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synorio.maca_android_sdk.R;

public class ItemCardProListBindingImpl extends ItemCardProListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 come from ids; slot 0 is the root and has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.able_to_chat_iv, 1);
        sViewsWithIds.put(R.id.able_to_face_iv, 2);
        sViewsWithIds.put(R.id.able_to_group_iv, 3);
        sViewsWithIds.put(R.id.able_to_video_iv, 4);
        sViewsWithIds.put(R.id.able_to_voice_iv, 5);
        sViewsWithIds.put(R.id.counselor_iv, 6);
        sViewsWithIds.put(R.id.counselor_message_tv, 7);
        sViewsWithIds.put(R.id.counselor_name_tv, 8);
        sViewsWithIds.put(R.id.great_badge_iv, 9);
        sViewsWithIds.put(R.id.instant_badge_tv, 10);
        sViewsWithIds.put(R.id.monthly_badge_iv, 11);
        sViewsWithIds.put(R.id.new_badge_tv, 12);
        sViewsWithIds.put(R.id.wait_badge_tv, 13);
    }

    public ItemCardProListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus thirteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemCardProListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed in the counselorItemLayout position, out of index order. Reordering
        // these arguments would put views into the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // counselorItemLayout is the root, so clearing its tag clears the root's tag before
        // setRootTag records the binding.
        this.counselorItemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag in the mapping below; it starts the first pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the bit.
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
        // No observed fields exist, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken under the lock shared with invalidateAll, so a pass and an invalidation do not
            // interleave.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
