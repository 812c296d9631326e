/*
 * Abstract data binding for simple_bottom_sheet_base that exposes a single FrameLayout named
 * contentParent and declares no binding variables. The inflate and bind factories pass that layout
 * resource and a binding component to the ViewDataBinding base, which builds the concrete
 * subclass. The overloads without a component use the default one registered with DataBindingUtil.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

public abstract class SimpleBottomSheetBaseBinding extends ViewDataBinding {
  /**
   * Container of the sheet; in the concrete subclass it is the layout's root view.
   */
  @NonNull
  public final FrameLayout contentParent;

  public SimpleBottomSheetBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentParent = contentParent;
  }

  @NonNull
  public static SimpleBottomSheetBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleBottomSheetBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; when attachToRoot is true the view is added to
    // root.
    return ViewDataBinding.<SimpleBottomSheetBaseBinding>inflateInternal(inflater, R.layout.simple_bottom_sheet_base, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleBottomSheetBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleBottomSheetBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached.
    return ViewDataBinding.<SimpleBottomSheetBaseBinding>inflateInternal(inflater, R.layout.simple_bottom_sheet_base, null, false, component);
  }

  public static SimpleBottomSheetBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleBottomSheetBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout.
    return (SimpleBottomSheetBaseBinding)bind(component, view, R.layout.simple_bottom_sheet_base);
  }
}
