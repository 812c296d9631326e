/*
 * Gives typed, non-null access to the views of the activity_my_reserve layout: the collapsing
 * toolbar with its back button and title, a reservation info block, and a tab layout paired with a
 * ViewPager2. Static inflate and bind factories create the binding. Each overload without a
 * component argument passes DataBindingUtil's default component to the deprecated overload that
 * takes one. That overload then calls ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_my_reserve. A concrete subclass finds the views and supplies them through the
 * constructor.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.synorio.maca_android_sdk.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMyReserveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButtonImageView;

  @NonNull
  public final RelativeLayout backButtonLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TabLayout counselSessionTabLayout;

  @NonNull
  public final ViewPager2 counselSessionViewPager;

  @NonNull
  public final RelativeLayout reservationInfoRl;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * Subclasses must pass the views in exactly this parameter order. Three parameters are
   * RelativeLayouts, so mixing up backButtonLayout, reservationInfoRl and toolbarLayout would
   * compile but attach each field to the wrong view.
   */
  public ActivityMyReserveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButtonImageView, RelativeLayout backButtonLayout,
      CollapsingToolbarLayout collapsingToolbar, TabLayout counselSessionTabLayout,
      ViewPager2 counselSessionViewPager, RelativeLayout reservationInfoRl,
      RelativeLayout toolbarLayout, TextView toolbarTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonImageView = backButtonImageView;
    this.backButtonLayout = backButtonLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.counselSessionTabLayout = counselSessionTabLayout;
    this.counselSessionViewPager = counselSessionViewPager;
    this.reservationInfoRl = reservationInfoRl;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  /**
   * The inflated tree is added to root only when attachToRoot is true. A null root is allowed and
   * yields a detached view.
   */
  @NonNull
  public static ActivityMyReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is always built from activity_my_reserve, whatever root is passed.
    return ViewDataBinding.<ActivityMyReserveBinding>inflateInternal(inflater, R.layout.activity_my_reserve, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyReserveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, like passing null and false to the three-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned root view unattached. The caller
    // must add it to a hierarchy or set it as content.
    return ViewDataBinding.<ActivityMyReserveBinding>inflateInternal(inflater, R.layout.activity_my_reserve, null, false, component);
  }

  /**
   * Use this when the layout was already inflated, for example by setContentView. It avoids
   * building a second view tree.
   */
  public static ActivityMyReserveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyReserveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from activity_my_reserve. A view from another layout does
    // not yield this binding type.
    return (ActivityMyReserveBinding)bind(component, view, R.layout.activity_my_reserve);
  }
}
