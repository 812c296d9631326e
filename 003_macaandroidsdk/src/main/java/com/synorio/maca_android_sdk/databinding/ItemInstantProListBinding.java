/*
 * Holds references to the twenty-three views of item_instant_pro_list, plus one layout variable,
 * pro, of type DirectCounselor. Unlike the other bindings here, this one carries data. setPro is
 * abstract, so the concrete class that ViewDataBinding creates for this layout decides how a new
 * value reaches the views. getPro simply returns the stored field. Instances come from an inflate
 * overload or from bind, and each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.common.DirectCounselor;

public abstract class ItemInstantProListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ableToChatIv;

  @NonNull
  public final ImageView ableToFaceIv;

  @NonNull
  public final ImageView ableToGroupIv;

  @NonNull
  public final ImageView ableToVideoIv;

  @NonNull
  public final ImageView ableToVoiceIv;

  @NonNull
  public final ImageView bestRecommendationIv;

  @NonNull
  public final TextView counselorCenterTv;

  @NonNull
  public final ConstraintLayout counselorListItemLayout;

  @NonNull
  public final ImageView counselorProfileIv;

  @NonNull
  public final LinearLayout greatBadgeLl;

  @NonNull
  public final TextView instantBadgeTv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final LinearLayout monthlyBadgeLl;

  @NonNull
  public final TextView newBadgeTv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final LinearLayout proTypeLayout;

  @NonNull
  public final ImageView recommendationIv;

  @NonNull
  public final ConstraintLayout reviewLayout;

  @NonNull
  public final ImageView reviewStar;

  @NonNull
  public final TextView reviewsCountTextView;

  @NonNull
  public final TextView reviewsStarTextView;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final TextView waitBadgeTv;

  @Bindable
  protected DirectCounselor mPro;

  /**
   * The 23 views arrive in alphabetical order of field name. Any call that passes them by position
   * must keep this order, so a new view has to be inserted at the same position in both the
   * parameter list and the call.
   */
  public ItemInstantProListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ableToChatIv, ImageView ableToFaceIv, ImageView ableToGroupIv,
      ImageView ableToVideoIv, ImageView ableToVoiceIv, ImageView bestRecommendationIv,
      TextView counselorCenterTv, ConstraintLayout counselorListItemLayout,
      ImageView counselorProfileIv, LinearLayout greatBadgeLl, TextView instantBadgeTv,
      TextView messageTv, LinearLayout monthlyBadgeLl, TextView newBadgeTv, TextView nicknameTv,
      LinearLayout proTypeLayout, ImageView recommendationIv, ConstraintLayout reviewLayout,
      ImageView reviewStar, TextView reviewsCountTextView, TextView reviewsStarTextView,
      ConstraintLayout statusLayout, TextView waitBadgeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ableToChatIv = ableToChatIv;
    this.ableToFaceIv = ableToFaceIv;
    this.ableToGroupIv = ableToGroupIv;
    this.ableToVideoIv = ableToVideoIv;
    this.ableToVoiceIv = ableToVoiceIv;
    this.bestRecommendationIv = bestRecommendationIv;
    this.counselorCenterTv = counselorCenterTv;
    this.counselorListItemLayout = counselorListItemLayout;
    this.counselorProfileIv = counselorProfileIv;
    this.greatBadgeLl = greatBadgeLl;
    this.instantBadgeTv = instantBadgeTv;
    this.messageTv = messageTv;
    this.monthlyBadgeLl = monthlyBadgeLl;
    this.newBadgeTv = newBadgeTv;
    this.nicknameTv = nicknameTv;
    this.proTypeLayout = proTypeLayout;
    this.recommendationIv = recommendationIv;
    this.reviewLayout = reviewLayout;
    this.reviewStar = reviewStar;
    this.reviewsCountTextView = reviewsCountTextView;
    this.reviewsStarTextView = reviewsStarTextView;
    this.statusLayout = statusLayout;
    this.waitBadgeTv = waitBadgeTv;
  }

  /**
   * This is the only setter for pro. The base class gives no default behaviour, so what happens on
   * null depends on the implementation.
   */
  public abstract void setPro(@Nullable DirectCounselor pro);

  @Nullable
  public DirectCounselor getPro() {
    return mPro;
  }

  @NonNull
  public static ItemInstantProListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the caller must add the returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInstantProListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the parentless variant below. In each case the library
    // selects the concrete binding from R.layout.item_instant_pro_list.
    return ViewDataBinding.<ItemInstantProListBinding>inflateInternal(inflater, R.layout.item_instant_pro_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInstantProListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInstantProListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters from the layout's root element are not applied until the
    // view is added to a container.
    return ViewDataBinding.<ItemInstantProListBinding>inflateInternal(inflater, R.layout.item_instant_pro_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_instant_pro_list, for example a row being reused, so
   * pro can be set again without inflating.
   */
  public static ItemInstantProListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInstantProListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from item_instant_pro_list.
    return (ItemInstantProListBinding)bind(component, view, R.layout.item_instant_pro_list);
  }
}
