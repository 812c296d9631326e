/*
 * Concrete binding for new_message_uploaded_file. It looks up 17 view slots in one pass and passes
 * them to the base constructor, then tracks pending work in mDirtyFlags under a lock on this.
 * invalidateAll sets the flags and requests a rebind, hasPendingBindings tests them, and
 * executeBindings only clears them. setCm stores the message without touching any view.
 */
package com.synorio.maca_android_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;

public class NewMessageUploadedFileBindingImpl extends NewMessageUploadedFileBinding {
  /**
   * Null because the date header is located by id and bound on its own, not through an include
   * table.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Id-to-slot map; 16 ids plus the root in slot 0 make the 17 slots passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_group_chat_info, 1);
    sViewsWithIds.put(R.id.uploaded_file_cl, 2);
    sViewsWithIds.put(R.id.temp_view, 3);
    sViewsWithIds.put(R.id.image_group_chat_profile, 4);
    sViewsWithIds.put(R.id.uploaded_file_ll, 5);
    sViewsWithIds.put(R.id.group_chat_state_layout, 6);
    sViewsWithIds.put(R.id.group_chat_read_iv, 7);
    sViewsWithIds.put(R.id.text_group_chat_read_count, 8);
    sViewsWithIds.put(R.id.text_group_chat_time, 9);
    sViewsWithIds.put(R.id.typing_rl, 10);
    sViewsWithIds.put(R.id.typing_temp_view, 11);
    sViewsWithIds.put(R.id.typing_image_group_chat_profile, 12);
    sViewsWithIds.put(R.id.typing_card_group_message_layout, 13);
    sViewsWithIds.put(R.id.typing_card_group_chat_message, 14);
    sViewsWithIds.put(R.id.typing_tail_iv, 15);
    sViewsWithIds.put(R.id.typing_text_group_chat_message, 16);
  }

  /**
   * Starts as all ones; the constructor's invalidateAll call replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public NewMessageUploadedFileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree once; a listed id with no matching view leaves its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private NewMessageUploadedFileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the base constructor's parameters, so for example groupChatReadIv is slot 7
    // and the root layout is slot 0.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[4]
        // the date header is an included layout, bound from its root view
        , (bindings[1] != null) ? com.synorio.maca_android_sdk.databinding.NewMessageDateBinding.bind((android.view.View) bindings[1]) : null
        , (android.widget.RelativeLayout) bindings[0]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.ImageView) bindings[15]
        , (android.view.View) bindings[11]
        , (android.widget.TextView) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        );
    // Removes the tag that marked the root for mapBindings, then setRootTag attaches this binding
    // to the root view.
    this.newMessageUploadedFileLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any earlier bits; any nonzero value counts as pending.
        mDirtyFlags = 0x2L;
    }
    // Queues a pending-bindings pass for a later frame.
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
    // Only cm is accepted; other ids return false. A non-CounselingMessage value fails the cast.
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
    // Plain store: no dirty bit is set and no rebind is requested.
    super.mCm = Cm;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so there is never a change to handle.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resets the pending state only; no view is written here.
      mDirtyFlags = 0;
    }
  }
}
