/*
 * Concrete binding for item_eap_select_product_center that maps seven view slots and keeps a
 * single dirty bit. It has no includes, variables or observed fields. As a result, invalidateAll
 * only sets the bit and requests a rebind, and executeBindings only clears it.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synorio.maca_android_sdk.R;

public class ItemEapSelectProductCenterBindingImpl extends ItemEapSelectProductCenterBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The layout has no included layouts, so sIncludes stays null.
    sIncludes = null;
    // Slot 0 is the root, and the ids fill slots 1 to 6, which the constructor casts in that
    // order; for example, slot 6 becomes startCenterBtn.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.product_center_info_cl, 1);
    sViewsWithIds.put(R.id.product_center_header, 2);
    sViewsWithIds.put(R.id.product_center_iv, 3);
    sViewsWithIds.put(R.id.product_center_tv, 4);
    sViewsWithIds.put(R.id.start_center_ll, 5);
    sViewsWithIds.put(R.id.start_center_btn, 6);
  }

  /**
   * The value -1 keeps hasPendingBindings true until the constructor's invalidateAll sets the
   * single bit 0x1.
   */
  private long mDirtyFlags = -1L;
  public ItemEapSelectProductCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemEapSelectProductCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With 0 local fields nothing is observed, which is why onFieldChange below always returns
    // false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        );
    this.productCenterCl.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because no other code in this class sets flags.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to apply; clearing the flag is what makes hasPendingBindings
      // return false afterwards.
      mDirtyFlags = 0;
    }
  }
}
