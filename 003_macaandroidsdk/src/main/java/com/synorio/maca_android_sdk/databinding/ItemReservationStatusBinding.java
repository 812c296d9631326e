/*
 * Declares the abstract data-binding holder for the reservation status item, exposing nine views
 * as final fields: a button layout, three ImageViews, a divider, a CardView and three TextViews.
 * Every static inflate and bind overload funnels into ViewDataBinding with
 * R.layout.item_reservation_status. The overloads without a component argument pass
 * DataBindingUtil's default component. ItemReservationStatusBindingImpl finds the views and hands
 * them to the constructor.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

public abstract class ItemReservationStatusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final ImageView completeImageView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView nextImageView;

  @NonNull
  public final ImageView reserveCancelCardView;

  @NonNull
  public final CardView reserveStatusCardView;

  @NonNull
  public final TextView roundTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView timeTextView;

  /**
   * Subclasses pass views already located in the inflated tree, and _localFieldCount goes to
   * ViewDataBinding unchanged; ItemReservationStatusBindingImpl passes 0.
   */
  public ItemReservationStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buttonLayout, ImageView completeImageView, View divider,
      ImageView nextImageView, ImageView reserveCancelCardView, CardView reserveStatusCardView,
      TextView roundTextView, TextView statusTextView, TextView timeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.completeImageView = completeImageView;
    this.divider = divider;
    this.nextImageView = nextImageView;
    this.reserveCancelCardView = reserveCancelCardView;
    this.reserveStatusCardView = reserveStatusCardView;
    this.roundTextView = roundTextView;
    this.statusTextView = statusTextView;
    this.timeTextView = timeTextView;
  }

  @NonNull
  public static ItemReservationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReservationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so inflateInternal itself adds the new view to root when it
    // is true.
    return ViewDataBinding.<ItemReservationStatusBinding>inflateInternal(inflater, R.layout.item_reservation_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReservationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReservationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ItemReservationStatusBinding>inflateInternal(inflater, R.layout.item_reservation_status, null, false, component);
  }

  public static ItemReservationStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReservationStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_reservation_status, since
    // ViewDataBinding.bind chooses the binding class by this layout id.
    return (ItemReservationStatusBinding)bind(component, view, R.layout.item_reservation_status);
  }
}
