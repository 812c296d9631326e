/*
 * Holds the three laid-out views as final fields and sends every inflate overload to
 * inflateInternal with the activity_counselling_report layout id. Overloads without a component
 * argument pass DataBindingUtil's default component, and bind wraps a view that is already
 * inflated instead of creating one. A concrete subclass supplies the views through the
 * constructor.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

/**
 * Binding for activity_counselling_report: a toolbar with a back button and title over the
 * report web page. The layout declares no variables.
 */
public abstract class ActivityCounsellingReportBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backButtonLayout;

  @NonNull
  public final TextView toolbarTitleTextView;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; this layout observes no fields, so its
   * subclass passes 0.
   */
  public ActivityCounsellingReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backButtonLayout, TextView toolbarTitleTextView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonLayout = backButtonLayout;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.webView = webView;
  }

  @NonNull
  public static ActivityCounsellingReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCounsellingReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untouched; the layout id decides which binding the mapper
    // builds.
    return ViewDataBinding.<ActivityCounsellingReportBinding>inflateInternal(inflater, R.layout.activity_counselling_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCounsellingReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCounsellingReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityCounsellingReportBinding>inflateInternal(inflater, R.layout.activity_counselling_report, null, false, component);
  }

  public static ActivityCounsellingReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from activity_counselling_report.
   */
  @Deprecated
  public static ActivityCounsellingReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCounsellingReportBinding)bind(component, view, R.layout.activity_counselling_report);
  }
}
