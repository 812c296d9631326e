/*
 * Concrete binding for the new_message_system_center_general layout. A static table maps 26 view
 * ids to array slots 1 to 26, mapBindings fills a 27-entry array from the inflated tree, and the
 * private constructor casts each slot into the matching superclass field. Slot 1 holds an included
 * date layout and is wrapped in NewMessageDateBinding. The cm variable is only stored, and
 * executeBindings clears mDirtyFlags without writing to any view. The flag is read and written
 * under the instance lock.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;

public class NewMessageSystemCenterGeneralBindingImpl extends NewMessageSystemCenterGeneralBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the included date layout is found by its root id in sViewsWithIds instead.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is left out of the table because it is the root view, taken from its tag; each
        // id's slot is the index used in the constructor below, and all must stay under 27.
        sViewsWithIds.put(R.id.layout_group_chat_info, 1);
        sViewsWithIds.put(R.id.message_rl, 2);
        sViewsWithIds.put(R.id.temp_view, 3);
        sViewsWithIds.put(R.id.image_group_chat_profile, 4);
        sViewsWithIds.put(R.id.card_group_message_layout, 5);
        sViewsWithIds.put(R.id.direct_call_image_view, 6);
        sViewsWithIds.put(R.id.content_text_view, 7);
        sViewsWithIds.put(R.id.divide_view, 8);
        sViewsWithIds.put(R.id.session_layout, 9);
        sViewsWithIds.put(R.id.session_iv, 10);
        sViewsWithIds.put(R.id.session_day_text_view, 11);
        sViewsWithIds.put(R.id.session_time_text_view, 12);
        sViewsWithIds.put(R.id.check_permission_cv, 13);
        sViewsWithIds.put(R.id.check_permission_layout, 14);
        sViewsWithIds.put(R.id.system_button_tv, 15);
        sViewsWithIds.put(R.id.group_chat_state_layout, 16);
        sViewsWithIds.put(R.id.group_chat_read_iv, 17);
        sViewsWithIds.put(R.id.text_group_chat_read_count, 18);
        sViewsWithIds.put(R.id.text_group_chat_time, 19);
        sViewsWithIds.put(R.id.typing_rl, 20);
        sViewsWithIds.put(R.id.typing_temp_view, 21);
        sViewsWithIds.put(R.id.typing_image_group_chat_profile, 22);
        sViewsWithIds.put(R.id.typing_card_group_message_layout, 23);
        sViewsWithIds.put(R.id.typing_card_group_chat_message, 24);
        sViewsWithIds.put(R.id.typing_tail_iv, 25);
        sViewsWithIds.put(R.id.typing_text_group_chat_message, 26);
    }
    /**
     * Every bit set at creation; the constructor's invalidateAll replaces this with 0x2 before the
     * first use.
     */
    private long mDirtyFlags = -1L;

    public NewMessageSystemCenterGeneralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private NewMessageSystemCenterGeneralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, the twelfth view argument,
        // bindings[0], is the root RelativeLayout stored as newMessageSystemCenterGeneralLayout,
        // and slot 1 becomes null if no view with layout_group_chat_info was found.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , bindings[1] != null ? com.synorio.maca_android_sdk.databinding.NewMessageDateBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the tag read by mapBindings; setRootTag then stores this binding on the root, and
        // invalidateAll schedules the first pass.
        this.newMessageSystemCenterGeneralLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Raises the single flag bit in use; hasPendingBindings then reports true until
                // executeBindings runs.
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
        // Any id other than BR.cm returns false and leaves the binding unchanged.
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
        // Stores the reference only, without setting a flag or requesting a rebind.
        this.mCm = Cm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the superclass got a count of 0), so no change ever marks the
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
