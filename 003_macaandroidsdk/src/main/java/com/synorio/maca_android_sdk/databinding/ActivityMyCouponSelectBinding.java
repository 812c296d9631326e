/*
 * Declares the typed view holder for the activity_my_coupon_select layout. It exposes six views as
 * final fields and a bindable MyCouponSelectViewModel, while the concrete subclass fills those
 * fields and implements setVm. Callers get an instance from the static inflate overloads, which
 * inflate the layout resource, or from bind, which wraps a view already inflated from that layout.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated forms, which take the component explicitly.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.synorio.maca_android_sdk.ui.view.main.viewModel.MyCouponSelectViewModel;

public abstract class ActivityMyCouponSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView counselorRecyclerView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final PhraseLayoutBinding phraseIncludeLayout;

  @NonNull
  public final LinearLayout phraseLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ComposeView topbarCv;

  /**
   * Holds the model last passed to setVm. It stays null until setVm is called, and getVm returns
   * it unchanged.
   */
  @Bindable
  protected MyCouponSelectViewModel mVm;

  /**
   * Stores views that the subclass has already located. _localFieldCount tells ViewDataBinding how
   * many observable slots the subclass may register, and it is passed on as given.
   */
  public ActivityMyCouponSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView counselorRecyclerView, ProgressBar loadingBar,
      PhraseLayoutBinding phraseIncludeLayout, LinearLayout phraseLayout,
      SwipeRefreshLayout swipeRefreshLayout, ComposeView topbarCv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counselorRecyclerView = counselorRecyclerView;
    this.loadingBar = loadingBar;
    this.phraseIncludeLayout = phraseIncludeLayout;
    this.phraseLayout = phraseLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topbarCv = topbarCv;
  }

  @NonNull
  public static ActivityMyCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_my_coupon_select under root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<ActivityMyCouponSelectBinding>inflateInternal(inflater, com.synorio.maca_android_sdk.R.layout.activity_my_coupon_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityMyCouponSelectBinding>inflateInternal(inflater, com.synorio.maca_android_sdk.R.layout.activity_my_coupon_select, null, false, component);
  }

  public static ActivityMyCouponSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCouponSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for the given layout id, so the result is cast.
    // The view is expected to be the root of an activity_my_coupon_select inflation.
    return (ActivityMyCouponSelectBinding)bind(component, view, com.synorio.maca_android_sdk.R.layout.activity_my_coupon_select);
  }

  /**
   * The subclass stores the model in mVm and decides which views are rebound when it changes.
   */
  public abstract void setVm(@Nullable MyCouponSelectViewModel vm);

  @Nullable
  public MyCouponSelectViewModel getVm() {
    return mVm;
  }
}
