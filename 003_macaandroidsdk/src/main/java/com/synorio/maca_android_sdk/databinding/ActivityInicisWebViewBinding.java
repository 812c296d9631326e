/*
 * Wraps the activity_inicis_web_view layout in a typed object whose one exposed view is a WebView.
 * Callers get it from a static inflate method, which builds a new view tree from the layout, or
 * from bind, which wraps a tree already inflated from it. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the overloads that take the component
 * as an Object. A subclass supplies the view and the rebind logic through the constructor.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

public abstract class ActivityInicisWebViewBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass found in the layout, and never
   * reassigned.
   */
  @NonNull
  public final WebView inicisWebView;

  public ActivityInicisWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView inicisWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inicisWebView = inicisWebView;
  }

  @NonNull
  public static ActivityInicisWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityInicisWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; root may be null, in which case
    // nothing is attached.
    return ViewDataBinding.<ActivityInicisWebViewBinding>inflateInternal(inflater, R.layout.activity_inicis_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInicisWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityInicisWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInicisWebViewBinding>inflateInternal(inflater, R.layout.activity_inicis_web_view, null, false, component);
  }

  public static ActivityInicisWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityInicisWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInicisWebViewBinding)bind(component, view, R.layout.activity_inicis_web_view);
  }
}
