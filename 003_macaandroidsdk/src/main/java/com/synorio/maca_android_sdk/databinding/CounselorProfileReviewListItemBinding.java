/*
 * Declares the typed handle for the counselor_profile_review_list_item layout: fourteen view
 * fields, each set once by the constructor. Unlike the counseling item, it declares no bindable
 * variable, so callers fill every view directly through the public fields. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id. The bind overloads attach to a view
 * already inflated from the layout. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class CounselorProfileReviewListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Root of the item; CounselorProfileReviewListItemBindingImpl fills it from bindings[0].
   */
  @NonNull
  public final RelativeLayout counselorProfileReviewListLayout;

  @NonNull
  public final TextView demeritsContentTextView;

  @NonNull
  public final LinearLayout demeritsLl;

  @NonNull
  public final ConstraintLayout groupStarReviewLayout;

  @NonNull
  public final TextView meritsContentTextView;

  @NonNull
  public final LinearLayout meritsLl;

  @NonNull
  public final TextView nicknameTextView;

  @NonNull
  public final ImageView reviewStarImageView;

  @NonNull
  public final RelativeLayout reviewsBestRl;

  @NonNull
  public final TextView reviewsCountTextView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView typeImageView;

  /**
   * Parameters arrive in alphabetical field order, not layout order, so a subclass must pass each
   * bindings slot to the matching parameter. Two swapped views of the same type would still
   * compile but would bind the wrong view.
   */
  public CounselorProfileReviewListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout,
      RelativeLayout counselorProfileReviewListLayout, TextView demeritsContentTextView,
      LinearLayout demeritsLl, ConstraintLayout groupStarReviewLayout,
      TextView meritsContentTextView, LinearLayout meritsLl, TextView nicknameTextView,
      ImageView reviewStarImageView, RelativeLayout reviewsBestRl, TextView reviewsCountTextView,
      LinearLayout titleLayout, TextView titleTextView, ImageView typeImageView) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // CounselorProfileReviewListItemBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.counselorProfileReviewListLayout = counselorProfileReviewListLayout;
    this.demeritsContentTextView = demeritsContentTextView;
    this.demeritsLl = demeritsLl;
    this.groupStarReviewLayout = groupStarReviewLayout;
    this.meritsContentTextView = meritsContentTextView;
    this.meritsLl = meritsLl;
    this.nicknameTextView = nicknameTextView;
    this.reviewStarImageView = reviewStarImageView;
    this.reviewsBestRl = reviewsBestRl;
    this.reviewsCountTextView = reviewsCountTextView;
    this.titleLayout = titleLayout;
    this.titleTextView = titleTextView;
    this.typeImageView = typeImageView;
  }

  @NonNull
  public static CounselorProfileReviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated item is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CounselorProfileReviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CounselorProfileReviewListItemBinding>inflateInternal(inflater, R.layout.counselor_profile_review_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CounselorProfileReviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CounselorProfileReviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // parent itself.
    return ViewDataBinding.<CounselorProfileReviewListItemBinding>inflateInternal(inflater, R.layout.counselor_profile_review_list_item, null, false, component);
  }

  public static CounselorProfileReviewListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CounselorProfileReviewListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding returned for this layout id to this type.
    return (CounselorProfileReviewListItemBinding)bind(component, view, R.layout.counselor_profile_review_list_item);
  }
}
