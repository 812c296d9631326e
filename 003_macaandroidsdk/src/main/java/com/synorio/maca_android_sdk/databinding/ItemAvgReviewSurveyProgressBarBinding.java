/*
 * Gives the item_avg_review_survey_progress_bar layout a typed binding with no view fields.
 * Callers work with the root view alone. All four inflate overloads pass this layout's resource id
 * to inflateInternal, and both bind overloads check a view against the same id.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

/**
 * Binding for item_avg_review_survey_progress_bar. Only the root is mapped so far; the screen
 * adds the views it uses.
 */
public abstract class ItemAvgReviewSurveyProgressBarBinding extends ViewDataBinding {
  /**
   * Only the root is handled, and the parent class holds it; the local field count comes from the
   * subclass.
   */
  public ItemAvgReviewSurveyProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAvgReviewSurveyProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so a caller needs only an inflater and a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAvgReviewSurveyProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent during inflation.
    return ViewDataBinding.<ItemAvgReviewSurveyProgressBarBinding>inflateInternal(inflater, R.layout.item_avg_review_survey_progress_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAvgReviewSurveyProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAvgReviewSurveyProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAvgReviewSurveyProgressBarBinding>inflateInternal(inflater, R.layout.item_avg_review_survey_progress_bar, null, false, component);
  }

  public static ItemAvgReviewSurveyProgressBarBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from item_avg_review_survey_progress_bar.
   */
  @Deprecated
  public static ItemAvgReviewSurveyProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAvgReviewSurveyProgressBarBinding)bind(component, view, R.layout.item_avg_review_survey_progress_bar);
  }
}
