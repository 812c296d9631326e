/*
 * Exposes the title, subtitle, answer table and free-answer field of the item_questionnaire_choice
 * layout as final fields. Static methods produce a binding either by inflating that layout or by
 * attaching to a view already inflated from it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take one, which end in
 * ViewDataBinding.inflateInternal or ViewDataBinding's static bind, always with the same layout
 * id. The constructor sets each field once, after the concrete subclass has located and cast the
 * views.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

/**
 * Binding for a single-choice question: title, optional subtitle, the table that takes one
 * radio row per answer, and the text field shown for a free answer.
 */
public abstract class ItemQuestionnaireChoiceBinding extends ViewDataBinding {
  @NonNull
  public final EditText questionnaireChoiceEditText;

  @NonNull
  public final TableLayout questionnaireTableLayout;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the four views must
   * already be cast to the types declared here.
   */
  public ItemQuestionnaireChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText questionnaireChoiceEditText, TableLayout questionnaireTableLayout,
      TextView subTitleTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionnaireChoiceEditText = questionnaireChoiceEditText;
    this.questionnaireTableLayout = questionnaireTableLayout;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ItemQuestionnaireChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app has registered one through DataBindingUtil,
    // so most callers inflate with a null component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionnaireChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionnaireChoiceBinding>inflateInternal(inflater, R.layout.item_questionnaire_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionnaireChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionnaireChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root carries no parent-derived layout
    // params and the caller must add it to a view group itself.
    return ViewDataBinding.<ItemQuestionnaireChoiceBinding>inflateInternal(inflater, R.layout.item_questionnaire_choice, null, false, component);
  }

  public static ItemQuestionnaireChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from item_questionnaire_choice.
   */
  @Deprecated
  public static ItemQuestionnaireChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding's static bind, which picks the binding class
    // registered for that id and maps the given view tree.
    return (ItemQuestionnaireChoiceBinding)bind(component, view, R.layout.item_questionnaire_choice);
  }
}
