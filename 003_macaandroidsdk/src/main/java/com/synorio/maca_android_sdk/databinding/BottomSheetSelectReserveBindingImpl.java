/*
 * Wires the reserve bottom sheet layout. The constructor maps the root, two text views and two
 * buttons from the inflated tree and passes the four named views to the superclass. setVariable
 * accepts only the view variable and stores the sheet through setView. The dirty flags record only
 * requested rebinds, and executeBindings consumes them without touching any view.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;

/**
 * Holds the sheet as its view variable; no expression reads it, so setting it schedules no
 * rebind.
 */
public class BottomSheetSelectReserveBindingImpl extends BottomSheetSelectReserveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 are the id-mapped views; slot 0 is the root.
        sViewsWithIds.put(R.id.go_to_reserve_schedule_tv, 1);
        sViewsWithIds.put(R.id.later_btn, 2);
        sViewsWithIds.put(R.id.refund_tv, 3);
        sViewsWithIds.put(R.id.reserve_btn, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetSelectReserveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomSheetSelectReserveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields: nothing in this layout is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2, the invalidate-all flag, is set; bit 0x1 for the view variable is
                // not, and executeBindings clears both without testing them.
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
        // Any other id returns false; a non-null value of another type under BR.view throws
        // ClassCastException at this cast.
        if (BR.view == variableId) {
            setView((com.synorio.maca_android_sdk.ui.view.main.view.SelectReserveBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.synorio.maca_android_sdk.ui.view.main.view.SelectReserveBottomSheet View) {
        this.mView = View;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock, so hasPendingBindings returns false after this
            // pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
