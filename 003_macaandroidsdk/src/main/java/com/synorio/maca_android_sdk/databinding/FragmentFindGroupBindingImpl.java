/*
 * Fills the find-group screen from a FindGroupViewModel. A bitmask records which inputs changed.
 * On each rebind the code reads the view model's isLoading, state and groupList LiveData,
 * re-registers observers on them, and pushes derived values to views: the loading bar, the reset
 * chip, four selection counts, the empty view and the phrase block. LiveData changes reach
 * onFieldChange and set dirty bits; setVm and invalidateAll set their own bits and request a
 * rebind; executeBindings consumes the bits. Six click callbacks send taps back to
 * _internalCallbackOnClick, which calls the view model.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;

/**
 * Each click callback is built with an id from 1 to 6, and that id comes back as sourceId in
 * _internalCallbackOnClick.
 */
public class FragmentFindGroupBindingImpl extends FragmentFindGroupBinding implements com.synorio.maca_android_sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 10 to 17 of the 18-entry array from mapBindings. Slots 0 to 9
        // hold views located without these ids, such as the filter chips and the loading bar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phrase_layout, 10);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 11);
        sViewsWithIds.put(R.id.nested_scroll_view, 12);
        sViewsWithIds.put(R.id.banner_layout, 13);
        sViewsWithIds.put(R.id.find_pro_banner_layout, 14);
        sViewsWithIds.put(R.id.find_pro_banner_vp, 15);
        sViewsWithIds.put(R.id.find_pro_banner_count_tv, 16);
        sViewsWithIds.put(R.id.find_counselor_rv, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView mboundView1;
    @NonNull
    private final com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView mboundView2;
    @NonNull
    private final com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView mboundView3;
    @NonNull
    private final com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView mboundView4;
    @NonNull
    private final com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * The bits mean: 0x1 is isLoading in slot 0, 0x2 is state, 0x4 is groupList, 0x8 is isLoading
     * in slot 3, 0x10 is a replaced vm, and 0x20 is a full invalidate. Bits 0x40 to 0x800 are only
     * ever set on the local copy inside executeBindings. The constructor's invalidateAll
     * overwrites the initial -1.
     */
    private long mDirtyFlags = -1L;

    public FragmentFindGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 matches the highest slot index used below, 17, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentFindGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of LiveData slots used with updateLiveDataRegistration (0 to 3).
        // phraseLayout is bound only when slot 10 holds a view; otherwise null is passed.
        super(bindingComponent, root, 4
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            , (android.widget.ProgressBar) bindings[9]
            , (com.synorio.maca_android_sdk.ui.view.findpro.view.StickyNestedScrollView) bindings[12]
            , (bindings[10] != null) ? com.synorio.maca_android_sdk.databinding.PhraseLayoutBinding.bind((android.view.View) bindings[10]) : null
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            );
        // Clears the tags that mapBindings used to locate these views, which leaves the tags free
        // for other code.
        this.loadingBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.phraseLl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 6);
        // Each callback is created once and is final, so a handler attached once stays valid
        // across later rebinds.
        mCallback4 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 1);
        // Runs last, so every field and callback is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x20, so this one bit forces all
                // reads, all re-registrations and the attaching of the click handlers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including a change to a single LiveData.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id leaves the binding untouched and returns false.
        if (BR.vm == variableId) {
            setVm((com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindGroupViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 appears in masks 0x35, 0x32, 0x34 and 0x38, so every LiveData is read from the
            // new vm and re-registered. It is not in 0x20, so the click handlers are not attached
            // again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Slots 0 and 3 both
        // observe vm.isLoading() but feed different masks.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmState((androidx.lifecycle.LiveData<com.synorio.maca_android_sdk.ui.view.findpro.view.FindProFragment.FindGroupFilterState>) object, fieldId);
            case 2 :
                return onChangeVmGroupList((androidx.lifecycle.LiveData<java.util.List<com.synorio.maca_android_sdk.common.SaleTemplateGroupList>>) object, fieldId);
            case 3 :
                return onChangeVmIsLoading1((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        // Only a whole-value change (BR._all) marks the slot dirty. Returning true tells the base
        // class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmState(androidx.lifecycle.LiveData<com.synorio.maca_android_sdk.ui.view.findpro.view.FindProFragment.FindGroupFilterState> VmState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGroupList(androidx.lifecycle.LiveData<java.util.List<com.synorio.maca_android_sdk.common.SaleTemplateGroupList>> VmGroupList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoading1(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. A change that arrives while the views
            // are being updated therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmStateNotNull = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> VmIsLoading = null;
        boolean vmIsLoading2 = false;
        com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindGroupViewModel vm = mVm;
        boolean vmGroupListNull = false;
        boolean vmGroupListNotNull = false;
        java.lang.Boolean vmIsLoadingValue1 = null;
        int vmStateSelectedSubjectsSizeInt0 = 0;
        int vmStateSelectedTypesSizeInt0 = 0;
        java.util.ArrayList vmStateSelectedTypes = null;
        androidx.lifecycle.LiveData<com.synorio.maca_android_sdk.ui.view.findpro.view.FindProFragment.FindGroupFilterState> VmState = null;
        java.util.List<com.synorio.maca_android_sdk.common.SaleTemplateGroupList> vmGroupList = null;
        java.util.ArrayList vmStateSelectedSubjects = null;
        int vmSessionCount = 0;
        boolean emptyViewVisible = false;
        java.lang.Boolean vmIsLoadingValue = null;
        boolean vmGroupListIsEmpty = false;
        boolean resetFilterVisible = false;
        boolean vmStateFilterSet = false;
        androidx.lifecycle.LiveData<java.util.List<com.synorio.maca_android_sdk.common.SaleTemplateGroupList>> VmGroupList = null;
        boolean vmIsLoading = false;
        com.synorio.maca_android_sdk.ui.view.findpro.view.FindProFragment.FindGroupFilterState vmState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> VmIsLoading1 = null;
        boolean phraseVisible = false;
        int vmStateOnOffline = 0;

        // 0x3f is the six base bits. The derived bits 0x40 to 0x800 can only appear once one of
        // these has matched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x35 is 0x20, 0x10, 0x4 and 0x1. Loading is read here even when only groupList
            // changed, because phraseVisible combines the two.
            if ((dirtyFlags & 0x35L) != 0) {
                if (vm != null) {
                    // read vm.isLoading
                    VmIsLoading = vm.isLoading();
                }
                // When vm is null this registers null, which drops the earlier observation of slot
                // 0.
                updateLiveDataRegistration(0, VmIsLoading);


                if (VmIsLoading != null) {
                    // read vm.isLoading.getValue()
                    vmIsLoadingValue = VmIsLoading.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a LiveData with no value yet
                // counts as not loading.
                vmIsLoading = safeUnbox(vmIsLoadingValue);
            if((dirtyFlags & 0x35L) != 0) {
                // Sets 0x800 (loading) or 0x400 (not loading) so the later block knows whether the
                // group list must be tested for null.
                if(vmIsLoading) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            }

            // 0x32 is 0x20, 0x10 and 0x2, so the state is read only for a full rebind, a new vm or
            // a state change.
            if ((dirtyFlags & 0x32L) != 0) {
                if (vm != null) {
                    // read vm.state
                    VmState = vm.getState();
                }
                updateLiveDataRegistration(1, VmState);


                if (VmState != null) {
                    // read vm.state.getValue()
                    vmState = VmState.getValue();
                }
                vmStateNotNull = (vmState) != (null);
            if((dirtyFlags & 0x32L) != 0) {
                // 0x200 (state present) enables the isFilterSet read below; 0x100 leaves it false.
                if(vmStateNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // With no state, the four counts stay 0 and both lists stay null.
                if (vmState != null) {
                    // read vm.state.selectedTypes
                    vmStateSelectedTypes = vmState.getSelectedTypes();
                    // read vm.state.selectedSubjects
                    vmStateSelectedSubjects = vmState.getSelectedSubjects();
                    // read vm.state.sessionCount
                    vmSessionCount = vmState.getSessionCount();
                    // read vm.state.onOfflineCount
                    vmStateOnOffline = vmState.getOnOfflineCount();
                }
                if (vmStateSelectedTypes != null) {
                    // read vm.state.selectedTypes.size()
                    vmStateSelectedTypesSizeInt0 = vmStateSelectedTypes.size();
                }
                if (vmStateSelectedSubjects != null) {
                    // read vm.state.selectedSubjects.size()
                    vmStateSelectedSubjectsSizeInt0 = vmStateSelectedSubjects.size();
                }
            }

            // 0x34 is 0x20, 0x10 and 0x4. 0x80 marks a non-null list, whose emptiness is read
            // below.
            if ((dirtyFlags & 0x34L) != 0) {
                if (vm != null) {
                    // read vm.groupList
                    VmGroupList = vm.getGroupList();
                }
                updateLiveDataRegistration(2, VmGroupList);


                if (VmGroupList != null) {
                    // read vm.groupList.getValue()
                    vmGroupList = VmGroupList.getValue();
                }
                vmGroupListNotNull = (vmGroupList) != (null);
            if((dirtyFlags & 0x34L) != 0) {
                if(vmGroupListNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            }

            // Slot 3 feeds only the loading bar. A change here leaves phraseVisible untouched.
            if ((dirtyFlags & 0x38L) != 0) {
                if (vm != null) {
                    // read vm.isLoading
                    VmIsLoading1 = vm.isLoading();
                }
                updateLiveDataRegistration(3, VmIsLoading1);


                if (VmIsLoading1 != null) {
                    // read vm.isLoading.getValue()
                    vmIsLoadingValue1 = VmIsLoading1.getValue();
                }
                vmIsLoading2 = safeUnbox(vmIsLoadingValue1);
            }
        }
        // Reached only when 0x200 was set, so filterSet is read only from a non-null state.
        if ((dirtyFlags & 0x200L) != 0) {
            if (vmState != null) {
                // read vm.state.filterSet
                vmStateFilterSet = vmState.isFilterSet();
            }
        }
        // This block runs when loading is true (0x800) or the list is non-null (0x80). If only
        // slot 0 changed, dirty is 0x1 and the 0x34 block was skipped, so the list is read here to
        // decide phraseVisible. Worked example: loading flips to true with no list yet, so 0x800
        // is set, vmGroupList is null and the phrase block becomes visible.
        if ((dirtyFlags & 0x880L) != 0) {
            if (vm != null) {
                // read vm.groupList
                VmGroupList = vm.getGroupList();
            }
            updateLiveDataRegistration(2, VmGroupList);


            if (VmGroupList != null) {
                // read vm.groupList.getValue()
                vmGroupList = VmGroupList.getValue();
            }
            if ((dirtyFlags & 0x800L) != 0) {
                // Tested only while loading. When not loading, vmGroupListNull stays false, which
                // matches phraseVisible being false anyway.
                vmGroupListNull = (vmGroupList) == (null);
            }
            if ((dirtyFlags & 0x80L) != 0) {
                // isEmpty is called only on a non-null list, so a null list never throws here.
                if (vmGroupList != null) {
                    // read vm.groupList.isEmpty()
                    vmGroupListIsEmpty = vmGroupList.isEmpty();
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // An empty list shows the empty view. A null list hides it, as does any list with
            // entries.
            emptyViewVisible = ((vmGroupListNotNull) ? (vmGroupListIsEmpty) : (false));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The reset chip shows only when a state exists and its filterSet is true.
            resetFilterVisible = ((vmStateNotNull) ? (vmStateFilterSet) : (false));
        }
        if ((dirtyFlags & 0x35L) != 0) {
            // The phrase block shows only while loading with no list. Loading with a list, even an
            // empty one, hides it.
            phraseVisible = ((vmIsLoading) ? (vmGroupListNull) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {
            // Uses the slot-3 isLoading value.
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isVisibility(this.loadingBar, vmIsLoading2);
        }
        // Attached only on a full invalidate, because the callbacks never change and a vm swap
        // does not need new handlers.
        if ((dirtyFlags & 0x20L) != 0) {
            com.synorio.maca_android_sdk.util.ViewBindingAdapter.onDoubleClickBlock(this.mboundView1, mCallback1);
            com.synorio.maca_android_sdk.util.ViewBindingAdapter.onDoubleClickBlock(this.mboundView2, mCallback2);
            com.synorio.maca_android_sdk.util.ViewBindingAdapter.onDoubleClickBlock(this.mboundView3, mCallback3);
            com.synorio.maca_android_sdk.util.ViewBindingAdapter.onDoubleClickBlock(this.mboundView4, mCallback4);
            com.synorio.maca_android_sdk.util.ViewBindingAdapter.onDoubleClickBlock(this.mboundView5, mCallback5);
            com.synorio.maca_android_sdk.util.ViewBindingAdapter.onDoubleClickBlock(this.mboundView7, mCallback6);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // mboundView2 and mboundView3 show the selected subjects and types sizes, mboundView4
            // the on/offline count and mboundView5 the session count. All are 0 when no state
            // exists.
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isVisibility(this.mboundView1, resetFilterVisible);
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.setSelectionCount(this.mboundView2, vmStateSelectedSubjectsSizeInt0);
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.setSelectionCount(this.mboundView3, vmStateSelectedTypesSizeInt0);
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.setSelectionCount(this.mboundView4, vmStateOnOffline);
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.setSelectionCount(this.mboundView5, vmSessionCount);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // mboundView6 takes emptyViewVisible.
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isVisibility(this.mboundView6, emptyViewVisible);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            // phraseLl takes phraseVisible.
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isVisibility(this.phraseLl, phraseVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId 1 and 6 reset the filter. Ids 2 to 5 open the filter dialog with index 0 to 3, in
    // the same order as the chips mboundView2 to mboundView5.
    switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // vm
            com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindGroupViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // A tap while no vm is set does nothing.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vm.resetFilter();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // vm
            com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindGroupViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                // Index 0 comes from the chip that shows the selected-subject count.
                vm.dispatchOpenFilterDialog(0);
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            // vm
            com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindGroupViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                // Index 1 comes from the chip that shows the selected-type count.
                vm.dispatchOpenFilterDialog(1);
            }
            break;
        }
        case 4: {
            // localize variables for thread safety
            // vm
            com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindGroupViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                // Index 2 comes from the chip that shows the on/offline count.
                vm.dispatchOpenFilterDialog(2);
            }
            break;
        }
        case 5: {
            // localize variables for thread safety
            // vm
            com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindGroupViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                // Index 3 comes from the chip that shows the session count.
                vm.dispatchOpenFilterDialog(3);
            }
            break;
        }
        case 6: {
            // localize variables for thread safety
            // vm
            com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindGroupViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                // This is the same action as case 1, but triggered from the mboundView7 layout.
                vm.resetFilter();
            }
            break;
        }
    }
    }
}
