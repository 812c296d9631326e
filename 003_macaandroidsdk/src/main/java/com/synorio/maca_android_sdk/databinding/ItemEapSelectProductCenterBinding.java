/*
 * Typed holder for the views of item_eap_select_product_center: two ConstraintLayouts, two
 * LinearLayouts, an image, a text view and a MaterialButton. The static inflate overloads go
 * through ViewDataBinding.inflateInternal with that layout, and the bind overloads wrap an
 * existing view. The variants without a component supply DataBindingUtil.getDefaultComponent().
 * Unlike ItemEapSelectProductBinding, it has no nested binding, and every field is a plain view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract; ItemEapSelectProductCenterBindingImpl fills the fields from its mapped view array and
 * handles dirty-state tracking.
 */
public abstract class ItemEapSelectProductCenterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout productCenterCl;

  @NonNull
  public final LinearLayout productCenterHeader;

  @NonNull
  public final ConstraintLayout productCenterInfoCl;

  @NonNull
  public final ImageView productCenterIv;

  @NonNull
  public final TextView productCenterTv;

  @NonNull
  public final MaterialButton startCenterBtn;

  @NonNull
  public final LinearLayout startCenterLl;

  /**
   * The argument order follows the field order, not the view slot order; to match it, the subclass
   * passes slot 6 as startCenterBtn and slot 5 as startCenterLl.
   */
  public ItemEapSelectProductCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout productCenterCl, LinearLayout productCenterHeader,
      ConstraintLayout productCenterInfoCl, ImageView productCenterIv, TextView productCenterTv,
      MaterialButton startCenterBtn, LinearLayout startCenterLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productCenterCl = productCenterCl;
    this.productCenterHeader = productCenterHeader;
    this.productCenterInfoCl = productCenterInfoCl;
    this.productCenterIv = productCenterIv;
    this.productCenterTv = productCenterTv;
    this.startCenterBtn = startCenterBtn;
    this.startCenterLl = startCenterLl;
  }

  @NonNull
  public static ItemEapSelectProductCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEapSelectProductCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater derive layout params from it even when attachToRoot is false.
    return ViewDataBinding.<ItemEapSelectProductCenterBinding>inflateInternal(inflater, R.layout.item_eap_select_product_center, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEapSelectProductCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEapSelectProductCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item's root layout params are not resolved against any container
    // here.
    return ViewDataBinding.<ItemEapSelectProductCenterBinding>inflateInternal(inflater, R.layout.item_eap_select_product_center, null, false, component);
  }

  public static ItemEapSelectProductCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEapSelectProductCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_eap_select_product_center, since
    // the base bind returns a ViewDataBinding.
    return (ItemEapSelectProductCenterBinding)bind(component, view, R.layout.item_eap_select_product_center);
  }
}
