/*
 * Holds typed references to the views of the item_eap_select_product layout, including a nested
 * binding for an included partner component, and offers static factories that build it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout, and the bind
 * overloads wrap a view that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the field values through the
 * constructor.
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

/**
 * Abstract so that ItemEapSelectProductBindingImpl can map the views and track dirty state; the
 * fields here are final and set once in the constructor.
 */
public abstract class ItemEapSelectProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout productCl;

  @NonNull
  public final LinearLayout productHeader;

  @NonNull
  public final ConstraintLayout productInfoCl;

  @NonNull
  public final ImageView productIv;

  /**
   * This is a binding for the included component rather than a plain View, so callers reach the
   * partner's own views through it.
   */
  @NonNull
  public final ComponentSelectProductPartnerBinding productPartnerCl;

  @NonNull
  public final TextView productTv;

  /**
   * _localFieldCount tells the base class how many observed fields this binding tracks; the
   * subclass passes 1, for the included partner binding.
   */
  public ItemEapSelectProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout productCl, LinearLayout productHeader, ConstraintLayout productInfoCl,
      ImageView productIv, ComponentSelectProductPartnerBinding productPartnerCl,
      TextView productTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productCl = productCl;
    this.productHeader = productHeader;
    this.productInfoCl = productInfoCl;
    this.productIv = productIv;
    this.productPartnerCl = productPartnerCl;
    this.productTv = productTv;
  }

  @NonNull
  public static ItemEapSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEapSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEapSelectProductBinding>inflateInternal(inflater, R.layout.item_eap_select_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEapSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEapSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEapSelectProductBinding>inflateInternal(inflater, R.layout.item_eap_select_product, null, false, component);
  }

  public static ItemEapSelectProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEapSelectProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind(component, view, layoutId) returns a ViewDataBinding, so the cast relies on
    // the view having been inflated from item_eap_select_product.
    return (ItemEapSelectProductBinding)bind(component, view, R.layout.item_eap_select_product);
  }
}
