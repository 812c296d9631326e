/*
 * Holds the three views of a questionnaire checkbox row: a CheckBox, its label TextView and the
 * enclosing LinearLayout. It also offers static factories for
 * R.layout.item_questionnaire_checkbox. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to those that take one, which either inflate a new layout
 * or bind an existing view. ItemQuestionnaireCheckboxBindingImpl extends this class and supplies
 * the views from its bindings array.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

public abstract class ItemQuestionnaireCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout checkBoxLayout;

  @NonNull
  public final TextView checkBoxTv;

  public ItemQuestionnaireCheckboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, LinearLayout checkBoxLayout, TextView checkBoxTv) {
    super(_bindingComponent, _root, _localFieldCount);
    // The three fields are set once here and are final, so a binding always refers to the same
    // views.
    this.checkBox = checkBox;
    this.checkBoxLayout = checkBoxLayout;
    this.checkBoxTv = checkBoxTv;
  }

  @NonNull
  public static ItemQuestionnaireCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionnaireCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the row to a
    // container itself.
    return ViewDataBinding.<ItemQuestionnaireCheckboxBinding>inflateInternal(inflater, R.layout.item_questionnaire_checkbox, null, false, component);
  }

  @NonNull
  public static ItemQuestionnaireCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionnaireCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag decides whether the row is added to root during inflation.
    return ViewDataBinding.<ItemQuestionnaireCheckboxBinding>inflateInternal(inflater, R.layout.item_questionnaire_checkbox, root, attachToRoot, component);
  }

  public static ItemQuestionnaireCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionnaireCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated elsewhere and casts the result to this type.
    return (ItemQuestionnaireCheckboxBinding)bind(component, view, R.layout.item_questionnaire_checkbox);
  }
}
