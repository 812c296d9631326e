/*
 * Typed handle for the review section layout. It exposes the section's layouts and text views,
 * three ComposeView hosts, and a nested binding for an included button layout. Unlike the list
 * item binding, it declares no bindable variable. All inflate and bind overloads hand this
 * layout's id to the library, which creates the concrete subclass, and the non-deprecated ones
 * supply the default component.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

public abstract class InterpretProfileReviewSectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout counselorHighlightOrderLl;

  @NonNull
  public final ComposeView counselorReviewCv;

  @NonNull
  public final LinearLayout counselorReviewLayout;

  /**
   * This is the included layout's own binding object, so its inner views are reached through this
   * field rather than as direct fields here.
   */
  @NonNull
  public final ViewSimpleTextButtonBinding counselorReviewOrder;

  @NonNull
  public final TextView counselorReviewTotalCountTv;

  @NonNull
  public final ComposeView emptyFs;

  @NonNull
  public final ComposeView reviewsStarRb;

  @NonNull
  public final TextView reviewsStarTextView2;

  /**
   * Views arrive already located and in field order. _localFieldCount tells the base class how
   * many observable local fields it watches.
   */
  public InterpretProfileReviewSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout counselorHighlightOrderLl, ComposeView counselorReviewCv,
      LinearLayout counselorReviewLayout, ViewSimpleTextButtonBinding counselorReviewOrder,
      TextView counselorReviewTotalCountTv, ComposeView emptyFs, ComposeView reviewsStarRb,
      TextView reviewsStarTextView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counselorHighlightOrderLl = counselorHighlightOrderLl;
    this.counselorReviewCv = counselorReviewCv;
    this.counselorReviewLayout = counselorReviewLayout;
    this.counselorReviewOrder = counselorReviewOrder;
    this.counselorReviewTotalCountTv = counselorReviewTotalCountTv;
    this.emptyFs = emptyFs;
    this.reviewsStarRb = reviewsStarRb;
    this.reviewsStarTextView2 = reviewsStarTextView2;
  }

  @NonNull
  public static InterpretProfileReviewSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root. No parent is given and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InterpretProfileReviewSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InterpretProfileReviewSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dummyComponent) {
    // The component is forwarded unchanged to the library, so a direct call with null binds with
    // no component.
    return ViewDataBinding.<InterpretProfileReviewSectionBinding>inflateInternal(inflater, R.layout.interpret_profile_review_section, null, false, dummyComponent);
  }

  @NonNull
  @Deprecated
  public static InterpretProfileReviewSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object dummyComponent) {
    return ViewDataBinding.<InterpretProfileReviewSectionBinding>inflateInternal(inflater, R.layout.interpret_profile_review_section, parent, attachToParent, dummyComponent);
  }

  public static InterpretProfileReviewSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InterpretProfileReviewSectionBinding bind(@NonNull View view,
      @Nullable Object dummyComponent) {
    // The library returns the binding held for this view and the interpret_profile_review_section
    // id. The cast expects a view inflated from that layout.
    return (InterpretProfileReviewSectionBinding)bind(dummyComponent, view, R.layout.interpret_profile_review_section);
  }
}
