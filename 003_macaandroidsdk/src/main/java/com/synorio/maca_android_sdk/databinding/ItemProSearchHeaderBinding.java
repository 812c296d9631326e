/*
 * Holds the one TextView of the search-result header layout and offers static factories that
 * create or attach the binding. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those call ViewDataBinding
 * with R.layout.item_pro_search_header. ItemProSearchHeaderBindingImpl, which extends this class,
 * supplies the dirty tracking.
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

public abstract class ItemProSearchHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView searchResultInfoTv;

  public ItemProSearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView searchResultInfoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Field filled by the subclass constructor from slot 0 of its bindings array.
    this.searchResultInfoTv = searchResultInfoTv;
  }

  @NonNull
  public static ItemProSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated header unattached, for the caller
    // to add.
    return ViewDataBinding.<ItemProSearchHeaderBinding>inflateInternal(inflater, R.layout.item_pro_search_header, null, false, component);
  }

  @NonNull
  public static ItemProSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ItemProSearchHeaderBinding>inflateInternal(inflater, R.layout.item_pro_search_header, root, attachToRoot, component);
  }

  public static ItemProSearchHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProSearchHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating a new one, and casts the result to this
    // type.
    return (ItemProSearchHeaderBinding)bind(component, view, R.layout.item_pro_search_header);
  }
}
