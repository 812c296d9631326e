/*
 * Binds the counseling paging layout to a CounselingPagingViewModel, and its only expression
 * drives the loading bar from the view model's isLoading LiveData. The constructor maps the view
 * tree into a six-slot array and hands the typed views to the base class. Changes are recorded as
 * bits in mDirtyFlags: setVm sets 0x2, a LiveData change reported through onFieldChange sets 0x1,
 * and invalidateAll sets 0x4. Each of these requests a rebind, and executeBindings later takes and
 * clears the flags under the same lock.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;

public class FragmentCounselingPagingBindingImpl extends FragmentCounselingPagingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions get fixed slots 3 to 5 in the bindings array.
        // Slots 0 to 2 hold the root and the two views whose tags the constructor clears.
        sViewsWithIds.put(R.id.phrase_layout, 3);
        sViewsWithIds.put(R.id.counseling_link_recycler_view, 4);
        sViewsWithIds.put(R.id.pro_layout, 5);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Starting at -1L sets every bit, so the binding counts as pending even before invalidateAll
     * replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;
    public FragmentCounselingPagingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size: the highest slot, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCounselingPagingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the isLoading LiveData in slot 0. If slot
        // 3 is empty, phraseLayout is passed as null instead of binding the included layout.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (bindings[3] != null) ? com.synorio.maca_android_sdk.databinding.PhraseLayoutBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            );
        this.loadingBar.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.phraseLl.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings reads the view model even if setVm
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only BR.vm is accepted. Any other id leaves the binding unchanged and returns false.
        if (BR.vm == variableId) {
            setVm((com.synorio.maca_android_sdk.ui.view.counseling.viewModel.CounselingPagingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.synorio.maca_android_sdk.ui.view.counseling.viewModel.CounselingPagingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot that executeBindings registers with
        // updateLiveDataRegistration(0, ...). Any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Other field ids are ignored.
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
        long dirtyFlags = 0;
        // The flags are copied and cleared together. A change that arrives while bindings run sets
        // fresh bits and asks for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsLoading = null;
        com.synorio.maca_android_sdk.ui.view.counseling.viewModel.CounselingPagingViewModel vm = mVm;

        // The mask 0x7 covers all three bits, so a new view model, a LiveData change or a full
        // invalidation each reread vm.isLoading.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.isLoading
                    vmIsLoading = vm.isLoading();
                }
                // This runs even when vmIsLoading is null, which drops observation of an earlier
                // LiveData when the view model is cleared or replaced.
                updateLiveDataRegistration(0, vmIsLoading);


                if (vmIsLoading != null) {
                    // read vm.isLoading.getValue()
                    vmIsLoadingGetValue = vmIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoading.getValue())
                vmIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isVisibility(this.loadingBar, vmIsLoadingGetValue);
        }
    }
}
