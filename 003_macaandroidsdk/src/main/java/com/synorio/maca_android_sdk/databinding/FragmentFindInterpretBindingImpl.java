/*
 * Connects the interpretation list layout to a FindInterpretViewModel and keeps two views in step
 * with its isLoading LiveData. setVm stores the model and marks flag 0x2, a change in the observed
 * LiveData arrives through onFieldChange and marks 0x1, and invalidateAll marks 0x4. Each of these
 * requests a rebind. When executeBindings sees any of the three bits, it rereads vm.isLoading,
 * re-registers the observer and passes the unboxed value to isVisibility for loadingBar and
 * phraseLl. mDirtyFlags, guarded by this object's monitor, is the state shared between the setters
 * and the binding pass.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;

/**
 * Binds the interpretation list to its FindInterpretViewModel: the loading bar and the phrase
 * shown while loading follow vm.isLoading.
 */
public class FragmentFindInterpretBindingImpl extends FragmentFindInterpretBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are absent here because loadingBar and phraseLl carry expressions and are
        // found by their binding tags rather than by id; slot 10 holds the included phrase layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_layout, 3);
        sViewsWithIds.put(R.id.find_counselor_rv, 4);
        sViewsWithIds.put(R.id.find_counselor_text, 5);
        sViewsWithIds.put(R.id.find_pro_banner_count_tv, 6);
        sViewsWithIds.put(R.id.find_pro_banner_layout, 7);
        sViewsWithIds.put(R.id.find_pro_banner_vp, 8);
        sViewsWithIds.put(R.id.nested_scroll_view, 9);
        sViewsWithIds.put(R.id.phrase_layout, 10);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFindInterpretBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0, the two bound views at 1 and 2, and the nine ids at 3 to
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFindInterpretBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observer slot 0, which vm.isLoading uses; an absent included
        // phrase_layout yields null instead of a failed bind.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (bindings[10] != null) ? com.synorio.maca_android_sdk.databinding.PhraseLayoutBinding.bind((android.view.View) bindings[10]) : null
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            );
        // loadingBar and phraseLl have their binding tags cleared once mapBindings has located
        // them; the root is handled the same way just below.
        this.loadingBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phraseLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it is enough on its own for executeBindings, whose
                // mask 0x7 covers all three flags.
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
        // Any id other than BR.vm returns false, so a caller setting an unknown variable can
        // detect it.
        if (BR.vm == variableId) {
            setVm((com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindInterpretViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindInterpretViewModel Vm) {
        // The model is stored before the flag is set, so the pass that the flag triggers reads the
        // new model; a null model is allowed and leads to a false visibility flag.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged updates anything bound to this binding's vm property, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings; no other slot exists, so
        // any other id returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> vmIsLoading, int fieldId) {
        // Only a whole-value change (BR._all) marks 0x1; returning true tells the base class to
        // schedule a rebind.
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change flagged while views are
            // being updated sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindInterpretViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsLoading = null;
        java.lang.Boolean vmIsLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue = false;

        // Example: after setVm only 0x2 is set, and 0x2 & 0x7 = 0x2, which is nonzero, so the
        // block runs; 0x1 alone or 0x4 alone pass the same way.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (vm != null) {
                        // read vm.isLoading
                        vmIsLoading = vm.isLoading();
                    }
                    // Registering on every pass moves the observer to the LiveData of the current
                    // model; a null model or null LiveData clears slot 0, so the old LiveData no
                    // longer triggers rebinds. LiveData is observed only while a lifecycle owner
                    // is set on the binding.
                    updateLiveDataRegistration(0, vmIsLoading);

                    // A null model or LiveData leaves the value null, and safeUnbox turns null
                    // into false, so both views get false before any data arrives.
                    if (vmIsLoading != null) {
                        // read vm.isLoading.getValue()
                        vmIsLoadingGetValue = vmIsLoading.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoadingGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // api target 1
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isVisibility(this.loadingBar, androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue);
            // phraseLl receives the same flag as loadingBar, so both follow isLoading together;
            // what the flag does to each view is decided by isVisibility.
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isVisibility(this.phraseLl, androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isLoading
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
