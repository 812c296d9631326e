/*
 * Exposes the single EditText of the item_questionnaire_edittext layout and offers static ways to
 * obtain a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and every bind overload in ViewDataBinding's static bind. The forms without a
 * component argument pass DataBindingUtil.getDefaultComponent() in its place. The field is set
 * once by the constructor from a view the subclass has already located.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

/**
 * Binding for the free-text field that follows a multiple-choice answer.
 */
public abstract class ItemQuestionnaireEdittextBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  /**
   * The subclass passes 0 for _localFieldCount, as this layout watches no observable fields.
   */
  public ItemQuestionnaireEdittextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }

  @NonNull
  public static ItemQuestionnaireEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionnaireEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout params.
    return ViewDataBinding.<ItemQuestionnaireEdittextBinding>inflateInternal(inflater, R.layout.item_questionnaire_edittext, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionnaireEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionnaireEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent, which the caller must place in a view group.
    return ViewDataBinding.<ItemQuestionnaireEdittextBinding>inflateInternal(inflater, R.layout.item_questionnaire_edittext, null, false, component);
  }

  public static ItemQuestionnaireEdittextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from item_questionnaire_edittext.
   */
  @Deprecated
  public static ItemQuestionnaireEdittextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuestionnaireEdittextBinding)bind(component, view, R.layout.item_questionnaire_edittext);
  }
}
