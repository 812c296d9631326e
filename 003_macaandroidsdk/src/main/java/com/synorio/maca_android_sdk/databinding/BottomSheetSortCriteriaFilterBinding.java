/*
 * Holds direct references to the four sort-option TextViews of the sort bottom sheet and offers
 * static factories that either inflate its layout or wrap a view already inflated from it. Each
 * inflate or bind overload without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil's default component. Those twins hand the layout id to ViewDataBinding, which
 * builds the concrete subclass. The fields are final and set once in the constructor, so callers
 * can read them as soon as inflate or bind returns.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

/**
 * Binding for bottom_sheet_sort_criteria_filter: the four sort options of the expert search.
 */
public abstract class BottomSheetSortCriteriaFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderHighRatingBtn;

  @NonNull
  public final TextView orderLowPriceBtn;

  @NonNull
  public final TextView orderMoreCounselingCountBtn;

  @NonNull
  public final TextView orderRecommendationBtn;

  /**
   * Receives the views the subclass has already located; _localFieldCount is the number of
   * observer slots the subclass tracks, and it is zero for this layout.
   */
  public BottomSheetSortCriteriaFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView orderHighRatingBtn, TextView orderLowPriceBtn, TextView orderMoreCounselingCountBtn,
      TextView orderRecommendationBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderHighRatingBtn = orderHighRatingBtn;
    this.orderLowPriceBtn = orderLowPriceBtn;
    this.orderMoreCounselingCountBtn = orderMoreCounselingCountBtn;
    this.orderRecommendationBtn = orderRecommendationBtn;
  }

  @NonNull
  public static BottomSheetSortCriteriaFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetSortCriteriaFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSortCriteriaFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_sort_criteria_filter, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSortCriteriaFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetSortCriteriaFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<BottomSheetSortCriteriaFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_sort_criteria_filter, null, false, component);
  }

  public static BottomSheetSortCriteriaFilterBinding bind(@NonNull View view) {
    // Wraps an existing view tree without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from bottom_sheet_sort_criteria_filter.
   */
  @Deprecated
  public static BottomSheetSortCriteriaFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetSortCriteriaFilterBinding)bind(component, view, R.layout.bottom_sheet_sort_criteria_filter);
  }
}
