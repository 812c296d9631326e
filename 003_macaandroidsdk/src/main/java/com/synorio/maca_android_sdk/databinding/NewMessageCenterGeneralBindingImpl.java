/*
 * Binds the NewMessageCenterGeneralBinding layout to its views. A static table maps 19 view ids to
 * slots, mapBindings fills a 20-slot array from the root view, and the constructor casts each slot
 * into the superclass in parameter order. Slot 0 is not in the table and holds the root view. No
 * expression is bound, so the dirty-flag methods only set, read and clear mDirtyFlags.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;

public class NewMessageCenterGeneralBindingImpl extends NewMessageCenterGeneralBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers are the indexes the constructor reads. Changing one means changing
        // the matching cast, and the 20 passed to mapBindings must stay one above the largest
        // slot, 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_group_chat_info, 1);
        sViewsWithIds.put(R.id.message_rl, 2);
        sViewsWithIds.put(R.id.temp_view, 3);
        sViewsWithIds.put(R.id.image_group_chat_profile, 4);
        sViewsWithIds.put(R.id.card_group_message_layout, 5);
        sViewsWithIds.put(R.id.card_group_chat_message, 6);
        sViewsWithIds.put(R.id.tail_iv, 7);
        sViewsWithIds.put(R.id.text_group_chat_message, 8);
        sViewsWithIds.put(R.id.group_chat_state_layout, 9);
        sViewsWithIds.put(R.id.group_chat_read_iv, 10);
        sViewsWithIds.put(R.id.text_group_chat_read_count, 11);
        sViewsWithIds.put(R.id.text_group_chat_time, 12);
        sViewsWithIds.put(R.id.typing_rl, 13);
        sViewsWithIds.put(R.id.typing_temp_view, 14);
        sViewsWithIds.put(R.id.typing_image_group_chat_profile, 15);
        sViewsWithIds.put(R.id.typing_card_group_message_layout, 16);
        sViewsWithIds.put(R.id.typing_card_group_chat_message, 17);
        sViewsWithIds.put(R.id.typing_tail_iv, 18);
        sViewsWithIds.put(R.id.typing_text_group_chat_message, 19);
    }

    public NewMessageCenterGeneralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private NewMessageCenterGeneralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable object is tracked, which is why onFieldChange
        // always returns false. Slot 1 is an included date layout: if no view was found there,
        // null is passed rather than calling NewMessageDateBinding.bind, which throws on a missing
        // chip.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , bindings[1] != null ? NewMessageDateBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the root view's tag, then setRootTag attaches this binding to the root.
        this.newMessageCenterGeneralLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, so the flags
        // become 0x2 and the first executeBindings is scheduled.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.cm, and false for any other id. A value that is not a
        // CounselingMessage makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.cm == variableId) {
            setCm((com.synorio.maca_android_sdk.common.CounselingMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCm(@Nullable com.synorio.maca_android_sdk.common.CounselingMessage Cm) {
        // Only stores the message for getCm; it sets no dirty bit and requests no rebind, so no
        // view changes.
        this.mCm = Cm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No bound expressions; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
