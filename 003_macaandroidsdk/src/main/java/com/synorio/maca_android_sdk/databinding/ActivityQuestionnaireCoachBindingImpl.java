/*
 * Implements the coach questionnaire binding. A static table gives each id-bearing view a slot
 * from 1 to 16, mapBindings fills a 17-slot array whose slot 0 is the root RelativeLayout, and the
 * private constructor hands the slots to the superclass fields. The only variable is vm, which
 * setVm stores without marking anything dirty. mDirtyFlags is set by invalidateAll and cleared by
 * executeBindings, which has no expressions to apply.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;

public class ActivityQuestionnaireCoachBindingImpl extends ActivityQuestionnaireCoachBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are array slots; numbering starts at 1 because slot 0 is
        // kept for the root. Adding a view here means raising the 17 passed to mapBindings and
        // casting the new slot in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.back_button_layout, 2);
        sViewsWithIds.put(R.id.back_button_image_view, 3);
        sViewsWithIds.put(R.id.toolbar_title_text_view, 4);
        sViewsWithIds.put(R.id.questionnaire_scroll_view, 5);
        sViewsWithIds.put(R.id.gender_radio_group, 6);
        sViewsWithIds.put(R.id.male_radio_button, 7);
        sViewsWithIds.put(R.id.female_radio_button, 8);
        sViewsWithIds.put(R.id.others_radio_button, 9);
        sViewsWithIds.put(R.id.select_year_layout, 10);
        sViewsWithIds.put(R.id.select_year_text_view, 11);
        sViewsWithIds.put(R.id.select_year_image_view, 12);
        sViewsWithIds.put(R.id.year_spinner, 13);
        sViewsWithIds.put(R.id.questionnaire_layout, 14);
        sViewsWithIds.put(R.id.complete_layout, 15);
        sViewsWithIds.put(R.id.loading_bar_layout, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityQuestionnaireCoachBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one root slot plus the sixteen ids in sViewsWithIds, so the array has room for
        // slot 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionnaireCoachBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot comes from sViewsWithIds. For example, back_button_image_view maps
        // to 3, so bindings[3] becomes backButtonImageView. Arguments follow the superclass
        // parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[15]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[13]
            );
        // Slot 0 is the layout root, which is kept privately because no superclass field exposes
        // it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value, such as this 0x2 left by the constructor, makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x2L;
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
        // Only BR.vm is recognised, and any other id returns false. The object is cast to
        // QuestionnaireCoachViewModel, so a value of another type throws ClassCastException, while
        // null is accepted.
        if (BR.vm == variableId) {
            setVm((com.synorio.maca_android_sdk.ui.view.main.viewModel.QuestionnaireCoachViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.synorio.maca_android_sdk.ui.view.main.viewModel.QuestionnaireCoachViewModel Vm) {
        // Stores the model only; no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
