/*
 * Binds the coupon-selection layout to its view model, with one live observation: the model's
 * isLoading LiveData drives loadingBar. The bit mask mDirtyFlags records why a rebind is needed:
 * 0x1 when isLoading reports a change, 0x2 when setVm runs and 0x4 after invalidateAll. Each write
 * to the mask is guarded by synchronized(this). setVm and invalidateAll set their bit and request
 * a rebind. executeBindings then takes and clears the mask, re-reads isLoading, re-registers its
 * observer and pushes the boolean to the view.
 */
package com.synorio.maca_android_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;

public class ActivityMyCouponSelectBindingImpl extends ActivityMyCouponSelectBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Indexes 3 to 6 are found by view id. Indexes 0 to 2 (root, phraseLayout, loadingBar) are
    // absent here, so mapBindings locates them by their layout tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.phrase_include_layout, 3);
    sViewsWithIds.put(R.id.topbar_cv, 4);
    sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
    sViewsWithIds.put(R.id.counselor_recycler_view, 6);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityMyCouponSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots cover indexes 0 through 6, which the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityMyCouponSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the local field count because one slot, index 0, observes the isLoading
    // LiveData. If bindings[3] was not found, the included layout binding is null.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.ProgressBar) bindings[2]
        , (bindings[3] != null) ? com.synorio.maca_android_sdk.databinding.PhraseLayoutBinding.bind((View) bindings[3]) : null
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        , (androidx.compose.ui.platform.ComposeView) bindings[4]
        );
    // The tags of the three tag-located views are reset to null once they have been mapped.
    this.loadingBar.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.phraseLayout.setTag(null);
    // Stores this binding on the root view so that it can later be looked up from that view.
    setRootTag(root);
    // Marks the binding dirty so that the first executeBindings pass sets loadingBar.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns the mask rather than OR-ing into it, which also replaces the all-ones initial
        // value during construction. 0x4 alone is enough because executeBindings tests any bit in
        // 0x7.
        mDirtyFlags = 0x4L;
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
    // Returns true only for BR.vm; any other id leaves the binding untouched and returns false. A
    // value that is not a MyCouponSelectViewModel throws ClassCastException at the cast.
    if (BR.vm == variableId) {
      setVm((com.synorio.maca_android_sdk.ui.view.main.viewModel.MyCouponSelectViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.synorio.maca_android_sdk.ui.view.main.viewModel.MyCouponSelectViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Notifies listeners of the vm property, with bit 0x2 already set, before scheduling the
    // rebind.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeVmIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
    // Only the BR._all field id sets bit 0x1. Any other id returns false and causes no rebind.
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
    long dirtyFlags = 0;
    synchronized(this) {
        // Copies and clears the mask under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.synorio.maca_android_sdk.ui.view.BaseViewModel vm = mVm;
    androidx.lifecycle.LiveData<java.lang.Boolean> VmIsLoading = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxVmIsLoading = false;

    // Example: after setVm the mask is 0x2, and 0x2 & 0x7 is nonzero, so isLoading is re-read from
    // the new model.
    if ((dirtyFlags & 0x7L) != 0) {



            if (vm != null) {
                // read vm.isLoading
                VmIsLoading = vm.isLoading();
            }
        // Runs even when vm is null. VmIsLoading then stays null, and slot 0 is registered with
        // null, which drops the observer on the previous model's LiveData.
        updateLiveDataRegistration(0, VmIsLoading);


        if (VmIsLoading != null) {
            // read vm.isLoading()
            androidxDatabindingViewDataBindingSafeUnboxVmIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(VmIsLoading.getValue());
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Receives false whenever vm or isLoading() is null, because the flag keeps its initial
        // value.
        com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isVisibility(this.loadingBar, androidxDatabindingViewDataBindingSafeUnboxVmIsLoading);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
