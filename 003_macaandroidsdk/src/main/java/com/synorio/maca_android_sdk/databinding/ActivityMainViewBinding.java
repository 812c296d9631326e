/*
 * Exposes the main container and the Compose top bar of activity_main_view as final fields and
 * provides the inflate and bind entry points for this layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. The overloads that take no component
 * argument fetch the default component from DataBindingUtil first.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

/**
 * Binding for activity_main_view: the Compose top bar above the container that holds the main
 * fragment.
 */
public abstract class ActivityMainViewBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from the view with id main_container.
   */
  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final ComposeView topNavCv;

  /**
   * The parameter order, container before top bar, must match the order in which the subclass
   * passes its casts of slots 1 and 2.
   */
  public ActivityMainViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainContainer, ComposeView topNavCv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.topNavCv = topNavCv;
  }

  @NonNull
  public static ActivityMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root; when it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainViewBinding>inflateInternal(inflater, R.layout.activity_main_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root gets no parent layout params and is not
    // attached.
    return ViewDataBinding.<ActivityMainViewBinding>inflateInternal(inflater, R.layout.activity_main_view, null, false, component);
  }

  public static ActivityMainViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from activity_main_view.
   */
  @Deprecated
  public static ActivityMainViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainViewBinding)bind(component, view, R.layout.activity_main_view);
  }
}
