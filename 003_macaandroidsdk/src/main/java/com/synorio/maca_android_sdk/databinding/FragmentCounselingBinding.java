/*
 * Exposes the TabLayout and ViewPager2 of the fragment_counseling layout, together with a bindable
 * CounselingViewModel. The static inflate and bind methods hand R.layout.fragment_counseling to
 * the data binding library, which builds a concrete subclass such as FragmentCounselingBindingImpl
 * and passes both views to the constructor. setVm is left abstract here and stores the view model
 * that getVm returns.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.ui.view.counseling.viewModel.CounselingViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentCounselingBinding extends ViewDataBinding {
  /**
   * The tab layout and the pager are independent widgets. Nothing in this class links the tabs to
   * the pages, so that connection has to be made by the code that uses the binding.
   */
  @NonNull
  public final TabLayout counselingLinkTabLayout;

  @NonNull
  public final ViewPager2 counselingLinkViewPager;

  /**
   * Read by getVm, and protected so the subclass's setVm can assign it directly. It is null until
   * that happens.
   */
  @Bindable
  protected CounselingViewModel mVm;

  public FragmentCounselingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout counselingLinkTabLayout, ViewPager2 counselingLinkViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counselingLinkTabLayout = counselingLinkTabLayout;
    this.counselingLinkViewPager = counselingLinkViewPager;
  }

  public abstract void setVm(@Nullable CounselingViewModel vm);

  @Nullable
  public CounselingViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component. A non-null root supplies layout parameters, and attachToRoot true
   * also adds the inflated tree to it.
   */
  @NonNull
  public static FragmentCounselingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes a caller-chosen component. Every inflate path reaches
   * inflateInternal with the same layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentCounselingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCounselingBinding>inflateInternal(inflater, R.layout.fragment_counseling, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is returned detached and without container layout
   * parameters.
   */
  @NonNull
  public static FragmentCounselingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCounselingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCounselingBinding>inflateInternal(inflater, R.layout.fragment_counseling, null, false, component);
  }

  public static FragmentCounselingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns a general ViewDataBinding, so the result is cast.
   * R.layout.fragment_counseling names the layout the view must come from.
   */
  @Deprecated
  public static FragmentCounselingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCounselingBinding)bind(component, view, R.layout.fragment_counseling);
  }
}
