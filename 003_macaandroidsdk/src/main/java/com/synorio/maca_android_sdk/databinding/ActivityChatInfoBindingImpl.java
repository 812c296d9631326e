/*
 * Concrete binding for activity_chat_info. A static table gives each view with an id a slot
 * number, and mapBindings fills a 26-slot array from the inflated tree. The private constructor
 * then casts those slots into the base class's typed fields. The only variable is the view model,
 * which setVariable accepts under BR.vm and setVm stores; no binding expression reads it, so
 * executeBindings just clears the dirty flags.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;

public class ActivityChatInfoBindingImpl extends ActivityChatInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so ids run
     * from 1 to 25.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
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
        sViewsWithIds.put(R.id.counsel_status_layout, 19);
        sViewsWithIds.put(R.id.counsel_status_loading_bar_layout, 20);
        sViewsWithIds.put(R.id.result_layout2, 21);
        sViewsWithIds.put(R.id.result_text_view2, 22);
        sViewsWithIds.put(R.id.result_more_text_view2, 23);
        sViewsWithIds.put(R.id.refund_layout, 24);
        sViewsWithIds.put(R.id.service_info_layout, 25);
    }
    /**
     * The root RelativeLayout, taken from slot 0; it has no entry in the id table.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Dirty bits guarded by this object's monitor; -1 marks everything dirty until invalidateAll
     * sets the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityChatInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size: the root plus the 25 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityChatInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // back_button_image_view was put at slot 3, so bindings[3] is cast to ImageView and
        // becomes backButtonImageView. If the table, a cast and a parameter position disagree, a
        // view lands in the wrong field or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the binding requests its first rebind only after every field is set.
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
        // Only the vm variable is recognised; any other id returns false, so callers can tell it
        // was not applied.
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
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field change callbacks never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
