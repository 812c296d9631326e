/*
 * Typed holder for the views of the item_pro_interpret_list layout: images, layouts and text views
 * for the expert, nickname, reviews, grade, wait badge and selection. A subclass builds it with
 * views it has already looked up, and the static methods either inflate the layout or wrap an
 * existing root view. There is no data variable, so callers fill the views directly through the
 * public fields.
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

public abstract class ItemProInterpretListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView expertIv;

  @NonNull
  public final LinearLayout expertLl;

  @NonNull
  public final TextView gradeTv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final ConstraintLayout reviewLayout;

  @NonNull
  public final ImageView reviewStar;

  @NonNull
  public final TextView reviewsCountTextView;

  @NonNull
  public final TextView reviewsStarTextView;

  @NonNull
  public final LinearLayout selectLl;

  @NonNull
  public final TextView selectTv;

  @NonNull
  public final TextView waitBadgeTv;

  /**
   * Parameters arrive in alphabetical order of field name, so a subclass must pass each view in
   * that exact order, for example gradeTv third and waitBadgeTv last. Passing two TextViews in the
   * wrong order would still compile but would swap the fields.
   */
  public ItemProInterpretListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView expertIv, LinearLayout expertLl, TextView gradeTv,
      TextView nicknameTv, ConstraintLayout reviewLayout, ImageView reviewStar,
      TextView reviewsCountTextView, TextView reviewsStarTextView, LinearLayout selectLl,
      TextView selectTv, TextView waitBadgeTv) {
    // The base class receives the component, the root and the local field count. Everything after
    // that is a plain final assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.expertIv = expertIv;
    this.expertLl = expertLl;
    this.gradeTv = gradeTv;
    this.nicknameTv = nicknameTv;
    this.reviewLayout = reviewLayout;
    this.reviewStar = reviewStar;
    this.reviewsCountTextView = reviewsCountTextView;
    this.reviewsStarTextView = reviewsStarTextView;
    this.selectLl = selectLl;
    this.selectTv = selectTv;
    this.waitBadgeTv = waitBadgeTv;
  }

  @NonNull
  public static ItemProInterpretListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil so that callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProInterpretListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation goes through inflateInternal with the item_pro_interpret_list id. When
    // attachToRoot is true, the new item is added to root.
    return ViewDataBinding.<ItemProInterpretListBinding>inflateInternal(inflater, R.layout.item_pro_interpret_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProInterpretListBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form that still routes to the overload taking a component, with the default
    // component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProInterpretListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which suits callers that add the view
    // themselves, such as list adapters.
    return ViewDataBinding.<ItemProInterpretListBinding>inflateInternal(inflater, R.layout.item_pro_interpret_list, null, false, component);
  }

  public static ItemProInterpretListBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProInterpretListBinding bind(@NonNull View view, @Nullable Object component) {
    // The looked-up binding is cast to this type, so the view should be the root of an
    // item_pro_interpret_list layout.
    return (ItemProInterpretListBinding)bind(component, view, R.layout.item_pro_interpret_list);
  }
}
