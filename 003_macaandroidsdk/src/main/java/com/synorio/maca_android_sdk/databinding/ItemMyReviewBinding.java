/*
 * Keeps final references to the views of the item_my_review layout, among them five separate star
 * images and the merits and demerits blocks, and supplies the static ways to get such a binding.
 * The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, both with this layout id, so the runtime picks the concrete subclass. That
 * subclass locates the views and passes them to the constructor, which is the only place the
 * fields are set.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

public abstract class ItemMyReviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout expertLl;

  @NonNull
  public final TextView demeritsContentTextView;

  @NonNull
  public final LinearLayout demeritsLl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout meritsLl;

  @NonNull
  public final ImageView expertIv;

  @NonNull
  public final LinearLayout writeReviewLl;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView reviewsCountTextView;

  /**
   * The star fields are declared out of numeric order, but the constructor assigns each by name,
   * so their order here has no effect.
   */
  @NonNull
  public final ImageView reviewStar2;

  @NonNull
  public final ImageView reviewStar1;

  @NonNull
  public final ImageView reviewStar4;

  @NonNull
  public final ConstraintLayout reviewLayout;

  @NonNull
  public final ImageView reviewStar3;

  @NonNull
  public final ImageView reviewStar5;

  @NonNull
  public final TextView meritsContentTextView;

  @NonNull
  public final RelativeLayout reviewRl;

  @NonNull
  public final TextView productTv;

  /**
   * Parameters follow alphabetical field order, so reviewStar1 to reviewStar5 arrive in sequence.
   * Five ImageView star parameters sit side by side, and swapping two of them still compiles but
   * shows the wrong star.
   */
  public ItemMyReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView demeritsContentTextView, LinearLayout demeritsLl,
      TextView descriptionTv, ImageView expertIv, LinearLayout expertLl, TextView meritsContentTextView,
      LinearLayout meritsLl, TextView productTv, ConstraintLayout reviewLayout,
      RelativeLayout reviewRl, ImageView reviewStar1, ImageView reviewStar2, ImageView reviewStar3,
      ImageView reviewStar4, ImageView reviewStar5, TextView reviewsCountTextView,
      TextView titleTv, LinearLayout writeReviewLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.demeritsContentTextView = demeritsContentTextView;
    this.demeritsLl = demeritsLl;
    this.descriptionTv = descriptionTv;
    this.expertIv = expertIv;
    this.expertLl = expertLl;
    this.meritsContentTextView = meritsContentTextView;
    this.meritsLl = meritsLl;
    this.productTv = productTv;
    this.reviewLayout = reviewLayout;
    this.reviewRl = reviewRl;
    this.reviewStar1 = reviewStar1;
    this.reviewStar2 = reviewStar2;
    this.reviewStar3 = reviewStar3;
    this.reviewStar4 = reviewStar4;
    this.reviewStar5 = reviewStar5;
    this.reviewsCountTextView = reviewsCountTextView;
    this.titleTv = titleTv;
    this.writeReviewLl = writeReviewLl;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot decides whether the view joins root or
   * only takes its layout parameters.
   */
  @NonNull
  public static ItemMyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyReviewBinding>inflateInternal(inflater, R.layout.item_my_review, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, returning a detached view.
   */
  @NonNull
  public static ItemMyReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyReviewBinding>inflateInternal(inflater, R.layout.item_my_review, null, false, component);
  }

  /**
   * Binds to a view already inflated from item_my_review rather than inflating a new one.
   */
  public static ItemMyReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyReviewBinding)bind(component, view, R.layout.item_my_review);
  }
}
