package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

/**
 * Binding for activity_reserve_counselling. Only the root is mapped so far; the screen adds the
 * views it uses.
 */
public abstract class ActivityReserveCounsellingBinding extends ViewDataBinding {
  public ActivityReserveCounsellingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityReserveCounsellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReserveCounsellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReserveCounsellingBinding>inflateInternal(inflater, R.layout.activity_reserve_counselling, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReserveCounsellingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReserveCounsellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReserveCounsellingBinding>inflateInternal(inflater, R.layout.activity_reserve_counselling, null, false, component);
  }

  public static ActivityReserveCounsellingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from activity_reserve_counselling.
   */
  @Deprecated
  public static ActivityReserveCounsellingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReserveCounsellingBinding)bind(component, view, R.layout.activity_reserve_counselling);
  }
}
