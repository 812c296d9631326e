/*
 * Holds a reference to the single image view of the item_home_section_banner layout. Instances
 * come either from an inflate overload, which inflates the layout, or from bind, which wraps an
 * existing view. Both routes go through ViewDataBinding with this layout id. Each overload without
 * a component argument passes DataBindingUtil.getDefaultComponent() to the matching overload that
 * takes one.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

public abstract class ItemHomeSectionBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerIv;

  /**
   * bannerIv is found by the subclass and stored here.
   */
  public ItemHomeSectionBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bannerIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerIv = bannerIv;
  }

  /**
   * When attachToRoot is false, the caller must add the returned root view to a parent itself.
   */
  @NonNull
  public static ItemHomeSectionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeSectionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeSectionBannerBinding>inflateInternal(inflater, R.layout.item_home_section_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeSectionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeSectionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters from the root element of the layout are not applied until
    // the view is added to a container.
    return ViewDataBinding.<ItemHomeSectionBannerBinding>inflateInternal(inflater, R.layout.item_home_section_banner, null, false, component);
  }

  public static ItemHomeSectionBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from item_home_section_banner, because the result is cast to this binding
   * type.
   */
  @Deprecated
  public static ItemHomeSectionBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeSectionBannerBinding)bind(component, view, R.layout.item_home_section_banner);
  }
}
