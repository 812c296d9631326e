/*
 * Fills the fields of NewMessageMeBinding from the new_message_me view tree. mapBindings walks the
 * root into a 17-slot array keyed by the static id table, and the private constructor passes each
 * slot to the superclass in its parameter order. The cm variable is stored by setVariable and
 * setCm, but executeBindings only resets mDirtyFlags, so no view reads it. Unlike the general row,
 * this table has no slots for image_group_chat_profile, card_group_message_layout or
 * group_chat_read_iv, which makes it three slots shorter.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;

@SuppressWarnings("unchecked")
public class NewMessageMeBindingImpl extends NewMessageMeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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

    public NewMessageMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers slots 0 to 16: the root in slot 0 plus the 16 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private NewMessageMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters. For example, cardGroupChatMessage
        // comes from slot 4, while the root from slot 0 lands fifth as newMessageMeLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , bindings[1] != null ? NewMessageDateBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[11]
            , (TextView) bindings[16]
            );
        this.newMessageMeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one bit dirty and asks for a rebind; executeBindings later resets the
                // flags to zero.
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
        // Any id but BR.cm returns false and leaves mCm unchanged.
        if (BR.cm == variableId) {
            setCm((com.synorio.maca_android_sdk.common.CounselingMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCm(@Nullable com.synorio.maca_android_sdk.common.CounselingMessage Cm) {
        // Only stores the message; no dirty bit or rebind follows, so the views stay as they are.
        this.mCm = Cm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change is ever handled.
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
