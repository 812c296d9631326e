/*
 * Binds the find-coach screen's views to a FindCoachViewModel. The view model's six LiveData slots
 * (instant loading, sort type, filter state, pro list and the loading flag registered twice) drive
 * visibility, selection and counts on the chips, progress bars and layouts. Each LiveData change
 * or setVm call sets a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots
 * and clears those bits, re-reads only the sources whose bits are set, and pushes the results
 * through the adapter functions. Clicks on the chips and the empty layout go through numbered
 * listener objects into _internalCallbackOnClick, which forwards them to the current view model.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;

public class FragmentFindCoachBindingImpl extends FragmentFindCoachBinding implements com.synorio.maca_android_sdk.generated.callback.OnClickListener.Listener {

    /**
     * Null, so the mapping step binds no included layout on its own; the phrase layout found at
     * slot 14 is wrapped in PhraseLayoutBinding by hand in the private constructor instead.
     */
    @Nullable
    private static androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 14 through 29 of the 30-slot bindings array; the views in slots 0
     * through 13 are located by their tags instead, which is why the constructor clears those tags
     * afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phrase_layout, 14);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 15);
        sViewsWithIds.put(R.id.nested_scroll_view, 16);
        sViewsWithIds.put(R.id.banner_layout, 17);
        sViewsWithIds.put(R.id.find_pro_banner_layout, 18);
        sViewsWithIds.put(R.id.find_pro_banner_vp, 19);
        sViewsWithIds.put(R.id.find_pro_banner_count_tv, 20);
        sViewsWithIds.put(R.id.instant_coach_layout, 21);
        sViewsWithIds.put(R.id.r1, 22);
        sViewsWithIds.put(R.id.instant_word_tv, 23);
        sViewsWithIds.put(R.id.instant_coach_refresh_ib, 24);
        sViewsWithIds.put(R.id.show_more_instant_coach_image_view, 25);
        sViewsWithIds.put(R.id.r2, 26);
        sViewsWithIds.put(R.id.instant_coach_scrollView, 27);
        sViewsWithIds.put(R.id.instant_coach_content_layout, 28);
        sViewsWithIds.put(R.id.find_counselor_rv, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 10; its visibility follows emptyListVisible, so it is shown only when the pro list
     * value is non-null and empty.
     */
    @NonNull
    private final android.widget.FrameLayout loadingFrame;
    /**
     * Slot 11; a click on it reaches callback source id 9, which calls resetFilter on the view
     * model.
     */
    @NonNull
    private final android.widget.LinearLayout emptyLayout;
    /**
     * Slots 2 through 9 hold the eight chips, in the order chipDisplay, chipSort, chipEtms,
     * chipSelectedCoaches, chipCounselingType, chipGender, chipTier, chipBestCounselor. Source ids
     * 1 through 8 follow that same order.
     */
    @NonNull
    private final com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView chipDisplay;
    @NonNull
    private final com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView chipSort;
    @NonNull
    private final com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView chipEtms;
    @NonNull
    private final com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView chipSelectedCoaches;
    @NonNull
    private final com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView chipCounselingType;
    @NonNull
    private final com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView chipGender;
    @NonNull
    private final com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView chipTier;
    @NonNull
    private final com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView chipBestCounselor;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mFilterCallback4;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on, and the ids do
     * not match the field suffixes. For example, mFilterCallback4 carries 5, which calls
     * dispatchOpenFilterDialog(4), and mFilterCallback0 carries 3, which calls
     * dispatchOpenFilterDialog(0).
     */
    @Nullable
    private final android.view.View.OnClickListener mResetFilterCallback;
    @Nullable
    private final android.view.View.OnClickListener mFilterCallback7;
    @Nullable
    private final android.view.View.OnClickListener mFilterCallback5;
    @Nullable
    private final android.view.View.OnClickListener mSortCallback;
    @Nullable
    private final android.view.View.OnClickListener mResetEmptyCallback;
    @Nullable
    private final android.view.View.OnClickListener mFilterCallback0;
    @Nullable
    private final android.view.View.OnClickListener mFilterCallback6;
    @Nullable
    private final android.view.View.OnClickListener mFilterCallback3;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 30-element array, one slot per bound view,
     * using the tags and sViewsWithIds. The private constructor then casts each slot to its view
     * type.
     */
    public FragmentFindCoachBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentFindCoachBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData slots this binding observes, matching onFieldChange
        // cases 0 to 5 and the indices passed to updateLiveDataRegistration. Slot 14 is wrapped in
        // PhraseLayoutBinding only when the view exists; otherwise null is passed.
        super(bindingComponent, root, 6
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.viewpager2.widget.ViewPager2) bindings[19]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.HorizontalScrollView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ProgressBar) bindings[13]
            , (com.synorio.maca_android_sdk.ui.view.findpro.view.StickyNestedScrollView) bindings[16]
            , bindings[14] != null ? com.synorio.maca_android_sdk.databinding.PhraseLayoutBinding.bind((android.view.View) bindings[14]) : null
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            );
        // Clears the tags that mapBindings used to locate the tagged views. This is done once the
        // views are resolved, so the tags no longer serve a purpose on these views.
        this.instantCoachLoadingBar.setTag(null);
        this.loadingBar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingFrame = (android.widget.FrameLayout) bindings[10];
        this.loadingFrame.setTag(null);
        this.emptyLayout = (android.widget.LinearLayout) bindings[11];
        this.emptyLayout.setTag(null);
        this.chipDisplay = (com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView) bindings[2];
        this.chipDisplay.setTag(null);
        this.chipSort = (com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView) bindings[3];
        this.chipSort.setTag(null);
        this.chipEtms = (com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView) bindings[4];
        this.chipEtms.setTag(null);
        this.chipSelectedCoaches = (com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView) bindings[5];
        this.chipSelectedCoaches.setTag(null);
        this.chipCounselingType = (com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView) bindings[6];
        this.chipCounselingType.setTag(null);
        this.chipGender = (com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView) bindings[7];
        this.chipGender.setTag(null);
        this.chipTier = (com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView) bindings[8];
        this.chipTier.setTag(null);
        this.chipBestCounselor = (com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView) bindings[9];
        this.chipBestCounselor.setTag(null);
        this.phraseLl.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mFilterCallback4 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 5);
        // Listener objects are built once here and never replaced. They are attached to views only
        // in the 0x80 block of executeBindings, and they read mVm at click time.
        mResetFilterCallback = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 1);
        mFilterCallback7 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 8);
        mFilterCallback5 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 6);
        mSortCallback = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 2);
        mResetEmptyCallback = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 9);
        mFilterCallback0 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 3);
        mFilterCallback6 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 7);
        mFilterCallback3 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 4);
        // Sets bit 0x80 and requests the first rebind. This way every block in executeBindings,
        // including listener attachment, runs on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value is replaced. 0x80 lies
                // in every mask executeBindings tests (0xc1, 0xc2, 0xc4, 0xc8, 0xd8, 0xe0 and 0x80
                // itself), so every section reruns.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including one left by a LiveData change whose rebind has not
            // executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id returns false, telling the caller that the variable
        // does not belong to this layout.
        if (BR.vm == variableId) {
            setVm((com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindCoachViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindCoachViewModel Vm) {
        // mVm is stored before the dirty bit is set, so the rebind requested below reads the new
        // model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is part of every mask except the lone 0x80 check. So every LiveData is fetched
            // again from the new model and its observer re-registered, but listeners are not
            // re-attached.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration: 0 instant loading, 1 sort
        // type, 2 filter state, 3 pro list, and 4 and 5 both the loading flag. An unknown slot
        // returns false, so no rebind follows.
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
    private boolean onChangeVmIsInstantLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsInstantLoading, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit and returns true, which leads to a
        // rebind. Any other field id is ignored. Bit 0x1 feeds mask 0xc1, the instant-coach
        // progress bar.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds mask 0xc2, the sort chip's selected state and text.
     */
    private boolean onChangeVmSortTypeEn(androidx.lifecycle.LiveData<java.lang.String> VmSortTypeEn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds mask 0xc4, which covers the filter chips' counts, their selection and
     * chipDisplay's visibility.
     */
    private boolean onChangeVmState(androidx.lifecycle.LiveData<com.synorio.maca_android_sdk.ui.view.findpro.view.FindProFragment.FindProFilterState> VmState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds both mask 0xc8 (the frame at slot 10) and mask 0xd8 (phrase visibility), since
     * both depend on the list.
     */
    private boolean onChangeVmProList(androidx.lifecycle.LiveData<java.util.List<com.synorio.maca_android_sdk.common.Counselor>> VmProList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds mask 0xd8 only, so a loading change recomputes phrase visibility.
     */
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
     * Bit 0x20 feeds mask 0xe0, the main loading bar; it observes the same isLoading source as
     * slot 4 under its own bit.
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
        synchronized(this) {
            // Snapshot and clear under the lock. A change arriving during this pass then sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so every block below works on the same model even if setVm runs during
        // the pass.
        com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindCoachViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsInstantLoading = null;
        java.lang.Boolean vmIsInstantLoadingGetValue = null;
        boolean vmIsInstantLoadingValue = false;
        androidx.lifecycle.LiveData<java.lang.String> vmSortTypeEn = null;
        java.lang.String vmSortTypeEnGetValue = null;
        boolean vmSortTypeEnGetValueNotNull = false;
        int vmSortTypeTextRes = 0;
        androidx.lifecycle.LiveData<com.synorio.maca_android_sdk.ui.view.findpro.view.FindProFragment.FindProFilterState> vmState = null;
        com.synorio.maca_android_sdk.ui.view.findpro.view.FindProFragment.FindProFilterState vmStateGetValue = null;
        boolean vmStateGetValueNotNull = false;
        int vmStateCounselingTypeCount = 0;
        int vmStateGenderCount = 0;
        int vmStateBestCounselorCount = 0;
        boolean vmStateBestCounselorCountGtZero = false;
        java.util.ArrayList<?> vmStateSelectedCoaches = null;
        int vmStateSelectedCoachesSize = 0;
        java.lang.Long vmStateEtmsTimeFrom = null;
        boolean vmStateEtmsTimeFromNotNull = false;
        int vmStateTierCount = 0;
        boolean vmStateIsFilterSet = false;
        boolean filterSetVisible = false;
        androidx.lifecycle.LiveData<java.util.List<com.synorio.maca_android_sdk.common.Counselor>> vmProList = null;
        java.util.List<com.synorio.maca_android_sdk.common.Counselor> vmProListGetValue = null;
        boolean vmProListGetValueNotNull = false;
        boolean vmProListGetValueNull = false;
        boolean vmProListGetValueIsEmpty = false;
        boolean emptyListVisible = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsLoading = null;
        java.lang.Boolean vmIsLoadingGetValue = null;
        boolean vmIsLoadingValue = false;
        boolean phraseVisible = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsLoading1 = null;
        java.lang.Boolean vmIsLoading1GetValue = null;
        boolean vmIsLoading1Value = false;

        // Bits 0x100 through 0x2000 are set only inside this method, so all LiveData reading is
        // skipped unless one of the low eight bits was set.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                        if (vm != null) {
                            vmIsInstantLoading = vm.isInstantLoading();
                        }
                // With a null vm, null is registered for slot 0, which drops any earlier
                // observation in that slot.
                updateLiveDataRegistration(0, vmIsInstantLoading);


                if (vmIsInstantLoading != null) {
                    vmIsInstantLoadingGetValue = vmIsInstantLoading.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a LiveData with no value yet hides
                // the bar.
                vmIsInstantLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsInstantLoadingGetValue);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                        if (vm != null) {
                            vmSortTypeEn = vm.getSortTypeEn();
                        }
                updateLiveDataRegistration(1, vmSortTypeEn);


                if (vmSortTypeEn != null) {
                    vmSortTypeEnGetValue = vmSortTypeEn.getValue();
                }


                // The sort chip shows as selected whenever the sort value is non-null.
                vmSortTypeEnGetValueNotNull = vmSortTypeEnGetValue != null;
                if (vm != null) {
                    // Called even when the value is null. vmSortTypeTextRes stays 0 when there is
                    // no model.
                    vmSortTypeTextRes = vm.getSortTypeTextRes(vmSortTypeEnGetValue);
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                        if (vm != null) {
                            vmState = vm.getState();
                        }
                updateLiveDataRegistration(2, vmState);


                if (vmState != null) {
                    vmStateGetValue = vmState.getValue();
                }


                // With a null state value, every count stays 0 and selectedCoaches stays null, so
                // the chips show zero counts and no selection.
                if (vmStateGetValue != null) {
                    vmStateCounselingTypeCount = vmStateGetValue.getCounselingTypeCount();
                    vmStateGenderCount = vmStateGetValue.getGenderCount();
                    vmStateBestCounselorCount = vmStateGetValue.getBestCounselorCount();
                    vmStateSelectedCoaches = vmStateGetValue.getSelectedCoaches();
                    vmStateEtmsTimeFrom = vmStateGetValue.getEtmsTimeFrom();
                    vmStateTierCount = vmStateGetValue.getTierCount();
                }


                vmStateGetValueNotNull = vmStateGetValue != null;
                                // Records whether the state value is present: 0x800 if it is,
                                // 0x400 if not. Only the 0x800 case later asks the state for
                                // isFilterSet.
                                if ((dirtyFlags & 0xc4L) != 0) {
                                    if (vmStateGetValueNotNull) {
                                            dirtyFlags |= 0x800L;
                                    }
                                    else {
                                            dirtyFlags |= 0x400L;
                                    }
                                }


                // Example: a best-counselor count of 2 selects that chip; 0 leaves it unselected.
                // An etmsTimeFrom value selects chipEtms whatever its number.
                vmStateBestCounselorCountGtZero = vmStateBestCounselorCount > 0;
                vmStateEtmsTimeFromNotNull = vmStateEtmsTimeFrom != null;
                // A null selected-coaches list leaves the size at 0.
                if (vmStateSelectedCoaches != null) {
                    vmStateSelectedCoachesSize = vmStateSelectedCoaches.size();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                        if (vm != null) {
                            vmProList = vm.getProList();
                        }
                updateLiveDataRegistration(3, vmProList);


                if (vmProList != null) {
                    vmProListGetValue = vmProList.getValue();
                }


                // Records the list value's presence: 0x200 if non-null, 0x100 if null. The later
                // steps use these bits to decide whether to test isEmpty.
                vmProListGetValueNotNull = vmProListGetValue != null;
                if ((dirtyFlags & 0xc8L) != 0) {
                                    if (vmProListGetValueNotNull) {
                                            dirtyFlags |= 0x200L;
                                    }
                                    else {
                                            dirtyFlags |= 0x100L;
                                    }
                                }
            }
            // The mask includes the pro-list bit 0x8 as well as the loading bit 0x10, because
            // phrase visibility depends on both values.
            if ((dirtyFlags & 0xd8L) != 0) {
                        if (vm != null) {
                            // isLoading comes from BaseViewModel. The same LiveData is registered
                            // here in slot 4 and again in slot 5 below.
                            vmIsLoading = ((com.synorio.maca_android_sdk.ui.view.BaseViewModel) vm).isLoading();
                        }
                updateLiveDataRegistration(4, vmIsLoading);


                if (vmIsLoading != null) {
                    vmIsLoadingGetValue = vmIsLoading.getValue();
                }
                vmIsLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoadingGetValue);
                                // Records the loading result: 0x2000 if true, 0x1000 if false.
                                // Only 0x2000 causes the list's null check below.
                                if ((dirtyFlags & 0xd8L) != 0) {
                                    if (vmIsLoadingValue) {
                                            dirtyFlags |= 0x2000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x1000L;
                                    }
                                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                        if (vm != null) {
                            vmIsLoading1 = ((com.synorio.maca_android_sdk.ui.view.BaseViewModel) vm).isLoading();
                        }
                // Slot 5 only drives the main loading bar, so a change to it alone leaves phrase
                // visibility untouched.
                updateLiveDataRegistration(5, vmIsLoading1);


                if (vmIsLoading1 != null) {
                    vmIsLoading1GetValue = vmIsLoading1.getValue();
                }
                vmIsLoading1Value = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoading1GetValue);
            }
        }

        // isFilterSet is asked for only when the state value was found non-null (bit 0x800).
        if ((dirtyFlags & 0x800L) != 0) {

                    if (vmStateGetValue != null) {
                        vmStateIsFilterSet = vmStateGetValue.isFilterSet();
                    }
        }
        // the pro list is read again when only the loading state changed
        if ((dirtyFlags & 0x2200L) != 0) {

                    // Runs when loading is true (0x2000) or the list was non-null (0x200). For
                    // example, if only 0x10 was dirty, the 0xc8 block skipped the list, so this
                    // read supplies the value. Registration in slot 3 is refreshed with the same
                    // source.
                    if (vm != null) {
                        vmProList = vm.getProList();
                    }
            updateLiveDataRegistration(3, vmProList);


                    if (vmProList != null) {
                        vmProListGetValue = vmProList.getValue();
                    }
                    // The null test is needed only while loading, because phrase visibility is
                    // false otherwise.
                    if ((dirtyFlags & 0x2000L) != 0) {
                        vmProListGetValueNull = vmProListGetValue == null;
                    }
                    // isEmpty is asked only when the list was found non-null, so no null
                    // dereference happens here.
                    if ((dirtyFlags & 0x200L) != 0) {
                        if (vmProListGetValue != null) {
                            vmProListGetValueIsEmpty = vmProListGetValue.isEmpty();
                        }
                    }
        }

        if ((dirtyFlags & 0xc8L) != 0) {

            // Example: an empty list gives non-null, so 0x200 is set, isEmpty is true and the
            // frame is shown. A null list or a list with entries hides it.
            if(vmProListGetValueNotNull) {
                        emptyListVisible = vmProListGetValueIsEmpty;
            }
            else {
                        emptyListVisible = false;
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // chipDisplay is shown only when a state value exists and reports isFilterSet as true.
            if(vmStateGetValueNotNull) {
                        filterSetVisible = vmStateIsFilterSet;
            }
            else {
                        filterSetVisible = false;
            }
        }
        if ((dirtyFlags & 0xd8L) != 0) {

            // Example: loading true with a null list shows the phrase view. Loading true with
            // three counselors hides it. Loading false hides it without reading the list.
            if(vmIsLoadingValue) {
                        phraseVisible = vmProListGetValueNull;
            }
            else {
                        phraseVisible = false;
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Each isVisibility call receives the boolean worked out above for its mask; a null
            // value or a missing model counts as false.
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isVisibility(this.instantCoachLoadingBar, vmIsInstantLoadingValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isVisibility(this.loadingBar, vmIsLoading1Value);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isVisibility(this.loadingFrame, emptyListVisible);
        }
        // Listener objects never change, so they are attached only on a full invalidate. Each goes
        // through ViewBindingAdapter.onDoubleClickBlock together with its view.
        if ((dirtyFlags & 0x80L) != 0) {

            com.synorio.maca_android_sdk.util.ViewBindingAdapter.onDoubleClickBlock(this.emptyLayout, mResetEmptyCallback);
            com.synorio.maca_android_sdk.util.ViewBindingAdapter.onDoubleClickBlock(this.chipDisplay, mResetFilterCallback);
            com.synorio.maca_android_sdk.util.ViewBindingAdapter.onDoubleClickBlock(this.chipSort, mSortCallback);
            com.synorio.maca_android_sdk.util.ViewBindingAdapter.onDoubleClickBlock(this.chipEtms, mFilterCallback0);
            com.synorio.maca_android_sdk.util.ViewBindingAdapter.onDoubleClickBlock(this.chipSelectedCoaches, mFilterCallback3);
            com.synorio.maca_android_sdk.util.ViewBindingAdapter.onDoubleClickBlock(this.chipCounselingType, mFilterCallback4);
            com.synorio.maca_android_sdk.util.ViewBindingAdapter.onDoubleClickBlock(this.chipGender, mFilterCallback5);
            com.synorio.maca_android_sdk.util.ViewBindingAdapter.onDoubleClickBlock(this.chipTier, mFilterCallback6);
            com.synorio.maca_android_sdk.util.ViewBindingAdapter.onDoubleClickBlock(this.chipBestCounselor, mFilterCallback7);
        }


        if ((dirtyFlags & 0xc4L) != 0) {

            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isVisibility(this.chipDisplay, filterSetVisible);
            // Chips take either a selected flag or a count. chipEtms and chipBestCounselor get
            // flags. chipSelectedCoaches gets the list size, and the counseling type, gender and
            // tier chips get their counts from the state.
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.filterSelected(this.chipEtms, vmStateEtmsTimeFromNotNull);
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.setSelectionCount(this.chipSelectedCoaches, vmStateSelectedCoachesSize);
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.setSelectionCount(this.chipCounselingType, vmStateCounselingTypeCount);
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.setSelectionCount(this.chipGender, vmStateGenderCount);
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.setSelectionCount(this.chipTier, vmStateTierCount);
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.filterSelected(this.chipBestCounselor, vmStateBestCounselorCountGtZero);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Both the selected flag and the text resource come from the same sort value; with no
            // model the resource passed is 0.
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.filterSelected(this.chipSort, vmSortTypeEnGetValueNotNull);
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.setFilterTextByRes(this.chipSort, vmSortTypeTextRes);
        }
        if ((dirtyFlags & 0xd8L) != 0) {

            // phraseLl follows phraseVisible, which needs both the loading flag and the list,
            // hence mask 0xd8.
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isVisibility(this.phraseLl, phraseVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor. Every case reads mVm
        // once into a local and does nothing when there is no model, so a click before setVm is
        // ignored.
        switch(sourceId) {
            // Source 5 is chipCounselingType.
            case 5: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindCoachViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.dispatchOpenFilterDialog(4);
                }
                break;
            }
            // Source 1 is chipDisplay; source 9, the empty layout, calls the same resetFilter.
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindCoachViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.resetFilter();
                }
                break;
            }
            // Source 8 is chipBestCounselor.
            case 8: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindCoachViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.dispatchOpenFilterDialog(7);
                }
                break;
            }
            // Source 6 is chipGender.
            case 6: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindCoachViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.dispatchOpenFilterDialog(5);
                }
                break;
            }
            // Source 2 is chipSort, the only chip that opens the sort dialog instead of a filter
            // dialog.
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindCoachViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.dispatchOpenSortDialog();
                }
                break;
            }
            // Source 9 is the empty layout.
            case 9: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindCoachViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.resetFilter();
                }
                break;
            }
            // Source 3 is chipEtms, the first filter chip, passing 0.
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindCoachViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.dispatchOpenFilterDialog(0);
                }
                break;
            }
            // Source 7 is chipTier.
            case 7: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindCoachViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.dispatchOpenFilterDialog(6);
                }
                break;
            }
            // Source 4 is chipSelectedCoaches.
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindCoachViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.dispatchOpenFilterDialog(3);
                }
                break;
            }
        }
    }
}
