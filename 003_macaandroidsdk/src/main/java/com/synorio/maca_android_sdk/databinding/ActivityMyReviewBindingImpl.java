/*
 * Concrete binding for activity_my_review. Its root view is the ComposeView itself, so no id table
 * is needed and mapBindings fills a single slot. A view model arrives through setVm, directly or
 * via setVariable with BR.vm, and is kept in mVm. executeBindings does not read mVm and only
 * clears the dirty flags. The constructor ends with invalidateAll, so hasPendingBindings is true
 * until the first executeBindings.
 */
package com.synorio.maca_android_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.BR;

public class ActivityMyReviewBindingImpl extends ActivityMyReviewBinding  {

    @Nullable
    private static ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static SparseIntArray sViewsWithIds;

    public ActivityMyReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null and the size is 1, because slot 0, the root, is the only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityMyReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ComposeView in slot 0 is both the root and myReviewCv. The 0 means no fields are
        // observed.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[0]
            );
        this.myReviewCv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 rather than 0x1, so this layout uses a different flag bit from the
                // other bindings. Any nonzero value keeps hasPendingBindings true.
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
        // Only the BR.vm id is accepted. The cast throws ClassCastException if the value is not a
        // MyReviewViewModel. Any other id leaves state unchanged and returns false.
        if (BR.vm == variableId) {
            setVm((com.synorio.maca_android_sdk.ui.view.main.viewModel.MyReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.synorio.maca_android_sdk.ui.view.main.viewModel.MyReviewViewModel Vm) {
        // Only stores the reference. No dirty bit is set and no rebind is requested here.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expression reads mVm, so a rebind only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
