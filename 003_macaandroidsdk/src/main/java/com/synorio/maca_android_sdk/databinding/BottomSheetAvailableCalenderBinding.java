/*
 * Exposes the single MacaCalendar view of the bottom_sheet_available_calender layout as a typed
 * field. Static factories either inflate that layout or wrap a view already built from it.
 * Overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the ones that take it, which hand the layout id to ViewDataBinding.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.ui.view.findpro.view.MacaCalendar;

@SuppressWarnings("unchecked")
public abstract class BottomSheetAvailableCalenderBinding extends ViewDataBinding {
  @NonNull
  public final MacaCalendar availableDateCalendar;

  /**
   * Keeps the calendar view exactly as passed, without a null check.
   */
  public BottomSheetAvailableCalenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MacaCalendar availableDateCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableDateCalendar = availableDateCalendar;
  }

  /**
   * root may be null; attachToRoot decides whether the inflated hierarchy is added to it.
   */
  @NonNull
  public static BottomSheetAvailableCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetAvailableCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetAvailableCalenderBinding>inflateInternal(inflater, R.layout.bottom_sheet_available_calender, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller adds getRoot() to a container.
   */
  @NonNull
  public static BottomSheetAvailableCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetAvailableCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetAvailableCalenderBinding>inflateInternal(inflater, R.layout.bottom_sheet_available_calender, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout's hierarchy rather than inflating one; the result
   * is cast to this type.
   */
  public static BottomSheetAvailableCalenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAvailableCalenderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetAvailableCalenderBinding)bind(component, view, R.layout.bottom_sheet_available_calender);
  }
}
