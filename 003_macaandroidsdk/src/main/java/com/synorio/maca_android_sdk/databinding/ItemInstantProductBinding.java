/*
 * Declares the row binding for an instant product card: it holds the card, image, title and price
 * views of the item_instant_product layout and one bindable SellerSaleTemplateAssociations value.
 * The static inflate and bind methods build an instance from a LayoutInflater or from an already
 * inflated view, falling back to the default binding component. The concrete subclass supplies the
 * setter and the binding pass.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.common.SellerSaleTemplateAssociations;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemInstantProductBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView instantProductItemLayout;

  @NonNull
  public final ImageView instantProductIv;

  @NonNull
  public final TextView instantProductPriceTv;

  @NonNull
  public final TextView instantProductTitleTv;

  /**
   * Holds the value set through setSellerSaleTemplateAssociations; the getter returns it as is,
   * null until set.
   */
  @Bindable
  protected SellerSaleTemplateAssociations mSellerSaleTemplateAssociations;

  /**
   * The views arrive already located; this constructor only keeps them in public final fields.
   */
  public ItemInstantProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView instantProductItemLayout, ImageView instantProductIv,
      TextView instantProductPriceTv, TextView instantProductTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instantProductItemLayout = instantProductItemLayout;
    this.instantProductIv = instantProductIv;
    this.instantProductPriceTv = instantProductPriceTv;
    this.instantProductTitleTv = instantProductTitleTv;
  }

  public abstract void setSellerSaleTemplateAssociations(
      @Nullable SellerSaleTemplateAssociations sellerSaleTemplateAssociations);

  @Nullable
  public SellerSaleTemplateAssociations getSellerSaleTemplateAssociations() {
    return mSellerSaleTemplateAssociations;
  }

  @NonNull
  public static ItemInstantProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemInstantProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding with the fixed layout id, so the result is the
    // binding class that matches item_instant_product.
    return ViewDataBinding.<ItemInstantProductBinding>inflateInternal(inflater, R.layout.item_instant_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInstantProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemInstantProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This variant inflates with no parent and never attaches, leaving that to the caller.
    return ViewDataBinding.<ItemInstantProductBinding>inflateInternal(inflater, R.layout.item_instant_product, null, false, component);
  }

  public static ItemInstantProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemInstantProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_instant_product.
    return (ItemInstantProductBinding)bind(component, view, R.layout.item_instant_product);
  }
}
