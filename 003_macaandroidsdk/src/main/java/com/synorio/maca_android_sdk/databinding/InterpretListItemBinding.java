/*
 * Exposes the views of one list item layout as final fields, together with a bindable
 * InterpretCounselling variable. Storing that variable and rebinding are left to a concrete
 * subclass. Every inflate and bind overload hands this layout's resource id to the data binding
 * library's inflateInternal or bind, and the library supplies the concrete instance. The
 * non-deprecated overloads only add the default binding component.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.common.InterpretCounselling;
import com.google.android.material.card.MaterialCardView;

public abstract class InterpretListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout badgeCl;

  @NonNull
  public final TextView catchlineTv;

  @NonNull
  public final View dividerV;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final MaterialCardView interpretCv;

  @NonNull
  public final ConstraintLayout interpretListItemLayout;

  @NonNull
  public final ConstraintLayout interpretReviewLayout;

  @NonNull
  public final TextView interpretSubTitleTv;

  @NonNull
  public final LinearLayout interpretTestLl;

  @NonNull
  public final TextView interpretTitleTv;

  @NonNull
  public final TextView isNewTv;

  @NonNull
  public final ImageView reviewStarIv;

  @NonNull
  public final TextView reviewsCountTv;

  @NonNull
  public final TextView reviewsStarTv;

  /**
   * Holds the value last passed to setInterpret. It stays null until a subclass writes it, and
   * getInterpret returns it unchanged.
   */
  @Bindable
  protected InterpretCounselling mInterpret;

  /**
   * The subclass locates the views and passes them in the same order as the fields.
   * _localFieldCount goes to the base class, telling it how many observable local fields to track.
   */
  public InterpretListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout badgeCl, TextView catchlineTv, View dividerV, Guideline guideline2,
      Guideline guideline3, Guideline guideline4, MaterialCardView interpretCv,
      ConstraintLayout interpretListItemLayout, ConstraintLayout interpretReviewLayout,
      TextView interpretSubTitleTv, LinearLayout interpretTestLl, TextView interpretTitleTv,
      TextView isNewTv, ImageView reviewStarIv, TextView reviewsCountTv, TextView reviewsStarTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeCl = badgeCl;
    this.catchlineTv = catchlineTv;
    this.dividerV = dividerV;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.interpretCv = interpretCv;
    this.interpretListItemLayout = interpretListItemLayout;
    this.interpretReviewLayout = interpretReviewLayout;
    this.interpretSubTitleTv = interpretSubTitleTv;
    this.interpretTestLl = interpretTestLl;
    this.interpretTitleTv = interpretTitleTv;
    this.isNewTv = isNewTv;
    this.reviewStarIv = reviewStarIv;
    this.reviewsCountTv = reviewsCountTv;
    this.reviewsStarTv = reviewsStarTv;
  }

  /**
   * Implementations store the argument in mInterpret. Null is accepted.
   */
  public abstract void setInterpret(@Nullable InterpretCounselling interpret);

  @Nullable
  public InterpretCounselling getInterpret() {
    return mInterpret;
  }

  @NonNull
  public static InterpretListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned binding's root is detached and the caller
    // must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InterpretListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InterpretListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dummyComponent) {
    // Passes the component through as given, so calling this directly with null uses no component
    // instead of the default one.
    return ViewDataBinding.<InterpretListItemBinding>inflateInternal(inflater, R.layout.interpret_list_item, null, false, dummyComponent);
  }

  @NonNull
  @Deprecated
  public static InterpretListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object dummyComponent) {
    // The parent, when given, is handed to the library together with attachToParent. Whether the
    // root ends up attached depends only on that flag.
    return ViewDataBinding.<InterpretListItemBinding>inflateInternal(inflater, R.layout.interpret_list_item, parent, attachToParent, dummyComponent);
  }

  public static InterpretListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InterpretListItemBinding bind(@NonNull View view, @Nullable Object dummyComponent) {
    // The library finds the binding for this view and layout id. The cast expects the view to come
    // from the interpret_list_item layout.
    return (InterpretListItemBinding)bind(dummyComponent, view, R.layout.interpret_list_item);
  }
}
