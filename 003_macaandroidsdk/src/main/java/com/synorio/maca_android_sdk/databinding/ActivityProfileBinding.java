/*
 * Gives typed access to the activity_profile layout, whose only bound view is the ComposeView
 * profileCv. The inflate overloads inflate that layout, and bind wraps a view already inflated
 * from it. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads that take one. The binding declares no variables.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

@SuppressWarnings("unchecked")
public abstract class ActivityProfileBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never null; the profile content is supplied to it as Compose
   * UI.
   */
  @NonNull
  public final ComposeView profileCv;

  public ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView profileCv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileCv = profileCv;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  /**
   * Delegates with root null and attachToRoot false, so the caller must attach the returned view.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the fixed layout id so the view is bound as an activity_profile root.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
