/*
 * Gives typed access to the bottom navigation bar and the FrameLayout that holds the current tab's
 * content. It offers static factories to inflate fragment_main_view or to wrap a view already
 * inflated from it. Each overload without a component argument forwards to a deprecated twin using
 * DataBindingUtil's default component. The twins pass the layout id to ViewDataBinding, which
 * creates the concrete subclass. The layout declares no variables, so the binding only holds view
 * references.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.synorio.maca_android_sdk.R;

/**
 * Binding for fragment_main_view: the frame that holds the tab's fragment and the bottom
 * navigation below it.
 */
public abstract class FragmentMainViewBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FrameLayout mainFragmentContainer;

  /**
   * The subclass passes the navigation bar first and the container second, even though the
   * container comes first in its slot table.
   */
  public FragmentMainViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigationView, FrameLayout mainFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
    this.mainFragmentContainer = mainFragmentContainer;
  }

  @NonNull
  public static FragmentMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root at once; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainViewBinding>inflateInternal(inflater, R.layout.fragment_main_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentMainViewBinding>inflateInternal(inflater, R.layout.fragment_main_view, null, false, component);
  }

  public static FragmentMainViewBinding bind(@NonNull View view) {
    // Wraps an existing view tree without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from fragment_main_view.
   */
  @Deprecated
  public static FragmentMainViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainViewBinding)bind(component, view, R.layout.fragment_main_view);
  }
}
