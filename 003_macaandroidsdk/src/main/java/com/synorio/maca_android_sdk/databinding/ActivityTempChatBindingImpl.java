/*
 * Concrete binding for activity_temp_chat that locates its views once, when it is constructed.
 * mapBindings walks the view tree and stores each view at a fixed index of a 24-slot array, using
 * sViewsWithIds to map view ids to indices; index 0 is the root DrawerLayout. The private
 * constructor casts those slots into the parent's view parameters. One long, mDirtyFlags, tracks
 * pending work under a lock: invalidateAll sets it and asks for a rebind, hasPendingBindings tests
 * it for nonzero, and executeBindings clears it. No expression in the layout reads the view model,
 * so a rebind changes no view.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;

public class ActivityTempChatBindingImpl extends ActivityTempChatBinding  {

    /**
     * Null because the layout contains no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 1 to 23 go to id'd views and 0 stays reserved for the root. The count of 24
        // passed to mapBindings must therefore be one more than the highest index here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_recycler_view, 1);
        sViewsWithIds.put(R.id.instant_session_layout, 2);
        sViewsWithIds.put(R.id.instant_session_content_ll, 3);
        sViewsWithIds.put(R.id.instant_session_content1_tv, 4);
        sViewsWithIds.put(R.id.instant_session_content2_tv, 5);
        sViewsWithIds.put(R.id.instant_session_iv_rl, 6);
        sViewsWithIds.put(R.id.instant_session_iv, 7);
        sViewsWithIds.put(R.id.instant_session_btn_rl, 8);
        sViewsWithIds.put(R.id.instant_session_remain_time_tv, 9);
        sViewsWithIds.put(R.id.instant_session_payment_tv, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.title_text_view, 12);
        sViewsWithIds.put(R.id.title_type_text_view, 13);
        sViewsWithIds.put(R.id.back_button_layout, 14);
        sViewsWithIds.put(R.id.back_button_image_view, 15);
        sViewsWithIds.put(R.id.chat_bottom_layout, 16);
        sViewsWithIds.put(R.id.chat_edit_message_layout, 17);
        sViewsWithIds.put(R.id.chat_message_edit_text, 18);
        sViewsWithIds.put(R.id.chat_register_message_layout, 19);
        sViewsWithIds.put(R.id.chat_send_image_view, 20);
        sViewsWithIds.put(R.id.chat_network_rl, 21);
        sViewsWithIds.put(R.id.chat_network_btn_rl, 22);
        sViewsWithIds.put(R.id.loading_bar_layout, 23);
    }

    public ActivityTempChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root plus the 23 ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityTempChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because onFieldChange observes nothing. Arguments follow the parent's
        // parameter order, not index order; for example, backButtonImageView comes first but is
        // slot 15, and chatRoomDrawerLayout is the root in slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            );
        // Clears the root's view tag before setRootTag records this binding on the root. This lets
        // the static bind() methods find the binding from the view later.
        this.chatRoomDrawerLayout.setTag(null);
        setRootTag(root);
        // Runs last in the constructor, so the initial all-ones flag is replaced and a first
        // binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // invalidateAll, hasPendingBindings and executeBindings all read or write mDirtyFlags
        // under this same lock.
        synchronized(this) {
                // Any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // Outside the lock, so scheduling the rebind never holds the monitor.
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
        // Only BR.vm is accepted; any other id leaves state untouched and returns false. A value
        // of the wrong type makes the cast throw ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.synorio.maca_android_sdk.ui.view.counseling.viewModel.TempChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.synorio.maca_android_sdk.ui.view.counseling.viewModel.TempChatViewModel Vm) {
        // Only stores the value. No dirty flag is set and no rebind is requested, so the view
        // model is never pushed to the views.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered (the local field count is 0).
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every flag without writing to any view, since no bound expressions exist.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
