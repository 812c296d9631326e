/*
 * Exposes the views of the bottom_sheet_find_group_filter layout as typed final fields, together
 * with a bindable FindGroupFilterViewModel slot. Static factories inflate the layout or wrap a
 * view already built from it. Each filter option (online, offline, single session, multiple
 * session) has a ConstraintLayout, a check-box ImageView and a TextView; alongside them sit two
 * RecyclerViews, reset, close and result controls, and two Guidelines. Overloads without a
 * component argument fetch DataBindingUtil's default component and forward to those that take it.
 * Setting the model is left to the concrete subclass, while getVm reads back the shared mVm field.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindGroupFilterViewModel;

@SuppressWarnings("unchecked")
public abstract class BottomSheetFindGroupFilterBinding extends ViewDataBinding {
  /**
   * closeBtn and resetBtn are FrameLayouts, while resultBtn is a TextView.
   */
  @NonNull
  public final FrameLayout closeBtn;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView groupMultipleSessionCheckBoxImageView;

  @NonNull
  public final ConstraintLayout groupMultipleSessionLayout;

  @NonNull
  public final TextView groupMultipleSessionTextView;

  @NonNull
  public final ImageView groupOfflineCheckBoxImageView;

  @NonNull
  public final ConstraintLayout groupOfflineLayout;

  @NonNull
  public final TextView groupOfflineTextView;

  @NonNull
  public final ImageView groupOnlineCheckBoxImageView;

  @NonNull
  public final ConstraintLayout groupOnlineLayout;

  @NonNull
  public final ConstraintLayout groupOnlineOfflineView;

  @NonNull
  public final TextView groupOnlineTextView;

  /**
   * Guidelines only position other views and draw nothing.
   */
  @NonNull
  public final Guideline groupSessionGuideline;

  @NonNull
  public final ConstraintLayout groupSessionView;

  @NonNull
  public final ImageView groupSingleSessionCheckBoxImageView;

  @NonNull
  public final ConstraintLayout groupSingleSessionLayout;

  @NonNull
  public final TextView groupSingleSessionTextView;

  @NonNull
  public final FrameLayout resetBtn;

  @NonNull
  public final TextView resultBtn;

  /**
   * The binding only exposes these RecyclerViews; no adapter is set here.
   */
  @NonNull
  public final RecyclerView subjectView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RecyclerView typeView;

  @NonNull
  public final Guideline weekdayWeekendCounselGuideline;

  /**
   * Protected so the concrete subclass can write it from setVm; null until a model is assigned.
   */
  @Bindable
  protected FindGroupFilterViewModel mVm;

  /**
   * Stores the views as given, in a parameter order the concrete subclass must follow, without
   * null checks; mVm is not touched here.
   */
  public BottomSheetFindGroupFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout closeBtn, FrameLayout contentFrame,
      ImageView groupMultipleSessionCheckBoxImageView, ConstraintLayout groupMultipleSessionLayout,
      TextView groupMultipleSessionTextView, ImageView groupOfflineCheckBoxImageView,
      ConstraintLayout groupOfflineLayout, TextView groupOfflineTextView,
      ImageView groupOnlineCheckBoxImageView, ConstraintLayout groupOnlineLayout,
      ConstraintLayout groupOnlineOfflineView, TextView groupOnlineTextView,
      Guideline groupSessionGuideline, ConstraintLayout groupSessionView,
      ImageView groupSingleSessionCheckBoxImageView, ConstraintLayout groupSingleSessionLayout,
      TextView groupSingleSessionTextView, FrameLayout resetBtn, TextView resultBtn,
      RecyclerView subjectView, TextView titleTv, RecyclerView typeView,
      Guideline weekdayWeekendCounselGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.contentFrame = contentFrame;
    this.groupMultipleSessionCheckBoxImageView = groupMultipleSessionCheckBoxImageView;
    this.groupMultipleSessionLayout = groupMultipleSessionLayout;
    this.groupMultipleSessionTextView = groupMultipleSessionTextView;
    this.groupOfflineCheckBoxImageView = groupOfflineCheckBoxImageView;
    this.groupOfflineLayout = groupOfflineLayout;
    this.groupOfflineTextView = groupOfflineTextView;
    this.groupOnlineCheckBoxImageView = groupOnlineCheckBoxImageView;
    this.groupOnlineLayout = groupOnlineLayout;
    this.groupOnlineOfflineView = groupOnlineOfflineView;
    this.groupOnlineTextView = groupOnlineTextView;
    this.groupSessionGuideline = groupSessionGuideline;
    this.groupSessionView = groupSessionView;
    this.groupSingleSessionCheckBoxImageView = groupSingleSessionCheckBoxImageView;
    this.groupSingleSessionLayout = groupSingleSessionLayout;
    this.groupSingleSessionTextView = groupSingleSessionTextView;
    this.resetBtn = resetBtn;
    this.resultBtn = resultBtn;
    this.subjectView = subjectView;
    this.titleTv = titleTv;
    this.typeView = typeView;
    this.weekdayWeekendCounselGuideline = weekdayWeekendCounselGuideline;
  }

  /**
   * Abstract: the body comes from the concrete subclass, and null is accepted per the annotation.
   */
  public abstract void setVm(@Nullable FindGroupFilterViewModel vm);

  /**
   * Returns mVm as it stands, which is null until something assigns it.
   */
  @Nullable
  public FindGroupFilterViewModel getVm() {
    return mVm;
  }

  /**
   * root may be null; attachToRoot decides whether the inflated hierarchy is added to it.
   */
  @NonNull
  public static BottomSheetFindGroupFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetFindGroupFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetFindGroupFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_find_group_filter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller must add getRoot() to a container and
   * may then hand over a model with setVm.
   */
  @NonNull
  public static BottomSheetFindGroupFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetFindGroupFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetFindGroupFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_find_group_filter, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout's hierarchy instead of inflating one; the result
   * is cast to this type.
   */
  public static BottomSheetFindGroupFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetFindGroupFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetFindGroupFilterBinding)bind(component, view, R.layout.bottom_sheet_find_group_filter);
  }
}
