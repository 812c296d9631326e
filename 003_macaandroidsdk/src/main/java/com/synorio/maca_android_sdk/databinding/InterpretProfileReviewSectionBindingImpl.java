/*
 * Concrete review section binding. The constructor gathers the layout's views into a nine-slot
 * array, wraps slot 2 in the included button layout's binding, and keeps the FrameLayout root. It
 * then marks itself dirty and schedules a rebind. The dirty flag is set by invalidateAll, read by
 * hasPendingBindings and zeroed by executeBindings, each under a lock on this.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

public class InterpretProfileReviewSectionBindingImpl extends InterpretProfileReviewSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 have no id entry. Slot 0 is the root FrameLayout, and slot 1, the
        // LinearLayout passed as counselorHighlightOrderLl, is collected through its binding tag,
        // which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.counselor_review_order, 2);
        sViewsWithIds.put(R.id.counselor_review_layout, 3);
        sViewsWithIds.put(R.id.counselor_review_total_count_tv, 4);
        sViewsWithIds.put(R.id.reviews_star_rb, 5);
        sViewsWithIds.put(R.id.reviews_star_text_view2, 6);
        sViewsWithIds.put(R.id.counselor_review_cv, 7);
        sViewsWithIds.put(R.id.empty_fs, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public InterpretProfileReviewSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 through 8, the highest being empty_fs at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InterpretProfileReviewSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // When slot 2 is empty the nested binding argument becomes null; otherwise
        // ViewSimpleTextButtonBinding.bind wraps the included view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.synorio.maca_android_sdk.databinding.ViewSimpleTextButtonBinding) (bindings[2] != null ? ViewSimpleTextButtonBinding.bind((android.view.View)bindings[2]) : null)
            , (android.widget.TextView) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The tags used for collection are reset to null, leaving setRootTag to put the binding
        // tag on the root.
        this.counselorHighlightOrderLl.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        return variableSet;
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
