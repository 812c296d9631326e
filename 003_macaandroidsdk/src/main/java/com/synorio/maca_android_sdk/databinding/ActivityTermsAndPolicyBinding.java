/*
 * Gives typed access to the views of activity_terms_and_policy. These are the collapsing toolbar,
 * its inner layout with back button and title, a TabLayout and a ViewPager2. The binding declares
 * no bindable variables. The inflate and bind factories work as in the other bindings: overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to deprecated
 * overloads that fix the layout to R.layout.activity_terms_and_policy.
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

/**
 * Has no variable field and no setter, so anything shown in these views must be set on them
 * directly.
 */
public abstract class ActivityTermsAndPolicyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButtonImageView;

  @NonNull
  public final RelativeLayout backButtonLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TabLayout termsAndPolicyTabLayout;

  @NonNull
  public final ViewPager2 termsAndPolicyViewPager;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * Each argument is stored in the field of the same name, so the subclass must pass the views in
   * this parameter order.
   */
  @SuppressWarnings("deprecation")
  public ActivityTermsAndPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButtonImageView, RelativeLayout backButtonLayout,
      CollapsingToolbarLayout collapsingToolbar, TabLayout termsAndPolicyTabLayout,
      ViewPager2 termsAndPolicyViewPager, RelativeLayout toolbarLayout,
      TextView toolbarTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonImageView = backButtonImageView;
    this.backButtonLayout = backButtonLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.termsAndPolicyTabLayout = termsAndPolicyTabLayout;
    this.termsAndPolicyViewPager = termsAndPolicyViewPager;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @NonNull
  public static ActivityTermsAndPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTermsAndPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so only activity_terms_and_policy can be produced.
    return ViewDataBinding.<ActivityTermsAndPolicyBinding>inflateInternal(inflater, R.layout.activity_terms_and_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsAndPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to inflation with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTermsAndPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top element's declared layout parameters are dropped by LayoutInflater.
    return ViewDataBinding.<ActivityTermsAndPolicyBinding>inflateInternal(inflater, R.layout.activity_terms_and_policy, null, false, component);
  }

  public static ActivityTermsAndPolicyBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsAndPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the requested layout id matching this binding type.
    return (ActivityTermsAndPolicyBinding)bind(component, view, R.layout.activity_terms_and_policy);
  }
}
