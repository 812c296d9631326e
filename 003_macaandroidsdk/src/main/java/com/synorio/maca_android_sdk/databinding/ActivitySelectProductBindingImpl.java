/*
 * Connects a layout whose root LinearLayout contains an included banner binding, a ComposeView and
 * a FrameLayout to a view model. The constructor maps the views into a four-slot array, hands them
 * to the parent class, tags the root and marks everything dirty. Invalidation, pending-binding
 * checks, lifecycle owners and execution are all passed on to the included banner binding.
 * Execution clears the dirty flags and then runs the banner's bindings; the stored view model is
 * not read there.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;

public class ActivitySelectProductBindingImpl extends ActivitySelectProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 4 matches the four binding slots used by mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The banner layout is included under the root view (slot 0) and gets binding slot 1, so
        // mapBindings stores its binding object rather than a plain view at bindings[1].
        sIncludes.setIncludes(0, 
            new String[] {"eap_line_banner"},
            new int[] {1},
            new int[] {com.synorio.maca_android_sdk.R.layout.eap_line_banner});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids get fixed slots: the ComposeView goes to 2 and the FrameLayout to 3,
        // which is the order the private constructor reads them back.
        sViewsWithIds.put(R.id.top_nav_cv, 2);
        sViewsWithIds.put(R.id.main_container, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectProductBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySelectProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included banner binding, which is
        // the case onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.synorio.maca_android_sdk.databinding.EapLineBannerBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2, the catch-all bit, and then invalidates the banner too, so
                // both layers rebind on the next pass.
                mDirtyFlags = 0x4L;
        }
        eapLineBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included banner also counts, even when this binding's own flags are
        // zero.
        if (eapLineBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is accepted; any other id returns false, so callers can tell that the
        // variable does not belong to this layout.
        if (BR.vm == variableId) {
            setVm((com.synorio.maca_android_sdk.ui.view.findpro.viewModel.SelectProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.synorio.maca_android_sdk.ui.view.findpro.viewModel.SelectProductViewModel Vm) {
        // Stores the view model without setting a dirty bit or requesting a rebind.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included banner so its lifecycle-aware observations follow
        // this screen.
        eapLineBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEapLineBanner((com.synorio.maca_android_sdk.databinding.EapLineBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEapLineBanner(com.synorio.maca_android_sdk.databinding.EapLineBannerBinding EapLineBanner, int fieldId) {
        // Only a change to the whole banner binding (BR._all) sets flag 0 and reports a change;
        // any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the banner binds, so an invalidation that
            // arrives during binding is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(eapLineBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eapLineBanner
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
