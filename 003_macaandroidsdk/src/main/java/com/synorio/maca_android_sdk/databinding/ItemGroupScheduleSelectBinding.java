/*
 * Holds typed references to the eleven views of the item_group_schedule_select layout. The
 * constructor fills them once and they are never reassigned. A caller gets an instance in one of
 * two ways: inflate the layout through an inflate overload, or wrap an already inflated view with
 * bind. Both routes end in ViewDataBinding, which produces the concrete subclass for this layout
 * id. Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to
 * the matching overload that takes one.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemGroupScheduleSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView badgeDeadlineTv;

  @NonNull
  public final RelativeLayout blindRl;

  @NonNull
  public final TextView discountPercentPriceTv;

  @NonNull
  public final ConstraintLayout priceLl;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final MaterialCardView scheduleItemMcv;

  @NonNull
  public final ConstraintLayout standardPriceCl;

  @NonNull
  public final TextView standardPriceTv;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final TextView titleTv;

  /**
   * Receives views that the subclass has already located and stores them as-is. _localFieldCount
   * goes to ViewDataBinding, which sizes its table of observed fields from it. The Impl subclass
   * passes 0 because this layout observes nothing.
   */
  public ItemGroupScheduleSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView badgeDeadlineTv, RelativeLayout blindRl,
      TextView discountPercentPriceTv, ConstraintLayout priceLl, TextView priceTv,
      MaterialCardView scheduleItemMcv, ConstraintLayout standardPriceCl, TextView standardPriceTv,
      TextView subTitleTv, LinearLayout titleLl, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeDeadlineTv = badgeDeadlineTv;
    this.blindRl = blindRl;
    this.discountPercentPriceTv = discountPercentPriceTv;
    this.priceLl = priceLl;
    this.priceTv = priceTv;
    this.scheduleItemMcv = scheduleItemMcv;
    this.standardPriceCl = standardPriceCl;
    this.standardPriceTv = standardPriceTv;
    this.subTitleTv = subTitleTv;
    this.titleLl = titleLl;
    this.titleTv = titleTv;
  }

  /**
   * Inflates under root. When attachToRoot is false, root only supplies layout parameters, and the
   * caller must add the returned root view itself.
   */
  @NonNull
  public static ItemGroupScheduleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component reaches any binding adapters the layout uses. The overload above forwards the
   * default component here.
   */
  @Deprecated
  @NonNull
  public static ItemGroupScheduleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupScheduleSelectBinding>inflateInternal(inflater, R.layout.item_group_schedule_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupScheduleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so layout parameters from the layout's root element are not applied
   * until the view is added somewhere.
   */
  @Deprecated
  @NonNull
  public static ItemGroupScheduleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupScheduleSelectBinding>inflateInternal(inflater, R.layout.item_group_schedule_select, null, false, component);
  }

  /**
   * The view passed in must have been inflated from item_group_schedule_select, since the result
   * is cast to this type.
   */
  public static ItemGroupScheduleSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupScheduleSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemGroupScheduleSelectBinding)bind(component, view, R.layout.item_group_schedule_select);
  }
}
