/*
 * Concrete binding for the select-coupon sheet. The public constructor walks the root once with
 * mapBindings and fills a ten-slot array, with the ConstraintLayout root at slot 0 and nine
 * id-mapped views at slots 1 to 9. It then hands those views to the superclass in the superclass's
 * parameter order. setVariable routes BR.vm to setVm, which only stores the model. invalidateAll
 * sets the dirty flags, hasPendingBindings tests them and executeBindings clears them without
 * writing to any view.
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
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.SelectCouponBottomSheetViewModel;

public class BottomSheetSelectCouponBindingImpl extends BottomSheetSelectCouponBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 9 are assigned here, and slot 0 is kept for the root, which is why mapBindings is
    // sized 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sheet_header_cl, 1);
    sViewsWithIds.put(R.id.toolbar_left_layout, 2);
    sViewsWithIds.put(R.id.toolbar_left_iv, 3);
    sViewsWithIds.put(R.id.toolbar_center_tv, 4);
    sViewsWithIds.put(R.id.sheet_content_cl, 5);
    sViewsWithIds.put(R.id.coupon_none_item_rl, 6);
    sViewsWithIds.put(R.id.radio_none_iv, 7);
    sViewsWithIds.put(R.id.coupon_none_tv, 8);
    sViewsWithIds.put(R.id.coupon_rv, 9);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public BottomSheetSelectCouponBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private BottomSheetSelectCouponBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match its slot: bindings[9] is the RecyclerView for coupon_rv and is passed
    // third, matching couponRv in the superclass parameter list.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings read, after which setRootTag marks the root with this
    // binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bit 1, the null flag in the mapping below, replacing the all-ones start value.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.vm is accepted: a value of another type fails the cast with ClassCastException, and
    // any other id returns false.
    if (BR.vm == variableId) {
      setVm((com.synorio.maca_android_sdk.ui.view.findpro.viewModel.SelectCouponBottomSheetViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVm(@Nullable SelectCouponBottomSheetViewModel Vm) {
    // Stores the model without changing mDirtyFlags or calling requestRebind.
    this.mVm = Vm;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the flags without writing to any view, so hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
  flag mapping end*/
}
