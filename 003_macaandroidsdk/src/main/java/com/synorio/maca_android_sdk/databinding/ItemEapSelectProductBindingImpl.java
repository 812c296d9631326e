/*
 * Concrete binding for item_eap_select_product that maps the inflated views into an array by slot
 * index and passes them to the parent constructor. It tracks pending work with a dirty-flag
 * bitmask. The included partner binding is registered as a contained binding, and invalidation,
 * pending checks, the lifecycle owner and rebinds are all forwarded to it. Bit 0x2 marks a full
 * invalidation, and bit 0x1 is set when the partner reports a change to all its fields.
 * executeBindings clears both bits and runs the partner's bindings.
 */
package com.synorio.maca_android_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;

public class ItemEapSelectProductBindingImpl extends ItemEapSelectProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are six slots in total; slot 1 (productInfoCl) holds one include, the partner
    // component, whose binding lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
        new String[] {"component_select_product_partner"},
        new int[] {2},
        new int[] {com.synorio.maca_android_sdk.R.layout.component_select_product_partner});
    // Views that have ids but no expressions get fixed slots 3 to 5, which match the casts in the
    // private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.product_header, 3);
    sViewsWithIds.put(R.id.product_iv, 4);
    sViewsWithIds.put(R.id.product_tv, 5);
  }

  /**
   * Starts at -1, with all bits set, so the binding counts as dirty until invalidateAll overwrites
   * it in the constructor.
   */
  private long mDirtyFlags = -1L;
  public ItemEapSelectProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemEapSelectProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 here is the local field count: localFieldId 0 is the partner binding handled in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (com.synorio.maca_android_sdk.databinding.ComponentSelectProductPartnerBinding) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the tags that were used to locate these views during mapping; setRootTag then links
    // the root view to this binding.
    this.productCl.setTag(null);
    this.productInfoCl.setTag(null);
    setContainedBinding(this.productPartnerCl);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The partner is invalidated as well, so that its own views refresh on the next pass.
    productPartnerCl.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Even when the outer flags are clear, pending work in the partner still counts as pending
    // here.
    if (productPartnerCl.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      productPartnerCl.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeProductPartnerCl((com.synorio.maca_android_sdk.databinding.ComponentSelectProductPartnerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProductPartnerCl(com.synorio.maca_android_sdk.databinding.ComponentSelectProductPartnerBinding ProductPartnerCl, int fieldId) {
    // Only a change to all of the partner's fields marks this binding dirty; any other field id
    // returns false and is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // This layout has no expressions of its own, so the only work left is running the partner's
    // bindings.
    executeBindingsOn(productPartnerCl);
  }
}
