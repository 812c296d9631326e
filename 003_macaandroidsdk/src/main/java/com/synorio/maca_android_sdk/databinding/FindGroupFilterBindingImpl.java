/*
 * Keeps the views of a group filter screen in step with a FindGroupFilterViewModel and routes six
 * click targets back to it. Each of the view model's seven LiveData values (multi session, types,
 * subjects, single session, offline, online, loading) owns one bit in a dirty mask. Bit 0x80 marks
 * a new view model and bit 0x100 marks a full rebind. setVm and the onChange handlers only set
 * bits and ask for a rebind. executeBindings later takes and clears the mask, re-registers and
 * reads only the dirty LiveData, and pushes those values to the views through binding adapters.
 * Clicks reach _internalCallbackOnClick by source id and call whatever view model is current,
 * doing nothing when none is set.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;

/**
 * Serves as the target of its own click callbacks: each callback object built in the constructor
 * carries a source id and reports back here through _internalCallbackOnClick, so one switch
 * handles all six clickable views.
 */
public class FindGroupFilterBindingImpl extends FindGroupFilterBinding implements com.synorio.maca_android_sdk.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings has nothing to resolve from
     * include tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an android id but no binding expression, keyed by id, with the slot
     * each must land in inside the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots given here run from 14 to 36, after the bound views at 0 to 13, and are the
        // indexes the private constructor casts from; a changed slot here must be changed there
        // too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 14);
        sViewsWithIds.put(R.id.title_tv, 15);
        sViewsWithIds.put(R.id.close_btn, 16);
        sViewsWithIds.put(R.id.nested_scroll_view, 17);
        sViewsWithIds.put(R.id.subject_layout, 18);
        sViewsWithIds.put(R.id.subject_text_view, 19);
        sViewsWithIds.put(R.id.line_text_view3, 20);
        sViewsWithIds.put(R.id.type_layout, 21);
        sViewsWithIds.put(R.id.type_text_view, 22);
        sViewsWithIds.put(R.id.line_text_view1, 23);
        sViewsWithIds.put(R.id.group_way, 24);
        sViewsWithIds.put(R.id.group_online_offline_layout, 25);
        sViewsWithIds.put(R.id.group_online_text_view, 26);
        sViewsWithIds.put(R.id.group_offline_text_view, 27);
        sViewsWithIds.put(R.id.weekday_weekend_counsel_guideline, 28);
        sViewsWithIds.put(R.id.line_text_view2, 29);
        sViewsWithIds.put(R.id.group_session_text_view, 30);
        sViewsWithIds.put(R.id.group_session_layout, 31);
        sViewsWithIds.put(R.id.group_single_session_text_view, 32);
        sViewsWithIds.put(R.id.group_multiple_session_text_view, 33);
        sViewsWithIds.put(R.id.group_session_guideline, 34);
        sViewsWithIds.put(R.id.line_text_view4, 35);
        sViewsWithIds.put(R.id.result_button_layout, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The text view at slot 13 has no field in the parent binding, so it is held here to receive
     * the callback with source id 6.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FindGroupFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 37-slot array: tagged views at 0 to 13
        // and the views from sViewsWithIds at 14 to 36. That array is then handed to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FindGroupFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observed local fields and matches the localFieldId cases 0 to 6 in
        // onFieldChange. Every array slot is cast to the view type the parent expects, so a slot
        // holding a different view type fails here with a ClassCastException.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            );
        // The tags on these bound views served only to locate them while mapping, so each is
        // cleared once the view is in its field.
        this.groupMultipleSessionCheckBoxImageView.setTag(null);
        this.groupMultipleSessionLayout.setTag(null);
        this.groupOfflineCheckBoxImageView.setTag(null);
        this.groupOfflineLayout.setTag(null);
        this.groupOnlineCheckBoxImageView.setTag(null);
        this.groupOnlineLayout.setTag(null);
        this.groupSingleSessionCheckBoxImageView.setTag(null);
        this.groupSingleSessionLayout.setTag(null);
        this.loadingBar.setTag(null);
        // Slot 0 is the root layout, kept here because the parent binding takes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.resetBtn.setTag(null);
        this.subjectRecyclerView.setTag(null);
        this.typeRecyclerView.setTag(null);
        // Links the root view to this binding so the library can look the binding up again from
        // the view.
        setRootTag(root);
        // listeners
        mCallback59 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 5);
        // The source ids 1 to 6 are the case labels in _internalCallbackOnClick; the field name
        // suffixes do not match them, for example mCallback59 carries id 5 and mCallback60 carries
        // id 6.
        mCallback55 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 1);
        mCallback56 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 2);
        mCallback57 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 3);
        mCallback60 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 6);
        mCallback58 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 4);
        // Must run after the callbacks exist. It replaces the all-ones starting mask with 0x100
        // alone and schedules the first pass, in which the click listeners get attached and every
        // value is read, because 0x100 is part of every mask tested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; any other pending bits add nothing, because every block
                // in executeBindings also fires on 0x100.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings rather than running it now, so several changes in a row lead
        // to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even when the value behind it has not changed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.vm is accepted. Any other id leaves the binding untouched and returns false, so the
     * caller can tell the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindGroupFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null; the next pass then finds vm null, drops all seven LiveData observers, and
     * shows defaults: every check state false, the loading bar hidden by a false flag, and null
     * lists.
     */
    public void setVm(@Nullable com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindGroupFilterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x80 is part of all seven value masks, so a new view model forces every value to
            // be re-read and re-registered. It does not reattach the click listeners, which sit
            // under 0x100 only.
            mDirtyFlags |= 0x80L;
        }
        // Tells any observer of this binding's own properties that vm changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData reports a change; localFieldId is the slot number passed
     * to updateLiveDataRegistration in executeBindings. Returning true makes the library schedule
     * a rebind, and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                return onChangeVmOffline((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmOnline((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler sets the single bit for its slot: multi session 0x1, types 0x2,
     * subjects 0x4, single session 0x8, offline 0x10, online 0x20, loading 0x40. Only BR._all, the
     * field id a LiveData change is reported with, counts; any other id returns false.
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
    private boolean onChangeVmOffline(androidx.lifecycle.LiveData<java.lang.Boolean> VmOffline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOnline(androidx.lifecycle.LiveData<java.lang.Boolean> VmOnline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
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
        // Runs on the thread the library uses for binding passes, normally the main thread,
        // because it writes to views.
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the mask in one locked step, so a change arriving during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read starts as null or false. A value whose mask is clear keeps that default, but
        // its view is skipped below as well, so defaults never overwrite views that did not
        // change.
        java.lang.Boolean vmMultiSessionGetValue = null;
        boolean javaLangBooleanSafeUnboxVmMultiSessionGetValue = false;
        boolean vmOfflineGetValueJavaLangBooleanFalseVmOfflineGetValue = false;
        androidx.lifecycle.LiveData<java.util.List<com.synorio.maca_android_sdk.common.CommonCode>> vmTypes = null;
        boolean vmSingleSessionGetValueJavaLangBooleanFalseVmSingleSessionGetValue = false;
        java.util.List<com.synorio.maca_android_sdk.common.CommonCode> vmSubjectsGetValue = null;
        com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindGroupFilterViewModel vm = mVm;
        java.lang.Boolean vmOnlineGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.synorio.maca_android_sdk.common.CommonCode>> vmSubjects = null;
        java.util.List<com.synorio.maca_android_sdk.common.CommonCode> vmTypesGetValue = null;
        java.lang.Boolean vmIsLoadingGetValue = null;
        boolean javaLangBooleanSafeUnboxVmOnlineGetValue = false;
        boolean javaLangBooleanSafeUnboxVmIsLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmOffline = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmOnline = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmSingleSession = null;
        java.lang.Boolean vmSingleSessionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmMultiSession = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsLoading = null;
        java.lang.Boolean vmOfflineGetValue = null;

        // 0x1ff covers all nine bits; with an empty mask the read phase is skipped entirely.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the multi-session bit plus the new view model and full rebind bits. For
            // example, if only online changed, the mask is 0x20; 0x181 & 0x20 is 0, so this block
            // is skipped, and only the blocks tested with 0x1a0 run.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (vm != null) {
                        // read vm.multiSession
                        vmMultiSession = vm.getMultiSession();
                    }
                    // Registration is redone on every read, so the observer follows whichever
                    // LiveData the current vm returns; with a null vm, null is passed and the old
                    // observer on slot 0 is dropped.
                    updateLiveDataRegistration(0, vmMultiSession);


                    // A null LiveData leaves the value null, which safeUnbox below turns into
                    // false.
                    if (vmMultiSession != null) {
                        // read vm.multiSession.getValue()
                        vmMultiSessionGetValue = vmMultiSession.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.multiSession.getValue())
                    javaLangBooleanSafeUnboxVmMultiSessionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmMultiSessionGetValue);
            }
            // Types are read on 0x182. The list is not unboxed and may stay null; it is passed on
            // as is.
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
            // Subjects are read on 0x184, in the same way as types.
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
            // Single session is read on 0x188; a null vm, LiveData or value all end up as false
            // after safeUnbox.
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
                    vmSingleSessionGetValueJavaLangBooleanFalseVmSingleSessionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSingleSessionGetValue);
            }
            // Offline is read on 0x190, unboxed to false when missing.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vm != null) {
                        // read vm.offline
                        vmOffline = vm.getOffline();
                    }
                    updateLiveDataRegistration(4, vmOffline);


                    if (vmOffline != null) {
                        // read vm.offline.getValue()
                        vmOfflineGetValue = vmOffline.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.offline.getValue())
                    vmOfflineGetValueJavaLangBooleanFalseVmOfflineGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmOfflineGetValue);
            }
            // Online is read on 0x1a0, unboxed to false when missing.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vm != null) {
                        // read vm.online
                        vmOnline = vm.getOnline();
                    }
                    updateLiveDataRegistration(5, vmOnline);


                    if (vmOnline != null) {
                        // read vm.online.getValue()
                        vmOnlineGetValue = vmOnline.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.online.getValue())
                    javaLangBooleanSafeUnboxVmOnlineGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmOnlineGetValue);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // The loading flag is read through the view model as a BaseViewModel. From
                    // then on, slot 6 tracks that LiveData like the others.
                    if (vm != null) {
                        // read vm.isLoading()
                        vmIsLoading = ((com.synorio.maca_android_sdk.ui.view.BaseViewModel) vm).isLoading();
                    }
                    updateLiveDataRegistration(6, vmIsLoading);


                    if (vmIsLoading != null) {
                        // read vm.isLoading().getValue()
                        vmIsLoadingGetValue = vmIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoading().getValue())
                    javaLangBooleanSafeUnboxVmIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoadingGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {

            // The write phase tests the same masks as the read phase, so each view only receives a
            // value that was read in this pass.
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isChecked(this.groupMultipleSessionCheckBoxImageView, javaLangBooleanSafeUnboxVmMultiSessionGetValue);
        }
        // Listeners are attached only on a full rebind, which after construction means the first
        // pass. They do not need reattaching on a new vm, because each click reads mVm at click
        // time.
        if ((dirtyFlags & 0x100L) != 0) {

            // The pairs are: multi session layout with id 5, offline layout with 3, online layout
            // with 2, single session layout with 4, the slot 13 text with 6, and the reset button
            // with 1.
            com.synorio.maca_android_sdk.util.ViewBindingAdapter.onDoubleClickBlock(this.groupMultipleSessionLayout, mCallback59);
            com.synorio.maca_android_sdk.util.ViewBindingAdapter.onDoubleClickBlock(this.groupOfflineLayout, mCallback57);
            com.synorio.maca_android_sdk.util.ViewBindingAdapter.onDoubleClickBlock(this.groupOnlineLayout, mCallback56);
            com.synorio.maca_android_sdk.util.ViewBindingAdapter.onDoubleClickBlock(this.groupSingleSessionLayout, mCallback58);
            com.synorio.maca_android_sdk.util.ViewBindingAdapter.onDoubleClickBlock(this.mboundView13, mCallback60);
            com.synorio.maca_android_sdk.util.ViewBindingAdapter.onDoubleClickBlock(this.resetBtn, mCallback55);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isChecked(this.groupOfflineCheckBoxImageView, vmOfflineGetValueJavaLangBooleanFalseVmOfflineGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isChecked(this.groupOnlineCheckBoxImageView, javaLangBooleanSafeUnboxVmOnlineGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isChecked(this.groupSingleSessionCheckBoxImageView, vmSingleSessionGetValueJavaLangBooleanFalseVmSingleSessionGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The loading bar gets the unboxed loading flag, which is false whenever vm, its
            // LiveData or the value is null.
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isVisibility(this.loadingBar, javaLangBooleanSafeUnboxVmIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // A null subject list is passed to the adapter as is when the vm or its value is
            // missing.
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.bindProFilterList(this.subjectRecyclerView, vmSubjectsGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.bindProFilterList(this.typeRecyclerView, vmTypesGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id fixed for each callback in the constructor; an id with no
        // case does nothing.
        switch(sourceId) {
            // Id 5 comes from the multi session layout and asks the view model to toggle that
            // check box.
            case 5: {
                // localize variables for thread safety
                // vm
                com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindGroupFilterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // With no view model set, the click is ignored rather than failing.
                if (vmJavaLangObjectNull) {


                    vm.multiSessionCheckBox();
                }
                break;
            }
            // Id 1 comes from the reset button and calls refreshFilter.
            case 1: {
                // localize variables for thread safety
                // vm
                com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindGroupFilterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.refreshFilter();
                }
                break;
            }
            // Id 6 comes from the text view at slot 13 and calls filterResult.
            case 6: {
                // localize variables for thread safety
                // vm
                com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindGroupFilterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.filterResult();
                }
                break;
            }
            // Id 2 comes from the online layout.
            case 2: {
                // localize variables for thread safety
                // vm
                com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindGroupFilterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onlineCheckBox();
                }
                break;
            }
            // Id 4 comes from the single session layout.
            case 4: {
                // localize variables for thread safety
                // vm
                com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindGroupFilterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.singleSessionCheckBox();
                }
                break;
            }
            // Id 3 comes from the offline layout.
            case 3: {
                // localize variables for thread safety
                // vm
                com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindGroupFilterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.offlineCheckBox();
                }
                break;
            }
        }
    }

}
