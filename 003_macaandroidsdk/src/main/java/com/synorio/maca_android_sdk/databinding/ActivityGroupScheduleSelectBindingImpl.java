/*
 * Binds the group schedule selection layout and keeps the loading block in step with the view
 * model's isLoading LiveData. Calling setVm and a change in that LiveData each set a dirty bit and
 * schedule a rebind. executeBindings then snapshots and clears the bits, reads vm.isLoading again,
 * registers it in observed slot 0, and passes the unboxed value with loadingBlockLl to
 * isVisibility. During construction, the two included layouts are wrapped in their own bindings.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;

public class ActivityGroupScheduleSelectBindingImpl extends ActivityGroupScheduleSelectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 3 and 4 belong to included layouts, which the constructor turns into
        // ToolbarTopSubBinding and PhraseLayoutBinding instead of plain views.
        sViewsWithIds.put(R.id.toolbar_top_sub, 3);
        sViewsWithIds.put(R.id.phrase_layout, 4);
        sViewsWithIds.put(R.id.description_ll, 5);
        sViewsWithIds.put(R.id.description_tv, 6);
        sViewsWithIds.put(R.id.container_nsv, 7);
        sViewsWithIds.put(R.id.group_schedule_rv, 8);
        sViewsWithIds.put(R.id.choice_layout, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.select_layout, 11);
        // 12 is the highest index, so mapBindings is asked for 13 slots; slots 0 to 2 (root,
        // ConstraintLayout, loadingBlockLl) are not in this table.
        sViewsWithIds.put(R.id.select_text_view, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityGroupScheduleSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityGroupScheduleSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed local field, slot 0, which executeBindings fills with
        // vm.isLoading.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (bindings[4] != null) ? com.synorio.maca_android_sdk.databinding.PhraseLayoutBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (bindings[3] != null) ? com.synorio.maca_android_sdk.databinding.ToolbarTopSubBinding.bind((android.view.View) bindings[3]) : null
            );
        // Tags are cleared on the three views read from slots 0 to 2 once mapping has found them.
        this.loadingBlockLl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves only flag 2 set, which still passes the 0x7 test in executeBindings, so the first
        // pass runs even before setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites earlier flags with flag 2 alone; one bit is enough because
                // executeBindings tests all three bits together.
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
        if (BR.vm == variableId) {
            setVm((com.synorio.maca_android_sdk.ui.view.findpro.viewModel.GroupScheduleSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.synorio.maca_android_sdk.ui.view.findpro.viewModel.GroupScheduleSelectViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORs in the vm bit so that a pending isLoading bit is kept.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's vm property before scheduling the rebind.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; slot 0 is the only one
        // used, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        // Only a whole-value change of the LiveData (BR._all) marks the binding dirty; any other
        // field id is ignored and returns false.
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
        // Snapshot and clear under the lock, so a change that arrives during this pass sets a
        // fresh bit and is handled by the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsLoading = null;
        boolean javaLangObjectNullVmJavaLangBooleanFalse = false;
        java.lang.Boolean vmIsLoadingGetValue = null;
        com.synorio.maca_android_sdk.ui.view.findpro.viewModel.GroupScheduleSelectViewModel vm = mVm;

        // 0x7 covers all three flags, so any of them leads to the same full read; for example,
        // dirtyFlags 0x1 from a LiveData change gives 0x1 & 0x7 = 1.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.isLoading
                    vmIsLoading = vm.isLoading();
                }
                // With a null vm this passes null, which drops any observer on the previous
                // LiveData; observing a new LiveData only takes effect once the binding has a
                // lifecycle owner.
                updateLiveDataRegistration(0, vmIsLoading);


                // A null vm, a null LiveData or a LiveData with no value all leave
                // vmIsLoadingGetValue null, and safeUnbox turns that into false.
                if (vmIsLoading != null) {
                    // read vm.isLoading.getValue()
                    vmIsLoadingGetValue = vmIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoading.getValue())
                javaLangObjectNullVmJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Repeats the 0x7 test, so isVisibility gets the value on every pass that read it, and
            // gets false whenever the loading state is unknown.
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isVisibility(this.loadingBlockLl, javaLangObjectNullVmJavaLangBooleanFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isLoading
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
