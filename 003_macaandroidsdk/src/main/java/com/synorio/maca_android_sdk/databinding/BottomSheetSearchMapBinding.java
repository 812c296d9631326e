/*
 * Declares the typed binding for the search-map bottom sheet layout, which holds three TextViews
 * that the subclass passes in. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.bottom_sheet_search_map, and those without a component use
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that was already inflated from that
 * layout. The class holds no bindable variable.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

public abstract class BottomSheetSearchMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView googleMapSearchTv;

  @NonNull
  public final TextView kakaoMapSearchTv;

  @NonNull
  public final TextView naverMapSearchTv;

  /**
   * Views arrive in alphabetical field order, but the subclass assigns their id slots in the
   * reverse order, so it passes slots 3, 2 and 1.
   */
  public BottomSheetSearchMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView googleMapSearchTv, TextView kakaoMapSearchTv, TextView naverMapSearchTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.googleMapSearchTv = googleMapSearchTv;
    this.kakaoMapSearchTv = kakaoMapSearchTv;
    this.naverMapSearchTv = naverMapSearchTv;
  }

  @NonNull
  public static BottomSheetSearchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetSearchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSearchMapBinding>inflateInternal(inflater, R.layout.bottom_sheet_search_map, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSearchMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetSearchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<BottomSheetSearchMapBinding>inflateInternal(inflater, R.layout.bottom_sheet_search_map, null, false, component);
  }

  public static BottomSheetSearchMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSearchMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from bottom_sheet_search_map; the layout id selects
    // which binding class the library builds.
    return (BottomSheetSearchMapBinding)bind(component, view, R.layout.bottom_sheet_search_map);
  }
}
