/*
 * Holds the views of the item_interpret_grouped_child row: title and subtitle text, a test list
 * container, and a review area with a star icon, star text and count text. It declares no bindable
 * variable, so it only exposes the views. Static inflate and bind methods create it through
 * ViewDataBinding for the item_interpret_grouped_child layout, defaulting to DataBindingUtil's
 * default component.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

public abstract class ItemInterpretGroupedChildBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout interpretReviewLayout;

  @NonNull
  public final TextView interpretSubTitleTv;

  @NonNull
  public final LinearLayout interpretTestLl;

  @NonNull
  public final ImageView reviewStarIv;

  @NonNull
  public final TextView reviewsCountTv;

  @NonNull
  public final TextView reviewsStarTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Takes the views already located and keeps each one in a public final field for callers to
   * fill.
   */
  public ItemInterpretGroupedChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout interpretReviewLayout, TextView interpretSubTitleTv,
      LinearLayout interpretTestLl, ImageView reviewStarIv, TextView reviewsCountTv,
      TextView reviewsStarTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interpretReviewLayout = interpretReviewLayout;
    this.interpretSubTitleTv = interpretSubTitleTv;
    this.interpretTestLl = interpretTestLl;
    this.reviewStarIv = reviewStarIv;
    this.reviewsCountTv = reviewsCountTv;
    this.reviewsStarTv = reviewsStarTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ItemInterpretGroupedChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemInterpretGroupedChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the instance built is the binding for this row layout.
    return ViewDataBinding.<ItemInterpretGroupedChildBinding>inflateInternal(inflater, R.layout.item_interpret_grouped_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterpretGroupedChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemInterpretGroupedChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ItemInterpretGroupedChildBinding>inflateInternal(inflater, R.layout.item_interpret_grouped_child, null, false, component);
  }

  public static ItemInterpretGroupedChildBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemInterpretGroupedChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_interpret_grouped_child.
    return (ItemInterpretGroupedChildBinding)bind(component, view, R.layout.item_interpret_grouped_child);
  }
}
