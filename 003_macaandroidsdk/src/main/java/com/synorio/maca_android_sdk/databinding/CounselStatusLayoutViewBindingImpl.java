/*
 * Concrete binding for counsel_status_layout_view. The public constructor has mapBindings collect
 * the root and thirty-two id-bearing views into a thirty-three-slot array, and the private
 * constructor hands those slots to the parent's fields. No binding pass touches any view: the
 * dirty flag only records that a pass is pending, and executeBindings clears it. Because the
 * constructor calls invalidateAll, hasPendingBindings returns true from construction until the
 * first executeBindings.
 */
package com.synorio.maca_android_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

public class CounselStatusLayoutViewBindingImpl extends CounselStatusLayoutViewBinding {

    @Nullable
    private static ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 32 with no gaps, and slot 0 holds the root. The count passed to
        // mapBindings must therefore stay one above the highest slot, which is 33 here.
        sViewsWithIds.put(R.id.product_name_text_view, 1);
        sViewsWithIds.put(R.id.show_more_product_text_view, 2);
        sViewsWithIds.put(R.id.remain_layout, 3);
        sViewsWithIds.put(R.id.ring_layout, 4);
        sViewsWithIds.put(R.id.side_menu_ring_text_view, 5);
        sViewsWithIds.put(R.id.ring_remain_text_view, 6);
        sViewsWithIds.put(R.id.ring_reserved_text_view, 7);
        sViewsWithIds.put(R.id.ring_used_up_text_view, 8);
        sViewsWithIds.put(R.id.boundary, 9);
        sViewsWithIds.put(R.id.video_layout, 10);
        sViewsWithIds.put(R.id.side_menu_video_text_view, 11);
        sViewsWithIds.put(R.id.video_remain_text_view, 12);
        sViewsWithIds.put(R.id.video_reserved_text_view, 13);
        sViewsWithIds.put(R.id.video_used_up_text_view, 14);
        sViewsWithIds.put(R.id.boundary2, 15);
        sViewsWithIds.put(R.id.chat_layout, 16);
        sViewsWithIds.put(R.id.side_menu_chat_text_view, 17);
        sViewsWithIds.put(R.id.chat_remain_text_view, 18);
        sViewsWithIds.put(R.id.chat_reserved_text_view, 19);
        sViewsWithIds.put(R.id.chat_used_up_text_view, 20);
        sViewsWithIds.put(R.id.text_therapy_membership_layout, 21);
        sViewsWithIds.put(R.id.remain_text_therapy_membership, 22);
        sViewsWithIds.put(R.id.interpret_layout, 23);
        sViewsWithIds.put(R.id.side_menu_interpret_text_view, 24);
        sViewsWithIds.put(R.id.interpret_remain_text_view, 25);
        sViewsWithIds.put(R.id.interpret_used_up_text_view, 26);
        sViewsWithIds.put(R.id.letter_layout, 27);
        sViewsWithIds.put(R.id.letter_remain_text_view, 28);
        sViewsWithIds.put(R.id.letter_used_up_text_view, 29);
        sViewsWithIds.put(R.id.button_layout, 30);
        sViewsWithIds.put(R.id.counsel_session_history_layout, 31);
        sViewsWithIds.put(R.id.buy_more_product_layout, 32);
    }
    /**
     * -1 sets all bits; the constructor's invalidateAll replaces it with 0x1 before any pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public CounselStatusLayoutViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private CounselStatusLayoutViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot that sViewsWithIds gave that view, in the parent's alphabetical
        // parameter order: boundary comes from slot 9, boundary2 from slot 15 and buttonLayout
        // from slot 30. A wrong slot of the same view type binds the wrong view without error,
        // while a type mismatch throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.RelativeLayout) bindings[32]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.RelativeLayout) bindings[31]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.RelativeLayout) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[22]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is reset; views located through sViewsWithIds keep their tags.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag in use; no variables or observable fields exist to give other
            // bits meaning.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, and every id is reported as handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means no observable field is registered to report changes.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all a pass does, and it makes hasPendingBindings return false until
        // the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
