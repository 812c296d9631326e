/*
 * Exposes the find-expert screen's search bar, filter button and row, tab layout and pager as
 * final fields, along with a FindProViewModel slot. It also offers static factories that inflate
 * the layout or wrap a view already inflated from it. Overloads without a component argument
 * forward to deprecated twins with DataBindingUtil's default component. Those twins hand
 * R.layout.fragment_find_pro to ViewDataBinding to build the concrete subclass. setVm is left to
 * the subclass, and getVm returns whatever the subclass last stored.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProViewModel;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_find_pro: the search bar, the tabs and pager of the expert lists and the
 * filter buttons. The view model is stored for callers; no view reads it.
 */
public abstract class FragmentFindProBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton findProFilterFab;

  @NonNull
  public final LinearLayout findProFilterLl;

  @NonNull
  public final TabLayout findProTabLayout;

  @NonNull
  public final ViewPager2 findProViewPager;

  @NonNull
  public final LinearLayout searchBarLl;

  @Bindable
  protected FindProViewModel mVm;

  public FragmentFindProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton findProFilterFab, LinearLayout findProFilterLl,
      TabLayout findProTabLayout, ViewPager2 findProViewPager, LinearLayout searchBarLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findProFilterFab = findProFilterFab;
    this.findProFilterLl = findProFilterLl;
    this.findProTabLayout = findProTabLayout;
    this.findProViewPager = findProViewPager;
    this.searchBarLl = searchBarLl;
  }

  /**
   * setVariable called with BR.vm also lands here in the subclass, so both routes store the model
   * the same way.
   */
  public abstract void setVm(@Nullable FindProViewModel vm);

  @Nullable
  public FindProViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentFindProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFindProBinding>inflateInternal(inflater, R.layout.fragment_find_pro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<FragmentFindProBinding>inflateInternal(inflater, R.layout.fragment_find_pro, null, false, component);
  }

  public static FragmentFindProBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from fragment_find_pro without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from fragment_find_pro.
   */
  @Deprecated
  public static FragmentFindProBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFindProBinding)bind(component, view, R.layout.fragment_find_pro);
  }
}
