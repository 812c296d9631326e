/*
 * Connects the counseling questionnaire layout's views to a QuestionnaireCounselViewModel and
 * keeps one expression live: loadingBarLayout's visibility, driven by vm.isLoading. setVm, a
 * change from the observed LiveData and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, reads the model again, moves the
 * LiveData observer and applies the visibility through isVisibility. mDirtyFlags, guarded by the
 * instance lock, is the only state these paths share.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;

/**
 * Binds the counseling questionnaire to its view model: the loading cover follows
 * vm.isLoading; the questions are added to questionnaireLayout by the activity.
 */
public class ActivityQuestionnaireCounselBindingImpl extends ActivityQuestionnaireCounselBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is the root, and
        // slot 1, the loading bar, has no entry because it is found by its binding tag instead.
        sViewsWithIds.put(R.id.back_button_image_view, 2);
        sViewsWithIds.put(R.id.back_button_layout, 3);
        sViewsWithIds.put(R.id.complete_layout, 4);
        sViewsWithIds.put(R.id.cv, 5);
        sViewsWithIds.put(R.id.female_radio_button, 6);
        sViewsWithIds.put(R.id.gender_radio_group, 7);
        sViewsWithIds.put(R.id.male_radio_button, 8);
        sViewsWithIds.put(R.id.others_radio_button, 9);
        sViewsWithIds.put(R.id.questionnaire_layout, 10);
        sViewsWithIds.put(R.id.questionnaire_scroll_view, 11);
        sViewsWithIds.put(R.id.select_year_image_view, 12);
        sViewsWithIds.put(R.id.select_year_layout, 13);
        sViewsWithIds.put(R.id.select_year_text_view, 14);
        sViewsWithIds.put(R.id.toolbar_layout, 15);
        sViewsWithIds.put(R.id.toolbar_title_text_view, 16);
        sViewsWithIds.put(R.id.year_spinner, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityQuestionnaireCounselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the bindings array length, one slot for each index from 0 to 17 used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionnaireCounselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single slot 0 used for
        // vm.isLoading. The casts assume these view types, and the argument order must follow the
        // superclass constructor, which is why bindings[1] sits seventh.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[17]
            );
        // The tags used to find these views during mapping are cleared once the views are held in
        // fields.
        this.loadingBarLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 so the first executeBindings runs the full block and registers the
        // observer even before any vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones initial value with just 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any flag is set, meaning a rebind was requested but executeBindings
            // has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is handled and any other id returns false. A non-null value of another
        // type under BR.vm fails the cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.synorio.maca_android_sdk.ui.view.main.viewModel.QuestionnaireCounselViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.synorio.maca_android_sdk.ui.view.main.viewModel.QuestionnaireCounselViewModel Vm) {
        // The field is written before the flag and the rebind request, so the pass they trigger
        // reads the new model.
        this.mVm = Vm;
        synchronized(this) {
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
    private boolean onChangeVmIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> vmIsLoading, int fieldId) {
        // Only fieldId BR._all sets flag 0x1 and returns true, which tells the base class to
        // schedule a rebind. Any other id changes nothing.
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
        synchronized(this) {
            // Reading and clearing under the lock means a flag set by another thread during this
            // pass survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synorio.maca_android_sdk.ui.view.main.viewModel.QuestionnaireCounselViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsLoading = null;
        java.lang.Boolean vmIsLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue = false;

        // 0x7 covers all three flags, so a new isLoading value, a new vm or a full invalidation
        // each recompute the value. setVm alone gives 0x2 & 0x7 = 2, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (vm != null) {
                        // read vm.isLoading
                        vmIsLoading = vm.isLoading();
                    }
                    // Runs even with a null LiveData, so the observer on an earlier model's
                    // LiveData is removed when vm is cleared or swapped.
                    updateLiveDataRegistration(0, vmIsLoading);

                    // A null vm, a null LiveData or a null value all leave the Boolean null, and
                    // safeUnbox turns that into false before isVisibility gets it.
                    if (vmIsLoading != null) {
                        // read vm.isLoading.getValue()
                        vmIsLoadingGetValue = vmIsLoading.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoadingGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // api target 1
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isVisibility(this.loadingBarLayout, androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isLoading
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
