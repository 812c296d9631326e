/*
 * Holds typed references to the five views of the activity_payment_error layout and a bindable
 * PaymentErrorViewModel slot. Static factories either inflate the layout or attach to an already
 * inflated one through the data binding library. The subclass passes the located views to the
 * constructor and implements setVm, and getVm returns whatever setVm last stored, or null.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.PaymentErrorViewModel;

public abstract class ActivityPaymentErrorBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView closeLayout;

  @NonNull
  public final RelativeLayout loadingBarLayout;

  @NonNull
  public final TextView textTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ComposeView topNavCv;

  @Bindable
  protected PaymentErrorViewModel mVm;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass must pass each
   * located view in that order.
   */
  public ActivityPaymentErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView closeLayout, RelativeLayout loadingBarLayout,
      TextView textTv, TextView titleTv, ComposeView topNavCv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeLayout = closeLayout;
    this.loadingBarLayout = loadingBarLayout;
    this.textTv = textTv;
    this.titleTv = titleTv;
    this.topNavCv = topNavCv;
  }

  public abstract void setVm(@Nullable PaymentErrorViewModel vm);

  @Nullable
  public PaymentErrorViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated tree is added to root.
   */
  @NonNull
  public static ActivityPaymentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentErrorBinding>inflateInternal(inflater, R.layout.activity_payment_error, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the caller must place the returned root view itself.
   */
  @NonNull
  public static ActivityPaymentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentErrorBinding>inflateInternal(inflater, R.layout.activity_payment_error, null, false, component);
  }

  /**
   * Expects the root view of a tree already inflated from activity_payment_error.
   */
  public static ActivityPaymentErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for this layout id to this type.
    return (ActivityPaymentErrorBinding)bind(component, view, R.layout.activity_payment_error);
  }
}
