/*
 * Concrete binding for bottom_sheet_my_product: it resolves the refund TextView and the
 * LinearLayout root through an id table, tags the root with the binding, and accepts the view
 * variable through setVariable or setView. Its binding pass has no expressions to evaluate, so
 * executeBindings only clears the dirty flags.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;

@SuppressWarnings("unchecked")
public class BottomSheetMyProductBindingImpl extends BottomSheetMyProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The refund TextView goes to slot 1; slot 0 is the root, hence the array size 2 below.
        sViewsWithIds.put(R.id.refund_tv, 1);
    }
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public BottomSheetMyProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BottomSheetMyProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Raises bit 0x2 only; setView never touches the flags, so this is the sole source
                // of a pending rebind after construction.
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
        // Matching BR.view routes the value through setView; any other id returns false so the
        // caller knows the variable does not belong to this layout.
        if (BR.view == variableId) {
            setView((com.synorio.maca_android_sdk.ui.view.main.view.MyProductBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.synorio.maca_android_sdk.ui.view.main.view.MyProductBottomSheet View) {
        // Stores the reference only; it neither marks a dirty bit nor calls requestRebind, so no
        // view refresh follows.
        this.mView = View;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
