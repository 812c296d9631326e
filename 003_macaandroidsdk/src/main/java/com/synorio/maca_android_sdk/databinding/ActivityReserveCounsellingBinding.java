/*
 * Declares the binding type for activity_reserve_counselling, which exposes one view and no
 * bindable variables. Every inflate and bind overload ends at the same layout resource, and the
 * shorter ones fill in DataBindingUtil's default component.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

/**
 * Binding for activity_reserve_counselling: the compose view the reservation screen is drawn in.
 */
public abstract class ActivityReserveCounsellingBinding extends ViewDataBinding {
  /**
   * Set once from the mapped views in the constructor.
   */
  @NonNull
  public final ComposeView composeView;

  public ActivityReserveCounsellingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeView) {
    // The subclass passes 0 observed fields, since nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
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
    // The deprecated overloads take the component as Object and hand it unchanged to
    // inflateInternal.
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
    // With a null parent and attachToRoot false, the root comes back detached and no parent's
    // layout parameters are applied.
    return ViewDataBinding.<ActivityReserveCounsellingBinding>inflateInternal(inflater, R.layout.activity_reserve_counselling, null, false, component);
  }

  public static ActivityReserveCounsellingBinding bind(@NonNull View view) {
    // Binding an already inflated view uses the default component, matching the one-argument
    // inflate.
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
