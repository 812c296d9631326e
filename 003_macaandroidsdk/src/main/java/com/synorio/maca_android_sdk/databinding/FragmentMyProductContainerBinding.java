/*
 * Holds the tab strip and the ViewPager2 of the product container screen. It offers static
 * factories to inflate fragment_my_product_container or wrap a view already inflated from it.
 * Overloads without a component argument forward to deprecated twins with DataBindingUtil's
 * default component. Those twins pass the layout id to ViewDataBinding, which creates the concrete
 * subclass. The layout declares no variables, so the binding only carries the two view references.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.synorio.maca_android_sdk.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_my_product_container: the tabs and the pager of the product pages.
 */
public abstract class FragmentMyProductContainerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Both views are set once here and stay the same for the life of the binding, since the fields
   * are final.
   */
  public FragmentMyProductContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMyProductContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyProductContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyProductContainerBinding>inflateInternal(inflater, R.layout.fragment_my_product_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyProductContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyProductContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<FragmentMyProductContainerBinding>inflateInternal(inflater, R.layout.fragment_my_product_container, null, false, component);
  }

  public static FragmentMyProductContainerBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from the layout instead of inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from fragment_my_product_container.
   */
  @Deprecated
  public static FragmentMyProductContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyProductContainerBinding)bind(component, view, R.layout.fragment_my_product_container);
  }
}
