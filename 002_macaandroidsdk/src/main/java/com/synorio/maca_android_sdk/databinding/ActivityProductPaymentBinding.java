/*
 * Declares the typed view holder for the product payment screen layout: it keeps a final reference
 * to each named view in R.layout.activity_product_payment plus one bindable slot for a
 * ProductPaymentViewModel. The static inflate overloads build a new view tree from that layout id,
 * and the bind overloads wrap a tree that was already inflated. Every inflate and bind path ends
 * in ViewDataBinding, which resolves the concrete subclass for the layout id. That subclass fills
 * these fields through the constructor and supplies setVm. Callers then reach views through the
 * fields instead of findViewById, and reach the view model through getVm.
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
import androidx.appcompat.widget.SwitchCompat;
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
 * Leaves setVm abstract for a subclass to supply. Every view field is final and assigned exactly
 * once in the constructor, so a reference read from a field keeps pointing at the same view for as
 * long as the binding lives.
 */
public abstract class ActivityProductPaymentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addNewCouponLayout;

  @NonNull
  public final ImageView backButtonImageView;

  @NonNull
  public final RelativeLayout backButtonLayout;

  /**
   * The buy button is a ComposeView rather than a Button, so its content is set with setContent,
   * not with TextView-style setters.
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
  public final LinearLayout partnerBenefitsBackgroundLl;

  @NonNull
  public final TextView partnerBenefitsCouponTv;

  @NonNull
  public final ImageView partnerBenefitsInfoIv;

  @NonNull
  public final LinearLayout partnerBenefitsInfoLl;

  @NonNull
  public final TextView partnerBenefitsInfoTv;

  @NonNull
  public final ImageView partnerBenefitsIv;

  @NonNull
  public final LinearLayout partnerBenefitsLl;

  /**
   * SwitchCompat from AppCompat, so its on/off state is read with isChecked and watched with
   * setOnCheckedChangeListener, as with a platform Switch.
   */
  @NonNull
  public final SwitchCompat partnerBenefitsSwitch;

  @NonNull
  public final TextView partnerBenefitsTv;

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
   * Like any RecyclerView, it shows nothing until calling code attaches a LayoutManager and an
   * adapter.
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
   * Holds the view model last passed to setVm. It is protected so the subclass can assign it, and
   * it stays null until setVm runs.
   */
  @Bindable
  protected ProductPaymentViewModel mVm;

  /**
   * Takes the binding component, the root view and the count of observed local fields, then one
   * view per field in a fixed order. A caller must pass the views in exactly this order. Many
   * neighbouring parameters share a type, so a swap still compiles but wires a field to the wrong
   * view.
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
      LinearLayout partnerBenefitsBackgroundLl, TextView partnerBenefitsCouponTv,
      ImageView partnerBenefitsInfoIv, LinearLayout partnerBenefitsInfoLl,
      TextView partnerBenefitsInfoTv, ImageView partnerBenefitsIv,
      LinearLayout partnerBenefitsLl, SwitchCompat partnerBenefitsSwitch,
      TextView partnerBenefitsTv, LinearLayout partnerDiscountLayout,
      TextView partnerDiscountPriceTextView, LinearLayout paymentBlockLl,
      ImageView paymentCouponIv, LinearLayout paymentInfoLl, TextView paymentMethodDescriptionTv,
      RecyclerView paymentMethodRv, LinearLayout processLl,
      ConstraintLayout productCouponLayout, TextView productCouponTitleTextView,
      LinearLayout productInfoLayout, TextView productInfoResultPriceTextView,
      TextView productInfoStandardPriceTextView, LinearLayout productPaymentContent1Ll,
      TextView productPaymentContent1Tv, ImageView productPaymentContent2Iv,
      TextView productPaymentDescriptionTv, TextView productPaymentOfflineContentTv,
      LinearLayout productPaymentOfflineLl, TextView productPaymentOfflineNoticeTv,
      LinearLayout productPriceLayout, TextView productSubtitleTextView,
      TextView productTitleTextView, TextView resultPriceTextView, ImageView selectCouponImageView,
      ConstraintLayout selectCouponLayout, TextView selectedCouponTextView,
      TextView standardPriceTextView, TextView titleTextView, ConstraintLayout toolbar) {
    // Must be the first statement. It hands the component, the root and the local field count to
    // ViewDataBinding before any field here is assigned.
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
    this.partnerBenefitsBackgroundLl = partnerBenefitsBackgroundLl;
    this.partnerBenefitsCouponTv = partnerBenefitsCouponTv;
    this.partnerBenefitsInfoIv = partnerBenefitsInfoIv;
    this.partnerBenefitsInfoLl = partnerBenefitsInfoLl;
    this.partnerBenefitsInfoTv = partnerBenefitsInfoTv;
    this.partnerBenefitsIv = partnerBenefitsIv;
    this.partnerBenefitsLl = partnerBenefitsLl;
    this.partnerBenefitsSwitch = partnerBenefitsSwitch;
    this.partnerBenefitsTv = partnerBenefitsTv;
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
   * The subclass implements this; callers store the view model here and read it back with getVm.
   */
  public abstract void setVm(@Nullable ProductPaymentViewModel vm);

  /**
   * Returns whatever setVm last stored, or null if setVm was never called or was called with null.
   */
  @Nullable
  public ProductPaymentViewModel getVm() {
    return mVm;
  }

  /**
   * Uses DataBindingUtil's default component. root supplies layout parameters, and when
   * attachToRoot is true it also receives the new tree as a child.
   */
  @NonNull
  public static ActivityProductPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.inflateInternal with this layout's fixed id, so a caller cannot
   * pick another layout. The component is passed on unchanged, and null is accepted.
   */
  @NonNull
  @Deprecated
  public static ActivityProductPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductPaymentBinding>inflateInternal(inflater, R.layout.activity_product_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned tree is detached and its root's layout parameters are
   * not resolved against any container. The caller attaches it, for example by passing getRoot()
   * to setContentView.
   */
  @NonNull
  public static ActivityProductPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the parent-aware overload called with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityProductPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductPaymentBinding>inflateInternal(inflater, R.layout.activity_product_payment, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component, instead of
   * inflating a new one.
   */
  public static ActivityProductPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id, so view should be the root of that layout; the cast
    // narrows the result to this type.
    return (ActivityProductPaymentBinding)bind(component, view, R.layout.activity_product_payment);
  }
}
