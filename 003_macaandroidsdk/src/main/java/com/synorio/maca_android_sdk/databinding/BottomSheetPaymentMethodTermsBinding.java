/*
 * Declares the typed view handles and the vm variable slot for the
 * bottom_sheet_payment_method_terms layout, and offers static inflate and bind factories that
 * produce a concrete binding through ViewDataBinding. The factories without a component argument
 * fetch DataBindingUtil's default component and delegate to the deprecated overloads. Those
 * overloads pass the layout id to inflateInternal or bind and cast the result. A subclass hands
 * the located views to the constructor and implements setVm, while getVm reads back the protected
 * mVm field.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.SelectCouponBottomSheetViewModel;

public abstract class BottomSheetPaymentMethodTermsBinding extends ViewDataBinding {
  /**
   * The five view fields are final and set once in the constructor, so the same view objects are
   * kept for the life of the binding.
   */
  @NonNull
  public final LinearLayout paymentMethodTermsContentLl;

  @NonNull
  public final TextView paymentMethodTermsHeaderTv;

  @NonNull
  public final LinearLayout paymentMethodTermsMore1Ll;

  @NonNull
  public final LinearLayout paymentMethodTermsMore2Ll;

  @NonNull
  public final LinearLayout paymentMethodTermsMore3Ll;

  @Bindable
  protected SelectCouponBottomSheetViewModel mVm;

  /**
   * Receives views the subclass has already found; _localFieldCount is the number of observable
   * fields to track, which the implementation passes as 0.
   */
  public BottomSheetPaymentMethodTermsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout paymentMethodTermsContentLl,
      TextView paymentMethodTermsHeaderTv, LinearLayout paymentMethodTermsMore1Ll,
      LinearLayout paymentMethodTermsMore2Ll, LinearLayout paymentMethodTermsMore3Ll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentMethodTermsContentLl = paymentMethodTermsContentLl;
    this.paymentMethodTermsHeaderTv = paymentMethodTermsHeaderTv;
    this.paymentMethodTermsMore1Ll = paymentMethodTermsMore1Ll;
    this.paymentMethodTermsMore2Ll = paymentMethodTermsMore2Ll;
    this.paymentMethodTermsMore3Ll = paymentMethodTermsMore3Ll;
  }

  public abstract void setVm(@Nullable SelectCouponBottomSheetViewModel vm);

  @Nullable
  public SelectCouponBottomSheetViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static BottomSheetPaymentMethodTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one, avoiding the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPaymentMethodTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; with attachToRoot true the tree
    // is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<BottomSheetPaymentMethodTermsBinding>inflateInternal(inflater, R.layout.bottom_sheet_payment_method_terms, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetPaymentMethodTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPaymentMethodTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the inflated root stays detached and its layout params are
    // not resolved against any container.
    return ViewDataBinding.<BottomSheetPaymentMethodTermsBinding>inflateInternal(inflater, R.layout.bottom_sheet_payment_method_terms, null, false, component);
  }

  public static BottomSheetPaymentMethodTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPaymentMethodTermsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one; the cast
    // relies on the view coming from this layout id.
    return (BottomSheetPaymentMethodTermsBinding)bind(component, view, R.layout.bottom_sheet_payment_method_terms);
  }
}
