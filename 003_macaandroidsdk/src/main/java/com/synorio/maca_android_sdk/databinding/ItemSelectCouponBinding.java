/*
 * Exposes the three text lines, the radio image and the row container of the item_select_coupon
 * layout as final fields. It also declares a bindable IssuedCoupon property. Static methods
 * inflate the layout through ViewDataBinding.inflateInternal or attach to an existing view through
 * ViewDataBinding's static bind, both with R.layout.item_select_coupon. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The view fields are fixed at construction,
 * while the coupon property can change at any time through its setter.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.common.IssuedCoupon;

/**
 * Binding for a selectable coupon row: three text lines and the radio mark. The holder fills
 * them itself; the issued coupon variable is stored for callers.
 */
public abstract class ItemSelectCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponText1;

  @NonNull
  public final TextView couponText2;

  @NonNull
  public final TextView couponText3;

  @NonNull
  public final ImageView radioIv;

  /**
   * The row container, distinct from the root; it can serve as the tap target for selection.
   */
  @NonNull
  public final LinearLayout selectCouponLayout;

  @Bindable
  protected IssuedCoupon mIssuedCoupon;

  /**
   * All five views arrive already cast from the inflated tree; the coupon is not passed here and
   * starts null.
   */
  public ItemSelectCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView couponText1, TextView couponText2, TextView couponText3, ImageView radioIv,
      LinearLayout selectCouponLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponText1 = couponText1;
    this.couponText2 = couponText2;
    this.couponText3 = couponText3;
    this.radioIv = radioIv;
    this.selectCouponLayout = selectCouponLayout;
  }

  /**
   * Abstract, so what happens on a set beyond the stored value, such as requesting a rebind, is up
   * to the concrete subclass; null is allowed.
   */
  public abstract void setIssuedCoupon(@Nullable IssuedCoupon issuedCoupon);

  @Nullable
  public IssuedCoupon getIssuedCoupon() {
    // Returns the stored field directly, so it is null before any coupon has been assigned.
    return mIssuedCoupon;
  }

  @NonNull
  public static ItemSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectCouponBinding>inflateInternal(inflater, R.layout.item_select_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent, so the caller must attach it to a view group.
    return ViewDataBinding.<ItemSelectCouponBinding>inflateInternal(inflater, R.layout.item_select_coupon, null, false, component);
  }

  public static ItemSelectCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from item_select_coupon.
   */
  @Deprecated
  public static ItemSelectCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding picks the binding class from the layout id.
    return (ItemSelectCouponBinding)bind(component, view, R.layout.item_select_coupon);
  }
}
