/*
 * Keeps the layout's two views as final fields and sends every inflate overload to inflateInternal
 * with the activity_find_expert layout id. Overloads without a component use DataBindingUtil's
 * default component, and bind wraps an already inflated view rather than inflating one. The
 * subclass passes the views in through the constructor.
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
 * Binding for activity_find_expert: the Compose top bar and the container that takes the web
 * view fragment.
 */
public abstract class ActivityFindExpertBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentBodyLayout;

  @NonNull
  public final ComposeView topNavCv;

  /**
   * The field count goes straight to ViewDataBinding; this layout observes nothing, so its
   * subclass passes 0.
   */
  public ActivityFindExpertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentBodyLayout, ComposeView topNavCv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentBodyLayout = fragmentBodyLayout;
    this.topNavCv = topNavCv;
  }

  @NonNull
  public static ActivityFindExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindExpertBinding>inflateInternal(inflater, R.layout.activity_find_expert, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned root view to a hierarchy itself.
    return ViewDataBinding.<ActivityFindExpertBinding>inflateInternal(inflater, R.layout.activity_find_expert, null, false, component);
  }

  public static ActivityFindExpertBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from activity_find_expert.
   */
  @Deprecated
  public static ActivityFindExpertBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFindExpertBinding)bind(component, view, R.layout.activity_find_expert);
  }
}
