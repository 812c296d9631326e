/*
 * Implements the direct-call screen binding. It maps the root ConstraintLayout and 28 id'd views
 * into a 29-slot array and passes 28 of them positionally to the abstract parent, which stores
 * them as public fields. The layout has no included layouts and no binding expressions, so the
 * dirty flags only record that a pass is pending. Executing bindings clears those flags and
 * changes no view. The view model is accepted and stored, but nothing here reads it or observes
 * it.
 */
package com.synorio.maca_android_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.ui.view.counseling.viewModel.SendBirdDirectCallViewModel;

public class ActivitySendbirdDirectCallBindingImpl extends ActivitySendbirdDirectCallBinding {

    @Nullable
    private static ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Left null because the layout has no included layouts, so mapBindings treats every slot
        // as a plain view.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 28 because slot
        // 0 is the root, so the array size of 29 passed to mapBindings must stay one more than the
        // highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.call_user_ll, 1);
        sViewsWithIds.put(R.id.profile_image_layout, 2);
        sViewsWithIds.put(R.id.profile_image_view, 3);
        sViewsWithIds.put(R.id.name_text_view, 4);
        sViewsWithIds.put(R.id.ring_time_layout, 5);
        sViewsWithIds.put(R.id.time_layout, 6);
        sViewsWithIds.put(R.id.duration_chronometer, 7);
        sViewsWithIds.put(R.id.calling_text_view, 8);
        sViewsWithIds.put(R.id.counseling_in_progress_layout, 9);
        sViewsWithIds.put(R.id.mute_phone_layout, 10);
        sViewsWithIds.put(R.id.mute_phone_image_view, 11);
        sViewsWithIds.put(R.id.speaker_phone_layout, 12);
        sViewsWithIds.put(R.id.speaker_phone_image_view, 13);
        sViewsWithIds.put(R.id.bluetooth_phone_layout, 14);
        sViewsWithIds.put(R.id.bluetooth_phone_image_view, 15);
        sViewsWithIds.put(R.id.response_layout, 16);
        sViewsWithIds.put(R.id.accept_rl, 17);
        sViewsWithIds.put(R.id.accept_ib, 18);
        sViewsWithIds.put(R.id.decline_rl, 19);
        sViewsWithIds.put(R.id.decline_ib, 20);
        sViewsWithIds.put(R.id.network_cl, 21);
        sViewsWithIds.put(R.id.network_tv, 22);
        sViewsWithIds.put(R.id.permission_cl, 23);
        sViewsWithIds.put(R.id.permission_iv, 24);
        sViewsWithIds.put(R.id.permission_tv, 25);
        sViewsWithIds.put(R.id.network_close_cl, 26);
        sViewsWithIds.put(R.id.network_close_iv, 27);
        sViewsWithIds.put(R.id.network_close_tv, 28);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll immediately narrows this to 2L.
     */
    private long mDirtyFlags = -1L;

    public ActivitySendbirdDirectCallBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ActivitySendbirdDirectCallBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange below always returns false. Each cast must match the view type in the
        // layout, or construction throws ClassCastException. For example, accept_ib is mapped to
        // slot 18, so bindings[18] is cast to ImageButton and becomes the first view argument,
        // acceptIb.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.Chronometer) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Slot 0 always holds the layout's root view, which is not in sViewsWithIds and has no
        // public field of its own.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only flag 1, the catch-all bit. Unlike the select-product binding, there is no
            // included binding to invalidate as well.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any flag bit is set, including the 2L left by the
            // constructor until the first executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the vm variable id; any other id leaves state unchanged and returns false.
        if (BR.vm == variableId) {
            setVm((SendBirdDirectCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SendBirdDirectCallViewModel Vm) {
        // Stores the view model without setting flag 0 or requesting a rebind, so assigning it
        // alone does not trigger a binding pass.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registered zero observable fields, so no change
        // can ever reach this method.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, since no view reads a bound value;
        // hasPendingBindings reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
