/*
 * Gives the interpret_review_list_item layout a typed binding with no view fields, so callers
 * reach the layout only through its root. Every inflate overload and both bind overloads name this
 * one layout resource, and a subclass supplies the root.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

/**
 * Binding for interpret_review_list_item. Only the root is mapped so far; the screen adds the
 * views it uses.
 */
public abstract class InterpretReviewListItemBinding extends ViewDataBinding {
  /**
   * Takes nothing beyond the root, which the parent class keeps.
   */
  public InterpretReviewListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static InterpretReviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so no DataBindingComponent has to be set up first.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InterpretReviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InterpretReviewListItemBinding>inflateInternal(inflater, R.layout.interpret_review_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static InterpretReviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root wherever the row
    // belongs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InterpretReviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach match the single-argument path, so both give a detached view.
    return ViewDataBinding.<InterpretReviewListItemBinding>inflateInternal(inflater, R.layout.interpret_review_list_item, null, false, component);
  }

  public static InterpretReviewListItemBinding bind(@NonNull View view) {
    // Routes through the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from interpret_review_list_item.
   */
  @Deprecated
  public static InterpretReviewListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (InterpretReviewListItemBinding)bind(component, view, R.layout.interpret_review_list_item);
  }
}
