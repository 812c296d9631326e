/*
 * Declares the typed view holder for the activity_questionnaire_counsel layout. It carries the
 * same toolbar, gender, year-selection, questionnaire, completion and loading views as the coach
 * holder, plus a second ComposeView named cv, for seventeen view fields in all. It also holds a
 * bindable mVm of type QuestionnaireCounselViewModel. A concrete subclass passes the views to the
 * constructor and implements setVm, and the static inflate and bind overloads hand this layout's
 * id to the base class.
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
import com.synorio.maca_android_sdk.ui.view.main.viewModel.QuestionnaireCounselViewModel;

public abstract class ActivityQuestionnaireCounselBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButtonImageView;

  @NonNull
  public final RelativeLayout backButtonLayout;

  /**
   * completeLayout and cv are both ComposeViews, and the binding sets content on neither. Because
   * they share a type, their constructor arguments could be swapped without a compile error.
   */
  @NonNull
  public final ComposeView completeLayout;

  @NonNull
  public final ComposeView cv;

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

  @NonNull
  public final AppCompatSpinner yearSpinner;

  /**
   * mVm is null until setVm runs, and getVm returns whatever was last stored there.
   */
  @Bindable
  protected QuestionnaireCounselViewModel mVm;

  /**
   * Fields are assigned by position, with cv coming right after completeLayout, so a subclass must
   * pass all seventeen views in exactly this order. Same-typed neighbours such as the four
   * RelativeLayouts or three RadioButtons would still compile in the wrong order but would fill
   * the wrong fields.
   */
  public ActivityQuestionnaireCounselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButtonImageView, RelativeLayout backButtonLayout,
      ComposeView completeLayout, ComposeView cv, RadioButton femaleRadioButton, RadioGroup genderRadioGroup,
      RelativeLayout loadingBarLayout, RadioButton maleRadioButton, RadioButton othersRadioButton,
      LinearLayout questionnaireLayout, NestedScrollView questionnaireScrollView,
      ImageView selectYearImageView, RelativeLayout selectYearLayout, TextView selectYearTextView,
      RelativeLayout toolbarLayout, TextView toolbarTitleTextView, AppCompatSpinner yearSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonImageView = backButtonImageView;
    this.backButtonLayout = backButtonLayout;
    this.completeLayout = completeLayout;
    this.cv = cv;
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

  /**
   * The subclass decides how a new model is applied and must store it in mVm, or getVm keeps
   * returning the old value.
   */
  public abstract void setVm(@Nullable QuestionnaireCounselViewModel vm);

  @Nullable
  public QuestionnaireCounselViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityQuestionnaireCounselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set app-wide through DataBindingUtil, or null if
    // none has been set.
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
  public static ActivityQuestionnaireCounselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_questionnaire_counsel, attaching it only when attachToRoot
    // is true and root is not null, and returns the binding typed as this class.
    return ViewDataBinding.<ActivityQuestionnaireCounselBinding>inflateInternal(inflater, R.layout.activity_questionnaire_counsel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionnaireCounselBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityQuestionnaireCounselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root view is detached.
    return ViewDataBinding.<ActivityQuestionnaireCounselBinding>inflateInternal(inflater, R.layout.activity_questionnaire_counsel, null, false, component);
  }

  public static ActivityQuestionnaireCounselBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout, since the layout id handed on is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityQuestionnaireCounselBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityQuestionnaireCounselBinding)bind(component, view, R.layout.activity_questionnaire_counsel);
  }
}
