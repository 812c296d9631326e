/*
 * Declares the binding type for the select product screen and a bindable SelectProductViewModel
 * that a subclass sets. The constructor links the banner's own binding to this one. Every inflate
 * and bind overload resolves to R.layout.activity_select_product, and the short forms use
 * DataBindingUtil's default component.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.SelectProductViewModel;

/**
 * Data binding class for R.layout.activity_select_product: the top nav, the EAP banner included
 * from eap_line_banner and the container the product fragment is put in.
 */
public abstract class ActivitySelectProductBinding extends ViewDataBinding {
  /**
   * A binding of its own, not a view; the banner's views are reached through it.
   */
  @NonNull
  public final EapLineBannerBinding eapLineBanner;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final ComposeView topNavCv;

  /**
   * Written by the subclass's setVm; getVm returns null until then.
   */
  @Bindable
  protected SelectProductViewModel mVm;

  protected ActivitySelectProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EapLineBannerBinding eapLineBanner, FrameLayout mainContainer, ComposeView topNavCv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eapLineBanner = eapLineBanner;
    // Registering the included binding as contained lets the base class run its pending bindings
    // and pass lifecycle settings along with this binding's.
    setContainedBinding(this.eapLineBanner);
    this.mainContainer = mainContainer;
    this.topNavCv = topNavCv;
  }

  public abstract void setVm(@Nullable SelectProductViewModel vm);

  @Nullable
  public SelectProductViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectProductBinding>inflateInternal(inflater, R.layout.activity_select_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached and without a parent's layout parameters.
    return ViewDataBinding.<ActivitySelectProductBinding>inflateInternal(inflater, R.layout.activity_select_product, null, false, component);
  }

  public static ActivitySelectProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_select_product.
    return (ActivitySelectProductBinding)bind(component, view, R.layout.activity_select_product);
  }
}
