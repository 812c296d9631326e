/*
 * Concrete binding for the find-pro interpret screen. It maps the inflated view tree into fields
 * and tracks pending work in a 64-bit dirty mask. On executeBindings it reads the view model's
 * LiveData to set chip selection and text, and the visibility of the loading bar, an empty-result
 * frame and the phrase block. Five LiveData sources are observed through numbered slots whose
 * change callbacks set low mask bits, while setVm and invalidateAll set higher ones. Clicks on
 * five views come through one generated listener class and are routed by source id to view-model
 * actions.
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
import com.synorio.maca_android_sdk.ui.view.findpro.view.FindProFragment;
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProInterpretViewModel;
import com.synorio.maca_android_sdk.util.ViewBindingAdapter;

import java.util.List;

/**
 * Each generated OnClickListener created in the constructor calls back into this object with a
 * fixed source id, and _internalCallbackOnClick switches on that id.
 */
public class ActivityFindProInterpretBindingImpl extends ActivityFindProInterpretBinding implements com.synorio.maca_android_sdk.generated.callback.OnClickListener.Listener {

    /**
     * No include is mapped through IncludedLayouts. The phrase layout is instead found by id and
     * bound in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are views found by id rather than by binding tag. Each id maps to its index in the
        // bindings array, so 9 to 16 follow the tagged views at 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phrase_layout, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.title_text_view, 11);
        sViewsWithIds.put(R.id.back_button_layout, 12);
        sViewsWithIds.put(R.id.back_button_image_view, 13);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 14);
        sViewsWithIds.put(R.id.nested_scroll_view, 15);
        sViewsWithIds.put(R.id.find_counselor_rv, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView mboundView1;
    @NonNull
    private final com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView mboundView2;
    @NonNull
    private final com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * There is one listener per clickable view, each numbered 1 to 5 by the second argument of its
     * constructor call.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public ActivityFindProInterpretBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 17 entries, indices 0 to 16, which must cover every index used in
        // sViewsWithIds and in the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityFindProInterpretBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 5 is the local field count: observable slots 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange. Index 9 is bound into its own
        // PhraseLayoutBinding only when present.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ProgressBar) bindings[8]
            , (com.synorio.maca_android_sdk.ui.view.findpro.view.StickyNestedScrollView) bindings[15]
            , (bindings[9] != null) ? com.synorio.maca_android_sdk.databinding.PhraseLayoutBinding.bind((android.view.View) bindings[9]) : null
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // The tags on these views served to locate them during mapBindings and are cleared
        // afterwards. setRootTag then ties the root to this binding.
        this.filterSelectionTimeChipView.setTag(null);
        this.loadingBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.phraseLl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 5);
        mCallback64 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 4);
        mCallback62 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 2);
        mCallback63 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 3);
        mCallback61 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 1);
        // invalidateAll both marks everything dirty and requests the first rebind, so listeners
        // are attached and defaults are applied even if setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed in. 0x40 alone satisfies every mask
                // tested in executeBindings, so any other bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending. The derived bits (0x80 and up) live only in
            // executeBindings' local copy and never appear here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id returns false, and an object passed with BR.vm that
        // is not this view-model type fails the cast.
        if (BR.vm == variableId) {
            setVm((com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProInterpretViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProInterpretViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is part of every per-source mask, so a new view model makes all five LiveData
            // be fetched again and re-registered against it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Slots 0 and 4 both
        // observe vm.isLoading(), 1 the sort type, 2 the filter state and 3 the pro list. Unknown
        // slots return false and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmSortTypeEn((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmState((androidx.lifecycle.LiveData<com.synorio.maca_android_sdk.ui.view.findpro.view.FindProFragment.FindProFilterState>) object, fieldId);
            case 3 :
                return onChangeVmProList((androidx.lifecycle.LiveData<java.util.List<com.synorio.maca_android_sdk.common.Counselor>>) object, fieldId);
            case 4 :
                return onChangeVmIsLoading1((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        // Only BR._all is acted on, and returning true lets the base class schedule a rebind.
        // Slots 0 to 4 set bits 0x1, 0x2, 0x4, 0x8 and 0x10 in that order.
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
    private boolean onChangeVmIsLoading1(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock. A change arriving while
            // bindings run then sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmStateNotNull = false;
        LiveData<Boolean> vmIsLoading = null;
        boolean safeUnboxVmIsLoading1 = false;
        Long vmStateEtmsTimeFrom = null;
        String vmSortTypeEnValue = null;
        boolean vmProListIsEmpty = false;
        FindProInterpretViewModel vm = mVm;
        boolean vmProListIsNull = false;
        Boolean vmIsLoading1Value = null;
        boolean vmProListNotNullAndIsEmpty = false;
        LiveData<String> vmSortTypeEn = null;
        boolean vmStateEtmsTimeFromNotNull = false;
        int vmStateGenderCount = 0;
        boolean vmSortTypeEnNotNull = false;
        LiveData<FindProFragment.FindProFilterState> vmState = null;
        List<Counselor> vmProListValue = null;
        boolean vmProListNotNull = false;
        Boolean vmIsLoadingValue = null;
        boolean vmStateNotNullAndIsFilterSet = false;
        boolean vmStateIsFilterSet = false;
        LiveData<List<Counselor>> vmProList = null;
        int vmSortTypeTextRes = 0;
        boolean safeUnboxVmIsLoading = false;
        FindProFragment.FindProFilterState vmStateValue = null;
        LiveData<Boolean> vmIsLoading1 = null;
        boolean isLoadingAndProListNull = false;

        // 0x7f covers every stored bit. Each inner mask is one source plus vm (0x20) and all
        // (0x40); for example, 0x62 is sort type, vm and all.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x69 combines isLoading slot 0 (0x1), the pro list (0x8), vm and all. The phrase
            // block depends on both loading and the list, so a change to either recomputes it.
            if ((dirtyFlags & 0x69L) != 0) {
                    if (vm != null) {
                        vmIsLoading = vm.isLoading();
                    }
                updateLiveDataRegistration(0, vmIsLoading);

                if (vmIsLoading != null) {
                    vmIsLoadingValue = vmIsLoading.getValue();
                }

                    // A null value unboxes to false, so an unset loading flag counts as not
                    // loading.
                    safeUnboxVmIsLoading = ViewDataBinding.safeUnbox(vmIsLoadingValue);
                // 0x1000 marks that the pro list must be read for the phrase visibility
                if((dirtyFlags & 0x69L) != 0) {
                    if(safeUnboxVmIsLoading) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            // 0x800 records the not-loading branch. Here the list is never read
                            // for the phrase block, and isLoadingAndProListNull stays false.
                            dirtyFlags |= 0x800L;
                    }
                }
            }

            if ((dirtyFlags & 0x62L) != 0) {
                    if (vm != null) {
                        vmSortTypeEn = vm.getSortTypeEn();
                    }
                updateLiveDataRegistration(1, vmSortTypeEn);

                if (vmSortTypeEn != null) {
                    vmSortTypeEnValue = vmSortTypeEn.getValue();
                }

                    vmSortTypeEnNotNull = vmSortTypeEnValue != null;
                    if (vm != null) {
                        // The text resource comes from the view model even when the raw value is
                        // null. With no view model it stays 0.
                        vmSortTypeTextRes = vm.getSortTypeTextRes(vmSortTypeEnValue);
                    }
            }

            if ((dirtyFlags & 0x64L) != 0) {
                    if (vm != null) {
                        vmState = vm.getState();
                    }
                updateLiveDataRegistration(2, vmState);

                if (vmState != null) {
                    vmStateValue = vmState.getValue();
                }

                    vmStateNotNull = vmStateValue != null;
                if((dirtyFlags & 0x64L) != 0) {
                    // 0x400 requests isFilterSet only when a state exists. 0x200 marks a null
                    // state, which leaves the reset chip's flag false.
                    if(vmStateNotNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // A null state keeps the defaults: no from-time, so the time chip is unselected,
                // and a count of 0 for the chip at index 4.
                if (vmStateValue != null) {
                    vmStateEtmsTimeFrom = vmStateValue.getEtmsTimeFrom();
                    vmStateGenderCount = vmStateValue.getGenderCount();
                }

                    vmStateEtmsTimeFromNotNull = vmStateEtmsTimeFrom != null;
            }

            if ((dirtyFlags & 0x68L) != 0) {
                    if (vm != null) {
                        vmProList = vm.getProList();
                    }
                updateLiveDataRegistration(3, vmProList);

                if (vmProList != null) {
                    vmProListValue = vmProList.getValue();
                }

                    vmProListNotNull = vmProListValue != null;
                if((dirtyFlags & 0x68L) != 0) {
                    // 0x100 requests isEmpty only for a non-null list. 0x80 marks a null list,
                    // which is not treated as empty.
                    if(vmProListNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }

            if ((dirtyFlags & 0x70L) != 0) {
                    if (vm != null) {
                        vmIsLoading1 = vm.isLoading();
                    }
                // Slot 4 registers the same isLoading LiveData as slot 0, so one change fires both
                // slots and sets 0x1 and 0x10. 0x10 feeds only the loading bar.
                updateLiveDataRegistration(4, vmIsLoading1);

                if (vmIsLoading1 != null) {
                    vmIsLoading1Value = vmIsLoading1.getValue();
                }

                    safeUnboxVmIsLoading1 = ViewDataBinding.safeUnbox(vmIsLoading1Value);
            }
        }

        // This must run after the per-source blocks, because 0x400 is only added to the local
        // flags earlier in this same pass.
        if ((dirtyFlags & 0x400L) != 0) {
                if (vmStateValue != null) {
                    vmStateIsFilterSet = vmStateValue.isFilterSet();
                }
        }
        // 0x1100 means either a non-null list (0x100, which needs isEmpty) or loading true
        // (0x1000, which needs a null check). The list is fetched again because the 0x68 block
        // does not run when only isLoading changed.
        if ((dirtyFlags & 0x1100L) != 0) {
                if (vm != null) {
                    vmProList = vm.getProList();
                }
            updateLiveDataRegistration(3, vmProList);

            if (vmProList != null) {
                vmProListValue = vmProList.getValue();
            }

            if ((dirtyFlags & 0x100L) != 0) {
                    if (vmProListValue != null) {
                        vmProListIsEmpty = vmProListValue.isEmpty();
                    }
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                    vmProListIsNull = vmProListValue == null;
            }
        }

        if ((dirtyFlags & 0x68L) != 0) {
                // For example, an empty list gives notNull true and isEmpty true, so the frame
                // receives true. A null list or a list with two entries gives false.
                vmProListNotNullAndIsEmpty = ((vmProListNotNull) ? (vmProListIsEmpty) : (false));
        }
        if ((dirtyFlags & 0x64L) != 0) {
                vmStateNotNullAndIsFilterSet = ((vmStateNotNull) ? (vmStateIsFilterSet) : (false));
        }
        if ((dirtyFlags & 0x69L) != 0) {
                // For example, loading true with a null list gives true for the phrase block. Once
                // any list arrives, even an empty one, it gives false, and loading false always
                // gives false.
                isLoadingAndProListNull = ((safeUnboxVmIsLoading) ? (vmProListIsNull) : (false));
        }

        // The listeners depend on no data, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewBindingAdapter.onDoubleClickBlock(this.filterSelectionTimeChipView, mCallback63);
            ViewBindingAdapter.onDoubleClickBlock(this.mboundView1, mCallback61);
            ViewBindingAdapter.onDoubleClickBlock(this.mboundView2, mCallback62);
            ViewBindingAdapter.onDoubleClickBlock(this.mboundView4, mCallback64);
            ViewBindingAdapter.onDoubleClickBlock(this.mboundView6, mCallback65);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // All three follow the filter state. The time chip is selected when a from-time
            // exists, the index 1 chip is shown when a filter is set, and the index 4 chip shows
            // the count.
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.filterSelected(this.filterSelectionTimeChipView, vmStateEtmsTimeFromNotNull);
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isVisibility(this.mboundView1, vmStateNotNullAndIsFilterSet);
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.setSelectionCount(this.mboundView4, vmStateGenderCount);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isVisibility(this.loadingBar, safeUnboxVmIsLoading1);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.filterSelected(this.mboundView2, vmSortTypeEnNotNull);
            // Both the selection and the text of the index 2 chip derive from the same sort-type
            // value read above.
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.setFilterTextByRes(this.mboundView2, vmSortTypeTextRes);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isVisibility(this.mboundView5, vmProListNotNullAndIsEmpty);
        }
        if ((dirtyFlags & 0x69L) != 0) {
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isVisibility(this.phraseLl, isLoadingAndProListNull);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mVm at click time, so a view model swapped in by setVm takes effect at
        // once, and with no view model the click does nothing. Ids 1 and 5 both reset the filter,
        // while 3 and 4 open the filter dialog with arguments 0 and 5.
        switch(sourceId) {
            case 1: {
                FindProInterpretViewModel vm = mVm;
                if (vm != null) {
                    vm.resetFilter();
                }
                break;
            }
            case 2: {
                FindProInterpretViewModel vm = mVm;
                if (vm != null) {
                    vm.dispatchOpenSortDialog();
                }
                break;
            }
            case 3: {
                FindProInterpretViewModel vm = mVm;
                if (vm != null) {
                    vm.dispatchOpenFilterDialog(0);
                }
                break;
            }
            case 4: {
                FindProInterpretViewModel vm = mVm;
                if (vm != null) {
                    vm.dispatchOpenFilterDialog(5);
                }
                break;
            }
            case 5: {
                FindProInterpretViewModel vm = mVm;
                if (vm != null) {
                    vm.resetFilter();
                }
                break;
            }
            default:
                break;
        }
    }
    /**
     * The flags start with every bit set, but the constructor's invalidateAll replaces that with
     * 0x40 before any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
