/*
 * Concrete binding for the direct video call layout. A static table gives each view ID a slot
 * number, mapBindings walks the inflated hierarchy once to fill an array by those slots, and the
 * private constructor passes the array entries into the parent class's fields. No layout
 * expressions are evaluated, so binding work reduces to a dirty flag: invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings clears it. The view model can be set through
 * setVm or through setVariable with BR.vm, and it is only stored.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;

public class ActivitySendbirdDirectVideoCallBindingImpl extends ActivitySendbirdDirectVideoCallBinding {

    /**
     * Null tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its index in the bindings array; indices run from 1 to 41, and 0 is
     * left for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_layout, 1);
        sViewsWithIds.put(R.id.counselor_video_rl, 2);
        sViewsWithIds.put(R.id.user_video_rl, 3);
        sViewsWithIds.put(R.id.user_temp_video_rl, 4);
        sViewsWithIds.put(R.id.gradient_rl, 5);
        sViewsWithIds.put(R.id.pannel_layout, 6);
        sViewsWithIds.put(R.id.mute_phone_layout, 7);
        sViewsWithIds.put(R.id.mute_phone_image_view, 8);
        sViewsWithIds.put(R.id.speaker_phone_layout, 9);
        sViewsWithIds.put(R.id.speaker_phone_image_view, 10);
        sViewsWithIds.put(R.id.bluetooth_phone_layout, 11);
        sViewsWithIds.put(R.id.bluetooth_phone_image_view, 12);
        sViewsWithIds.put(R.id.change_camera_image_view, 13);
        sViewsWithIds.put(R.id.turn_video_image_view, 14);
        sViewsWithIds.put(R.id.decline_iv, 15);
        sViewsWithIds.put(R.id.call_user_ll, 16);
        sViewsWithIds.put(R.id.profile_image_layout, 17);
        sViewsWithIds.put(R.id.profile_image_view, 18);
        sViewsWithIds.put(R.id.name_text_view, 19);
        sViewsWithIds.put(R.id.ring_time_layout, 20);
        sViewsWithIds.put(R.id.time_layout, 21);
        sViewsWithIds.put(R.id.duration_chronometer, 22);
        sViewsWithIds.put(R.id.calling_text_view, 23);
        sViewsWithIds.put(R.id.response_layout, 24);
        sViewsWithIds.put(R.id.accept_rl, 25);
        sViewsWithIds.put(R.id.accept_ib, 26);
        sViewsWithIds.put(R.id.decline_rl, 27);
        sViewsWithIds.put(R.id.decline_ib, 28);
        sViewsWithIds.put(R.id.network_cl, 29);
        sViewsWithIds.put(R.id.network_tv, 30);
        sViewsWithIds.put(R.id.permission_audio_cl, 31);
        sViewsWithIds.put(R.id.permission_audio_iv, 32);
        sViewsWithIds.put(R.id.permission_audio_tv, 33);
        sViewsWithIds.put(R.id.network_close_cl, 34);
        sViewsWithIds.put(R.id.network_close_iv, 35);
        sViewsWithIds.put(R.id.network_close_tv, 36);
        sViewsWithIds.put(R.id.pip_video_rl, 37);
        sViewsWithIds.put(R.id.pip_user_video_rl, 38);
        sViewsWithIds.put(R.id.pip_counselor_video_rl, 39);
        sViewsWithIds.put(R.id.pip_user_temp_video_rl, 40);
        sViewsWithIds.put(R.id.pip_network_cl, 41);
    }
    /**
     * The root ConstraintLayout, taken from slot 0; the parent class has no public field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySendbirdDirectVideoCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the array size: 41 ID slots plus slot 0 for the root, so adding a view to the
        // table needs this count raised to keep every slot in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivitySendbirdDirectVideoCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each entry is cast to its parameter type in the parent constructor's order, e.g.
        // bindings[26] (accept_ib) becomes acceptIb and bindings[1] (video_layout) becomes
        // videoLayout; a swapped index would throw ClassCastException or bind the wrong view. The
        // 0 means there are no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageButton) bindings[28]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.Chronometer) bindings[22]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.RelativeLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.synorio.maca_android_sdk.util.slidinguppanel.SlidingUpPanelLayout) bindings[1]
            );
        // Slot 0 is always the root, since sViewsWithIds never assigns it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which identified the layout while the views were being mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view,
        // e.g. through DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind straight after construction.
        invalidateAll();
    }

    /**
     * Sets the flags to 0x2 rather than to all bits; either value counts as pending until
     * executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        // Flag reads and writes are synchronized on this binding, so hasPendingBindings and
        // executeBindings see consistent values.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until executeBindings runs; the initial all-ones
        // value also counts as pending.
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
            setVm((com.synorio.maca_android_sdk.ui.view.counseling.viewModel.SendBirdDirectVideoCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null, which clears the stored model.
     */
    public void setVm(@Nullable com.synorio.maca_android_sdk.ui.view.counseling.viewModel.SendBirdDirectVideoCallViewModel Vm) {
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
