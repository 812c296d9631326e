/*
 * Declares the typed binding for the review-sort bottom sheet layout, exposing its single
 * ComposeView as contentCv. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.bottom_sheet_review_sort, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that was already inflated from that
 * layout.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

public abstract class BottomSheetReviewSortBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView contentCv;

  public BottomSheetReviewSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView contentCv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentCv = contentCv;
  }

  @NonNull
  public static BottomSheetReviewSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged; when root is null there is no parent to attach to,
    // so the flag has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetReviewSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetReviewSortBinding>inflateInternal(inflater, R.layout.bottom_sheet_review_sort, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetReviewSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetReviewSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<BottomSheetReviewSortBinding>inflateInternal(inflater, R.layout.bottom_sheet_review_sort, null, false, component);
  }

  public static BottomSheetReviewSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetReviewSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from bottom_sheet_review_sort; the layout id
    // tells the library which binding class to build.
    return (BottomSheetReviewSortBinding)bind(component, view, R.layout.bottom_sheet_review_sort);
  }
}
