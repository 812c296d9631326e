/*
 * Declares typed view fields for the component_select_product_partner layout on top of the data
 * binding base class, leaving view mapping and binding work to a subclass. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id,
 * and casts the binding that comes back to this type. The overloads without a component argument
 * supply DataBindingUtil's default component before delegating.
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
import com.google.android.material.button.MaterialButton;

public abstract class ComponentSelectProductPartnerBinding extends ViewDataBinding {
  @NonNull
  public final TextView hundredPercentTv;

  @NonNull
  public final TextView originalPriceTv;

  @NonNull
  public final MaterialButton startBtn;

  @NonNull
  public final LinearLayout startLl;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView zeroWonTv;

  /**
   * Subclasses must pass views in this parameter order; _localFieldCount, the number of observable
   * fields the subclass tracks, goes straight to the base constructor.
   */
  public ComponentSelectProductPartnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView hundredPercentTv, TextView originalPriceTv,
      MaterialButton startBtn, LinearLayout startLl, TextView textView12, TextView zeroWonTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hundredPercentTv = hundredPercentTv;
    this.originalPriceTv = originalPriceTv;
    this.startBtn = startBtn;
    this.startLl = startLl;
    this.textView12 = textView12;
    this.zeroWonTv = zeroWonTv;
  }

  @NonNull
  public static ComponentSelectProductPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSelectProductPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, so with attachToRoot true the inflated view is
    // added to root.
    return ViewDataBinding.<ComponentSelectProductPartnerBinding>inflateInternal(inflater, R.layout.component_select_product_partner, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentSelectProductPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSelectProductPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, matching the single-argument form above.
    return ViewDataBinding.<ComponentSelectProductPartnerBinding>inflateInternal(inflater, R.layout.component_select_product_partner, null, false, component);
  }

  public static ComponentSelectProductPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentSelectProductPartnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from component_select_product_partner, since the lookup is keyed by that
    // layout id and the result is cast to this type.
    return (ComponentSelectProductPartnerBinding)bind(component, view, R.layout.component_select_product_partner);
  }
}
