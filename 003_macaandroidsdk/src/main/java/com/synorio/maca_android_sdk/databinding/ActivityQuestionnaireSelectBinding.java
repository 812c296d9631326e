/*
 * Declares the binding type for the questionnaire select screen; a subclass supplies setVm and the
 * view wiring. The static factories here all inflate or bind
 * R.layout.activity_questionnaire_select, and the short forms delegate to the long ones with
 * DataBindingUtil's default component.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.ui.view.main.viewModel.QuestionnaireSelectViewModel;

/**
 * Binding for activity_questionnaire_select: the Compose content and a loading bar bound to
 * vm.isLoading.
 */
public abstract class ActivityQuestionnaireSelectBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from the mapped views.
   */
  @NonNull
  public final ComposeView questionnaireCv;

  /**
   * Written by the subclass's setVm; getVm returns it as is, so it is null until a model is set.
   */
  @Bindable
  protected QuestionnaireSelectViewModel mVm;

  public ActivityQuestionnaireSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView questionnaireCv) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, for
    // vm.isLoading.
    super(_bindingComponent, _root, _localFieldCount);
    this.questionnaireCv = questionnaireCv;
  }

  public abstract void setVm(@Nullable QuestionnaireSelectViewModel vm);

  @Nullable
  public QuestionnaireSelectViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityQuestionnaireSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuestionnaireSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionnaireSelectBinding>inflateInternal(inflater, R.layout.activity_questionnaire_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionnaireSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuestionnaireSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached and no
    // parent's layout parameters are applied to it.
    return ViewDataBinding.<ActivityQuestionnaireSelectBinding>inflateInternal(inflater, R.layout.activity_questionnaire_select, null, false, component);
  }

  public static ActivityQuestionnaireSelectBinding bind(@NonNull View view) {
    // Binding an already inflated view uses the default component, like the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from activity_questionnaire_select.
   */
  @Deprecated
  public static ActivityQuestionnaireSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQuestionnaireSelectBinding)bind(component, view, R.layout.activity_questionnaire_select);
  }
}
