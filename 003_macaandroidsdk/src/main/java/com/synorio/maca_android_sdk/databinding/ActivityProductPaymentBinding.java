/*
 * Gives typed access to the views of the activity_product_payment layout and to one bindable
 * ProductPaymentViewModel variable. Callers get an instance in one of two ways. The inflate
 * overloads inflate the layout themselves, and bind wraps a view already inflated from it. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones that take a component. The resulting object holds a final reference to each
 * view, assigned once by the constructor, and keeps the view model in mVm, which a subclass writes
 * through setVm; nothing in this class copies view model data into the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ProductPaymentViewModel;

/**
 * Abstract so that the concrete subclass decides what setVm does; the view references themselves
 * are fully wired by this class's constructor.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityProductPaymentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addNewCouponLayout;

  @NonNull
  public final ImageView backButtonImageView;

  @NonNull
  public final RelativeLayout backButtonLayout;

  /**
   * A ComposeView, so the buy button's content is supplied as Compose UI rather than through
   * ordinary view properties.
   */
  @NonNull
  public final ComposeView buyProductButton;

  @NonNull
  public final LinearLayout buyProductLayout;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final TextView couponDiscountPriceTextView;

  @NonNull
  public final TextView couponNotAvailableTv;

  @NonNull
  public final LinearLayout couponPointLayout;

  @NonNull
  public final LinearLayout directInfoLl;

  @NonNull
  public final LinearLayout groupScheduleLl;

  @NonNull
  public final RelativeLayout groupScheduleSelectRl;

  @NonNull
  public final TextView groupScheduleTv;

  @NonNull
  public final LinearLayout instantProductContent1Ll;

  @NonNull
  public final LinearLayout instantProductContent2Ll;

  @NonNull
  public final LinearLayout instantProductContent3Ll;

  @NonNull
  public final LinearLayout instantProductInfoFooter2Ll;

  @NonNull
  public final LinearLayout instantProductInfoFooterLl;

  @NonNull
  public final LinearLayout instantProductRefundContent1Ll;

  @NonNull
  public final LinearLayout instantProductRefundContent2Ll;

  @NonNull
  public final LinearLayout instantProductRefundContent3Ll;

  @NonNull
  public final LinearLayout instantProductRefundContent4Ll;

  @NonNull
  public final ImageView instantProductRefundIv;

  @NonNull
  public final TextView instantProductRefundTitleTv;

  @NonNull
  public final RelativeLayout loadingBarLayout;

  @NonNull
  public final LinearLayout nowDiscountLayout;

  @NonNull
  public final TextView nowDiscountPriceTextView;

  @NonNull
  public final LinearLayout partnerDiscountLayout;

  @NonNull
  public final TextView partnerDiscountPriceTextView;

  @NonNull
  public final LinearLayout paymentBlockLl;

  @NonNull
  public final ImageView paymentCouponIv;

  @NonNull
  public final LinearLayout paymentInfoLl;

  @NonNull
  public final TextView paymentMethodDescriptionTv;

  /**
   * Only the reference is held here; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView paymentMethodRv;

  @NonNull
  public final LinearLayout processLl;

  @NonNull
  public final ConstraintLayout productCouponLayout;

  @NonNull
  public final TextView productCouponTitleTextView;

  @NonNull
  public final LinearLayout productInfoLayout;

  @NonNull
  public final TextView productInfoResultPriceTextView;

  @NonNull
  public final TextView productInfoStandardPriceTextView;

  @NonNull
  public final LinearLayout productPaymentContent1Ll;

  @NonNull
  public final TextView productPaymentContent1Tv;

  @NonNull
  public final ImageView productPaymentContent2Iv;

  @NonNull
  public final TextView productPaymentDescriptionTv;

  @NonNull
  public final TextView productPaymentOfflineContentTv;

  @NonNull
  public final LinearLayout productPaymentOfflineLl;

  @NonNull
  public final TextView productPaymentOfflineNoticeTv;

  @NonNull
  public final LinearLayout productPriceLayout;

  @NonNull
  public final TextView productSubtitleTextView;

  @NonNull
  public final TextView productTitleTextView;

  @NonNull
  public final TextView resultPriceTextView;

  @NonNull
  public final ImageView selectCouponImageView;

  @NonNull
  public final ConstraintLayout selectCouponLayout;

  @NonNull
  public final TextView selectedCouponTextView;

  @NonNull
  public final TextView standardPriceTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Holds the vm variable; it stays null until setVm stores a value, and the protected access
   * leaves writing it to the subclass.
   */
  @Bindable
  protected ProductPaymentViewModel mVm;

  /**
   * The view arguments must arrive in exactly this parameter order, because many share a type (22
   * are LinearLayout), and swapping two of them would still compile while pointing a field at the
   * wrong view.
   */
  public ActivityProductPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addNewCouponLayout, ImageView backButtonImageView,
      RelativeLayout backButtonLayout, ComposeView buyProductButton,
      LinearLayout buyProductLayout, NestedScrollView contentScrollView,
      TextView couponDiscountPriceTextView, TextView couponNotAvailableTv,
      LinearLayout couponPointLayout, LinearLayout directInfoLl, LinearLayout groupScheduleLl,
      RelativeLayout groupScheduleSelectRl, TextView groupScheduleTv,
      LinearLayout instantProductContent1Ll, LinearLayout instantProductContent2Ll,
      LinearLayout instantProductContent3Ll, LinearLayout instantProductInfoFooter2Ll,
      LinearLayout instantProductInfoFooterLl, LinearLayout instantProductRefundContent1Ll,
      LinearLayout instantProductRefundContent2Ll, LinearLayout instantProductRefundContent3Ll,
      LinearLayout instantProductRefundContent4Ll, ImageView instantProductRefundIv,
      TextView instantProductRefundTitleTv, RelativeLayout loadingBarLayout,
      LinearLayout nowDiscountLayout, TextView nowDiscountPriceTextView,
      LinearLayout partnerDiscountLayout, TextView partnerDiscountPriceTextView,
      LinearLayout paymentBlockLl, ImageView paymentCouponIv, LinearLayout paymentInfoLl,
      TextView paymentMethodDescriptionTv, RecyclerView paymentMethodRv, LinearLayout processLl,
      ConstraintLayout productCouponLayout, TextView productCouponTitleTextView,
      LinearLayout productInfoLayout, TextView productInfoResultPriceTextView,
      TextView productInfoStandardPriceTextView, LinearLayout productPaymentContent1Ll,
      TextView productPaymentContent1Tv, ImageView productPaymentContent2Iv,
      TextView productPaymentDescriptionTv, TextView productPaymentOfflineContentTv,
      LinearLayout productPaymentOfflineLl, TextView productPaymentOfflineNoticeTv,
      LinearLayout productPriceLayout, TextView productSubtitleTextView,
      TextView productTitleTextView, TextView resultPriceTextView,
      ImageView selectCouponImageView, ConstraintLayout selectCouponLayout,
      TextView selectedCouponTextView, TextView standardPriceTextView, TextView titleTextView,
      ConstraintLayout toolbar) {
    // ViewDataBinding receives the component, the root view and the count of observed local fields
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewCouponLayout = addNewCouponLayout;
    this.backButtonImageView = backButtonImageView;
    this.backButtonLayout = backButtonLayout;
    this.buyProductButton = buyProductButton;
    this.buyProductLayout = buyProductLayout;
    this.contentScrollView = contentScrollView;
    this.couponDiscountPriceTextView = couponDiscountPriceTextView;
    this.couponNotAvailableTv = couponNotAvailableTv;
    this.couponPointLayout = couponPointLayout;
    this.directInfoLl = directInfoLl;
    this.groupScheduleLl = groupScheduleLl;
    this.groupScheduleSelectRl = groupScheduleSelectRl;
    this.groupScheduleTv = groupScheduleTv;
    this.instantProductContent1Ll = instantProductContent1Ll;
    this.instantProductContent2Ll = instantProductContent2Ll;
    this.instantProductContent3Ll = instantProductContent3Ll;
    this.instantProductInfoFooter2Ll = instantProductInfoFooter2Ll;
    this.instantProductInfoFooterLl = instantProductInfoFooterLl;
    this.instantProductRefundContent1Ll = instantProductRefundContent1Ll;
    this.instantProductRefundContent2Ll = instantProductRefundContent2Ll;
    this.instantProductRefundContent3Ll = instantProductRefundContent3Ll;
    this.instantProductRefundContent4Ll = instantProductRefundContent4Ll;
    this.instantProductRefundIv = instantProductRefundIv;
    this.instantProductRefundTitleTv = instantProductRefundTitleTv;
    this.loadingBarLayout = loadingBarLayout;
    this.nowDiscountLayout = nowDiscountLayout;
    this.nowDiscountPriceTextView = nowDiscountPriceTextView;
    this.partnerDiscountLayout = partnerDiscountLayout;
    this.partnerDiscountPriceTextView = partnerDiscountPriceTextView;
    this.paymentBlockLl = paymentBlockLl;
    this.paymentCouponIv = paymentCouponIv;
    this.paymentInfoLl = paymentInfoLl;
    this.paymentMethodDescriptionTv = paymentMethodDescriptionTv;
    this.paymentMethodRv = paymentMethodRv;
    this.processLl = processLl;
    this.productCouponLayout = productCouponLayout;
    this.productCouponTitleTextView = productCouponTitleTextView;
    this.productInfoLayout = productInfoLayout;
    this.productInfoResultPriceTextView = productInfoResultPriceTextView;
    this.productInfoStandardPriceTextView = productInfoStandardPriceTextView;
    this.productPaymentContent1Ll = productPaymentContent1Ll;
    this.productPaymentContent1Tv = productPaymentContent1Tv;
    this.productPaymentContent2Iv = productPaymentContent2Iv;
    this.productPaymentDescriptionTv = productPaymentDescriptionTv;
    this.productPaymentOfflineContentTv = productPaymentOfflineContentTv;
    this.productPaymentOfflineLl = productPaymentOfflineLl;
    this.productPaymentOfflineNoticeTv = productPaymentOfflineNoticeTv;
    this.productPriceLayout = productPriceLayout;
    this.productSubtitleTextView = productSubtitleTextView;
    this.productTitleTextView = productTitleTextView;
    this.resultPriceTextView = resultPriceTextView;
    this.selectCouponImageView = selectCouponImageView;
    this.selectCouponLayout = selectCouponLayout;
    this.selectedCouponTextView = selectedCouponTextView;
    this.standardPriceTextView = standardPriceTextView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  /**
   * Callers set the view model through this method rather than by writing mVm directly.
   */
  public abstract void setVm(@Nullable ProductPaymentViewModel vm);

  /**
   * Returns whatever setVm last stored, or null if it was never called or was called with null.
   */
  @Nullable
  public ProductPaymentViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates a new copy of the layout with the default component. With attachToRoot true the
   * hierarchy is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityProductPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component, which may be null; the non-deprecated overloads with a
   * parent end here and always pass the fixed layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityProductPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductPaymentBinding>inflateInternal(inflater, R.layout.activity_product_payment, root, attachToRoot, component);
  }

  /**
   * Delegates with no parent, so the returned root view carries no parent-derived layout
   * parameters and the caller must attach it, for example as an activity's content view.
   */
  @NonNull
  public static ActivityProductPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false, so the returned hierarchy is detached.
    return ViewDataBinding.<ActivityProductPaymentBinding>inflateInternal(inflater, R.layout.activity_product_payment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_product_payment instead of inflating a
   * new one; the result is cast to this type, so the view is expected to belong to this layout.
   */
  public static ActivityProductPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the fixed layout id so ViewDataBinding can find the binding class for that layout; the
   * component may be null.
   */
  @Deprecated
  public static ActivityProductPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProductPaymentBinding)bind(component, view, R.layout.activity_product_payment);
  }
}
