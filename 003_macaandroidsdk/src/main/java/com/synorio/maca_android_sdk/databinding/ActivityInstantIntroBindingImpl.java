/*
 * Concrete binding for the instant-intro layout: the constructor maps 26 views into an array,
 * passes them to the parent in its parameter order and schedules a first binding pass. setVm and
 * the LiveData change callback only set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock, re-reads vm.isLoading, re-registers the
 * LiveData observer and applies the value to loadingBar through
 * FindProBindingAdapterKt.isVisibility. Three flags exist: 0x1 for an isLoading change, 0x2 for a
 * new vm and 0x4 for a full invalidation.
 */
package com.synorio.maca_android_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;

public class ActivityInstantIntroBindingImpl extends ActivityInstantIntroBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills. Slots 0 and 1 are not
        // listed because they hold the root and loadingBar.
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.title_text_view, 3);
        sViewsWithIds.put(R.id.back_button_layout, 4);
        sViewsWithIds.put(R.id.back_button_image_view, 5);
        sViewsWithIds.put(R.id.nested_scroll_view, 6);
        sViewsWithIds.put(R.id.intro1_web_view, 7);
        sViewsWithIds.put(R.id.type_ll, 8);
        sViewsWithIds.put(R.id.instant_type_now_mcv, 9);
        sViewsWithIds.put(R.id.instant_type_now_header_tv, 10);
        sViewsWithIds.put(R.id.instant_type_now_select_border_ll, 11);
        sViewsWithIds.put(R.id.instant_type_now_select_tv, 12);
        sViewsWithIds.put(R.id.instant_type_now_content1_tv, 13);
        sViewsWithIds.put(R.id.instant_type_now_content2_tv, 14);
        sViewsWithIds.put(R.id.instant_type_experience_mcv, 15);
        sViewsWithIds.put(R.id.instant_type_experience_header_tv, 16);
        sViewsWithIds.put(R.id.instant_type_experience_select_border_ll, 17);
        sViewsWithIds.put(R.id.instant_type_experience_select_tv, 18);
        sViewsWithIds.put(R.id.instant_type_experience_content1_tv, 19);
        sViewsWithIds.put(R.id.instant_type_experience_content2_tv, 20);
        sViewsWithIds.put(R.id.intro2_web_view, 21);
        sViewsWithIds.put(R.id.blind_view, 22);
        sViewsWithIds.put(R.id.choice_layout, 23);
        sViewsWithIds.put(R.id.select_layout, 24);
        sViewsWithIds.put(R.id.select_text_view, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityInstantIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one more than the highest slot used, which is 25; sIncludes is null because no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityInstantIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: vm.isLoading, which onFieldChange handles as field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.webkit.WebView) bindings[7]
            , (android.webkit.WebView) bindings[21]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            );
        // loadingBar was found through the tag it carries as a view with a binding expression, not
        // through sViewsWithIds, and that tag is cleared once the view has been mapped.
        this.loadingBar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own is enough to make executeBindings refresh everything, because its
                // test mask 0x7 includes that bit.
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
        // Only BR.vm is recognised; any other id returns false without touching state. A value of
        // the wrong type throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((com.synorio.maca_android_sdk.ui.view.findpro.viewModel.InstantIntroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.synorio.maca_android_sdk.ui.view.findpro.viewModel.InstantIntroViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR-ing keeps any pending isLoading bit; notifyPropertyChanged then tells this
            // binding's listeners that vm changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        // A new LiveData value arrives as BR._all. Only then is 0x1 set and true returned, which
        // makes the library request a rebind.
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
        // Takes and clears the flags under the lock, so a change that lands during this pass sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> VmIsLoading = null;
        com.synorio.maca_android_sdk.ui.view.findpro.viewModel.InstantIntroViewModel Vm = mVm;
        java.lang.Boolean vmIsLoadingGetValue = null;
        boolean vmIsLoadingGetValueBoolean = false;

        // Any of the three bits triggers a re-read. For example, after setVm the flags are 0x2,
        // and 0x2 & 0x7 = 2, so the branch runs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Vm != null) {
                    // read vm.isLoading
                    VmIsLoading = Vm.isLoading();
                }
                // Moves the observation of field 0 to the current LiveData, or drops it when vm or
                // isLoading is null. The library only observes LiveData once the binding has a
                // lifecycle owner.
                updateLiveDataRegistration(0, VmIsLoading);


                if (VmIsLoading != null) {
                    // read vm.isLoading.getValue()
                    vmIsLoadingGetValue = VmIsLoading.getValue();
                }


                // read safeUnbox(vm.isLoading.getValue())
                vmIsLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoadingGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isVisibility(this.loadingBar, vmIsLoadingGetValueBoolean);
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
