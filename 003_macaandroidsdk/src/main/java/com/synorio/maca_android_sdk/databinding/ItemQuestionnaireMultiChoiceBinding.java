/*
 * Exposes the answer table, subtitle and title of the item_questionnaire_multi_choice layout as
 * final fields, and gives static ways to get a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_questionnaire_multi_choice, and every bind
 * overload ends in ViewDataBinding's static bind with the same id. The overloads that take no
 * component forward with DataBindingUtil.getDefaultComponent(). Unlike the single-choice binding,
 * there is no free-answer EditText field here.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

/**
 * Binding for a multiple-choice question: title, optional subtitle and the table that takes
 * the check box rows.
 */
public abstract class ItemQuestionnaireMultiChoiceBinding extends ViewDataBinding {
  @NonNull
  public final TableLayout questionnaireTableLayout;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Views arrive already cast by the subclass; _localFieldCount is the number of observed fields,
   * zero for this layout.
   */
  public ItemQuestionnaireMultiChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TableLayout questionnaireTableLayout, TextView subTitleTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionnaireTableLayout = questionnaireTableLayout;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ItemQuestionnaireMultiChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless the app has set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionnaireMultiChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; otherwise root only supplies the layout
    // params.
    return ViewDataBinding.<ItemQuestionnaireMultiChoiceBinding>inflateInternal(inflater, R.layout.item_questionnaire_multi_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionnaireMultiChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionnaireMultiChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a view group.
    return ViewDataBinding.<ItemQuestionnaireMultiChoiceBinding>inflateInternal(inflater, R.layout.item_questionnaire_multi_choice, null, false, component);
  }

  public static ItemQuestionnaireMultiChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from item_questionnaire_multi_choice.
   */
  @Deprecated
  public static ItemQuestionnaireMultiChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view.
    return (ItemQuestionnaireMultiChoiceBinding)bind(component, view, R.layout.item_questionnaire_multi_choice);
  }
}
