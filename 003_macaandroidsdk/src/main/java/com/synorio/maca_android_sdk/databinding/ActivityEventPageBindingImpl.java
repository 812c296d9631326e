/*
 * setVm stores the model, marks the vm flag and asks for a rebind; executeBindings then reads each
 * LiveData whose own flag, the vm flag or the null flag is set, re-registers an observer on it and
 * hands the unboxed value to a binding adapter. When one LiveData changes, onFieldChange marks
 * only that field's flag, so the next pass touches only that view. mDirtyFlags is the state these
 * paths share, and every access holds the lock on this. Taps arrive through mCallback1 at
 * _internalCallbackOnClick.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;

/**
 * Binds the event page to its EventPageViewModel: the loading bar, the expired-event cover and
 * the coupon button follow the model's LiveData, and a tap on the button calls vm.confirm().
 */
public class ActivityEventPageBindingImpl extends ActivityEventPageBinding implements com.synorio.maca_android_sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views listed here only get a slot (5 to 14) in the bindings array; slots 1 to 4 are the
        // four views that receive values, and slot 0 is the root.
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.back_button_image_view, 6);
        sViewsWithIds.put(R.id.back_button_layout, 7);
        sViewsWithIds.put(R.id.download_coupon_cv, 8);
        sViewsWithIds.put(R.id.download_coupon_select_layout, 9);
        sViewsWithIds.put(R.id.event_expire_message_text_view, 10);
        sViewsWithIds.put(R.id.event_page_web_view, 11);
        sViewsWithIds.put(R.id.nested_scroll_view, 12);
        sViewsWithIds.put(R.id.title_text_view, 13);
        sViewsWithIds.put(R.id.top_nav_cv, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityEventPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root, the four bound views and the ten ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityEventPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData fields, matching local field ids 0 to 3 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.webkit.WebView) bindings[11]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.compose.ui.platform.ComposeView) bindings[14]
            );
        this.downloadCouponLayout.setTag(null);
        this.downloadCouponTextView.setTag(null);
        this.eventExpireLayout.setTag(null);
        this.loadingBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 1);
        // By now mCallback1 is set, which the first pass needs when it attaches the click listener
        // under the null flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the null flag and every mask below contains it (0x31, 0x32, 0x34 and
                // 0x38 all have bit 0x20), so a full invalidate rebinds all four LiveData views
                // and attaches the click listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True while any flag is set, that is until executeBindings clears them.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is accepted; any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.synorio.maca_android_sdk.ui.view.main.viewModel.EventPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.synorio.maca_android_sdk.ui.view.main.viewModel.EventPageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in the four LiveData masks but not in 0x20, so a new model re-reads and
            // re-observes every LiveData without attaching the click listener again.
            mDirtyFlags |= 0x10L;
        }
        // Lets observers of this binding see that vm changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 isLoading, 1 finished, 2
        // isButtonDisplay, 3 buttonText.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmFinished((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsButtonDisplay((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> vmIsLoading, int fieldId) {
        // A LiveData change reports BR._all; setting bit 0x1 and returning true makes the library
        // schedule a pass that reruns only the loading bar block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFinished(androidx.lifecycle.LiveData<java.lang.Boolean> vmFinished, int fieldId) {
        // Same pattern with bit 0x2, which reruns only the expired-event cover block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsButtonDisplay(androidx.lifecycle.LiveData<java.lang.Boolean> vmIsButtonDisplay, int fieldId) {
        // Bit 0x4 selects only the coupon button visibility block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmButtonText(androidx.lifecycle.LiveData<java.lang.String> vmButtonText, int fieldId) {
        // Bit 0x8 selects only the coupon text block.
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
            // Taking and zeroing the flags together means a change arriving during this pass sets
            // a fresh flag for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one model for the whole pass even if setVm runs meanwhile.
        com.synorio.maca_android_sdk.ui.view.main.viewModel.EventPageViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsLoading = null;
        java.lang.Boolean vmIsLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmFinished = null;
        java.lang.Boolean vmFinishedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmFinishedGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsButtonDisplay = null;
        java.lang.Boolean vmIsButtonDisplayGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsButtonDisplayGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> vmButtonText = null;
        java.lang.String vmButtonTextGetValue = null;

        // 0x3f covers all six flags; with none set there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is isLoading (0x1), vm (0x10) and the null flag (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.isLoading
                        vmIsLoading = vm.isLoading();
                    }
                    // Registering null when the model or its LiveData is null drops the observer
                    // held in slot 0, so an earlier model stops triggering passes.
                    updateLiveDataRegistration(0, vmIsLoading);

                    // If the LiveData is missing or holds null, the value stays null and safeUnbox
                    // turns it into false before it reaches the adapter.
                    if (vmIsLoading != null) {
                        // read vm.isLoading.getValue()
                        vmIsLoadingGetValue = vmIsLoading.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoadingGetValue);
            }

            // 0x32: finished, vm and the null flag.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.finished
                        vmFinished = vm.getFinished();
                    }
                    updateLiveDataRegistration(1, vmFinished);

                    if (vmFinished != null) {
                        // read vm.finished.getValue()
                        vmFinishedGetValue = vmFinished.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.finished.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmFinishedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmFinishedGetValue);
            }

            // 0x34: isButtonDisplay, vm and the null flag.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.isButtonDisplay
                        vmIsButtonDisplay = vm.isButtonDisplay();
                    }
                    updateLiveDataRegistration(2, vmIsButtonDisplay);

                    if (vmIsButtonDisplay != null) {
                        // read vm.isButtonDisplay.getValue()
                        vmIsButtonDisplayGetValue = vmIsButtonDisplay.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isButtonDisplay.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsButtonDisplayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsButtonDisplayGetValue);
            }

            // 0x38: buttonText, vm and the null flag; the text is not unboxed, so a null value
            // reaches setText as null.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.buttonText
                        vmButtonText = vm.getButtonText();
                    }
                    updateLiveDataRegistration(3, vmButtonText);

                    if (vmButtonText != null) {
                        // read vm.buttonText.getValue()
                        vmButtonTextGetValue = vmButtonText.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // api target 1
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isVisibility(this.loadingBar, androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue);
        }
        // The apply blocks reuse the read masks, so each view is set only in a pass that also read
        // its value.
        if ((dirtyFlags & 0x32L) != 0) {

            // api target 1
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isVisibility(this.eventExpireLayout, androidxDatabindingViewDataBindingSafeUnboxVmFinishedGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // api target 1
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isVisibility(this.downloadCouponLayout, androidxDatabindingViewDataBindingSafeUnboxVmIsButtonDisplayGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadCouponTextView, vmButtonTextGetValue);
        }
        // Only the null flag selects this block, so the listener is attached by invalidateAll and
        // not by setVm or LiveData changes.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            com.synorio.maca_android_sdk.util.ViewBindingAdapter.onDoubleClickBlock(this.downloadCouponLayout, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1 is the source id given to mCallback1, the only listener here.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.synorio.maca_android_sdk.ui.view.main.viewModel.EventPageViewModel vm = mVm;


                // mVm is read once; a tap before any model is set does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.confirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isLoading
        flag 1 (0x2L): vm.finished
        flag 2 (0x4L): vm.isButtonDisplay
        flag 3 (0x8L): vm.buttonText
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
