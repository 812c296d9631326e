/*
 * Holds the nine views of the product selection row as final fields and offers factory methods
 * that inflate the item_select_product layout or attach to it. Each inflate overload without a
 * component passes DataBindingUtil's default component to its deprecated sibling, which calls
 * inflateInternal with the layout id. The two bind overloads follow the same pattern over an
 * existing view. A subclass supplies the views through the constructor, and they must arrive in
 * its parameter order, because each argument is stored in the field of the same position.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for a product row of the product selection: title, subtitle, price, the per-session
 * and discount prices and the struck standard price.
 */
public abstract class ItemSelectProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView discountPercentPriceTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final MaterialCardView productItemMcv;

  @NonNull
  public final LinearLayout selectProductItemLayout;

  @NonNull
  public final TextView splitPriceTv;

  @NonNull
  public final LinearLayout standardPriceCl;

  @NonNull
  public final TextView standardPriceTv;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  public ItemSelectProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView discountPercentPriceTv, TextView priceTv, MaterialCardView productItemMcv,
      LinearLayout selectProductItemLayout, TextView splitPriceTv, LinearLayout standardPriceCl,
      TextView standardPriceTv, TextView subTitleTv, TextView titleTv) {
    // _localFieldCount is the number of observable fields the subclass tracks. The views are
    // assigned after super returns and, being final, never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.discountPercentPriceTv = discountPercentPriceTv;
    this.priceTv = priceTv;
    this.productItemMcv = productItemMcv;
    this.selectProductItemLayout = selectProductItemLayout;
    this.splitPriceTv = splitPriceTv;
    this.standardPriceCl = standardPriceCl;
    this.standardPriceTv = standardPriceTv;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ItemSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding for its root, cast to
    // this type.
    return ViewDataBinding.<ItemSelectProductBinding>inflateInternal(inflater, R.layout.item_select_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is returned detached, and the root element's
    // layout parameters are not applied.
    return ViewDataBinding.<ItemSelectProductBinding>inflateInternal(inflater, R.layout.item_select_product, null, false, component);
  }

  public static ItemSelectProductBinding bind(@NonNull View view) {
    // Delegates to the component overload using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from item_select_product.
   */
  @Deprecated
  public static ItemSelectProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectProductBinding)bind(component, view, R.layout.item_select_product);
  }
}
