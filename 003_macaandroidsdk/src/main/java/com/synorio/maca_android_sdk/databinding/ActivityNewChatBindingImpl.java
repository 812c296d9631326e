/*
 * Builds the new-chat screen binding, fills the view slots, and applies the one expression in the
 * layout: the view model's controlBoxOpen LiveData<Boolean> drives the visibility of
 * statusControlSv and statusInfoTv, the line limit of statusDescriptionTv, and the arrow drawable
 * on statusMoreIv. A long bitmask, mDirtyFlags, guarded by synchronized(this), records what
 * changed: 0x1 means the LiveData value changed, 0x2 means the vm was replaced, and 0x4 means
 * everything was invalidated. setVm, onFieldChange and invalidateAll only set bits and request a
 * rebind, and executeBindings later takes a snapshot of the bits, clears them, re-reads the value
 * and updates the four views.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;

public class ActivityNewChatBindingImpl extends ActivityNewChatBinding {

    /**
     * Null because the layout has no included layouts that carry their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; the map covers slots 5 to 63 only.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 0 to 4 are missing from this map because they are filled from tags in the layout
        // rather than by id: these are the root drawer and the four views that bind expressions,
        // which the constructor later clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_recycler_view, 5);
        sViewsWithIds.put(R.id.chat_banner_rl, 6);
        sViewsWithIds.put(R.id.status_cv, 7);
        sViewsWithIds.put(R.id.content_layout, 8);
        sViewsWithIds.put(R.id.status_title_cl, 9);
        sViewsWithIds.put(R.id.status_dot_iv, 10);
        sViewsWithIds.put(R.id.status_tv, 11);
        sViewsWithIds.put(R.id.status_session_time_tv, 12);
        sViewsWithIds.put(R.id.temp_title_cl, 13);
        sViewsWithIds.put(R.id.temp_dot_iv, 14);
        sViewsWithIds.put(R.id.temp_tv, 15);
        sViewsWithIds.put(R.id.session_time_tv, 16);
        sViewsWithIds.put(R.id.status_control_view, 17);
        sViewsWithIds.put(R.id.status_control_temp_view, 18);
        sViewsWithIds.put(R.id.status_temp_dot_iv, 19);
        sViewsWithIds.put(R.id.status_temp_tv, 20);
        sViewsWithIds.put(R.id.reserve_status_ll, 21);
        sViewsWithIds.put(R.id.reserve_status_iv, 22);
        sViewsWithIds.put(R.id.reserve_status_tv, 23);
        sViewsWithIds.put(R.id.questionnaire_status_ll, 24);
        sViewsWithIds.put(R.id.questionnaire_status_iv, 25);
        sViewsWithIds.put(R.id.questionnaire_status_tv, 26);
        sViewsWithIds.put(R.id.review_status_ll, 27);
        sViewsWithIds.put(R.id.review_status_iv, 28);
        sViewsWithIds.put(R.id.review_status_tv, 29);
        sViewsWithIds.put(R.id.re_sell_status_ll, 30);
        sViewsWithIds.put(R.id.re_sell_status_iv, 31);
        sViewsWithIds.put(R.id.re_sell_status_tv, 32);
        sViewsWithIds.put(R.id.portrait_announce_state, 33);
        sViewsWithIds.put(R.id.portrait_announce_text_view, 34);
        sViewsWithIds.put(R.id.processing_counsel_session_layout, 35);
        sViewsWithIds.put(R.id.processing_counsel_session_button_layout, 36);
        sViewsWithIds.put(R.id.processing_counsel_session_title_text_view, 37);
        sViewsWithIds.put(R.id.processing_counsel_session_remain_time_text_view, 38);
        sViewsWithIds.put(R.id.processing_counsel_session_ring_message, 39);
        sViewsWithIds.put(R.id.toolbar, 40);
        sViewsWithIds.put(R.id.title_text_view, 41);
        sViewsWithIds.put(R.id.title_type_text_view, 42);
        sViewsWithIds.put(R.id.back_button_layout, 43);
        sViewsWithIds.put(R.id.back_button_image_view, 44);
        sViewsWithIds.put(R.id.chat_room_menu_layout, 45);
        sViewsWithIds.put(R.id.chat_room_menu_image_view, 46);
        sViewsWithIds.put(R.id.chat_menu_temp_view, 47);
        sViewsWithIds.put(R.id.chat_menu_cl, 48);
        sViewsWithIds.put(R.id.chat_menu_bottom_sheet_behavior_ll, 49);
        sViewsWithIds.put(R.id.chat_menu_more_ll, 50);
        sViewsWithIds.put(R.id.partner_remain_count_tv, 51);
        sViewsWithIds.put(R.id.chat_menu_more_iv, 52);
        sViewsWithIds.put(R.id.chat_menu_body_ll, 53);
        sViewsWithIds.put(R.id.chat_menu_button_ll, 54);
        sViewsWithIds.put(R.id.product_rv, 55);
        sViewsWithIds.put(R.id.chat_bottom_layout, 56);
        sViewsWithIds.put(R.id.chat_edit_message_layout, 57);
        sViewsWithIds.put(R.id.chat_message_edit_text, 58);
        sViewsWithIds.put(R.id.chat_register_message_layout, 59);
        sViewsWithIds.put(R.id.chat_send_image_view, 60);
        sViewsWithIds.put(R.id.chat_network_rl, 61);
        sViewsWithIds.put(R.id.chat_network_btn_rl, 62);
        sViewsWithIds.put(R.id.loading_bar_layout, 63);
    }

    /**
     * Starts with every bit set, although the constructor's invalidateAll call immediately
     * replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree and fills a 64-entry array, one more than the highest slot
     * number, which is 63 for loading_bar_layout.
     */
    public ActivityNewChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }

    /**
     * The 1 reserves a single observer slot, slot 0, for controlBoxOpen; each array index here
     * matches sViewsWithIds or the tagged slots, for example bindings[44] is
     * back_button_image_view and bindings[0] is the root DrawerLayout.
     */
    private ActivityNewChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[44]
                , (android.widget.RelativeLayout) bindings[43]
                , (android.widget.RelativeLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
                , (android.widget.RelativeLayout) bindings[57]
                , (android.widget.LinearLayout) bindings[53]
                , (android.widget.LinearLayout) bindings[49]
                , (android.widget.LinearLayout) bindings[54]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[48]
                , (android.widget.ImageView) bindings[52]
                , (android.widget.LinearLayout) bindings[50]
                , (android.view.View) bindings[47]
                , (android.widget.EditText) bindings[58]
                , (android.widget.RelativeLayout) bindings[62]
                , (android.widget.RelativeLayout) bindings[61]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.RelativeLayout) bindings[59]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (android.widget.ImageView) bindings[46]
                , (android.widget.RelativeLayout) bindings[45]
                , (android.widget.ImageView) bindings[60]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[63]
                , (android.widget.TextView) bindings[51]
                , (android.widget.RelativeLayout) bindings[33]
                , (android.widget.TextView) bindings[34]
                , (android.widget.RelativeLayout) bindings[36]
                , (android.widget.RelativeLayout) bindings[35]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[37]
                , (androidx.recyclerview.widget.RecyclerView) bindings[55]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.TextView) bindings[26]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.TextView) bindings[32]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.TextView) bindings[23]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[16]
                , (android.widget.HorizontalScrollView) bindings[4]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[17]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[42]
                , (android.widget.RelativeLayout) bindings[40]
        );
        // The tags that let mapBindings find slots 0 to 4 are no longer needed once the views are
        // located, so clearing them leaves each view's tag free.
        this.chatRoomDrawerLayout.setTag(null);
        this.statusControlSv.setTag(null);
        this.statusDescriptionTv.setTag(null);
        this.statusInfoTv.setTag(null);
        this.statusMoreIv.setTag(null);
        // Attaches this binding to the root view so that a later lookup or bind on that view finds
        // this same instance.
        setRootTag(root);
        // Schedules the first executeBindings pass, so the views reflect the initial (null) vm
        // state even if setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because the 0x4 bit alone is enough to make the 0x7 check
            // in executeBindings re-evaluate everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, whichever change caused it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.vm belongs to this layout; any other id returns false so the caller knows the
        // variable was not accepted, and a value of the wrong type fails at the cast.
        if (BR.vm == variableId) {
            setVm((com.synorio.maca_android_sdk.ui.view.counseling.viewModel.NewChatViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.synorio.maca_android_sdk.ui.view.counseling.viewModel.NewChatViewModel Vm) {
        // The field is written outside the lock, and only the flag update is synchronized.
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-read controlBoxOpen from the new model and move the
            // LiveData observer to it.
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners registered on this binding that the vm property has been
        // replaced.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one executeBindings registers through updateLiveDataRegistration(0, ...);
        // any other slot id returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVmControlBoxOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmControlBoxOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmControlBoxOpen, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty, and any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset inside the lock, so a change that arrives while the views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmControlBoxOpen = null;
        boolean vmControlBoxOpenBoolean = false;
        com.synorio.maca_android_sdk.ui.view.counseling.viewModel.NewChatViewModel vm = mVm;
        int vmControlBoxOpenControlBoxOpenViewVISIBLEViewGONE = 0;
        java.lang.Boolean vmControlBoxOpenGetValue = null;

        // 0x7 covers all three change bits; with only one expression in the layout, each of them
        // leads to the same full re-evaluation.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null vm leaves vmControlBoxOpen null, which ends in the closed state.
                if (vm != null) {
                    // read vm.controlBoxOpen
                    vmControlBoxOpen = vm.getControlBoxOpen();
                }
                // Moves the slot-0 observer from the previously watched LiveData to the current
                // one, or drops it when that is null, so later value changes come back through
                // onFieldChange.
                updateLiveDataRegistration(0, vmControlBoxOpen);


                // A null LiveData or a null value leaves the Boolean null, and safeUnbox then
                // turns that into false.
                if (vmControlBoxOpen != null) {
                    // read vm.controlBoxOpen.getValue()
                    vmControlBoxOpenGetValue = vmControlBoxOpen.getValue();
                }


                // read safeUnbox(vm.controlBoxOpen.getValue())
                vmControlBoxOpenBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmControlBoxOpenGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(vmControlBoxOpenBoolean) {
                        dirtyFlags |= 0x50L;
                    dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x28L;
                    dirtyFlags |= 0x80L;
                }
            }


            // read safeUnbox(vm.controlBoxOpen.getValue()) ? View.VISIBLE : View.GONE
            vmControlBoxOpenControlBoxOpenViewVISIBLEViewGONE = ((vmControlBoxOpenBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, with controlBoxOpen holding true the scroll view and info text are
            // shown, the description has no line limit and the arrow points up; with false, null
            // or no vm they are GONE, the description is cut to 1 line and the arrow points down.
            this.statusControlSv.setVisibility(vmControlBoxOpenControlBoxOpenViewVISIBLEViewGONE);
            // Integer.MAX_VALUE serves as an effectively unlimited number of lines while the box
            // is open.
            this.statusDescriptionTv.setMaxLines(((vmControlBoxOpenBoolean) ? (java.lang.Integer.MAX_VALUE) : 1));
            this.statusInfoTv.setVisibility(vmControlBoxOpenControlBoxOpenViewVISIBLEViewGONE);
            // AppCompatResources is used to load the up or down drawable from the view's own
            // context, which also works for vector drawables on older platform versions.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusMoreIv, ((vmControlBoxOpenBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(statusMoreIv.getContext(), R.drawable.ic_chat_up)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(statusMoreIv.getContext(), R.drawable.ic_chat_down))));
        }
    }
}
