/*
 * Builds the concrete binding for new_message_system_center_me. A static table maps view ids to
 * slots in an array that mapBindings fills from the inflated tree, and the private constructor
 * casts each slot into the matching parent field. A single long of dirty flags is guarded by
 * synchronized(this): invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero. The cm variable is stored, but
 * executeBindings writes nothing to the views.
 */
package com.synorio.maca_android_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;

public class NewMessageSystemCenterMeBindingImpl extends NewMessageSystemCenterMeBinding  {

    /**
     * Null because no layout is declared through the include table; the date layout is reached
     * through its id instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array. The indices must be unique and smaller
     * than the count passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_group_chat_info, 1);
        sViewsWithIds.put(R.id.message_rl, 2);
        sViewsWithIds.put(R.id.temp_view, 3);
        sViewsWithIds.put(R.id.card_group_chat_message, 4);
        sViewsWithIds.put(R.id.group_chat_state_layout, 5);
        sViewsWithIds.put(R.id.text_group_chat_read_count, 6);
        sViewsWithIds.put(R.id.text_group_chat_time, 7);
        sViewsWithIds.put(R.id.content_text_view, 8);
        sViewsWithIds.put(R.id.session_layout, 9);
        sViewsWithIds.put(R.id.session_iv, 10);
        sViewsWithIds.put(R.id.session_day_text_view, 11);
        sViewsWithIds.put(R.id.session_time_text_view, 12);
        sViewsWithIds.put(R.id.system_button_tv, 13);
        sViewsWithIds.put(R.id.typing_rl, 14);
        sViewsWithIds.put(R.id.typing_temp_view, 15);
        sViewsWithIds.put(R.id.typing_image_group_chat_profile, 16);
        sViewsWithIds.put(R.id.typing_card_group_message_layout, 17);
        sViewsWithIds.put(R.id.typing_card_group_chat_message, 18);
        sViewsWithIds.put(R.id.typing_tail_iv, 19);
        sViewsWithIds.put(R.id.typing_text_group_chat_message, 20);
    }

    public NewMessageSystemCenterMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 21: index 0 holds the root and indices 1 to 20 hold the ids in the
        // table above. Adding an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private NewMessageSystemCenterMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local observable field count. Each index must match the id table, so
        // card_group_chat_message is index 4 and typing_text_group_chat_message is index 20, and
        // the order must follow the parent constructor.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (bindings[1] != null) ? com.synorio.maca_android_sdk.databinding.NewMessageDateBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tag the layout placed on the root view, then setRootTag attaches this binding
        // to root so that later lookups on that view find it.
        this.newMessageSystemCenterMeLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value the flag field starts with by a single bit, and schedules
        // the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is one flag bit. Any non-zero value makes hasPendingBindings report true
                // until executeBindings runs.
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
        // Any id other than BR.cm returns false, which tells the caller that the variable does not
        // belong to this layout.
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
        // Only stores the reference; it sets no dirty flag and requests no rebind.
        this.mCm = Cm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change is never reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock ends the pending state; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
