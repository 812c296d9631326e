/*
 * Holds typed references to the coupon row's container and three TextViews from item_my_coupon,
 * plus a Coupon variable declared for the layout. Subclasses implement setCoupon, and getCoupon
 * returns whatever was last stored in mCoupon. The static factories inflate item_my_coupon or bind
 * an existing view. The variants without a component pass DataBindingUtil's default one.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.common.Coupon;

/**
 * Binding for a coupon row. The holder fills the texts itself; the coupon variable is stored
 * for callers.
 */
public abstract class ItemMyCouponBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final TextView effectivePeriodTextView;

  @NonNull
  public final TextView subTypeTextView;

  @NonNull
  public final TextView typeTextView;

  @Bindable
  protected Coupon mCoupon;

  public ItemMyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout couponLayout, TextView effectivePeriodTextView, TextView subTypeTextView,
      TextView typeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponLayout = couponLayout;
    this.effectivePeriodTextView = effectivePeriodTextView;
    this.subTypeTextView = subTypeTextView;
    this.typeTextView = typeTextView;
  }

  /**
   * The implementation decides whether storing a coupon also schedules a rebind, so callers should
   * not expect the views to change from this call.
   */
  public abstract void setCoupon(@Nullable Coupon coupon);

  @Nullable
  public Coupon getCoupon() {
    // Returns the last value given to setCoupon, or null before any call. It reads the field
    // without taking the lock.
    return mCoupon;
  }

  @NonNull
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root. With false, it stays detached and root
    // only supplies layout parameters.
    return ViewDataBinding.<ItemMyCouponBinding>inflateInternal(inflater, R.layout.item_my_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyCouponBinding>inflateInternal(inflater, R.layout.item_my_coupon, null, false, component);
  }

  public static ItemMyCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from item_my_coupon.
   */
  @Deprecated
  public static ItemMyCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyCouponBinding)bind(component, view, R.layout.item_my_coupon);
  }
}
