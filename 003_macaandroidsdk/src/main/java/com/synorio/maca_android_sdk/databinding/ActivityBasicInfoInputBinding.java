/*
 * Gives typed access to the activity_basic_info_input layout through the data binding library,
 * exposing its one WebView. Every inflate and bind factory ends in a ViewDataBinding helper given
 * R.layout.activity_basic_info_input. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The WebView arrives through the constructor, which
 * ActivityBasicInfoInputBindingImpl calls after mapping the inflated views.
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

public abstract class ActivityBasicInfoInputBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the Impl subclass passes the layout's root view here, so this is
   * also the binding's root.
   */
  @NonNull
  public final WebView webView;

  public ActivityBasicInfoInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityBasicInfoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, filling in the default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBasicInfoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBasicInfoInputBinding>inflateInternal(inflater, R.layout.activity_basic_info_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBasicInfoInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBasicInfoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container supplies layout params and the view is not
    // attached.
    return ViewDataBinding.<ActivityBasicInfoInputBinding>inflateInternal(inflater, R.layout.activity_basic_info_input, null, false, component);
  }

  public static ActivityBasicInfoInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBasicInfoInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from activity_basic_info_input,
    // then narrows it to this type.
    return (ActivityBasicInfoInputBinding)bind(component, view, R.layout.activity_basic_info_input);
  }
}
