/*
 * Declares the typed view holder for the activity_questionnaire_coach layout. It holds sixteen
 * final view references covering the toolbar, back button, gender radio buttons, year picker,
 * questionnaire body, Compose completion area and loading overlay, plus the bindable view model
 * mVm. A concrete subclass supplies each view through the constructor and implements setVm, while
 * getVm only reads mVm. Every static inflate and bind overload ends in the base class's
 * inflateInternal or bind with this layout's id, using DataBindingUtil's default component unless
 * one is passed in.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.ui.view.main.viewModel.QuestionnaireCoachViewModel;

public abstract class ActivityQuestionnaireCoachBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButtonImageView;

  @NonNull
  public final RelativeLayout backButtonLayout;

  /**
   * A ComposeView hosts Compose content inside the view layout, but the binding holds only the
   * host view and sets no content on it.
   */
  @NonNull
  public final ComposeView completeLayout;

  @NonNull
  public final RadioButton femaleRadioButton;

  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final RelativeLayout loadingBarLayout;

  @NonNull
  public final RadioButton maleRadioButton;

  @NonNull
  public final RadioButton othersRadioButton;

  @NonNull
  public final LinearLayout questionnaireLayout;

  @NonNull
  public final NestedScrollView questionnaireScrollView;

  @NonNull
  public final ImageView selectYearImageView;

  @NonNull
  public final RelativeLayout selectYearLayout;

  @NonNull
  public final TextView selectYearTextView;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * The binding attaches no adapter or selection listener to this spinner.
   */
  @NonNull
  public final AppCompatSpinner yearSpinner;

  /**
   * mVm stays null until setVm is called, and getVm returns it as it is.
   */
  @Bindable
  protected QuestionnaireCoachViewModel mVm;

  /**
   * Several parameters share a type: four RelativeLayouts, three RadioButtons, two ImageViews and
   * two TextViews. Swapping two of them in the subclass's super call would still compile but would
   * put views in the wrong fields.
   */
  public ActivityQuestionnaireCoachBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButtonImageView, RelativeLayout backButtonLayout,
      ComposeView completeLayout, RadioButton femaleRadioButton, RadioGroup genderRadioGroup,
      RelativeLayout loadingBarLayout, RadioButton maleRadioButton, RadioButton othersRadioButton,
      LinearLayout questionnaireLayout, NestedScrollView questionnaireScrollView,
      ImageView selectYearImageView, RelativeLayout selectYearLayout, TextView selectYearTextView,
      RelativeLayout toolbarLayout, TextView toolbarTitleTextView,
      AppCompatSpinner yearSpinner) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonImageView = backButtonImageView;
    this.backButtonLayout = backButtonLayout;
    this.completeLayout = completeLayout;
    this.femaleRadioButton = femaleRadioButton;
    this.genderRadioGroup = genderRadioGroup;
    this.loadingBarLayout = loadingBarLayout;
    this.maleRadioButton = maleRadioButton;
    this.othersRadioButton = othersRadioButton;
    this.questionnaireLayout = questionnaireLayout;
    this.questionnaireScrollView = questionnaireScrollView;
    this.selectYearImageView = selectYearImageView;
    this.selectYearLayout = selectYearLayout;
    this.selectYearTextView = selectYearTextView;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.yearSpinner = yearSpinner;
  }

  public abstract void setVm(@Nullable QuestionnaireCoachViewModel vm);

  @Nullable
  public QuestionnaireCoachViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityQuestionnaireCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityQuestionnaireCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true and root is not null.
    return ViewDataBinding.<ActivityQuestionnaireCoachBinding>inflateInternal(inflater, R.layout.activity_questionnaire_coach, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionnaireCoachBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout params from a container until it
    // is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityQuestionnaireCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionnaireCoachBinding>inflateInternal(inflater, R.layout.activity_questionnaire_coach, null, false, component);
  }

  public static ActivityQuestionnaireCoachBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_questionnaire_coach, because the layout id handed on
    // is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityQuestionnaireCoachBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityQuestionnaireCoachBinding)bind(component, view, R.layout.activity_questionnaire_coach);
  }
}
