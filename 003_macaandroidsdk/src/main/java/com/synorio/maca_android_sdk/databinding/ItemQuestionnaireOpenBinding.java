/*
 * Exposes four views of the item_questionnaire_open layout as final fields: an editable answer
 * field, the title, the subtitle and a year label. Static methods inflate that layout through
 * ViewDataBinding.inflateInternal or attach to an existing view through ViewDataBinding's static
 * bind, both with R.layout.item_questionnaire_open. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones with one. The constructor assigns each view
 * once, after the subclass has located it in the inflated tree.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

/**
 * Binding for an open question: title, optional subtitle, the answer field and the year
 * label. The layout declares no variables.
 */
public abstract class ItemQuestionnaireOpenBinding extends ViewDataBinding {
  /**
   * An EditText, so the answer can be typed into it and read back.
   */
  @NonNull
  public final EditText answerTextView;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView yearTextView;

  /**
   * All four views must be non-null and of the declared types; the subclass casts them before
   * calling here.
   */
  public ItemQuestionnaireOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText answerTextView, TextView subTitleTextView, TextView titleTextView,
      TextView yearTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerTextView = answerTextView;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
    this.yearTextView = yearTextView;
  }

  @NonNull
  public static ItemQuestionnaireOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionnaireOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<ItemQuestionnaireOpenBinding>inflateInternal(inflater, R.layout.item_questionnaire_open, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionnaireOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionnaireOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, which the caller must add to a view group.
    return ViewDataBinding.<ItemQuestionnaireOpenBinding>inflateInternal(inflater, R.layout.item_questionnaire_open, null, false, component);
  }

  public static ItemQuestionnaireOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from item_questionnaire_open.
   */
  @Deprecated
  public static ItemQuestionnaireOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // Lets ViewDataBinding choose the binding class registered for this layout id.
    return (ItemQuestionnaireOpenBinding)bind(component, view, R.layout.item_questionnaire_open);
  }
}
