/*
 * Gives a typed reference to the refund TextView of the bottom_sheet_my_product layout and a
 * bindable slot, mView, holding a MyProductBottomSheet. Instances come from the inflate overloads
 * or bind with this layout id; setView is left abstract for the concrete binding, and getView
 * returns the stored value, or null if none has been set.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.ui.view.main.view.MyProductBottomSheet;

public abstract class BottomSheetMyProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView refundTv;

  @Bindable
  protected MyProductBottomSheet mView;

  public BottomSheetMyProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView refundTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refundTv = refundTv;
  }

  /**
   * Abstract, so the concrete binding decides whether storing a new value also refreshes any
   * views.
   */
  public abstract void setView(@Nullable MyProductBottomSheet view);

  @Nullable
  public MyProductBottomSheet getView() {
    return mView;
  }

  @NonNull
  public static BottomSheetMyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetMyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bottom_sheet_my_product into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<BottomSheetMyProductBinding>inflateInternal(inflater, R.layout.bottom_sheet_my_product, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetMyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetMyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation; the caller must add getRoot() to a container.
    return ViewDataBinding.<BottomSheetMyProductBinding>inflateInternal(inflater, R.layout.bottom_sheet_my_product, null, false, component);
  }

  public static BottomSheetMyProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetMyProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree from this layout and casts the result to this type.
    return (BottomSheetMyProductBinding)bind(component, view, R.layout.bottom_sheet_my_product);
  }
}
