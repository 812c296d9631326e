/*
 * Binds an inflated layout to the fields of NewMessageSystemBinding. A static table maps view ids
 * to slots of a 24-entry array, and the library fills that array from the view tree. The private
 * constructor then casts each slot, or wraps an included button or date layout in its own binding,
 * and passes the results to the superclass. The cm variable is only stored, and executeBindings
 * writes to no view. The only changing state is mDirtyFlags, which invalidateAll raises and
 * executeBindings clears, both under the instance lock.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;

public class NewMessageSystemBindingImpl extends NewMessageSystemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are not listed here: mapBindings fills them from the layout's binding tags
        // and fills slots 3 to 23 by id, so every slot number must stay below the 24 passed to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_group_chat_info, 3);
        sViewsWithIds.put(R.id.first_system_button, 4);
        sViewsWithIds.put(R.id.second_system_button, 5);
        sViewsWithIds.put(R.id.third_system_button, 6);
        sViewsWithIds.put(R.id.reserve_again_button, 7);
        sViewsWithIds.put(R.id.system_layout, 8);
        sViewsWithIds.put(R.id.system_text_view, 9);
        sViewsWithIds.put(R.id.psy_share_layout, 10);
        sViewsWithIds.put(R.id.psy_share_refuse_text_view, 11);
        sViewsWithIds.put(R.id.psy_share_accept_text_view, 12);
        sViewsWithIds.put(R.id.session_iv, 13);
        sViewsWithIds.put(R.id.session_day_text_view, 14);
        sViewsWithIds.put(R.id.session_time_text_view, 15);
        sViewsWithIds.put(R.id.blind_layout, 16);
        sViewsWithIds.put(R.id.typing_rl, 17);
        sViewsWithIds.put(R.id.typing_temp_view, 18);
        sViewsWithIds.put(R.id.typing_image_group_chat_profile, 19);
        sViewsWithIds.put(R.id.typing_card_group_message_layout, 20);
        sViewsWithIds.put(R.id.typing_card_group_chat_message, 21);
        sViewsWithIds.put(R.id.typing_tail_iv, 22);
        sViewsWithIds.put(R.id.typing_text_group_chat_message, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2, and zero
     * means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public NewMessageSystemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private NewMessageSystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. Slots 3 to 7 are included layouts, each
        // wrapped by its own bind when the view was found and passed as null otherwise.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[16]
            , bindings[4] != null ? com.synorio.maca_android_sdk.databinding.NewMessageSystemButtonBinding.bind((android.view.View) bindings[4]) : null
            , bindings[3] != null ? com.synorio.maca_android_sdk.databinding.NewMessageDateBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , bindings[7] != null ? com.synorio.maca_android_sdk.databinding.NewMessageSystemButtonBinding.bind((android.view.View) bindings[7]) : null
            , bindings[5] != null ? com.synorio.maca_android_sdk.databinding.NewMessageSystemButtonBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , bindings[6] != null ? com.synorio.maca_android_sdk.databinding.NewMessageSystemButtonBinding.bind((android.view.View) bindings[6]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[23]
            );
        // Slot 1 stays in this class. Its tag, and the tags of the two superclass views below, are
        // cleared after mapping, and setRootTag then stores this binding on the root.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.newMessageSystemLayout.setTag(null);
        this.sessionLayout.setTag(null);
        setRootTag(root);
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
        // Only BR.cm is accepted; other ids return false with no effect, and a cm value that is
        // not a CounselingMessage fails the cast.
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
        // Stores the reference only; no flag is set and no rebind is requested.
        this.mCm = Cm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as the superclass was given zero observed fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass: no view is written from cm.
            mDirtyFlags = 0;
        }
    }
}
