/*
 * Exposes the views of the activity_write_review_web layout as typed final fields: a toolbar with
 * a back button and a title, plus a WebView. Static factories either inflate that layout or wrap a
 * view that was already built from it. Each factory without a component argument fetches
 * DataBindingUtil's default component and forwards to its twin that takes one. That twin passes
 * the layout id to ViewDataBinding.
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

@SuppressWarnings("unchecked")
public abstract class ActivityWriteReviewWebBinding extends ViewDataBinding {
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

  public ActivityWriteReviewWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButtonImageView, RelativeLayout backButtonLayout, RelativeLayout toolbarLayout,
      TextView toolbarTitleTextView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonImageView = backButtonImageView;
    this.backButtonLayout = backButtonLayout;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.webView = webView;
  }

  /**
   * root may be null; attachToRoot decides whether the inflated hierarchy is added to it.
   */
  @NonNull
  public static ActivityWriteReviewWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWriteReviewWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWriteReviewWebBinding>inflateInternal(inflater, R.layout.activity_write_review_web, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place getRoot() into a
   * container itself.
   */
  @NonNull
  public static ActivityWriteReviewWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWriteReviewWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWriteReviewWebBinding>inflateInternal(inflater, R.layout.activity_write_review_web, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one; the view must already hold this layout's
   * hierarchy, because the result is cast to this type.
   */
  public static ActivityWriteReviewWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWriteReviewWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWriteReviewWebBinding)bind(component, view, R.layout.activity_write_review_web);
  }
}
