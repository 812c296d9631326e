/*
 * Concrete binding for the uploaded-file message layout. It resolves each view by id into a slot
 * array, passes the slots to the parent constructor, and tracks pending work in a dirty-flag
 * field. The cm variable is stored, but no view is updated from it, so a binding pass only clears
 * the flags.
 */
package com.synorio.maca_android_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;

public class NewMessageUploadedFileMeBindingImpl extends NewMessageUploadedFileMeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills, with slot 0 kept for the
    // root; for example, text_group_chat_time lands in slot 8 and becomes textGroupChatTime.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_group_chat_info, 1);
    sViewsWithIds.put(R.id.uploaded_file_cl, 2);
    sViewsWithIds.put(R.id.temp_view, 3);
    sViewsWithIds.put(R.id.uploaded_file_ll, 4);
    sViewsWithIds.put(R.id.group_chat_state_layout, 5);
    sViewsWithIds.put(R.id.group_chat_read_iv, 6);
    sViewsWithIds.put(R.id.text_group_chat_read_count, 7);
    sViewsWithIds.put(R.id.text_group_chat_time, 8);
    sViewsWithIds.put(R.id.typing_rl, 9);
    sViewsWithIds.put(R.id.typing_temp_view, 10);
    sViewsWithIds.put(R.id.typing_image_group_chat_profile, 11);
    sViewsWithIds.put(R.id.typing_card_group_message_layout, 12);
    sViewsWithIds.put(R.id.typing_card_group_chat_message, 13);
    sViewsWithIds.put(R.id.typing_tail_iv, 14);
    sViewsWithIds.put(R.id.typing_text_group_chat_message, 15);
  }

  public NewMessageUploadedFileMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Sixteen slots cover the root plus the fifteen ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private NewMessageUploadedFileMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 holds the included date view, which is wrapped in its own binding when present and
    // passed as null otherwise.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (bindings[1] != null) ? com.synorio.maca_android_sdk.databinding.NewMessageDateBinding.bind((android.view.View) bindings[1]) : null
        , (android.widget.RelativeLayout) bindings[0]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.ImageView) bindings[14]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        );
    // Clears the layout tag on the root. setRootTag then records this binding on the root view so
    // a later bind can find it, and invalidateAll schedules the first pass.
    this.newMessageUploadedFileMeLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier flags with the single full-rebind bit before requestRebind queues a
        // pass.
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
    // Only the cm variable id is accepted; any other id returns false, so the caller knows it was
    // not handled.
    if (BR.cm == variableId) {
      setCm((com.synorio.maca_android_sdk.common.CounselingMessage) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCm(@Nullable com.synorio.maca_android_sdk.common.CounselingMessage Cm) {
    // Stores the message without setting a dirty bit or requesting a rebind.
    this.mCm = Cm;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * The flag field starts with every bit set, so hasPendingBindings reports true until this runs.
   * No expression reads the views or cm, so a pass only marks the binding clean.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
