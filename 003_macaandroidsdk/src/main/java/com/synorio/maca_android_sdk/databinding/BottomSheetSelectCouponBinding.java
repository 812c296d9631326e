/*
 * Declares the typed binding for the select-coupon bottom sheet layout. It exposes nine views from
 * that layout, including the coupon RecyclerView and the header and content ConstraintLayouts,
 * plus a bindable SelectCouponBottomSheetViewModel kept in mVm. A subclass supplies the views to
 * the constructor and implements setVm, while getVm only reads the field back. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.bottom_sheet_select_coupon, and
 * those without a component use DataBindingUtil.getDefaultComponent(). bind wraps a view that was
 * already inflated from that layout.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.SelectCouponBottomSheetViewModel;

public abstract class BottomSheetSelectCouponBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout couponNoneItemRl;

  @NonNull
  public final TextView couponNoneTv;

  @NonNull
  public final RecyclerView couponRv;

  @NonNull
  public final ImageView radioNoneIv;

  @NonNull
  public final ConstraintLayout sheetContentCl;

  @NonNull
  public final ConstraintLayout sheetHeaderCl;

  @NonNull
  public final TextView toolbarCenterTv;

  @NonNull
  public final ImageView toolbarLeftIv;

  @NonNull
  public final LinearLayout toolbarLeftLayout;

  /**
   * Protected so the subclass can assign it in setVm; it stays null until setVm or setVariable
   * supplies a model.
   */
  @Bindable
  protected SelectCouponBottomSheetViewModel mVm;

  /**
   * Views arrive in alphabetical field order, which differs from the subclass's id slot order;
   * couponNoneItemRl, for example, comes from slot 6.
   */
  public BottomSheetSelectCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout couponNoneItemRl, TextView couponNoneTv,
      RecyclerView couponRv, ImageView radioNoneIv, ConstraintLayout sheetContentCl,
      ConstraintLayout sheetHeaderCl, TextView toolbarCenterTv, ImageView toolbarLeftIv,
      LinearLayout toolbarLeftLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponNoneItemRl = couponNoneItemRl;
    this.couponNoneTv = couponNoneTv;
    this.couponRv = couponRv;
    this.radioNoneIv = radioNoneIv;
    this.sheetContentCl = sheetContentCl;
    this.sheetHeaderCl = sheetHeaderCl;
    this.toolbarCenterTv = toolbarCenterTv;
    this.toolbarLeftIv = toolbarLeftIv;
    this.toolbarLeftLayout = toolbarLeftLayout;
  }

  /**
   * Implemented by the subclass, which in this document only stores the model in mVm.
   */
  public abstract void setVm(@Nullable SelectCouponBottomSheetViewModel vm);

  @Nullable
  public SelectCouponBottomSheetViewModel getVm() {
    // Returns null until a model has been set.
    return mVm;
  }

  @NonNull
  public static BottomSheetSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSelectCouponBinding>inflateInternal(inflater, R.layout.bottom_sheet_select_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<BottomSheetSelectCouponBinding>inflateInternal(inflater, R.layout.bottom_sheet_select_coupon, null, false, component);
  }

  public static BottomSheetSelectCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSelectCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from bottom_sheet_select_coupon, because the layout
    // id selects the binding class.
    return (BottomSheetSelectCouponBinding)bind(component, view, R.layout.bottom_sheet_select_coupon);
  }
}
