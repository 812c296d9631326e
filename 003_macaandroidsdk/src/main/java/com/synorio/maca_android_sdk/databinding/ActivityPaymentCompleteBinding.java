/*
 * Holds typed references to the eighteen views of the activity_payment_complete layout and a
 * bindable slot for a PaymentCompleteViewModel, so callers reach views through fields instead of
 * lookups by id. Each static factory ends in the data binding library. The inflate overloads pass
 * R.layout.activity_payment_complete to ViewDataBinding.inflateInternal, and bind attaches to a
 * view tree already inflated from that layout. A concrete subclass supplies the located views
 * through the constructor and implements setVm, while getVm only reads the protected field that
 * setVm writes.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.PaymentCompleteViewModel;

public abstract class ActivityPaymentCompleteBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final ComposeView counselingMoveLayout;

  @NonNull
  public final TextView counselingReservationInfo;

  @NonNull
  public final TextView counselingReservationPassInfo;

  @NonNull
  public final TextView instantProductContentTv;

  @NonNull
  public final LinearLayout instantProductInfoFooterLl;

  @NonNull
  public final ImageView instantProductIv;

  @NonNull
  public final TextView instantProductTitleTv;

  @NonNull
  public final RelativeLayout loadingBarLayout;

  @NonNull
  public final LinearLayout paymentCompleteMyProductLl;

  @NonNull
  public final TextView paymentMethodLineView;

  @NonNull
  public final LinearLayout paymentMethodLl;

  @NonNull
  public final TextView paymentMethodTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final LinearLayout productInfoFooterLl;

  @NonNull
  public final LinearLayout productPriceLayout;

  @NonNull
  public final TextView productTv;

  @NonNull
  public final ComposeView topNavCv;

  @Bindable
  protected PaymentCompleteViewModel mVm;

  /**
   * Takes the views in the alphabetical order of the field names and keeps them in final fields;
   * _localFieldCount tells the base class how many observable fields to watch, and the subclass
   * passes 0.
   */
  public ActivityPaymentCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView contentScrollView, ComposeView counselingMoveLayout,
      TextView counselingReservationInfo, TextView counselingReservationPassInfo,
      TextView instantProductContentTv, LinearLayout instantProductInfoFooterLl,
      ImageView instantProductIv, TextView instantProductTitleTv, RelativeLayout loadingBarLayout,
      LinearLayout paymentCompleteMyProductLl, TextView paymentMethodLineView,
      LinearLayout paymentMethodLl, TextView paymentMethodTv, TextView priceTv,
      LinearLayout productInfoFooterLl, LinearLayout productPriceLayout, TextView productTv,
      ComposeView topNavCv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentScrollView = contentScrollView;
    this.counselingMoveLayout = counselingMoveLayout;
    this.counselingReservationInfo = counselingReservationInfo;
    this.counselingReservationPassInfo = counselingReservationPassInfo;
    this.instantProductContentTv = instantProductContentTv;
    this.instantProductInfoFooterLl = instantProductInfoFooterLl;
    this.instantProductIv = instantProductIv;
    this.instantProductTitleTv = instantProductTitleTv;
    this.loadingBarLayout = loadingBarLayout;
    this.paymentCompleteMyProductLl = paymentCompleteMyProductLl;
    this.paymentMethodLineView = paymentMethodLineView;
    this.paymentMethodLl = paymentMethodLl;
    this.paymentMethodTv = paymentMethodTv;
    this.priceTv = priceTv;
    this.productInfoFooterLl = productInfoFooterLl;
    this.productPriceLayout = productPriceLayout;
    this.productTv = productTv;
    this.topNavCv = topNavCv;
  }

  /**
   * The subclass implementation accepts null, after which getVm returns null.
   */
  public abstract void setVm(@Nullable PaymentCompleteViewModel vm);

  @Nullable
  public PaymentCompleteViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates with the default component; attachToRoot true adds the new tree to root, while a
   * non-null root with false only supplies layout parameters.
   */
  @NonNull
  public static ActivityPaymentCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object here and handed to inflateInternal together with the layout
   * id.
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentCompleteBinding>inflateInternal(inflater, R.layout.activity_payment_complete, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root, for
   * example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityPaymentCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentCompleteBinding>inflateInternal(inflater, R.layout.activity_payment_complete, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one; the view is expected to be the root of a tree
   * inflated from activity_payment_complete.
   */
  public static ActivityPaymentCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
   */
  @Deprecated
  public static ActivityPaymentCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPaymentCompleteBinding)bind(component, view, R.layout.activity_payment_complete);
  }
}
