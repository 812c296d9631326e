/*
 * Abstract binding for the activity_fragment_container layout, exposing its FrameLayout
 * mainContainer and ComposeView topNavCv. Static factories inflate the layout or attach to a view
 * already inflated from it. It declares no bindable variables, so it serves only as a typed view
 * lookup, with the implementing subclass filling both fields from the inflated hierarchy.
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

public abstract class ActivityFragmentContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final ComposeView topNavCv;

  /**
   * Both views come from the already inflated layout; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  public ActivityFragmentContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout mainContainer, ComposeView topNavCv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.topNavCv = topNavCv;
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFragmentContainerBinding>inflateInternal(inflater, R.layout.activity_fragment_container, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFragmentContainerBinding>inflateInternal(inflater, R.layout.activity_fragment_container, null, false, component);
  }

  public static ActivityFragmentContainerBinding bind(@NonNull View view) {
    // The view must be the root of a hierarchy inflated from activity_fragment_container.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFragmentContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFragmentContainerBinding)bind(component, view, R.layout.activity_fragment_container);
  }
}
