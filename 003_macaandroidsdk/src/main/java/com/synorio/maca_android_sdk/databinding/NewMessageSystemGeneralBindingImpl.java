/*
 * Builds the concrete binding for new_message_system_general. A static table gives each view id an
 * index, mapBindings walks the inflated tree into an Object array using that table, and the
 * private constructor casts each slot into the matching parent field. A dirty-flag long, read and
 * written under synchronized(this), records pending work: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings tests it. The stored cm message is
 * never read by executeBindings.
 */
package com.synorio.maca_android_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;

public class NewMessageSystemGeneralBindingImpl extends NewMessageSystemGeneralBinding  {

    /**
     * Null because no layout is declared through the include table; the date layout is found by
     * its id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to an index in the bindings array. Every index must be unique and smaller
     * than 27.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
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

    public NewMessageSystemGeneralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 27: index 0 is the root and indices 1 to 26 come from the table
        // above. Any new id needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private NewMessageSystemGeneralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local observable field count. Each index must match the id table, so
        // check_permission_cv is index 13 and system_button_tv is index 15, and the order must
        // follow the parent constructor.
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
            , (bindings[1] != null) ? com.synorio.maca_android_sdk.databinding.NewMessageDateBinding.bind((android.view.View) bindings[1]) : null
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
        // Clears the tag the layout set on the root view, then setRootTag stores this binding on
        // root so that later lookups on that view return it.
        this.newMessageSystemGeneralLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag value with a single bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is one flag bit. Any non-zero value keeps hasPendingBindings true until
                // executeBindings clears it.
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
        // Any id other than BR.cm returns false, which signals that this layout has no variable
        // with that id.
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
        // With no observable fields tracked, a change is never reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags under the lock ends the pending state; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
