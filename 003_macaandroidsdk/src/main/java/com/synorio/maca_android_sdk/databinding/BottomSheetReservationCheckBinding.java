/*
 * Gives typed access to the reservation check sheet's title and reserve time texts and its cancel
 * and confirm MaterialButtons. It also has a bindable slot holding a ReservationCheckBottomSheet
 * instance. Callers inflate or bind through the static factories, which resolve the
 * bottom_sheet_reservation_check layout and a data binding component. They then call setView to
 * store the sheet object that getView later returns.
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
import com.synorio.maca_android_sdk.ui.view.findpro.view.ReservationCheckBottomSheet;
import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetReservationCheckBinding extends ViewDataBinding {
  /**
   * The two buttons and two texts are final and assigned once in the constructor.
   */
  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final MaterialButton confirmBtn;

  @NonNull
  public final TextView reserveTimeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Holds whatever object was last passed to setView; null until then.
   */
  @Bindable
  protected ReservationCheckBottomSheet mView;

  /**
   * Views arrive in alphabetical field order: cancel, confirm, reserve time, title.
   */
  public BottomSheetReservationCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton cancelBtn, MaterialButton confirmBtn,
      TextView reserveTimeTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.reserveTimeTv = reserveTimeTv;
    this.titleTv = titleTv;
  }

  public abstract void setView(@Nullable ReservationCheckBottomSheet view);

  @Nullable
  public ReservationCheckBottomSheet getView() {
    // Returns the stored sheet object, which stays null if setView was never called.
    return mView;
  }

  @NonNull
  public static BottomSheetReservationCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers avoid the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetReservationCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding, adding the tree to root only
    // when attachToRoot is true.
    return ViewDataBinding.<BottomSheetReservationCheckBinding>inflateInternal(inflater, R.layout.bottom_sheet_reservation_check, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetReservationCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetReservationCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false keep the inflated root detached from any container.
    return ViewDataBinding.<BottomSheetReservationCheckBinding>inflateInternal(inflater, R.layout.bottom_sheet_reservation_check, null, false, component);
  }

  public static BottomSheetReservationCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetReservationCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view inflated from bottom_sheet_reservation_check; the cast relies on that
    // layout id.
    return (BottomSheetReservationCheckBinding)bind(component, view, R.layout.bottom_sheet_reservation_check);
  }
}
