/*
 * Concrete binding for new_message_system_me. It finds all 21 needed views in one walk of the tree
 * and passes them to the base constructor. A dirty-flag word guarded by this is set by
 * invalidateAll, tested by hasPendingBindings and cleared by executeBindings. Setting cm only
 * stores the message, and executeBindings writes nothing to any view, so the row's content comes
 * from code that uses the public view fields.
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

public class NewMessageSystemMeBindingImpl extends NewMessageSystemMeBinding {
  /**
   * No include is resolved by slot; the date header is found by its id and bound separately.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 holds the root, so 20 ids plus
    // the root give the 21 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_group_chat_info, 1);
    sViewsWithIds.put(R.id.message_rl, 2);
    sViewsWithIds.put(R.id.temp_view, 3);
    sViewsWithIds.put(R.id.card_group_chat_message, 4);
    sViewsWithIds.put(R.id.group_chat_state_layout, 5);
    sViewsWithIds.put(R.id.text_group_chat_read_count, 6);
    sViewsWithIds.put(R.id.text_group_chat_time, 7);
    sViewsWithIds.put(R.id.content_text_view, 8);
    sViewsWithIds.put(R.id.session_layout, 9);
    sViewsWithIds.put(R.id.session_iv, 10);
    sViewsWithIds.put(R.id.session_day_text_view, 11);
    sViewsWithIds.put(R.id.session_time_text_view, 12);
    sViewsWithIds.put(R.id.system_button_tv, 13);
    sViewsWithIds.put(R.id.typing_rl, 14);
    sViewsWithIds.put(R.id.typing_temp_view, 15);
    sViewsWithIds.put(R.id.typing_image_group_chat_profile, 16);
    sViewsWithIds.put(R.id.typing_card_group_message_layout, 17);
    sViewsWithIds.put(R.id.typing_card_group_chat_message, 18);
    sViewsWithIds.put(R.id.typing_tail_iv, 19);
    sViewsWithIds.put(R.id.typing_text_group_chat_message, 20);
  }

  /**
   * Bit set of pending work; it starts as all ones and the constructor's invalidateAll call sets
   * it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public NewMessageSystemMeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 21-slot array in one pass; if a view with a listed id is missing, its
    // slot stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private NewMessageSystemMeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: for example
    // cardGroupChatMessage comes from slot 4 and the root RelativeLayout from slot 0.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        // the date header is an included layout, bound from its root view
        , (bindings[1] != null) ? com.synorio.maca_android_sdk.databinding.NewMessageDateBinding.bind((android.view.View) bindings[1]) : null
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (com.google.android.material.button.MaterialButton) bindings[13]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.ImageView) bindings[19]
        , (android.view.View) bindings[15]
        , (android.widget.TextView) bindings[20]
        );
    // Clears the tag that mapBindings used to recognise the layout root; setRootTag then stores
    // this binding on the root so it can be looked up from the view.
    this.newMessageSystemMeLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The assignment replaces any earlier bits; while the value is nonzero, hasPendingBindings
        // reports true.
        mDirtyFlags = 0x2L;
    }
    // Schedules a pending-bindings pass for a later frame instead of running it now.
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
    // cm is the only known variable; any other id returns false so callers can tell the value was
    // not taken. A value of another type fails the cast.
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
    super.mCm = Cm;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base is built with a local field count of 0, so no observed field can report a change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the only effect; the views keep whatever content they already had.
      mDirtyFlags = 0;
    }
  }
}
