/*
 * Binds the view tree of one general message row to the typed fields of NewMessageGeneralBinding.
 * The public constructor calls mapBindings, which walks the root and fills a 20-slot array using
 * the id-to-slot table built in the static block. The private constructor then passes each slot,
 * cast to its widget type, to the superclass. The cm variable is stored through setVariable or
 * setCm, but executeBindings only clears mDirtyFlags, so no view is filled from it here.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;

@SuppressWarnings("unchecked")
public class NewMessageGeneralBindingImpl extends NewMessageGeneralBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is not listed
        // because it holds the root, which the constructor passes on as newMessageGeneralLayout.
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

    public NewMessageGeneralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 covers the root in slot 0 plus the highest mapped slot, 19. Adding a view
        // needs both a table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private NewMessageGeneralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, the first
        // argument, cardGroupChatMessage, comes from slot 6. Slot 1 becomes null when that view
        // was not found.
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
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[14]
            , (TextView) bindings[19]
            );
        this.newMessageGeneralLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit. setCm never sets one, so this is the path here that leaves
                // bindings pending until executeBindings resets them to zero.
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
        // Any id other than BR.cm returns false, so the caller knows the variable was not taken. A
        // value of the wrong type makes the cast throw ClassCastException.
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
        // Only stores the message: no dirty bit is set and no rebind is requested.
        this.mCm = Cm;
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
