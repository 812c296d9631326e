/*
 * Typed binding base for the activity_intro_product_web layout, exposing a ComposeView named
 * topNavCv and a WebView. All inflate overloads and both bind overloads resolve through
 * ViewDataBinding with that layout id, and the shorter forms substitute DataBindingUtil's default
 * component. The concrete subclass passes both views into the constructor.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

/**
 * Both fields are final and set once in the constructor, so each stays fixed for the binding's
 * lifetime.
 */
public abstract class ActivityIntroProductWebBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView topNavCv;

  @NonNull
  public final WebView webView;

  /**
   * Views arrive in parameter order, topNavCv then webView, and a subclass must pass them in that
   * order.
   */
  public ActivityIntroProductWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView topNavCv, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topNavCv = topNavCv;
    this.webView = webView;
  }

  @NonNull
  public static ActivityIntroProductWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntroProductWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit-component form that the overloads with a parent end in.
    return ViewDataBinding.<ActivityIntroProductWebBinding>inflateInternal(inflater, R.layout.activity_intro_product_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntroProductWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent; it resolves to inflateInternal with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntroProductWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIntroProductWebBinding>inflateInternal(inflater, R.layout.activity_intro_product_web, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_intro_product_web layout.
   */
  public static ActivityIntroProductWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroProductWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id and casts it to this type.
    return (ActivityIntroProductWebBinding)bind(component, view, R.layout.activity_intro_product_web);
  }
}
