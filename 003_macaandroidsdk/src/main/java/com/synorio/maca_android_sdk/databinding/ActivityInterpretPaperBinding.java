/*
 * Gives typed access to the web view of activity_interpret_paper and creates bindings for that
 * layout. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * every bind overload ends in the cast below. The overloads that take no component argument first
 * fetch the default component from DataBindingUtil.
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

/**
 * Binding for activity_interpret_paper, whose only view is the web view of the interpretation
 * paper.
 */
public abstract class ActivityInterpretPaperBinding extends ViewDataBinding {
  /**
   * Final and assigned once, by the constructor, from the view that the subclass maps out of the
   * inflated layout.
   */
  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the Impl passes 0
   * because nothing is observed.
   */
  public ActivityInterpretPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityInterpretPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInterpretPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInterpretPaperBinding>inflateInternal(inflater, R.layout.activity_interpret_paper, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInterpretPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInterpretPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is not attached to one.
    return ViewDataBinding.<ActivityInterpretPaperBinding>inflateInternal(inflater, R.layout.activity_interpret_paper, null, false, component);
  }

  public static ActivityInterpretPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from activity_interpret_paper.
   */
  @Deprecated
  public static ActivityInterpretPaperBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInterpretPaperBinding)bind(component, view, R.layout.activity_interpret_paper);
  }
}
