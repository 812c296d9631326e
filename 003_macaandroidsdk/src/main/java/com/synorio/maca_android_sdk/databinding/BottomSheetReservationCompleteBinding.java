/*
 * Holds typed references to the reservation complete sheet's title, content, reserve time and two
 * caution texts. It also holds a confirm control hosted in a ComposeView and a bindable slot for a
 * ReservationCompleteBottomSheet. The static factories inflate or bind the
 * bottom_sheet_reservation_complete layout and fill in DataBindingUtil's default component when
 * none is given. Because the class is abstract, a concrete subclass must supply the views and
 * implement setView.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.ui.view.findpro.view.ReservationCompleteBottomSheet;

public abstract class BottomSheetReservationCompleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView caution1Tv;

  @NonNull
  public final TextView caution2Tv;

  /**
   * A ComposeView rather than a button widget, so it shows nothing until composable content is set
   * on it.
   */
  @NonNull
  public final ComposeView confirmBtn;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView reserveTimeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Set through setView; it stays null until then, so getView can return null.
   */
  @Bindable
  protected ReservationCompleteBottomSheet mView;

  /**
   * The constructor takes views in alphabetical field order, so the two cautions come first and
   * the title comes last; swapping two TextViews would still compile.
   */
  public BottomSheetReservationCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView caution1Tv, TextView caution2Tv, ComposeView confirmBtn,
      TextView contentTv, TextView reserveTimeTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caution1Tv = caution1Tv;
    this.caution2Tv = caution2Tv;
    this.confirmBtn = confirmBtn;
    this.contentTv = contentTv;
    this.reserveTimeTv = reserveTimeTv;
    this.titleTv = titleTv;
  }

  public abstract void setView(@Nullable ReservationCompleteBottomSheet view);

  @Nullable
  public ReservationCompleteBottomSheet getView() {
    return mView;
  }

  @NonNull
  public static BottomSheetReservationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetReservationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and builds its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<BottomSheetReservationCompleteBinding>inflateInternal(inflater, R.layout.bottom_sheet_reservation_complete, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetReservationCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetReservationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the root detached, with its layout params unresolved.
    return ViewDataBinding.<BottomSheetReservationCompleteBinding>inflateInternal(inflater, R.layout.bottom_sheet_reservation_complete, null, false, component);
  }

  public static BottomSheetReservationCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetReservationCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from bottom_sheet_reservation_complete; the cast depends on
    // that layout id.
    return (BottomSheetReservationCompleteBinding)bind(component, view, R.layout.bottom_sheet_reservation_complete);
  }
}
