/*
 * Typed binding base for the activity_interpret_share layout, holding its single WebView. The
 * inflate overloads with and without a parent, and the bind overloads, all resolve through
 * ViewDataBinding using that layout id; the default DataBindingUtil component fills in when no
 * component is passed. The concrete subclass supplies the view.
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

public abstract class ActivityInterpretShareBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * The subclass passes the observed-field count and the WebView from its bindings array.
   */
  public ActivityInterpretShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityInterpretShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot controls whether the inflated view joins
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInterpretShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit-component form that every inflate overload with a parent ends in.
    return ViewDataBinding.<ActivityInterpretShareBinding>inflateInternal(inflater, R.layout.activity_interpret_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInterpretShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form; it resolves to inflateInternal with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInterpretShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInterpretShareBinding>inflateInternal(inflater, R.layout.activity_interpret_share, null, false, component);
  }

  /**
   * Expects the root of an inflated activity_interpret_share layout and uses the default
   * component.
   */
  public static ActivityInterpretShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInterpretShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id and casts the result.
    return (ActivityInterpretShareBinding)bind(component, view, R.layout.activity_interpret_share);
  }
}
