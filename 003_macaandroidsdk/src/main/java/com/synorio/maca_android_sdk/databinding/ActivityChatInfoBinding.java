/*
 * Holds typed view references for the activity_chat_info layout, plus a bindable ChatInfoViewModel
 * slot. The constructor receives every view already looked up by ActivityChatInfoBindingImpl and
 * keeps each in a final field. The static inflate and bind overloads hand
 * R.layout.activity_chat_info to ViewDataBinding helpers and substitute
 * DataBindingUtil.getDefaultComponent() when no component is given. The subclass's setVm stores
 * the view model in mVm, and getVm reads it back.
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

public abstract class ActivityChatInfoBinding extends ViewDataBinding {
  /**
   * Each view field below is final and assigned once in the constructor, in parameter-list order;
   * the Impl subclass must pass its arguments in that same order.
   */
  @NonNull
  public final ImageView backButtonImageView;

  @NonNull
  public final RelativeLayout backButtonLayout;

  @NonNull
  public final LinearLayout chatDrawerQuestionnaireScheduleLayout;

  @NonNull
  public final LinearLayout chatRoomDrawer;

  @NonNull
  public final LinearLayout counselStatusLayout;

  @NonNull
  public final RelativeLayout counselStatusLoadingBarLayout;

  /**
   * The interpretResult, report and both result groups each pair a layout with a main TextView and
   * a second "more" TextView.
   */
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

  /**
   * Unlike the other grouping views here, this one is a ConstraintLayout, so the Impl's cast of
   * slot 16 must match that type.
   */
  @NonNull
  public final ConstraintLayout reportLayout;

  @NonNull
  public final TextView reportMoreTextView;

  @NonNull
  public final TextView reportTextView;

  @NonNull
  public final RelativeLayout resultLayout;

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

  /**
   * Null until setVm is called; getVm returns it as is.
   */
  @Bindable
  protected ChatInfoViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the Impl subclass
   * passes 0.
   */
  public ActivityChatInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButtonImageView, RelativeLayout backButtonLayout,
      LinearLayout chatDrawerQuestionnaireScheduleLayout, LinearLayout chatRoomDrawer,
      LinearLayout counselStatusLayout, RelativeLayout counselStatusLoadingBarLayout,
      RelativeLayout interpretResultLayout, TextView interpretResultMoreTextView,
      TextView interpretResultTextView, TextView nicknameTextView,
      RelativeLayout questionnaireLayout, TextView questionnaireStatusTextView,
      LinearLayout refundLayout, ConstraintLayout reportLayout, TextView reportMoreTextView,
      TextView reportTextView, RelativeLayout resultLayout, RelativeLayout resultLayout2,
      TextView resultMoreTextView, TextView resultMoreTextView2, TextView resultTextView,
      TextView resultTextView2, LinearLayout serviceInfoLayout, TextView titleTextView,
      RelativeLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonImageView = backButtonImageView;
    this.backButtonLayout = backButtonLayout;
    this.chatDrawerQuestionnaireScheduleLayout = chatDrawerQuestionnaireScheduleLayout;
    this.chatRoomDrawer = chatRoomDrawer;
    this.counselStatusLayout = counselStatusLayout;
    this.counselStatusLoadingBarLayout = counselStatusLoadingBarLayout;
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
  }

  /**
   * Implemented by the subclass, which stores the value in mVm; setVariable with BR.vm routes
   * here.
   */
  public abstract void setVm(@Nullable ChatInfoViewModel vm);

  @Nullable
  public ChatInfoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload: uses the default binding component and forwards to the deprecated
    // variant that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated activity_chat_info tree to root when attachToRoot is true; otherwise root
    // only supplies layout params.
    return ViewDataBinding.<ActivityChatInfoBinding>inflateInternal(inflater, R.layout.activity_chat_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component substitution as the three-argument overload, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the view is created detached and without layout params from any
    // container.
    return ViewDataBinding.<ActivityChatInfoBinding>inflateInternal(inflater, R.layout.activity_chat_info, null, false, component);
  }

  /**
   * Uses the default component, so callers that set no custom DataBindingComponent can bind
   * directly.
   */
  public static ActivityChatInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityChatInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_chat_info and casts the result to this
    // type.
    return (ActivityChatInfoBinding)bind(component, view, R.layout.activity_chat_info);
  }
}
