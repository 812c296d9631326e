/*
 * Keeps final references to the four views of item_payment_method_list: an image, a material card,
 * a relative layout and a text. It also supplies the static inflate and bind entry points. Each
 * entry point reaches ViewDataBinding with this layout id, so the runtime creates the subclass
 * that locates the views and passes them to the constructor, the only place the fields are set.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemPaymentMethodListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView paymentMethodIv;

  @NonNull
  public final MaterialCardView paymentMethodMcv;

  @NonNull
  public final RelativeLayout paymentMethodRl;

  @NonNull
  public final TextView paymentMethodTv;

  /**
   * Parameters follow alphabetical field order; each has a distinct type, so a misordered call
   * fails to compile.
   */
  public ItemPaymentMethodListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView paymentMethodIv, MaterialCardView paymentMethodMcv,
      RelativeLayout paymentMethodRl, TextView paymentMethodTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentMethodIv = paymentMethodIv;
    this.paymentMethodMcv = paymentMethodMcv;
    this.paymentMethodRl = paymentMethodRl;
    this.paymentMethodTv = paymentMethodTv;
  }

  /**
   * Adds DataBindingUtil's default component. attachToRoot true adds the view to root; false only
   * uses root for layout parameters.
   */
  @NonNull
  public static ItemPaymentMethodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentMethodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentMethodListBinding>inflateInternal(inflater, R.layout.item_payment_method_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, with attachToRoot false.
   */
  @NonNull
  public static ItemPaymentMethodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentMethodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentMethodListBinding>inflateInternal(inflater, R.layout.item_payment_method_list, null, false, component);
  }

  /**
   * Binds to a view already inflated from item_payment_method_list, using the default component.
   */
  public static ItemPaymentMethodListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentMethodListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPaymentMethodListBinding)bind(component, view, R.layout.item_payment_method_list);
  }
}
