/*
 * Binds the NewMessageCenterMeBinding views in the same way, with 16 ids in the table and a
 * 17-slot array, slot 0 being the root. Construction casts the slots into the superclass, wraps
 * slot 1 in NewMessageDateBinding if present, tags the root, and leaves mDirtyFlags at 0x2 with a
 * rebind requested. Because nothing is bound, executeBindings only clears the flags, and setCm
 * only stores the message.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;

public class NewMessageCenterMeBindingImpl extends NewMessageCenterMeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot order differs from the general-message table. For example, tail_iv is slot 8
        // here, so each index must be checked against the cast that reads it in the constructor
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_group_chat_info, 1);
        sViewsWithIds.put(R.id.message_rl, 2);
        sViewsWithIds.put(R.id.temp_view, 3);
        sViewsWithIds.put(R.id.card_group_chat_message, 4);
        sViewsWithIds.put(R.id.group_chat_state_layout, 5);
        sViewsWithIds.put(R.id.text_group_chat_read_count, 6);
        sViewsWithIds.put(R.id.text_group_chat_time, 7);
        sViewsWithIds.put(R.id.tail_iv, 8);
        sViewsWithIds.put(R.id.text_group_chat_message, 9);
        sViewsWithIds.put(R.id.typing_rl, 10);
        sViewsWithIds.put(R.id.typing_temp_view, 11);
        sViewsWithIds.put(R.id.typing_image_group_chat_profile, 12);
        sViewsWithIds.put(R.id.typing_card_group_message_layout, 13);
        sViewsWithIds.put(R.id.typing_card_group_chat_message, 14);
        sViewsWithIds.put(R.id.typing_tail_iv, 15);
        sViewsWithIds.put(R.id.typing_text_group_chat_message, 16);
    }

    public NewMessageCenterMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private NewMessageCenterMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. For example,
        // cardGroupChatMessage comes first and takes slot 4 as a LinearLayout, and a view of
        // another type there throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , bindings[1] != null ? NewMessageDateBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[16]
            );
        this.newMessageCenterMeLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags already holds its all-ones initial value here; invalidateAll narrows it to
        // 0x2, so hasPendingBindings reports true until executeBindings has run.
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
        // Only BR.cm is accepted; any other id returns false and leaves the binding unchanged.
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
        // Stores the message for getCm without marking anything dirty, so no rebind follows.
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
