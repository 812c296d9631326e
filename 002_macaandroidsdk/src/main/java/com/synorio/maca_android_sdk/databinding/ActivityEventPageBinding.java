/*
 * Holds typed references to the views of the activity_event_page layout, including a WebView, two
 * ComposeViews and an AppBarLayout, plus the EventPageViewModel variable. The inflate methods
 * inflate that layout, and the bind methods wrap a view tree that was inflated earlier. Overloads
 * without a component supply DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those overloads call ViewDataBinding with R.layout.activity_event_page. A subclass
 * provides setVm and sets every view field once through the constructor.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.ui.view.main.viewModel.EventPageViewModel;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Every view field is final and set once. Only mVm changes after construction.
 */
public abstract class ActivityEventPageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backButtonImageView;

  @NonNull
  public final RelativeLayout backButtonLayout;

  /**
   * A ComposeView shows nothing until a caller gives it content with setContent; this binding
   * never does so.
   */
  @NonNull
  public final ComposeView downloadCouponCv;

  @NonNull
  public final RelativeLayout downloadCouponLayout;

  @NonNull
  public final RelativeLayout downloadCouponSelectLayout;

  @NonNull
  public final TextView downloadCouponTextView;

  @NonNull
  public final ConstraintLayout eventExpireLayout;

  @NonNull
  public final TextView eventExpireMessageTextView;

  /**
   * The binding only exposes the WebView. Loading pages and configuring settings happen outside
   * this class.
   */
  @NonNull
  public final WebView eventPageWebView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ComposeView topNavCv;

  @Bindable
  protected EventPageViewModel mVm;

  /**
   * Views arrive in the alphabetical order of the field names. downloadCouponCv and topNavCv are
   * both ComposeView, and several TextViews and RelativeLayouts also share a type, so swapping
   * arguments compiles but binds the wrong views.
   */
  public ActivityEventPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView backButtonImageView, RelativeLayout backButtonLayout,
      ComposeView downloadCouponCv, RelativeLayout downloadCouponLayout,
      RelativeLayout downloadCouponSelectLayout, TextView downloadCouponTextView,
      ConstraintLayout eventExpireLayout, TextView eventExpireMessageTextView,
      WebView eventPageWebView, ProgressBar loadingBar, NestedScrollView nestedScrollView,
      TextView titleTextView, ComposeView topNavCv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backButtonImageView = backButtonImageView;
    this.backButtonLayout = backButtonLayout;
    this.downloadCouponCv = downloadCouponCv;
    this.downloadCouponLayout = downloadCouponLayout;
    this.downloadCouponSelectLayout = downloadCouponSelectLayout;
    this.downloadCouponTextView = downloadCouponTextView;
    this.eventExpireLayout = eventExpireLayout;
    this.eventExpireMessageTextView = eventExpireMessageTextView;
    this.eventPageWebView = eventPageWebView;
    this.loadingBar = loadingBar;
    this.nestedScrollView = nestedScrollView;
    this.titleTextView = titleTextView;
    this.topNavCv = topNavCv;
  }

  /**
   * Each implementation decides whether storing the model triggers a rebind. Null is allowed.
   */
  public abstract void setVm(@Nullable EventPageViewModel vm);

  /**
   * Returns the model last stored, or null if none has been stored.
   */
  @Nullable
  public EventPageViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params until it is attached.
   */
  @NonNull
  public static ActivityEventPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEventPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates activity_event_page and returns the binding typed as this class.
    return ViewDataBinding.<ActivityEventPageBinding>inflateInternal(inflater, R.layout.activity_event_page, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityEventPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is false, parent only supplies layout params and the root is not added to
    // it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEventPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityEventPageBinding>inflateInternal(inflater, R.layout.activity_event_page, parent, attachToParent, bindingComponent);
  }

  /**
   * Wraps a view tree inflated earlier, using the default component, instead of inflating a new
   * one.
   */
  public static ActivityEventPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventPageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the layout id; ViewDataBinding.bind uses that id to choose which binding
    // to create.
    return (ActivityEventPageBinding)bind(bindingComponent, view, R.layout.activity_event_page);
  }
}
