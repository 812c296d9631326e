/*
 * Declares the abstract data-binding holder for the review score row, exposing a Barrier, a
 * ProgressBar and two TextViews as final fields set once by a subclass. Every static inflate and
 * bind overload routes to ViewDataBinding with R.layout.item_review_score_progress_bar. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

public abstract class ItemReviewScoreProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView scoreCntTv;

  @NonNull
  public final TextView scoreTv;

  /**
   * The fields are assigned only after the ViewDataBinding constructor returns, so they are still
   * null during that call.
   */
  public ItemReviewScoreProgressBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ProgressBar progressBar, TextView scoreCntTv,
      TextView scoreTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.progressBar = progressBar;
    this.scoreCntTv = scoreCntTv;
    this.scoreTv = scoreTv;
  }

  @NonNull
  public static ItemReviewScoreProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater's rules: when attachToRoot is true, the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReviewScoreProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReviewScoreProgressBarBinding>inflateInternal(inflater, R.layout.item_review_score_progress_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReviewScoreProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReviewScoreProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout params on the layout's root element are not applied until
    // the caller places the view in a parent.
    return ViewDataBinding.<ItemReviewScoreProgressBarBinding>inflateInternal(inflater, R.layout.item_review_score_progress_bar, null, false, component);
  }

  public static ItemReviewScoreProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReviewScoreProgressBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from this layout, since ViewDataBinding.bind picks the
    // binding class by the layout id passed here.
    return (ItemReviewScoreProgressBarBinding)bind(component, view, R.layout.item_review_score_progress_bar);
  }
}
