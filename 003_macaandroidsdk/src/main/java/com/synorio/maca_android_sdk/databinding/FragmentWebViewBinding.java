/*
 * Exposes the three views of fragment_web_view: the MacaWebView, its ProgressBar and the
 * ComposeView for the network error state. It also provides the static factories that create this
 * binding. Overloads without a component fill in DataBindingUtil's default component. Inflation
 * then reaches ViewDataBinding.inflateInternal with this layout id, and bind reaches
 * ViewDataBinding.bind. No variables exist, so callers drive the page, progress bar and error view
 * directly.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.ui.view.web.view.MacaWebView;

/**
 * Binding for fragment_web_view: the page, its progress bar and the Compose network error view.
 */
public abstract class FragmentWebViewBinding extends ViewDataBinding {
  /**
   * Each of the three views is set once by the constructor and does not change afterward.
   */
  @NonNull
  public final ComposeView networkErrorView;

  @NonNull
  public final MacaWebView webView;

  @NonNull
  public final ProgressBar webViewPb;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  public FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView networkErrorView, MacaWebView webView, ProgressBar webViewPb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkErrorView = networkErrorView;
    this.webView = webView;
    this.webViewPb = webViewPb;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the view is returned detached with no parent layout params.
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, null, false, component);
  }

  public static FragmentWebViewBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from fragment_web_view.
   */
  @Deprecated
  public static FragmentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebViewBinding)bind(component, view, R.layout.fragment_web_view);
  }
}
