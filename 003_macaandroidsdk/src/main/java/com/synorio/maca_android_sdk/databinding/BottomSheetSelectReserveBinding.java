/*
 * Declares the typed binding for the select-reserve bottom sheet layout, exposing two TextViews
 * and two AppCompatButtons plus a bindable SelectReserveBottomSheet held in mView. A subclass
 * supplies the views to the constructor and implements setView, while getView reads the field
 * back. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.bottom_sheet_select_reserve, and those without a component use
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that was already inflated from that
 * layout.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.ui.view.main.view.SelectReserveBottomSheet;

public abstract class BottomSheetSelectReserveBinding extends ViewDataBinding {
  @NonNull
  public final TextView goToReserveScheduleTv;

  @NonNull
  public final AppCompatButton laterBtn;

  @NonNull
  public final TextView refundTv;

  @NonNull
  public final AppCompatButton reserveBtn;

  /**
   * Protected so the subclass's setView can assign it; it stays null until a view object is set.
   */
  @Bindable
  protected SelectReserveBottomSheet mView;

  /**
   * The four views are taken in alphabetical field order, so a subclass must pass them in that
   * order or the fields receive the wrong widgets.
   */
  public BottomSheetSelectReserveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView goToReserveScheduleTv, AppCompatButton laterBtn,
      TextView refundTv, AppCompatButton reserveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goToReserveScheduleTv = goToReserveScheduleTv;
    this.laterBtn = laterBtn;
    this.refundTv = refundTv;
    this.reserveBtn = reserveBtn;
  }

  public abstract void setView(@Nullable SelectReserveBottomSheet view);

  @Nullable
  public SelectReserveBottomSheet getView() {
    // Returns null until setView has been called.
    return mView;
  }

  @NonNull
  public static BottomSheetSelectReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetSelectReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSelectReserveBinding>inflateInternal(inflater, R.layout.bottom_sheet_select_reserve, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSelectReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetSelectReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave attaching the returned root to the caller.
    return ViewDataBinding.<BottomSheetSelectReserveBinding>inflateInternal(inflater, R.layout.bottom_sheet_select_reserve, null, false, component);
  }

  public static BottomSheetSelectReserveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSelectReserveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from bottom_sheet_select_reserve, because the layout
    // id selects the binding class.
    return (BottomSheetSelectReserveBinding)bind(component, view, R.layout.bottom_sheet_select_reserve);
  }
}
