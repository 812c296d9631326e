/*
 * Holds typed references to the views of the activity_chat_info layout plus the ChatInfoViewModel
 * variable, and offers static ways to get an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_chat_info, while bind wraps a view tree
 * already inflated from that layout. The class is abstract: a concrete subclass passes the
 * looked-up views to the constructor and implements setVm. The view fields are final, so they
 * point at the same views for the binding's whole life.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.ui.view.counseling.viewModel.ChatInfoViewModel;

/**
 * View fields are public and marked non-null, so screen code reaches each section directly through
 * them without null checks.
 */
public abstract class ActivityChatInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButtonImageView;

  @NonNull
  public final RelativeLayout backButtonLayout;

  @NonNull
  public final LinearLayout chatDrawerQuestionnaireScheduleLayout;

  @NonNull
  public final LinearLayout chatRoomDrawer;

  @NonNull
  public final RelativeLayout interpretResultLayout;

  @NonNull
  public final TextView interpretResultMoreTextView;

  @NonNull
  public final TextView interpretResultTextView;

  @NonNull
  public final TextView nicknameTextView;

  @NonNull
  public final RelativeLayout questionnaireLayout;

  @NonNull
  public final TextView questionnaireStatusTextView;

  @NonNull
  public final LinearLayout refundLayout;

  @NonNull
  public final ConstraintLayout reportLayout;

  @NonNull
  public final TextView reportMoreTextView;

  @NonNull
  public final TextView reportTextView;

  @NonNull
  public final RelativeLayout resultLayout;

  /**
   * resultLayout and resultLayout2 are separate views, each with its own text and more-text pair
   * (resultTextView/resultMoreTextView and resultTextView2/resultMoreTextView2), so code that
   * changes one section leaves the other alone.
   */
  @NonNull
  public final RelativeLayout resultLayout2;

  @NonNull
  public final TextView resultMoreTextView;

  @NonNull
  public final TextView resultMoreTextView2;

  @NonNull
  public final TextView resultTextView;

  @NonNull
  public final TextView resultTextView2;

  @NonNull
  public final LinearLayout serviceInfoLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ConstraintLayout voucherLayout;

  @NonNull
  public final TextView voucherMoreTextView;

  @NonNull
  public final TextView voucherTextView;

  /**
   * Stays null until setVm stores a value; getVm returns whatever was stored last, null included.
   */
  @Bindable
  protected ChatInfoViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the view arguments
   * must come in exactly this order, because the subclass passes them by position.
   */
  public ActivityChatInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButtonImageView, RelativeLayout backButtonLayout,
      LinearLayout chatDrawerQuestionnaireScheduleLayout, LinearLayout chatRoomDrawer,
      RelativeLayout interpretResultLayout, TextView interpretResultMoreTextView,
      TextView interpretResultTextView, TextView nicknameTextView,
      RelativeLayout questionnaireLayout, TextView questionnaireStatusTextView,
      LinearLayout refundLayout, ConstraintLayout reportLayout, TextView reportMoreTextView,
      TextView reportTextView, RelativeLayout resultLayout, RelativeLayout resultLayout2,
      TextView resultMoreTextView, TextView resultMoreTextView2, TextView resultTextView,
      TextView resultTextView2, LinearLayout serviceInfoLayout, TextView titleTextView,
      RelativeLayout toolbar, ConstraintLayout voucherLayout, TextView voucherMoreTextView,
      TextView voucherTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonImageView = backButtonImageView;
    this.backButtonLayout = backButtonLayout;
    this.chatDrawerQuestionnaireScheduleLayout = chatDrawerQuestionnaireScheduleLayout;
    this.chatRoomDrawer = chatRoomDrawer;
    this.interpretResultLayout = interpretResultLayout;
    this.interpretResultMoreTextView = interpretResultMoreTextView;
    this.interpretResultTextView = interpretResultTextView;
    this.nicknameTextView = nicknameTextView;
    this.questionnaireLayout = questionnaireLayout;
    this.questionnaireStatusTextView = questionnaireStatusTextView;
    this.refundLayout = refundLayout;
    this.reportLayout = reportLayout;
    this.reportMoreTextView = reportMoreTextView;
    this.reportTextView = reportTextView;
    this.resultLayout = resultLayout;
    this.resultLayout2 = resultLayout2;
    this.resultMoreTextView = resultMoreTextView;
    this.resultMoreTextView2 = resultMoreTextView2;
    this.resultTextView = resultTextView;
    this.resultTextView2 = resultTextView2;
    this.serviceInfoLayout = serviceInfoLayout;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.voucherLayout = voucherLayout;
    this.voucherMoreTextView = voucherMoreTextView;
    this.voucherTextView = voucherTextView;
  }

  /**
   * The concrete binding implements this; its value is what getVm returns afterwards.
   */
  public abstract void setVm(@Nullable ChatInfoViewModel vm);

  @Nullable
  public ChatInfoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and routes through the deprecated overload,
    // so all inflation shares one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding object that matches the layout id.
    return ViewDataBinding.<ActivityChatInfoBinding>inflateInternal(inflater, R.layout.activity_chat_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root has no parent and the
    // caller must add it.
    return ViewDataBinding.<ActivityChatInfoBinding>inflateInternal(inflater, R.layout.activity_chat_info, null, false, component);
  }

  public static ActivityChatInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_chat_info.
    return (ActivityChatInfoBinding)bind(component, view, R.layout.activity_chat_info);
  }
}
