/*
 * Holds typed view references for the activity_counseling layout: toolbar, back button layout and
 * image, title text and a ConstraintLayout body. The constructor stores views already located by
 * ActivityCounselingBindingImpl. The static inflate and bind overloads pass
 * R.layout.activity_counseling to ViewDataBinding helpers and use
 * DataBindingUtil.getDefaultComponent() when the caller gives no component. There are no binding
 * variables.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

public abstract class ActivityCounselingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButtonImageView;

  @NonNull
  public final RelativeLayout backButtonLayout;

  /**
   * The only ConstraintLayout field; the Impl fills it by casting slot 5.
   */
  @NonNull
  public final ConstraintLayout fragmentBodyLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Arguments are assigned to the final fields in parameter order; the Impl subclass supplies them
   * from its bindings array.
   */
  public ActivityCounselingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButtonImageView, RelativeLayout backButtonLayout,
      ConstraintLayout fragmentBodyLayout, TextView titleTextView, RelativeLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonImageView = backButtonImageView;
    this.backButtonLayout = backButtonLayout;
    this.fragmentBodyLayout = fragmentBodyLayout;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCounselingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload that performs the inflation, passing the default
    // binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCounselingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityCounselingBinding>inflateInternal(inflater, R.layout.activity_counseling, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCounselingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCounselingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view comes back detached and without container layout params.
    return ViewDataBinding.<ActivityCounselingBinding>inflateInternal(inflater, R.layout.activity_counseling, null, false, component);
  }

  public static ActivityCounselingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCounselingBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an already inflated activity_counseling view and casts the resulting binding to
    // this type.
    return (ActivityCounselingBinding)bind(component, view, R.layout.activity_counseling);
  }
}
