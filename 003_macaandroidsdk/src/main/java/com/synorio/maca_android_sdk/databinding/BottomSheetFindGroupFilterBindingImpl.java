/*
 * Binds a bottom-sheet filter layout to a FindGroupFilterViewModel: seven of its LiveData values
 * drive checkbox states, section visibility and list contents, and five click targets call back
 * into the view model. Changes are recorded as bits in mDirtyFlags. setVm, invalidateAll and the
 * onChangeVm methods set bits, and executeBindings later takes and clears them, re-reading only
 * the values whose bits are set and pushing them to views through FindProBindingAdapterKt. Each
 * LiveData is observed through a numbered slot from 0 to 6 that is re-registered whenever it is
 * read, so swapping the view model moves observation to the new LiveData. Clicks arrive at
 * _internalCallbackOnClick, which reads mVm at the moment of the click.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.util.ViewBindingAdapter;

public class BottomSheetFindGroupFilterBindingImpl extends BottomSheetFindGroupFilterBinding implements com.synorio.maca_android_sdk.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their index in the 24-slot bindings
     * array. Indices 14 to 23 are used here, while index 0 is the root and indices 1 to 13 hold
     * the expression-bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reset_btn, 14);
        sViewsWithIds.put(R.id.title_tv, 15);
        sViewsWithIds.put(R.id.close_btn, 16);
        sViewsWithIds.put(R.id.content_frame, 17);
        sViewsWithIds.put(R.id.group_online_text_view, 18);
        sViewsWithIds.put(R.id.group_offline_text_view, 19);
        sViewsWithIds.put(R.id.weekday_weekend_counsel_guideline, 20);
        sViewsWithIds.put(R.id.group_single_session_text_view, 21);
        sViewsWithIds.put(R.id.group_multiple_session_text_view, 22);
        sViewsWithIds.put(R.id.group_session_guideline, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback19;
    /**
     * Each callback wraps this binding with a source id from 1 to 5. _internalCallbackOnClick
     * switches on that id, so mCallback21 (id 4) ends in multiSessionCheckBox.
     */
    @Nullable
    private final View.OnClickListener mCallback21;
    /**
     * Source id 3, routed to singleSessionCheckBox.
     */
    @Nullable
    private final View.OnClickListener mCallback20;
    /**
     * Source id 5, routed to filterResult.
     */
    @Nullable
    private final View.OnClickListener mCallback22;
    /**
     * Source id 1, routed to onlineCheckBox. mCallback19 (id 2) is routed to offlineCheckBox.
     */
    @Nullable
    private final View.OnClickListener mCallback18;
    /**
     * Bit layout: 0x1 multiSession, 0x2 types, 0x4 subjects, 0x8 singleSession, 0x10 filterIndex,
     * 0x20 offline, 0x40 online, 0x80 the vm variable, 0x100 full invalidation. The field is read
     * and written only under synchronized(this). The initial -1 is overwritten by the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings fills a 24-element array using sViewsWithIds, and the private constructor then
     * picks views out of it by index.
     */
    public BottomSheetFindGroupFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private BottomSheetFindGroupFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed fields. It matches slots 0 to 6 used by
        // updateLiveDataRegistration and onFieldChange, so any new LiveData must raise this count
        // and get its own slot and dirty bit.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            );
        // Clears the tags that mapBindings used to locate these views, leaving the tags free for
        // other uses.
        this.groupMultipleSessionCheckBoxImageView.setTag(null);
        this.groupMultipleSessionLayout.setTag(null);
        this.groupOfflineCheckBoxImageView.setTag(null);
        this.groupOfflineLayout.setTag(null);
        this.groupOnlineCheckBoxImageView.setTag(null);
        this.groupOnlineLayout.setTag(null);
        this.groupOnlineOfflineView.setTag(null);
        this.groupSessionView.setTag(null);
        this.groupSingleSessionCheckBoxImageView.setTag(null);
        this.groupSingleSessionLayout.setTag(null);
        // Slot 0 is the root LinearLayout. It is kept in its own field because the superclass
        // constructor receives no argument for it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resultBtn.setTag(null);
        this.subjectView.setTag(null);
        this.typeView.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback19 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 2);
        mCallback21 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 4);
        mCallback20 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 1);
        // Runs last so that every callback field is already assigned. The 0x100 bit it sets is the
        // only condition under which executeBindings attaches the click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced. That loses
                // nothing, because every update mask in executeBindings includes 0x100.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings rather than running it immediately, so several invalidations
        // in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x100 alone, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than BR.vm, so a caller can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindGroupFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindGroupFilterViewModel Vm) {
        // The field is written before the dirty bit is set. A pass that starts after the bit is
        // visible therefore sees the new view model.
        this.mVm = Vm;
        synchronized(this) {
            // Example: after setVm, executeBindings gets dirtyFlags 0x80. Each of the seven read
            // masks, such as 0x181 and 0x190, contains 0x80, so every LiveData is re-read and
            // re-registered. The 0x100 listener block is skipped.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot passed to updateLiveDataRegistration. Each slot maps to one
        // handler, and an unknown id returns false with no flag change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMultiSession((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmTypes((androidx.lifecycle.LiveData<java.util.List<com.synorio.maca_android_sdk.common.CommonCode>>) object, fieldId);
            case 2 :
                return onChangeVmSubjects((androidx.lifecycle.LiveData<java.util.List<com.synorio.maca_android_sdk.common.CommonCode>>) object, fieldId);
            case 3 :
                return onChangeVmSingleSession((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmFilterIndex((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmOffline((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmOnline((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its own bit only when fieldId is BR._all and returns true to report that a
     * rebind is needed. Example: online changes, slot 6 reaches onChangeVmOnline, 0x40 is set, and
     * only the blocks masked with 0x1c0 run.
     */
    private boolean onChangeVmMultiSession(androidx.lifecycle.LiveData<java.lang.Boolean> VmMultiSession, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTypes(androidx.lifecycle.LiveData<java.util.List<com.synorio.maca_android_sdk.common.CommonCode>> VmTypes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubjects(androidx.lifecycle.LiveData<java.util.List<com.synorio.maca_android_sdk.common.CommonCode>> VmSubjects, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSingleSession(androidx.lifecycle.LiveData<java.lang.Boolean> VmSingleSession, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFilterIndex(androidx.lifecycle.LiveData<java.lang.Integer> VmFilterIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOffline(androidx.lifecycle.LiveData<java.lang.Boolean> VmOffline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOnline(androidx.lifecycle.LiveData<java.lang.Boolean> VmOnline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and zeroes them in one locked step. A change that arrives while
            // views are being updated sets fresh bits for a later pass instead of being cleared by
            // this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmFilterIndexInt0 = false;
        java.lang.Boolean vmOnlineGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSingleSessionGetValue = false;
        java.util.List<com.synorio.maca_android_sdk.common.CommonCode> vmSubjectsGetValue = null;
        boolean vmFilterIndexInt1 = false;
        java.lang.Integer vmFilterIndexGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmMultiSession = null;
        com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindGroupFilterViewModel vm = mVm;
        boolean vmFilterIndexInt3 = false;
        java.lang.Boolean vmMultiSessionGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmMultiSessionGetValue = false;
        boolean vmFilterIndexInt2 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmOffline = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmOnline = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmSingleSession = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmOfflineGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmOnlineGetValue = false;
        java.util.List<com.synorio.maca_android_sdk.common.CommonCode> vmTypesGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.synorio.maca_android_sdk.common.CommonCode>> vmTypes = null;
        java.lang.Boolean vmOfflineGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmFilterIndex = null;
        androidx.lifecycle.LiveData<java.util.List<com.synorio.maca_android_sdk.common.CommonCode>> vmSubjects = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmFilterIndexGetValue = 0;
        java.lang.Boolean vmSingleSessionGetValue = null;

        // 0x1ff is the union of all nine bits. With no bits set, nothing is read and every update
        // block below is skipped too.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is 0x100, 0x80 and 0x1 combined: a full invalidation, a new vm or a
            // multiSession change. A null vm leaves the LiveData null, and safeUnbox turns the
            // resulting null Boolean into false.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (vm != null) {
                        // read vm.multiSession
                        vmMultiSession = vm.getMultiSession();
                    }
                // Registering slot 0 with the current LiveData, or with null when vm is null,
                // keeps the observer attached to the view model that is bound now.
                updateLiveDataRegistration(0, vmMultiSession);


                if (vmMultiSession != null) {
                    // read vm.multiSession.getValue()
                    vmMultiSessionGetValue = vmMultiSession.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.multiSession.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmMultiSessionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmMultiSessionGetValue);
            }
            // The types list is read as-is and may be null. No unboxing applies, so
            // bindProFilterList receives whatever getValue returned.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (vm != null) {
                        // read vm.types
                        vmTypes = vm.getTypes();
                    }
                updateLiveDataRegistration(1, vmTypes);


                if (vmTypes != null) {
                    // read vm.types.getValue()
                    vmTypesGetValue = vmTypes.getValue();
                }
            }
            // Same pattern as types, using slot 2 and bit 0x4, for the subjects list.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vm != null) {
                        // read vm.subjects
                        vmSubjects = vm.getSubjects();
                    }
                updateLiveDataRegistration(2, vmSubjects);


                if (vmSubjects != null) {
                    // read vm.subjects.getValue()
                    vmSubjectsGetValue = vmSubjects.getValue();
                }
            }
            // Single-session flag uses slot 3 and bit 0x8. A null value unboxes to false.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vm != null) {
                        // read vm.singleSession
                        vmSingleSession = vm.getSingleSession();
                    }
                updateLiveDataRegistration(3, vmSingleSession);


                if (vmSingleSession != null) {
                    // read vm.singleSession.getValue()
                    vmSingleSessionGetValue = vmSingleSession.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.singleSession.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmSingleSessionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSingleSessionGetValue);
            }
            // safeUnbox turns a null index into 0, which makes subjectView the visible section.
            // Example: index 2 sets only vmFilterIndexInt2. An index outside 0 to 3 leaves all
            // four flags false.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vm != null) {
                        // read vm.filterIndex
                        vmFilterIndex = vm.getFilterIndex();
                    }
                updateLiveDataRegistration(4, vmFilterIndex);


                if (vmFilterIndex != null) {
                    // read vm.filterIndex.getValue()
                    vmFilterIndexGetValue = vmFilterIndex.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.filterIndex.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmFilterIndexGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmFilterIndexGetValue);


                // read androidxDatabindingViewDataBindingSafeUnboxVmFilterIndexGetValue == 2
                vmFilterIndexInt2 = (androidxDatabindingViewDataBindingSafeUnboxVmFilterIndexGetValue) == (2);
                // read (androidxDatabindingViewDataBindingSafeUnboxVmFilterIndexGetValue) == (3)
                vmFilterIndexInt3 = (androidxDatabindingViewDataBindingSafeUnboxVmFilterIndexGetValue) == (3);
                // read (androidxDatabindingViewDataBindingSafeUnboxVmFilterIndexGetValue) == (0)
                vmFilterIndexInt0 = (androidxDatabindingViewDataBindingSafeUnboxVmFilterIndexGetValue) == (0);
                // read (androidxDatabindingViewDataBindingSafeUnboxVmFilterIndexGetValue) == (1)
                vmFilterIndexInt1 = (androidxDatabindingViewDataBindingSafeUnboxVmFilterIndexGetValue) == (1);
            }
            // Offline uses slot 5 and bit 0x20, and online below uses slot 6 and bit 0x40. Both
            // unbox null to false.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vm != null) {
                        // read vm.offline
                        vmOffline = vm.getOffline();
                    }
                updateLiveDataRegistration(5, vmOffline);


                if (vmOffline != null) {
                    // read vm.offline.getValue()
                    vmOfflineGetValue = vmOffline.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.offline.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmOfflineGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmOfflineGetValue);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vm != null) {
                        // read vm.online
                        vmOnline = vm.getOnline();
                    }
                updateLiveDataRegistration(6, vmOnline);


                if (vmOnline != null) {
                    // read vm.online.getValue()
                    vmOnlineGetValue = vmOnline.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.online.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmOnlineGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmOnlineGetValue);
            }
        }
        // View updates use the same masks as the reads above, so each adapter gets only values
        // computed in this pass. Other values keep their false, 0 or null defaults.
        if ((dirtyFlags & 0x181L) != 0) {

            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isChecked(this.groupMultipleSessionCheckBoxImageView, androidxDatabindingViewDataBindingSafeUnboxVmMultiSessionGetValue);
        }
        // Runs only on a full invalidation. The callbacks are final and read mVm at click time, so
        // setVm does not need to attach them again.
        if ((dirtyFlags & 0x100L) != 0) {

            // Pairs: multi-session layout with id 4, offline with id 2, online with id 1, single
            // session with id 3, and the result button with id 5.
            ViewBindingAdapter.onDoubleClickBlock(this.groupMultipleSessionLayout, mCallback21);
            ViewBindingAdapter.onDoubleClickBlock(this.groupOfflineLayout, mCallback19);
            ViewBindingAdapter.onDoubleClickBlock(this.groupOnlineLayout, mCallback18);
            ViewBindingAdapter.onDoubleClickBlock(this.groupSingleSessionLayout, mCallback20);
            ViewBindingAdapter.onDoubleClickBlock(this.resultBtn, mCallback22);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isChecked(this.groupOfflineCheckBoxImageView, androidxDatabindingViewDataBindingSafeUnboxVmOfflineGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isChecked(this.groupOnlineCheckBoxImageView, androidxDatabindingViewDataBindingSafeUnboxVmOnlineGetValue);
        }
        // Exactly one section gets true when the index is 0 to 3. Example: index 3 passes true
        // only for groupSessionView and false for the other three.
        if ((dirtyFlags & 0x190L) != 0) {

            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isVisibility(this.groupOnlineOfflineView, vmFilterIndexInt2);
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isVisibility(this.groupSessionView, vmFilterIndexInt3);
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isVisibility(this.subjectView, vmFilterIndexInt0);
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isVisibility(this.typeView, vmFilterIndexInt1);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isChecked(this.groupSingleSessionCheckBoxImageView, androidxDatabindingViewDataBindingSafeUnboxVmSingleSessionGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Subjects feed subjectView and types feed typeView. The two are driven by separate
            // bits, so a change to one list leaves the other list's view untouched.
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.bindProFilterList(this.subjectView, vmSubjectsGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.bindProFilterList(this.typeView, vmTypesGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the OnClickListener wrapper in the constructor. Each
        // case reads mVm at the moment of the click and calls one view-model method.
        switch(sourceId) {
            case 2: {
                // vm
                com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindGroupFilterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                // A click that arrives before setVm, or after setVm(null), does nothing instead of
                // throwing.
                if (vmJavaLangObjectNull) {




                    vm.offlineCheckBox();
                }
                break;
            }
            case 4: {
                // vm
                com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindGroupFilterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                // Source id 4 comes from groupMultipleSessionLayout.
                if (vmJavaLangObjectNull) {




                    vm.multiSessionCheckBox();
                }
                break;
            }
            case 3: {
                // vm
                com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindGroupFilterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                // Source id 3 comes from groupSingleSessionLayout.
                if (vmJavaLangObjectNull) {




                    vm.singleSessionCheckBox();
                }
                break;
            }
            case 5: {
                // vm
                com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindGroupFilterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                // Source id 5 comes from resultBtn, the only target that calls filterResult.
                if (vmJavaLangObjectNull) {




                    vm.filterResult();
                }
                break;
            }
            case 1: {
                // vm
                com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindGroupFilterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                // Source id 1 comes from groupOnlineLayout.
                if (vmJavaLangObjectNull) {




                    vm.onlineCheckBox();
                }
                break;
            }
        }
    }
}
