/*
 * Binds the reservation-complete bottom sheet layout, which has a LinearLayout root holding five
 * TextViews and a ComposeView. The public constructor resolves these views in one pass over the
 * view tree and hands them to the superclass as typed fields. The only variable it accepts is the
 * ReservationCompleteBottomSheet stored by setView. executeBindings writes nothing to the views
 * and only clears the dirty flags that invalidateAll sets, so hasPendingBindings is true from
 * construction until the first executeBindings.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;

public class BottomSheetReservationCompleteBindingImpl extends BottomSheetReservationCompleteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
        // is why mapBindings is sized 7 for these six ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.reserve_time_tv, 2);
        sViewsWithIds.put(R.id.content_tv, 3);
        sViewsWithIds.put(R.id.caution1_tv, 4);
        sViewsWithIds.put(R.id.caution2_tv, 5);
        sViewsWithIds.put(R.id.confirm_btn, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public BottomSheetReservationCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetReservationCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // confirm_btn is put at slot 6 above and arrives as the third view argument, cast to
        // ComposeView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read, after which setRootTag marks the root with
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the null flag in the mapping below, and replaces the all-ones
                // start value; any nonzero value makes hasPendingBindings return true.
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
        // Any other id leaves the binding unchanged and returns false; a value of the wrong type
        // for BR.view fails the cast with ClassCastException.
        if (BR.view == variableId) {
            setView((com.synorio.maca_android_sdk.ui.view.findpro.view.ReservationCompleteBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.synorio.maca_android_sdk.ui.view.findpro.view.ReservationCompleteBottomSheet View) {
        // Stores the value without changing mDirtyFlags or calling requestRebind.
        this.mView = View;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view, so after this hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
