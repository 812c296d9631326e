/*
 * Binds the activity_my_review layout, whose only view field is a ComposeView. The binding also
 * holds a nullable MyReviewViewModel in the bindable mVm field. Static inflate and bind factories
 * forward to the overloads that take a component, using DataBindingUtil's default component. Those
 * reach ViewDataBinding with R.layout.activity_my_review. The concrete subclass decides how setVm
 * stores the view model, and getVm reads it back.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.ui.view.main.viewModel.MyReviewViewModel;

public abstract class ActivityMyReviewBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView myReviewCv;

  @Bindable
  protected MyReviewViewModel mVm;

  /**
   * The single ComposeView is passed in by the subclass and kept for the binding's lifetime.
   */
  public ActivityMyReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView myReviewCv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myReviewCv = myReviewCv;
  }

  /**
   * The view joins root only when attachToRoot is true. Root may be null.
   */
  @NonNull
  public static ActivityMyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyReviewBinding>inflateInternal(inflater, R.layout.activity_my_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, the same as a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyReviewBinding>inflateInternal(inflater, R.layout.activity_my_review, null, false, component);
  }

  public static ActivityMyReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_my_review.
    return (ActivityMyReviewBinding)bind(component, view, R.layout.activity_my_review);
  }

  /**
   * Subclasses implement how the view model is stored. getVm returns whatever they keep in mVm,
   * which may be null.
   */
  public abstract void setVm(@Nullable MyReviewViewModel vm);

  @Nullable
  public MyReviewViewModel getVm() {
    return mVm;
  }
}
