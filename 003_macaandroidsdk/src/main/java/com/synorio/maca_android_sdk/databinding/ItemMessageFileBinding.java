/*
 * Holds typed references to the three TextViews of the item_message_file layout and builds the
 * binding from a LayoutInflater or from an existing view. Each factory overload ends in
 * ViewDataBinding.inflateInternal or bind with item_message_file. The overloads without a
 * component argument use DataBindingUtil's default one. The subclass supplies the views to the
 * constructor in date, size, title order.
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
 * Binding for a file attached to a chat message: its name, expiry date and size.
 */
public abstract class ItemMessageFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView fileDateTv;

  @NonNull
  public final TextView fileSizeTv;

  @NonNull
  public final TextView fileTitleTv;

  /**
   * Arguments are matched by position, so they must come in date, size, title order. Swapping two
   * of them would bind text to the wrong view with no compile error, since all three are
   * TextViews.
   */
  public ItemMessageFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fileDateTv, TextView fileSizeTv, TextView fileTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileDateTv = fileDateTv;
    this.fileSizeTv = fileSizeTv;
    this.fileTitleTv = fileTitleTv;
  }

  @NonNull
  public static ItemMessageFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the row is already added to root when the binding is returned.
    return ViewDataBinding.<ItemMessageFileBinding>inflateInternal(inflater, R.layout.item_message_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is created detached and without a parent's layout
    // parameters.
    return ViewDataBinding.<ItemMessageFileBinding>inflateInternal(inflater, R.layout.item_message_file, null, false, component);
  }

  public static ItemMessageFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from item_message_file.
   */
  @Deprecated
  public static ItemMessageFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageFileBinding)bind(component, view, R.layout.item_message_file);
  }
}
