/*
 * Finds each view of activity_chat_info once and hands them to ActivityChatInfoBinding. A static
 * table maps view ids to slots in an array filled by mapBindings. The private constructor casts
 * each slot to its field type, tags the root and schedules a first rebind. A dirty-flag field
 * guarded by synchronizing on this records pending work: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it. No expressions are bound, so a rebind only resets the
 * flags.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;

public class ActivityChatInfoBindingImpl extends ActivityChatInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and ids fill slots 1 to 26, giving the 27 slots used below; for
        // example R.id.toolbar maps to 1, so bindings[1] becomes the toolbar field. This table,
        // the 27 and the constructor casts must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back_button_layout, 2);
        sViewsWithIds.put(R.id.back_button_image_view, 3);
        sViewsWithIds.put(R.id.title_text_view, 4);
        sViewsWithIds.put(R.id.chat_room_drawer, 5);
        sViewsWithIds.put(R.id.chat_drawer_questionnaire_schedule_layout, 6);
        sViewsWithIds.put(R.id.questionnaire_layout, 7);
        sViewsWithIds.put(R.id.nickname_text_view, 8);
        sViewsWithIds.put(R.id.questionnaire_status_text_view, 9);
        sViewsWithIds.put(R.id.result_layout, 10);
        sViewsWithIds.put(R.id.result_text_view, 11);
        sViewsWithIds.put(R.id.result_more_text_view, 12);
        sViewsWithIds.put(R.id.interpret_result_layout, 13);
        sViewsWithIds.put(R.id.interpret_result_text_view, 14);
        sViewsWithIds.put(R.id.interpret_result_more_text_view, 15);
        sViewsWithIds.put(R.id.report_layout, 16);
        sViewsWithIds.put(R.id.report_text_view, 17);
        sViewsWithIds.put(R.id.report_more_text_view, 18);
        sViewsWithIds.put(R.id.voucher_layout, 19);
        sViewsWithIds.put(R.id.voucher_text_view, 20);
        sViewsWithIds.put(R.id.voucher_more_text_view, 21);
        sViewsWithIds.put(R.id.result_layout2, 22);
        sViewsWithIds.put(R.id.result_text_view2, 23);
        sViewsWithIds.put(R.id.result_more_text_view2, 24);
        sViewsWithIds.put(R.id.refund_layout, 25);
        sViewsWithIds.put(R.id.service_info_layout, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityChatInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and puts each view whose id is in the table into
        // its slot, with the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityChatInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked; for example bindings[3]
        // (back_button_image_view) becomes backButtonImageView, the first view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x2 is the only bit set here, and any non-zero value
                // makes hasPendingBindings report true.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false, telling the caller the variable is
        // not part of this layout.
        if (BR.vm == variableId) {
            setVm((com.synorio.maca_android_sdk.ui.view.counseling.viewModel.ChatInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.synorio.maca_android_sdk.ui.view.counseling.viewModel.ChatInfoViewModel Vm) {
        // Only stores the reference: no flag is set and no rebind is requested, so this call does
        // not refresh any view.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view reads the view model, so running the bindings only clears the pending flags.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
