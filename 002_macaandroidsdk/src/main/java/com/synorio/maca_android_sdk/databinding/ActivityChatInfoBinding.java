/*
 * Holds typed references to the views of the activity_chat_info layout, together with the
 * ChatInfoViewModel bound to it. The static inflate methods create an instance by inflating that
 * layout, and the bind methods wrap a view that has already been inflated. The overloads that take
 * no component pass DataBindingUtil's default component on to the deprecated overloads. Those
 * overloads do the real work through ViewDataBinding using R.layout.activity_chat_info. A subclass
 * fills every view field through the constructor and decides what setVm does, so callers get
 * instances from these factories rather than by calling new.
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
 * The view fields are final, so each one is fixed for the life of the binding and is never
 * re-looked-up. Only the view model variable can change after construction.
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
  public final LinearLayout counselStatusLayout;

  @NonNull
  public final RelativeLayout counselStatusLoadingBarLayout;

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
  public final TextView titleTextView;

  @NonNull
  public final RelativeLayout toolbar;

  @Bindable
  protected ChatInfoViewModel mVm;

  /**
   * Takes each view already looked up by the caller, in the alphabetical order of the field names.
   * Many parameters share a type, so passing two TextViews or RelativeLayouts in swapped order
   * would still compile but would point the fields at the wrong views. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  public ActivityChatInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButtonImageView, RelativeLayout backButtonLayout,
      LinearLayout chatDrawerQuestionnaireScheduleLayout, LinearLayout chatRoomDrawer,
      LinearLayout counselStatusLayout, RelativeLayout counselStatusLoadingBarLayout,
      RelativeLayout interpretResultLayout, TextView interpretResultMoreTextView,
      TextView interpretResultTextView, TextView nicknameTextView,
      RelativeLayout questionnaireLayout, TextView questionnaireStatusTextView,
      ConstraintLayout reportLayout, TextView reportMoreTextView, TextView reportTextView,
      RelativeLayout resultLayout, RelativeLayout resultLayout2, TextView resultMoreTextView,
      TextView resultMoreTextView2, TextView resultTextView, TextView resultTextView2,
      TextView titleTextView, RelativeLayout toolbar) {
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
    this.reportLayout = reportLayout;
    this.reportMoreTextView = reportMoreTextView;
    this.reportTextView = reportTextView;
    this.resultLayout = resultLayout;
    this.resultLayout2 = resultLayout2;
    this.resultMoreTextView = resultMoreTextView;
    this.resultMoreTextView2 = resultMoreTextView2;
    this.resultTextView = resultTextView;
    this.resultTextView2 = resultTextView2;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  /**
   * Each implementation decides whether storing a new model also schedules a rebind. Null is
   * accepted and clears the model.
   */
  public abstract void setVm(@Nullable ChatInfoViewModel vm);

  /**
   * Returns whatever setVm last stored, or null if it has never been called.
   */
  @Nullable
  public ChatInfoViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until someone
   * attaches it.
   */
  @NonNull
  public static ActivityChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflation ends here or in the four-argument overload. inflateInternal inflates
    // activity_chat_info and returns the binding typed as this class.
    return ViewDataBinding.<ActivityChatInfoBinding>inflateInternal(inflater, R.layout.activity_chat_info, null, false, bindingComponent);
  }

  /**
   * When attachToParent is true, the inflated root is added to parent at once. When it is false,
   * parent still supplies layout params, but nothing is attached.
   */
  @NonNull
  public static ActivityChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityChatInfoBinding>inflateInternal(inflater, R.layout.activity_chat_info, parent, attachToParent, bindingComponent);
  }

  /**
   * Wraps a view tree inflated earlier instead of creating a new one, using the default component.
   */
  public static ActivityChatInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // ViewDataBinding.bind uses the layout id to choose which binding to create, and the cast
    // relies on that id being activity_chat_info.
    return (ActivityChatInfoBinding)bind(bindingComponent, view, R.layout.activity_chat_info);
  }
}
