/*
 * setVm stores the model, marks the vm flag and requests a rebind; executeBindings then reads each
 * LiveData whose own flag, the vm flag or the null flag is set, re-registers an observer on it,
 * unboxes the value and applies a binding adapter. A LiveData change reaches onFieldChange, which
 * marks only that field's flag, so the following pass updates one view. mDirtyFlags is the state
 * these paths share, and each access holds the lock on this. The layout has no click callbacks.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;

/**
 * Binds the instant counseling screen to its InstantProViewModel: the counselor and coach
 * check marks follow vm.isCounselor and vm.isCoach, and the loading cover follows vm.isLoading.
 */
public class ActivityInstantProBindingImpl extends ActivityInstantProBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views only get slots 4 to 18; slots 1 to 3 hold the counselor check, coach check
        // and loading cover that receive values, and slot 0 is the root.
        sViewsWithIds.put(R.id.back_button_image_view, 4);
        sViewsWithIds.put(R.id.back_button_layout, 5);
        sViewsWithIds.put(R.id.cb_ll, 6);
        sViewsWithIds.put(R.id.coach_check_ll, 7);
        sViewsWithIds.put(R.id.counselor_check_ll, 8);
        sViewsWithIds.put(R.id.instant_pro_recycler_view, 9);
        sViewsWithIds.put(R.id.loading_bar, 10);
        sViewsWithIds.put(R.id.phrase_ll, 11);
        sViewsWithIds.put(R.id.phrase_text_view, 12);
        sViewsWithIds.put(R.id.pro_layout, 13);
        sViewsWithIds.put(R.id.recommend_pro_loading_bar, 14);
        sViewsWithIds.put(R.id.recommend_pro_rv, 15);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 16);
        sViewsWithIds.put(R.id.toolbar_layout, 17);
        sViewsWithIds.put(R.id.toolbar_title_text_view, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInstantProBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root, the three bound views and the fifteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityInstantProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed LiveData fields, local ids 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.coachCb.setTag(null);
        this.counselorCb.setTag(null);
        this.loadingBarLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the null flag; the masks 0x19, 0x1a and 0x1c each contain it, so a full
                // invalidate rebinds all three views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than vm returns false and is ignored.
        if (BR.vm == variableId) {
            setVm((com.synorio.maca_android_sdk.ui.view.findpro.viewModel.InstantProViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.synorio.maca_android_sdk.ui.view.findpro.viewModel.InstantProViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in all three masks, so a new model re-reads and re-observes each LiveData.
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding see the vm change, then schedules a pass.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot from updateLiveDataRegistration: 0 isCounselor, 1 isCoach, 2
        // isLoading.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsCounselor((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsCoach((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsCounselor(androidx.lifecycle.LiveData<java.lang.Boolean> vmIsCounselor, int fieldId) {
        // LiveData changes report BR._all; setting 0x1 and returning true schedules a pass that
        // reruns only the counselor check block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCoach(androidx.lifecycle.LiveData<java.lang.Boolean> vmIsCoach, int fieldId) {
        // 0x2 limits the next pass to the coach check.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> vmIsLoading, int fieldId) {
        // 0x4 limits the next pass to the loading cover.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and zeroed together under the lock, so a change arriving mid-pass leaves a flag
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One local model for the whole pass, even if setVm runs in between.
        com.synorio.maca_android_sdk.ui.view.findpro.viewModel.InstantProViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsCounselor = null;
        java.lang.Boolean vmIsCounselorGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsCounselorGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsCoach = null;
        java.lang.Boolean vmIsCoachGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsCoachGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsLoading = null;
        java.lang.Boolean vmIsLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue = false;

        // 0x1f covers all five flags.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is isCounselor 0x1, vm 0x8 and null 0x10; for example setVm alone (0x8) enters
            // all three read blocks.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.isCounselor
                        vmIsCounselor = vm.isCounselor();
                    }
                    // A null model or LiveData registers null, which drops the observer in slot 0
                    // so an earlier model no longer triggers passes.
                    updateLiveDataRegistration(0, vmIsCounselor);

                    // A missing LiveData or a null value stays null here, and safeUnbox turns it
                    // into false.
                    if (vmIsCounselor != null) {
                        // read vm.isCounselor.getValue()
                        vmIsCounselorGetValue = vmIsCounselor.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isCounselor.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsCounselorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsCounselorGetValue);
            }

            // 0x1a is isCoach 0x2, vm and the null flag.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.isCoach
                        vmIsCoach = vm.isCoach();
                    }
                    // Slot 1 holds the coach observer and is replaced or dropped the same way as
                    // slot 0.
                    updateLiveDataRegistration(1, vmIsCoach);

                    // Same null-to-false path as the counselor check, for the coach check.
                    if (vmIsCoach != null) {
                        // read vm.isCoach.getValue()
                        vmIsCoachGetValue = vmIsCoach.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isCoach.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsCoachGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsCoachGetValue);
            }

            // 0x1c is isLoading 0x4, vm and the null flag.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.isLoading
                        vmIsLoading = vm.isLoading();
                    }
                    updateLiveDataRegistration(2, vmIsLoading);

                    if (vmIsLoading != null) {
                        // read vm.isLoading.getValue()
                        vmIsLoadingGetValue = vmIsLoading.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoadingGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // api target 1
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isChecked(this.counselorCb, androidxDatabindingViewDataBindingSafeUnboxVmIsCounselorGetValue);
        }
        // The apply blocks reuse the read masks, so a view is set only in a pass that read its
        // value.
        if ((dirtyFlags & 0x1aL) != 0) {

            // api target 1
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isChecked(this.coachCb, androidxDatabindingViewDataBindingSafeUnboxVmIsCoachGetValue);
        }
        // isVisibility gets false when no model or value is present.
        if ((dirtyFlags & 0x1cL) != 0) {

            // api target 1
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isVisibility(this.loadingBarLayout, androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isCounselor
        flag 1 (0x2L): vm.isCoach
        flag 2 (0x4L): vm.isLoading
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
