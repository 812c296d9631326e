/*
 * Holds the single ComposeView of fragment_select_reservation_product and the static entry points
 * that create the binding. The inflate overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one. Each of those ends in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads chain the same way to
 * ViewDataBinding.bind. No variables are declared, so after inflation callers work only with
 * composeView.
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
 * Binding for fragment_select_reservation_product: the compose view the product list is drawn in.
 */
public abstract class FragmentSelectReservationProductBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped view tree.
   */
  @NonNull
  public final ComposeView composeView;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  public FragmentSelectReservationProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static FragmentSelectReservationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectReservationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object here and handed on as given.
    return ViewDataBinding.<FragmentSelectReservationProductBinding>inflateInternal(inflater, R.layout.fragment_select_reservation_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectReservationProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectReservationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return the view detached, without layout params from a parent.
    return ViewDataBinding.<FragmentSelectReservationProductBinding>inflateInternal(inflater, R.layout.fragment_select_reservation_product, null, false, component);
  }

  public static FragmentSelectReservationProductBinding bind(@NonNull View view) {
    // Uses the default component registered with DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from fragment_select_reservation_product.
   */
  @Deprecated
  public static FragmentSelectReservationProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectReservationProductBinding)bind(component, view, R.layout.fragment_select_reservation_product);
  }
}
