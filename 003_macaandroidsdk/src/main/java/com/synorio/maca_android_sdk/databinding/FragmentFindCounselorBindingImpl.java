/*
 * Connects the find-counselor screen's views to a FindCounselorViewModel held in mVm. The
 * constructor collects the layout's views into fields and creates ten click listeners. setVm and
 * the LiveData change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then
 * re-reads only the parts of the view model whose bits are set, and pushes loading-bar visibility,
 * filter-chip state, sort text and list/phrase visibility into the views. Clicks come back through
 * _internalCallbackOnClick, which maps each listener's numeric source id to a view-model call.
 * After construction, every read and write of mDirtyFlags happens while holding this object's
 * monitor.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.common.Counselor;
import com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt;
import com.synorio.maca_android_sdk.ui.view.findpro.view.FindProFragment;
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindCounselorViewModel;
import com.synorio.maca_android_sdk.util.ViewBindingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the callback Listener interface, so each OnClickListener built with this instance and
 * a source id routes its clicks into _internalCallbackOnClick.
 */
public class FragmentFindCounselorBindingImpl extends FragmentFindCounselorBinding implements com.synorio.maca_android_sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns views that have ids but no bound expressions to fixed slots 15–30 of the
        // bindings array. Slots 0–14 hold the views the expressions write to, which the
        // constructor reads back by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phrase_layout, 15);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 16);
        sViewsWithIds.put(R.id.nested_scroll_view, 17);
        sViewsWithIds.put(R.id.banner_layout, 18);
        sViewsWithIds.put(R.id.find_pro_banner_layout, 19);
        sViewsWithIds.put(R.id.find_pro_banner_vp, 20);
        sViewsWithIds.put(R.id.find_pro_banner_count_tv, 21);
        sViewsWithIds.put(R.id.instant_counselor_layout, 22);
        sViewsWithIds.put(R.id.r1, 23);
        sViewsWithIds.put(R.id.instant_word_tv, 24);
        sViewsWithIds.put(R.id.instant_counselor_refresh_ib, 25);
        sViewsWithIds.put(R.id.show_more_instant_counselor_image_view, 26);
        sViewsWithIds.put(R.id.r2, 27);
        sViewsWithIds.put(R.id.instant_counselor_scrollView, 28);
        sViewsWithIds.put(R.id.instant_counselor_content_layout, 29);
        sViewsWithIds.put(R.id.find_counselor_rv, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView mboundView10;
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView mboundView2;
    @NonNull
    private final com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView mboundView3;
    @NonNull
    private final com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView mboundView4;
    @NonNull
    private final com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView mboundView5;
    @NonNull
    private final com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView mboundView6;
    @NonNull
    private final com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView mboundView7;
    @NonNull
    private final com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView mboundView8;
    @NonNull
    private final com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mListener9;
    @Nullable
    private final android.view.View.OnClickListener mListener5;
    @Nullable
    private final android.view.View.OnClickListener mListener6;
    @Nullable
    private final android.view.View.OnClickListener mListener2;
    @Nullable
    private final android.view.View.OnClickListener mListener7;
    @Nullable
    private final android.view.View.OnClickListener mListener3;
    @Nullable
    private final android.view.View.OnClickListener mListener10;
    @Nullable
    private final android.view.View.OnClickListener mListener8;
    @Nullable
    private final android.view.View.OnClickListener mListener4;
    @Nullable
    private final android.view.View.OnClickListener mListener12;

    /**
     * Bit layout: 0x1–0x20 mark LiveData slots 0–5 (instant loading, sort type, filter state,
     * counselor list, loading, loading again), 0x40 marks a new vm, and 0x80 marks a full refresh.
     * executeBindings adds derived bits to its local copy: 0x100/0x200 for list value
     * null/non-null, 0x400/0x800 for state null/non-null, and 0x1000/0x2000 for loading
     * false/true. The constructor's call to invalidateAll replaces the initial -1 with 0x80.
     */
    private long mDirtyFlags = -1L;

    public FragmentFindCounselorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the size of the bindings array, one more than the highest slot index, 30, used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentFindCounselorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed to the base constructor is the number of LiveData slots, which matches
        // cases 0–5 in onFieldChange. Slot 15 is wrapped in a PhraseLayoutBinding only when that
        // view exists in the inflated layout; otherwise the included binding is null.
        super(bindingComponent, root, 6
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.HorizontalScrollView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ProgressBar) bindings[14]
            , (com.synorio.maca_android_sdk.ui.view.findpro.view.StickyNestedScrollView) bindings[17]
            , bindings[15] != null ? com.synorio.maca_android_sdk.databinding.PhraseLayoutBinding.bind((android.view.View) bindings[15]) : null
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            );
        // Each bound view's lookup tag is cleared once the view is stored in a field. The root
        // view then gets this binding as its tag through setRootTag.
        this.instantCounselorLoadingBar.setTag(null);
        this.loadingBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView) bindings[9];
        this.mboundView9.setTag(null);
        this.phraseLl.setTag(null);
        setRootTag(root);
        // listeners
        mListener9 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 8);
        // In this group, each listener's source id is one less than the number in its field name.
        // For example, mListener5 carries 4 and mListener12 carries 10. That id selects the case
        // in _internalCallbackOnClick, so changing an id here changes which view-model call a view
        // triggers.
        mListener5 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 4);
        mListener6 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 5);
        mListener2 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 1);
        mListener7 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 6);
        mListener3 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 2);
        mListener10 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 9);
        mListener8 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 7);
        mListener4 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 3);
        mListener12 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 10);
        // Setting 0x80 before the first pass makes every block in executeBindings run once. Those
        // blocks attach the click listeners and register all six LiveData slots.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any other pending bits. Nothing is lost, because every
                // mask tested in executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work pending whenever any source bit is set. The derived bits only exist in
        // executeBindings' local copy, so they never show up here.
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
            setVm((com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindCounselorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindCounselorViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is included in every data mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd8, 0xe0), so a
            // new view model re-reads all six LiveData sources. Those reads also move each
            // observation from the old vm's LiveData to the new one. The 0x80-only listener block
            // is skipped.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsInstantLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmSortTypeEn((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmState((androidx.lifecycle.LiveData<com.synorio.maca_android_sdk.ui.view.findpro.view.FindProFragment.FindProFilterState>) object, fieldId);
            case 3 :
                return onChangeVmProList((androidx.lifecycle.LiveData<java.util.List<com.synorio.maca_android_sdk.common.Counselor>>) object, fieldId);
            case 4 :
                return onChangeVmIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmIsLoading1((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) counts. That is the only kind of change a LiveData
     * reports, so every emitted value sets bit 0x1.
     */
    private boolean onChangeVmIsInstantLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsInstantLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSortTypeEn(androidx.lifecycle.LiveData<java.lang.String> VmSortTypeEn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmState(androidx.lifecycle.LiveData<com.synorio.maca_android_sdk.ui.view.findpro.view.FindProFragment.FindProFilterState> VmState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProList(androidx.lifecycle.LiveData<java.util.List<com.synorio.maca_android_sdk.common.Counselor>> VmProList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 observes the same vm.isLoading() LiveData as slot 4 under a separate bit, 0x20. That
     * bit drives only loadingBar, while 0x10 feeds the phrase-visibility calculation.
     */
    private boolean onChangeVmIsLoading1(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsLoading1, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits. Those bits trigger another pass instead of being erased
        // at the end of this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading1 = false;
        ArrayList<String> vmStateSelectedSituations = null;
        String vmSortTypeEnValue = null;
        LiveData<Boolean> vmIsInstantLoading = null;
        FindCounselorViewModel vm = mVm;
        boolean vmProListIsNull = false;
        Boolean vmIsLoading1Value = null;
        boolean vmProListEmptyIfNotNull = false;
        int vmStateCounselingTypeCount = 0;
        LiveData<String> vmSortTypeEn = null;
        boolean vmStateEtmsTimeFromNotNull = false;
        int vmStateGenderCount = 0;
        LiveData<FindProFragment.FindProFilterState> vmState = null;
        List<Counselor> vmProListValue = null;
        Boolean vmIsLoadingValue = null;
        boolean vmFilterSetIfStateNotNull = false;
        boolean vmIsFilterSet = false;
        LiveData<List<Counselor>> vmProList = null;
        int vmStateBestCounselorCount = 0;
        boolean isLoading = false;
        FindProFragment.FindProFilterState vmState1 = null;
        Boolean vmIsInstantLoadingValue = null;
        boolean vmStateBestCounselorCountPositive = false;
        boolean phraseVisible = false;
        int vmStateSelectedSituationsSize = 0;
        boolean vmStateNotNull = false;
        LiveData<Boolean> vmIsLoading = null;
        int vmStateSelectedSymptomsSize = 0;
        Long vmStateEtmsTimeFrom = null;
        boolean vmProListEmpty = false;
        boolean vmSortTypeEnNotNull = false;
        boolean vmProListNotNull = false;
        boolean isInstantLoading = false;
        ArrayList<String> vmStateSelectedSymptoms = null;
        int vmStateTierCount = 0;
        int sortTypeTextRes = 0;
        LiveData<Boolean> vmIsLoading1 = null;

        // 0xff covers the six LiveData bits plus 0x40 and 0x80. If only derived bits were set,
        // nothing in this branch would need re-reading.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1, so this block runs on a full refresh, a new vm, or an
            // instant-loading change. The other sections follow the same pattern, each with its
            // own source bit.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.isInstantLoading
                        vmIsInstantLoading = vm.isInstantLoading();
                    }
                // Points slot 0 at the current LiveData, or at null when vm is null, so updates
                // from a previously observed LiveData stop reaching this binding. safeUnbox below
                // turns a null Boolean into false, so a missing value hides the bar.
                updateLiveDataRegistration(0, vmIsInstantLoading);


                if (vmIsInstantLoading != null) {
                    // read vm.isInstantLoading.getValue()
                    vmIsInstantLoadingValue = vmIsInstantLoading.getValue();
                }


                // read safeUnbox(vm.isInstantLoading.getValue())
                isInstantLoading = ViewDataBinding.safeUnbox(vmIsInstantLoadingValue);
            }
            // Runs for sort-type changes (0x2) and feeds both the sort chip's selected state and
            // its label.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.sortTypeEn
                        vmSortTypeEn = vm.getSortTypeEn();
                    }
                updateLiveDataRegistration(1, vmSortTypeEn);


                if (vmSortTypeEn != null) {
                    // read vm.sortTypeEn.getValue()
                    vmSortTypeEnValue = vmSortTypeEn.getValue();
                }


                // read vm.sortTypeEn.getValue() != null
                vmSortTypeEnNotNull = (vmSortTypeEnValue) != (null);
                // With no vm the resource id stays 0. The label is also passed to
                // setFilterTextByRes when the sort value is null, as long as vm exists.
                if (vm != null) {
                    // read vm.getSortTypeTextRes(vm.sortTypeEn.getValue())
                    sortTypeTextRes = vm.getSortTypeTextRes(vmSortTypeEnValue);
                }
            }
            // Runs for filter-state changes (0x4). It reads every chip count from one
            // FindProFilterState snapshot so all chips reflect the same state object.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.state
                        vmState = vm.getState();
                    }
                updateLiveDataRegistration(2, vmState);


                if (vmState != null) {
                    // read vm.state.getValue()
                    vmState1 = vmState.getValue();
                }
                // When the state value is null, the counts stay 0, the lists stay null and
                // etmsTimeFrom stays null. The chips then show zero selections and an unselected
                // time filter.
                if ((vmState1) != (null)) {
                    // read vm.state.selectedSituations
                    vmStateSelectedSituations = vmState1.getSelectedSituations();
                    // read vm.state.counselingTypeCount
                    vmStateCounselingTypeCount = vmState1.getCounselingTypeCount();
                    // read vm.state.genderCount
                    vmStateGenderCount = vmState1.getGenderCount();
                    // read vm.state.bestCounselorCount
                    vmStateBestCounselorCount = vmState1.getBestCounselorCount();
                    // read vm.state.etmsTimeFrom
                    vmStateEtmsTimeFrom = vmState1.getEtmsTimeFrom();
                    // read vm.state.selectedSymptoms
                    vmStateSelectedSymptoms = vmState1.getSelectedSymptoms();
                    // read vm.state.tierCount
                    vmStateTierCount = vmState1.getTierCount();
                }


                // read vm.state != null
                vmStateNotNull = (vmState1) != (null);
            // Records in the local flags whether the state is present. Bit 0x800 makes the later
            // block read isFilterSet; with 0x400 the reset chip falls back to hidden.
            if ((dirtyFlags & 0xc4L) != 0) {
                if(vmStateNotNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }


                // A null list leaves the size at 0. For example, a state with two selected
                // situations and a null symptom list gives mboundView5 a count of 2 and
                // mboundView6 a count of 0.
                if (vmStateSelectedSituations != null) {
                    // read vm.state.selectedSituations.size()
                    vmStateSelectedSituationsSize = vmStateSelectedSituations.size();
                }
                // read vm.state.bestCounselorCount > 0
                vmStateBestCounselorCountPositive = (vmStateBestCounselorCount) > (0);
                // read vm.state.etmsTimeFrom != null
                vmStateEtmsTimeFromNotNull = (vmStateEtmsTimeFrom) != (null);
                if (vmStateSelectedSymptoms != null) {
                    // read vm.state.selectedSymptoms.size()
                    vmStateSelectedSymptomsSize = vmStateSelectedSymptoms.size();
                }
            }
            // Runs for counselor-list changes (0x8). It only decides whether the current list
            // value exists; the emptiness check is deferred until the non-null bit is known.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.proList
                        vmProList = vm.getProList();
                    }
                updateLiveDataRegistration(3, vmProList);


                if (vmProList != null) {
                    // read vm.proList.getValue()
                    vmProListValue = vmProList.getValue();
                }


                // read vm.proList.getValue() != null
                vmProListNotNull = (vmProListValue) != (null);
            // Bit 0x200 (list present) later enables the isEmpty check. Bit 0x100 leaves the empty
            // flag false.
            if ((dirtyFlags & 0xc8L) != 0) {
                if(vmProListNotNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            }
            // 0xd8 also includes the list bit 0x8, because phrase visibility depends on both the
            // loading flag and whether the list value is null.
            if ((dirtyFlags & 0xd8L) != 0) {

                    if (vm != null) {
                        // read vm.isLoading
                        vmIsLoading = vm.isLoading();
                    }
                updateLiveDataRegistration(4, vmIsLoading);


                if (vmIsLoading != null) {
                    // read vm.isLoading.getValue()
                    vmIsLoadingValue = vmIsLoading.getValue();
                }


                // read safeUnbox(vm.isLoading.getValue())
                isLoading = ViewDataBinding.safeUnbox(vmIsLoadingValue);
            // Bit 0x2000 (loading) asks the later block to check whether the list value is null.
            // With 0x1000 the phrase is hidden outright.
            if ((dirtyFlags & 0xd8L) != 0) {
                if(isLoading) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            }
            // Reads vm.isLoading() again for slot 5. Its result controls only loadingBar.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.isLoading
                        vmIsLoading1 = vm.isLoading();
                    }
                updateLiveDataRegistration(5, vmIsLoading1);


                if (vmIsLoading1 != null) {
                    // read vm.isLoading.getValue()
                    vmIsLoading1Value = vmIsLoading1.getValue();
                }


                // read safeUnbox(vm.isLoading.getValue())
                isLoading1 = ViewDataBinding.safeUnbox(vmIsLoading1Value);
            }
        }
        // The filter-set flag is read only when the state is non-null, which also avoids calling
        // isFilterSet on a null state.
        if ((dirtyFlags & 0x800L) != 0 && vmState1 != null) {
            // read vm.state.filterSet
            vmIsFilterSet = vmState1.isFilterSet();
        }
        // 0x2200 is loading-true or list-present. When only the loading bit changed, the list
        // section above did not run, so the list is fetched and slot 3 re-registered here to get
        // the value the phrase check needs.
        if ((dirtyFlags & 0x2200L) != 0) {
            if (vm != null) {
                // read vm.proList
                vmProList = vm.getProList();
            }
            updateLiveDataRegistration(3, vmProList);
            if (vmProList != null) {
                // read vm.proList.getValue()
                vmProListValue = vmProList.getValue();
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                // read vm.proList.getValue() == null
                vmProListIsNull = vmProListValue == null;
            }
            // isEmpty is only called when the value is known to be non-null, because 0x200 is set
            // only when the list section found a value.
            if ((dirtyFlags & 0x200L) != 0 && vmProListValue != null) {
                // read vm.proList.getValue().isEmpty()
                vmProListEmpty = vmProListValue.isEmpty();
            }
        }
        // Example: a non-null empty list gives true, which shows mboundView11. A null list or a
        // list with one counselor gives false.
        if ((dirtyFlags & 0xc8L) != 0) {
            vmProListEmptyIfNotNull = vmProListNotNull ? vmProListEmpty : false;
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            vmFilterSetIfStateNotNull = vmStateNotNull ? vmIsFilterSet : false;
        }
        // Example: loading true with a null list value shows phraseLl. Loading true with any list,
        // even an empty one, or loading false hides it.
        if ((dirtyFlags & 0xd8L) != 0) {
            phraseVisible = isLoading ? vmProListIsNull : false;
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            FindProBindingAdapterKt.isVisibility(this.instantCounselorLoadingBar, isInstantLoading);
        }
        // Uses isLoading1 from slot 5, not the isLoading value that drives the phrase.
        if ((dirtyFlags & 0xe0L) != 0) {
            FindProBindingAdapterKt.isVisibility(this.loadingBar, isLoading1);
        }
        // Only a full refresh (0x80) attaches the click listeners through
        // ViewBindingAdapter.onDoubleClickBlock. The listener objects are final, so a later pass
        // has nothing new to attach.
        if ((dirtyFlags & 0x80L) != 0) {
            ViewBindingAdapter.onDoubleClickBlock(this.mboundView10, this.mListener10);
            ViewBindingAdapter.onDoubleClickBlock(this.mboundView12, this.mListener12);
            ViewBindingAdapter.onDoubleClickBlock(this.mboundView2, this.mListener2);
            ViewBindingAdapter.onDoubleClickBlock(this.mboundView3, this.mListener3);
            ViewBindingAdapter.onDoubleClickBlock(this.mboundView4, this.mListener4);
            ViewBindingAdapter.onDoubleClickBlock(this.mboundView5, this.mListener5);
            ViewBindingAdapter.onDoubleClickBlock(this.mboundView6, this.mListener6);
            ViewBindingAdapter.onDoubleClickBlock(this.mboundView7, this.mListener7);
            ViewBindingAdapter.onDoubleClickBlock(this.mboundView8, this.mListener8);
            ViewBindingAdapter.onDoubleClickBlock(this.mboundView9, this.mListener9);
        }
        // mboundView2 is shown only while a filter is set. Its click calls resetFilter.
        // mboundView10 is marked selected when the best-counselor count is above 0, and
        // mboundView4 when etmsTimeFrom is set. The other five chips show selection counts.
        if ((dirtyFlags & 0xc4L) != 0) {
            FindProBindingAdapterKt.filterSelected(this.mboundView10, vmStateBestCounselorCountPositive);
            FindProBindingAdapterKt.isVisibility(this.mboundView2, vmFilterSetIfStateNotNull);
            FindProBindingAdapterKt.filterSelected(this.mboundView4, vmStateEtmsTimeFromNotNull);
            FindProBindingAdapterKt.setSelectionCount(this.mboundView5, vmStateSelectedSituationsSize);
            FindProBindingAdapterKt.setSelectionCount(this.mboundView6, vmStateSelectedSymptomsSize);
            FindProBindingAdapterKt.setSelectionCount(this.mboundView7, vmStateCounselingTypeCount);
            FindProBindingAdapterKt.setSelectionCount(this.mboundView8, vmStateGenderCount);
            FindProBindingAdapterKt.setSelectionCount(this.mboundView9, vmStateTierCount);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            FindProBindingAdapterKt.isVisibility(this.mboundView11, vmProListEmptyIfNotNull);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The sort chip appears selected whenever a sort value exists, independent of which
            // label resource the vm returns.
            FindProBindingAdapterKt.filterSelected(this.mboundView3, vmSortTypeEnNotNull);
            FindProBindingAdapterKt.setFilterTextByRes(this.mboundView3, sortTypeTextRes);
        }
        if ((dirtyFlags & 0xd8L) != 0) {
            FindProBindingAdapterKt.isVisibility(this.phraseLl, phraseVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindCounselorViewModel vm = null;



        // The source id comes from the listener that fired. mVm is read at click time, and a null
        // vm makes the click do nothing. Ids 3–9 open the filter dialog with 0, 1, 2, 4, 5, 6 and
        // 7 in that order, for views mboundView4 through mboundView10.
        switch(sourceId) {
            // Id 1 belongs to mboundView2, the chip that is visible only while a filter is set.
            case 1: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.resetFilter();
                }
                break;
            }
            // Id 2 belongs to mboundView3, the sort chip whose label comes from
            // getSortTypeTextRes.
            case 2: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.dispatchOpenSortDialog();
                }
                break;
            }
            case 3: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.dispatchOpenFilterDialog(0);
                }
                break;
            }
            case 4: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.dispatchOpenFilterDialog(1);
                }
                break;
            }
            case 5: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.dispatchOpenFilterDialog(2);
                }
                break;
            }
            case 6: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.dispatchOpenFilterDialog(4);
                }
                break;
            }
            case 7: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.dispatchOpenFilterDialog(5);
                }
                break;
            }
            case 8: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.dispatchOpenFilterDialog(6);
                }
                break;
            }
            case 9: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.dispatchOpenFilterDialog(7);
                }
                break;
            }
            // Id 10 belongs to mboundView12 and calls the same resetFilter as id 1.
            case 10: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.resetFilter();
                }
                break;
            }
        }
    }
}
