/*
 * Gives typed access to the five views of the activity_payment_method_terms_web_view layout: an
 * ImageView, two RelativeLayouts, a TextView and a WebView. It declares no bindable variable, so
 * it carries only view fields and static factories. The factories pass
 * R.layout.activity_payment_method_terms_web_view to ViewDataBinding.inflateInternal, or bind to a
 * view tree that is already inflated.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

public abstract class ActivityPaymentMethodTermsWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButtonImageView;

  @NonNull
  public final RelativeLayout backButtonLayout;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitleTextView;

  @NonNull
  public final WebView webView;

  /**
   * Stores the views in the alphabetical order of the field names, as the subclass passes them.
   */
  public ActivityPaymentMethodTermsWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButtonImageView, RelativeLayout backButtonLayout,
      RelativeLayout toolbarLayout, TextView toolbarTitleTextView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonImageView = backButtonImageView;
    this.backButtonLayout = backButtonLayout;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.webView = webView;
  }

  /**
   * Inflates with the default component; attachToRoot true adds the tree to root, and false with a
   * non-null root only borrows its layout parameters.
   */
  @NonNull
  public static ActivityPaymentMethodTermsWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentMethodTermsWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentMethodTermsWebViewBinding>inflateInternal(inflater, R.layout.activity_payment_method_terms_web_view, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller attaches the returned root.
   */
  @NonNull
  public static ActivityPaymentMethodTermsWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentMethodTermsWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, the same result as the three-argument overload with a null
    // root.
    return ViewDataBinding.<ActivityPaymentMethodTermsWebViewBinding>inflateInternal(inflater, R.layout.activity_payment_method_terms_web_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityPaymentMethodTermsWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentMethodTermsWebViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result for this layout id to this type.
    return (ActivityPaymentMethodTermsWebViewBinding)bind(component, view, R.layout.activity_payment_method_terms_web_view);
  }
}
