/*
 * Exposes the WebView of fragment_terms_and_policy and the static ways to obtain a binding for
 * that layout. Inflation overloads converge on ViewDataBinding.inflateInternal with this layout
 * id. The bind overloads converge on ViewDataBinding.bind. In both cases the overloads without a
 * component supply DataBindingUtil's default one. There is no binding variable, so callers drive
 * the page through termsAndPolicyWebView directly.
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
 * Binding for fragment_terms_and_policy: the web view that shows one legal document.
 */
public abstract class FragmentTermsAndPolicyBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped view array.
   */
  @NonNull
  public final WebView termsAndPolicyWebView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  public FragmentTermsAndPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView termsAndPolicyWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.termsAndPolicyWebView = termsAndPolicyWebView;
  }

  @NonNull
  public static FragmentTermsAndPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTermsAndPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTermsAndPolicyBinding>inflateInternal(inflater, R.layout.fragment_terms_and_policy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsAndPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTermsAndPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is returned unattached and gets no parent layout
    // params.
    return ViewDataBinding.<FragmentTermsAndPolicyBinding>inflateInternal(inflater, R.layout.fragment_terms_and_policy, null, false, component);
  }

  public static FragmentTermsAndPolicyBinding bind(@NonNull View view) {
    // Supplies DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from fragment_terms_and_policy.
   */
  @Deprecated
  public static FragmentTermsAndPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTermsAndPolicyBinding)bind(component, view, R.layout.fragment_terms_and_policy);
  }
}
