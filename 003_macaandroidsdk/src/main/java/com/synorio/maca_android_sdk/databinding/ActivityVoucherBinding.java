/*
 * Binding for activity_voucher, a layout whose only view is a ComposeView, exposed as voucherCv.
 * Content for the screen goes into that view rather than through bindable variables. The inflate
 * overloads fill in the default component and inflate R.layout.activity_voucher, and bind attaches
 * to an already inflated view of that layout.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

/**
 * Only view reference; there is no variable field.
 */
public abstract class ActivityVoucherBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView voucherCv;

  /**
   * voucherCv must be the layout's ComposeView.
   */
  @SuppressWarnings("deprecation")
  public ActivityVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView voucherCv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voucherCv = voucherCv;
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root via LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixed layout id, so the result is always activity_voucher.
    return ViewDataBinding.<ActivityVoucherBinding>inflateInternal(inflater, R.layout.activity_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVoucherBinding>inflateInternal(inflater, R.layout.activity_voucher, null, false, component);
  }

  public static ActivityVoucherBinding bind(@NonNull View view) {
    // Reuses an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the requested layout matching this type.
    return (ActivityVoucherBinding)bind(component, view, R.layout.activity_voucher);
  }
}
