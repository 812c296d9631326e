/*
 * Gives typed access to the one TextView of the item_interpret_header layout and creates this
 * binding, either by inflating that layout or by binding a view that already holds it. Every
 * factory overload ends in ViewDataBinding.inflateInternal or bind with the same layout id. The
 * shorter overloads pass DataBindingUtil's default component. The concrete subclass maps the views
 * and hands the TextView to the constructor.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

/**
 * Binding for the section header of the interpretation list.
 */
public abstract class ItemInterpretHeaderBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped view. The binding's own executeBindings never
   * writes to it, so its text comes from code that holds the binding.
   */
  @NonNull
  public final TextView headerTv;

  public ItemInterpretHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTv = headerTv;
  }

  @NonNull
  public static ItemInterpretHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new row is added to root. With false, root only supplies layout
    // parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInterpretHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInterpretHeaderBinding>inflateInternal(inflater, R.layout.item_interpret_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterpretHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row has no parent layout parameters until someone adds it to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInterpretHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInterpretHeaderBinding>inflateInternal(inflater, R.layout.item_interpret_header, null, false, component);
  }

  public static ItemInterpretHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from item_interpret_header.
   */
  @Deprecated
  public static ItemInterpretHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInterpretHeaderBinding)bind(component, view, R.layout.item_interpret_header);
  }
}
