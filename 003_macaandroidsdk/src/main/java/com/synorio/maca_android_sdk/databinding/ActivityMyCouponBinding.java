/*
 * Holds the coupon screen's views as public final fields, together with the view model variable
 * vm, and offers the inflate and bind entry points for activity_my_coupon. The variable is stored
 * in mVm, and setVm is left to the subclass, which also marks the binding dirty and requests a
 * rebind. getVm returns the field with no side effects. The inflate overloads route to
 * ViewDataBinding.inflateInternal with this layout id, and the shorter ones use the default
 * component from DataBindingUtil.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.ui.view.main.viewModel.MyCouponViewModel;

/**
 * Binding for activity_my_coupon: the coupon list with its empty-state phrase, the Compose top
 * bar and register button, and a loading bar bound to vm.isLoading.
 */
public abstract class ActivityMyCouponBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView buttonCv;

  @NonNull
  public final RecyclerView myCouponRecyclerView;

  /**
   * Binding of the included phrase_layout; its views are reached through it.
   */
  @NonNull
  public final PhraseLayoutBinding phraseIncludeLayout;

  @NonNull
  public final LinearLayout phraseLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ComposeView topbarCv;

  @Bindable
  protected MyCouponViewModel mVm;

  /**
   * The subclass passes 1 as _localFieldCount, which is the slot it uses to observe vm.isLoading.
   */
  public ActivityMyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView buttonCv, RecyclerView myCouponRecyclerView,
      PhraseLayoutBinding phraseIncludeLayout, LinearLayout phraseLayout,
      SwipeRefreshLayout swipeRefreshLayout, ComposeView topbarCv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCv = buttonCv;
    this.myCouponRecyclerView = myCouponRecyclerView;
    this.phraseIncludeLayout = phraseIncludeLayout;
    this.phraseLayout = phraseLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topbarCv = topbarCv;
  }

  /**
   * The subclass stores vm in mVm, sets a dirty flag and requests a rebind. Null is allowed, and
   * it makes the loading bar bind to false.
   */
  public abstract void setVm(@Nullable MyCouponViewModel vm);

  @Nullable
  public MyCouponViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCouponBinding>inflateInternal(inflater, R.layout.activity_my_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return ViewDataBinding.<ActivityMyCouponBinding>inflateInternal(inflater, R.layout.activity_my_coupon, null, false, component);
  }

  public static ActivityMyCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from activity_my_coupon.
   */
  @Deprecated
  public static ActivityMyCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyCouponBinding)bind(component, view, R.layout.activity_my_coupon);
  }
}
