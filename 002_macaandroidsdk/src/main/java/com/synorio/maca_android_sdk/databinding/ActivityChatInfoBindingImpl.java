/*
 * Concrete binding for activity_chat_info: it maps the layout's 23 views that have ids into an
 * array and hands them to the parent constructor. It also keeps a bitmask of pending binding work.
 * sViewsWithIds tells mapBindings which array slot each view id fills. The private constructor
 * then reads the slots back in the parameter order the parent expects. Setting the view model only
 * stores it and no expression here reads it, so executeBindings just clears the dirty flags.
 * mDirtyFlags is read and written inside synchronized(this) blocks after construction.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.ui.view.counseling.viewModel.ChatInfoViewModel;

public class ActivityChatInfoBindingImpl extends ActivityChatInfoBinding {

    /**
     * Null tells mapBindings that there are no included layouts to resolve.
     */
    @Nullable
    private static ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot in the bindings array. Slot 0 is left for the root,
     * so the ids take slots 1 to 23.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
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
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityChatInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the length of the bindings array: 23 views with ids plus the root at index 0.
        // Adding an id above 23 without raising this count would make mapBindings index past the
        // end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityChatInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unpacks the array by slot number, not by the order of sViewsWithIds. For example,
        // back_button_image_view was put at slot 3, so bindings[3] is cast to ImageView and passed
        // first, because backButtonImageView is the parent's first view parameter. The local field
        // count is 0 because nothing is observed.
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
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag. setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value the field starts with. Any nonzero value makes
                // hasPendingBindings return true, and requestRebind schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.vm, which tells the caller that this layout does
        // not declare the variable. A value of the wrong type for vm throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((ChatInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ChatInfoViewModel Vm) {
        // Stores the model without setting a dirty bit or requesting a rebind, so the views do not
        // change in response.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count is 0), so a field change never leads to a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only work is resetting the flags, which makes hasPendingBindings return false
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
