/*
 * Concrete binding for activity_my_history. At construction it locates the layout's 38 views, the
 * root CoordinatorLayout plus the 37 typed fields, and hands them to the base class. No expression
 * reads the view model, so nothing is observed, executeBindings only clears the dirty mask, and
 * setVm only stores the model for getVm. The mask still records whether a rebind was requested,
 * and hasPendingBindings reports it.
 */
package com.synorio.maca_android_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;

public class ActivityMyHistoryBindingImpl extends ActivityMyHistoryBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indexes 2 to 37 are found by view id. Index 0 (root) and index 1 (blankLayout) are absent,
    // so mapBindings locates them by layout tag, which is why only those two have their tags
    // cleared below.
    sViewsWithIds.put(R.id.phrase_layout, 2);
    sViewsWithIds.put(R.id.app_bar, 3);
    sViewsWithIds.put(R.id.collapsing_toolbar, 4);
    sViewsWithIds.put(R.id.toolbar_layout, 5);
    sViewsWithIds.put(R.id.back_button_layout, 6);
    sViewsWithIds.put(R.id.back_button_image_view, 7);
    sViewsWithIds.put(R.id.toolbar_title_text_view, 8);
    sViewsWithIds.put(R.id.voice_tab_layout, 9);
    sViewsWithIds.put(R.id.voice_tab_text_view, 10);
    sViewsWithIds.put(R.id.voice_tab_image_view, 11);
    sViewsWithIds.put(R.id.video_tab_layout, 12);
    sViewsWithIds.put(R.id.video_tab_text_view, 13);
    sViewsWithIds.put(R.id.video_tab_image_view, 14);
    sViewsWithIds.put(R.id.chat_tab_layout, 15);
    sViewsWithIds.put(R.id.chat_tab_text_view, 16);
    sViewsWithIds.put(R.id.chat_tab_image_view, 17);
    sViewsWithIds.put(R.id.group_tab_layout, 18);
    sViewsWithIds.put(R.id.group_tab_text_view, 19);
    sViewsWithIds.put(R.id.group_tab_image_view, 20);
    sViewsWithIds.put(R.id.nested_scroll_view, 21);
    sViewsWithIds.put(R.id.voice_layout, 22);
    sViewsWithIds.put(R.id.voice_blank_text_view, 23);
    sViewsWithIds.put(R.id.voice_recycler_view, 24);
    sViewsWithIds.put(R.id.load_more_voice_session_text_view, 25);
    sViewsWithIds.put(R.id.video_layout, 26);
    sViewsWithIds.put(R.id.video_blank_text_view, 27);
    sViewsWithIds.put(R.id.video_recycler_view, 28);
    sViewsWithIds.put(R.id.load_more_video_session_text_view, 29);
    sViewsWithIds.put(R.id.chat_layout, 30);
    sViewsWithIds.put(R.id.chat_blank_text_view, 31);
    sViewsWithIds.put(R.id.chat_recycler_view, 32);
    sViewsWithIds.put(R.id.load_more_chat_session_text_view, 33);
    sViewsWithIds.put(R.id.group_layout, 34);
    sViewsWithIds.put(R.id.group_blank_text_view, 35);
    sViewsWithIds.put(R.id.group_recycler_view, 36);
    sViewsWithIds.put(R.id.load_more_group_session_text_view, 37);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public ActivityMyHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirty-eight slots cover indexes 0 through 37, one for each view handed to the base class.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
  }
  private ActivityMyHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0, because no LiveData or observable is registered, which matches
    // onFieldChange returning false. If bindings[2] was not found, phraseLayout is passed as null.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[31]
        , (android.widget.LinearLayout) bindings[30]
        , (androidx.recyclerview.widget.RecyclerView) bindings[32]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
        , (android.widget.TextView) bindings[35]
        , (android.widget.LinearLayout) bindings[34]
        , (androidx.recyclerview.widget.RecyclerView) bindings[36]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.RelativeLayout) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[25]
        , (androidx.core.widget.NestedScrollView) bindings[21]
        , (bindings[2] != null) ? com.synorio.maca_android_sdk.databinding.PhraseLayoutBinding.bind((View) bindings[2]) : null
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[27]
        , (android.widget.LinearLayout) bindings[26]
        , (androidx.recyclerview.widget.RecyclerView) bindings[28]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[23]
        , (android.widget.LinearLayout) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[24]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    // Clears the layout tags used to locate blankLayout and the root once they have been mapped.
    this.blankLayout.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so that it can later be looked up from that view.
    setRootTag(root);
    // Sets the mask to 0x2, so hasPendingBindings returns true until the first executeBindings
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit that also replaces the all-ones initial value during construction. No code
        // in this class tests individual bits; any nonzero value means a rebind is pending.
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
    // Returns true only for BR.vm. Any other id returns false, and a value of another type throws
    // ClassCastException at the cast.
    if (BR.vm == variableId) {
      setVm((com.synorio.maca_android_sdk.ui.view.main.viewModel.MyHistoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.synorio.maca_android_sdk.ui.view.main.viewModel.MyHistoryViewModel Vm) {
    // Only stores the model. It sets no dirty bit, sends no property notification and requests no
    // rebind, because executeBindings binds nothing from it.
    this.mVm = Vm;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since no observable slot exists to report a change for.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clears the mask without touching any view, so a call simply ends the pending state that
        // hasPendingBindings reports.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
