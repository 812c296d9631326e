/*
 * Concrete binding for item_group_schedule_select. It finds its views by array index, and because
 * the layout has no variables, a rebind does nothing except clear the pending mark. The static
 * table maps each view id to a slot in the array that mapBindings fills while walking the view
 * tree. The private constructor reads those slots and hands them to the superclass. mDirtyFlags
 * records whether a rebind is pending: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports it, each under the instance lock.
 */
package com.synorio.maca_android_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

public class ItemGroupScheduleSelectBindingImpl extends ItemGroupScheduleSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indices start at 1 because slot 0 holds the root RelativeLayout. The constructor below
    // relies on these exact numbers; for example, id 5 is read back as bindings[5] and passed as
    // badgeDeadlineTv.
    sViewsWithIds.put(R.id.schedule_item_mcv, 1);
    sViewsWithIds.put(R.id.title_ll, 2);
    sViewsWithIds.put(R.id.title_tv, 3);
    sViewsWithIds.put(R.id.sub_title_tv, 4);
    sViewsWithIds.put(R.id.badge_deadline_tv, 5);
    sViewsWithIds.put(R.id.price_ll, 6);
    sViewsWithIds.put(R.id.price_tv, 7);
    sViewsWithIds.put(R.id.discount_percent_price_tv, 8);
    sViewsWithIds.put(R.id.standard_price_cl, 9);
    sViewsWithIds.put(R.id.standard_price_tv, 10);
    sViewsWithIds.put(R.id.blind_rl, 11);
  }
  @NonNull
  private final RelativeLayout rootLayout;
  /**
   * All bits are set at first, so the binding counts as pending until the first executeBindings.
   * After that, the single bit 0x1 is all invalidateAll uses.
   */
  private long mDirtyFlags = -1L;

  public ItemGroupScheduleSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is slot 0 for the root plus the 11 ids in sViewsWithIds. This size must leave room for
    // every index the table hands out.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ItemGroupScheduleSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // The root's tag is cleared, and then setRootTag stores this binding on the root view, so a
    // later bind on the same view can find this instance.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, so hasPendingBindings returns true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the initial -1, means a rebind is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for every id, because the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to evaluate for these views, so this step only clears the pending
    // mark.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
