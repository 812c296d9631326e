/*
 * Keeps the find-pro search screen in step with a FindProSearchViewModel. Change callbacks from
 * the model's LiveData and StateFlow fields set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads the model, moves observers to the current objects, and pushes
 * visibility flags and text into the views. Data also flows back: edits in searchEt are written
 * into vm.queryInput by an inverse listener, and clicks on mboundView4 reach
 * vm.purgeRecentSearches through mCallback7. Each cycle is set flag, requestRebind, then
 * executeBindings, which snapshots and clears the flags under the object lock before reading
 * anything.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;

/**
 * Implementing Listener lets the shared OnClickListener wrapper route clicks back into
 * _internalCallbackOnClick with the source id it was built with.
 */
public class ActivityFindProSearchBindingImpl extends ActivityFindProSearchBinding implements com.synorio.maca_android_sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions, mapped to slots 11 to 19 of the bindings
     * array; slots 0 to 10 hold the views that receive bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 11);
        sViewsWithIds.put(R.id.back_btn, 12);
        sViewsWithIds.put(R.id.toolbar_search_iv, 13);
        sViewsWithIds.put(R.id.main_nsv, 14);
        sViewsWithIds.put(R.id.monthly_expert_line_view, 15);
        sViewsWithIds.put(R.id.monthly_expert_ll, 16);
        sViewsWithIds.put(R.id.question_image_view, 17);
        sViewsWithIds.put(R.id.monthly_expert_rv, 18);
        sViewsWithIds.put(R.id.search_result_rv, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Receives the isLoadingSearch flag.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView10;
    /**
     * Shown when the recent-search list is non-empty; it is also the click target that purges
     * recent searches.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Receives true only when the recent-search list is non-null and empty.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Receives the isLoadingHome flag.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    /**
     * Receives true only when a search is not loading and totalCount is 0.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    /**
     * Click wrapper with source id 1, created once in the constructor and attached to mboundView4
     * only during a full invalidation pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // listeners
    private androidx.databinding.InverseBindingListener searchEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when searchEt's text changes and copies it into vm.queryInput. If the model or
        // queryInput is null, the edit is dropped and the view simply keeps its text. A successful
        // setValue reaches the registered observer, which sets bit 0x1 and schedules a rebind.
        @Override
        public void onChange() {
            // Inverse of vm.queryInput.getValue()
            //         is vm.queryInput.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEt);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.queryInput
            androidx.lifecycle.MutableLiveData<java.lang.String> vmQueryInput = null;
            // vm.queryInput != null
            boolean vmQueryInputJavaLangObjectNull = false;
            // vm
            com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProSearchViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmQueryInput = vm.getQueryInput();

                vmQueryInputJavaLangObjectNull = (vmQueryInput) != (null);
                if (vmQueryInputJavaLangObjectNull) {

                    vmQueryInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending-work bits. Bits 0x1 through 0x20 stand for the six observed fields in registration
     * order: queryInput, isLoadingHome, state, isLoadingSearch, recentSearches, totalCount. 0x40
     * marks a new vm and 0x80 a full invalidation. Bits 0x100 and 0x200 are only ever set on the
     * local copy inside executeBindings. The field starts at -1 so that everything counts as dirty
     * until the constructor's invalidateAll replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivityFindProSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a 20-slot array, placing id-only views by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityFindProSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields, matching local ids 0 to 5 used in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            );
        this.deleteIv.setTag(null);
        this.mainState.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.recentSearchRv.setTag(null);
        this.resultState.setTag(null);
        this.searchEt.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback7 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 1);
        // Ensures the first executeBindings evaluates every expression and attaches the click
        // handler and text watcher, which happen only under bit 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x80 alone selects every bound section, because each
                // mask tested in executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit remains, including the initial -1 before the constructor finishes.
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
        // Only the vm variable is accepted; any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProSearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 reruns every model-derived section but not the 0x80-only block, so listeners
            // attached on the first pass stay in place.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration or
        // updateStateFlowRegistration in executeBindings; returning true reports that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmQueryInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsLoadingHome((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmState((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmIsLoadingSearch((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmRecentSearches((androidx.lifecycle.LiveData<java.util.List<com.synorio.maca_android_sdk.room.FindProRecentSearchItem>>) object, fieldId);
            case 5 :
                return onChangeVmTotalCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmQueryInput(androidx.lifecycle.MutableLiveData<java.lang.String> VmQueryInput, int fieldId) {
        // Only a whole-object change (BR._all) sets the flag; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoadingHome(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsLoadingHome, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmState(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> VmState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoadingSearch(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsLoadingSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecentSearches(androidx.lifecycle.LiveData<java.util.List<com.synorio.maca_android_sdk.room.FindProRecentSearchItem>> VmRecentSearches, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * This observer exists only after a pass in which isLoadingSearch was false, because only such
     * a pass registers totalCount.
     */
    private boolean onChangeVmTotalCount(androidx.lifecycle.LiveData<java.lang.Integer> VmTotalCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during this pass set fresh bits
        // and schedule another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProSearchViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmQueryInput = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> vmState = null;
        java.util.List<com.synorio.maca_android_sdk.room.FindProRecentSearchItem> vmRecentSearchesGetValue = null;
        int vmTotalCountGetValueUnboxed = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsLoadingSearch = null;
        java.lang.Integer vmTotalCountGetValue = null;
        boolean vmRecentSearchesGetValueJavaUtilListNull = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsLoadingHome = null;
        java.lang.Integer vmStateGetValue = null;
        boolean vmIsLoadingSearchGetValueUnboxed = false;
        boolean vmIsLoadingSearchGetValueUnboxed1 = false;
        boolean vmRecentSearchesGetValueJavaUtilListNotEmpty = false;
        boolean vmQueryInputGetValueJavaLangStringNotEmpty = false;
        boolean vmRecentSearchesGetValueJavaUtilListEmpty = false;
        androidx.lifecycle.LiveData<java.util.List<com.synorio.maca_android_sdk.room.FindProRecentSearchItem>> vmRecentSearches = null;
        int vmStateGetValueUnboxed = 0;
        boolean vmStateGetValueInt0 = false;
        boolean vmStateGetValueInt1 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> vmTotalCount = null;
        boolean vmTotalCountGetValueInt0 = false;
        boolean vmIsLoadingSearchGetValueInt0VmTotalCountGetValueInt01 = false;
        boolean vmQueryInputJavaLangStringEmpty1 = false;
        boolean vmQueryInputJavaLangObjectNull = false;
        java.lang.String vmQueryInputGetValue1 = null;
        boolean vmIsLoadingHomeGetValueUnboxed = false;
        java.lang.Boolean vmIsLoadingHomeGetValue = null;
        java.lang.Boolean vmIsLoadingSearchGetValue = null;

        // 0xff covers the eight externally set bits; the model is read only when at least one is
        // set.
        if ((dirtyFlags & 0xffL) != 0) {


            // Runs for a queryInput change, a new vm or a full invalidation; the registration call
            // moves observer slot 0 to the current LiveData, or clears it when vm or queryInput is
            // null.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (vm != null) {
                        // read vm.queryInput
                        vmQueryInput = vm.getQueryInput();
                    }
                    updateLiveDataRegistration(0, vmQueryInput);

                    // Example: a null value makes the isEmpty test false, so NotEmpty is true and
                    // deleteIv receives true; "" gives false; "ab" gives true.
                    if (vmQueryInput != null) {
                        // read vm.queryInput.getValue()
                        vmQueryInputGetValue1 = vmQueryInput.getValue();
                    }


                    // read (vm.queryInput.getValue()) != (null)
                    vmQueryInputJavaLangObjectNull = (vmQueryInputGetValue1) != (null);


                    // read (vm.queryInput.getValue()) != (null) ? (vm.queryInput.getValue().isEmpty()) : (false)
                    vmQueryInputJavaLangStringEmpty1 = ((vmQueryInputJavaLangObjectNull) ? (vmQueryInputGetValue1.isEmpty()) : (false));
                    // read !((vm.queryInput.getValue()) != (null) ? (vm.queryInput.getValue().isEmpty()) : (false))
                    vmQueryInputGetValueJavaLangStringNotEmpty = !vmQueryInputJavaLangStringEmpty1;
            }
            // safeUnbox turns a null isLoadingHome value into false.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.isLoadingHome
                        vmIsLoadingHome = vm.isLoadingHome();
                    }
                    updateLiveDataRegistration(1, vmIsLoadingHome);

                    if (vmIsLoadingHome != null) {
                        // read vm.isLoadingHome.getValue()
                        vmIsLoadingHomeGetValue = vmIsLoadingHome.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoadingHome.getValue())
                    vmIsLoadingHomeGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoadingHomeGetValue);
            }
            // safeUnbox turns a null state into 0. State 0 gives mainState true and resultState
            // false; state 1 gives the reverse; state 2 gives false to both.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.state
                        vmState = vm.getState();
                    }
                    // StateFlow goes through the Kotlin helper instead of
                    // updateLiveDataRegistration, but uses the same local-id scheme, here slot 2.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmState);

                    if (vmState != null) {
                        // read vm.state.getValue()
                        vmStateGetValue = vmState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.state.getValue())
                    vmStateGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmStateGetValue);
                    // read (vm.state.getValue()) == (1)
                    vmStateGetValueInt1 = (vmStateGetValueUnboxed) == (1);
                    // read (vm.state.getValue()) == (0)
                    vmStateGetValueInt0 = (vmStateGetValueUnboxed) == (0);
            }
            // 0xe8 includes 0x20, so a totalCount change alone also re-reads isLoadingSearch; the
            // empty-result flag depends on both.
            if ((dirtyFlags & 0xe8L) != 0) {

                    if (vm != null) {
                        // read vm.isLoadingSearch
                        vmIsLoadingSearch = vm.isLoadingSearch();
                    }
                    updateLiveDataRegistration(3, vmIsLoadingSearch);

                    if (vmIsLoadingSearch != null) {
                        // read vm.isLoadingSearch.getValue()
                        vmIsLoadingSearchGetValue = vmIsLoadingSearch.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoadingSearch.getValue())
                    vmIsLoadingSearchGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoadingSearchGetValue);
                // Records which branch the empty-result conditional needs: 0x200 (not loading)
                // lets the totalCount block below run, while 0x100 (loading) skips it.
                if((dirtyFlags & 0xe8L) != 0) {
                    if(vmIsLoadingSearchGetValueUnboxed) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoadingSearch.getValue()))
                    vmIsLoadingSearchGetValueUnboxed1 = !(vmIsLoadingSearchGetValueUnboxed);
            }
            // A null list gives Empty false and NotEmpty true; an empty list gives Empty true and
            // NotEmpty false; a one-item list gives NotEmpty true.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.recentSearches
                        vmRecentSearches = vm.getRecentSearches();
                    }
                    updateLiveDataRegistration(4, vmRecentSearches);

                    if (vmRecentSearches != null) {
                        // read vm.recentSearches.getValue()
                        vmRecentSearchesGetValue = vmRecentSearches.getValue();
                    }


                    // read (vm.recentSearches.getValue()) != (null)
                    vmRecentSearchesGetValueJavaUtilListNull = (vmRecentSearchesGetValue) != (null);


                    // read (vm.recentSearches.getValue()) != (null) ? (vm.recentSearches.getValue().isEmpty()) : (false)
                    vmRecentSearchesGetValueJavaUtilListEmpty = ((vmRecentSearchesGetValueJavaUtilListNull) ? (vmRecentSearchesGetValue.isEmpty()) : (false));
                    // read !((vm.recentSearches.getValue()) != (null) ? (vm.recentSearches.getValue().isEmpty()) : (false))
                    vmRecentSearchesGetValueJavaUtilListNotEmpty = !vmRecentSearchesGetValueJavaUtilListEmpty;
            }
        }

            // Reached only through the 0x200 bit set above, so totalCount is read and registered
            // only in passes where isLoadingSearch is false; a null count unboxes to 0.
            if ((dirtyFlags & 0x200L) != 0) {

                    if (vm != null) {
                        // read vm.totalCount
                        vmTotalCount = vm.getTotalCount();
                    }
                    updateLiveDataRegistration(5, vmTotalCount);

                    if (vmTotalCount != null) {
                        // read vm.totalCount.getValue()
                        vmTotalCountGetValue = vmTotalCount.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.totalCount.getValue())
                    vmTotalCountGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmTotalCountGetValue);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.totalCount.getValue())) == (0)
                vmTotalCountGetValueInt0 = ((vmTotalCountGetValueUnboxed) == (0)) ? true : false;
            }
            // Example: loading false with totalCount 0 gives true; loading false with totalCount 5
            // gives false; loading true gives false, and totalCount is not read at all.
            if ((dirtyFlags & 0xe8L) != 0) {

                    // read (!(androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoadingSearch.getValue()))) ? (((androidx.databinding.ViewDataBinding.safeUnbox(vm.totalCount.getValue())) == (0)) ? (true) : (false)) : (false)
                    vmIsLoadingSearchGetValueInt0VmTotalCountGetValueInt01 = ((vmIsLoadingSearchGetValueUnboxed1) ? (vmTotalCountGetValueInt0) : (false));
            }

        // Pushes the query text into searchEt on every queryInput change, including changes that
        // came from the text watcher itself.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isVisibility(this.deleteIv, vmQueryInputGetValueJavaLangStringNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEt, vmQueryInputGetValue1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isVisibility(this.mainState, vmStateGetValueInt0);
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isVisibility(this.resultState, vmStateGetValueInt1);
        }
        // 0xc8 omits 0x20, so a totalCount change alone leaves this progress view untouched.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isVisibility(this.mboundView10, vmIsLoadingSearchGetValueUnboxed);
        }
        // Only a full invalidation runs this block; the inverse listener passed as the last
        // setTextWatcher argument is what carries searchEt edits back into vm.queryInput.
        if ((dirtyFlags & 0x80L) != 0) {

            com.synorio.maca_android_sdk.util.ViewBindingAdapter.onDoubleClickBlock(this.mboundView4, mCallback7);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEtandroidTextAttrChanged);
        }
        // mboundView4 and recentSearchRv share the non-empty flag, and mboundView5 takes the empty
        // flag. A null list therefore shows the first two and hides mboundView5.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isVisibility(this.mboundView4, vmRecentSearchesGetValueJavaUtilListNotEmpty);
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isVisibility(this.mboundView5, vmRecentSearchesGetValueJavaUtilListEmpty);
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isVisibility(this.recentSearchRv, vmRecentSearchesGetValueJavaUtilListNotEmpty);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isVisibility(this.mboundView7, vmIsLoadingHomeGetValueUnboxed);
        }
        // Uses the combined flag computed under the same 0xe8 mask.
        if ((dirtyFlags & 0xe8L) != 0) {

            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isVisibility(this.mboundView9, vmIsLoadingSearchGetValueInt0VmTotalCountGetValueInt01);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProSearchViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // sourceId is not checked, since mCallback7 is the only click callback; the click does
        // nothing while no vm is set.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.purgeRecentSearches();
        }
    }
}
