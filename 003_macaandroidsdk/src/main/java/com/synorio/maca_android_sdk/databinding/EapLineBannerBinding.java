/*
 * Declares the data-binding form of the eap_line_banner layout: a ViewDataBinding exposing one
 * TextView and a bindable Integer type property. A concrete subclass must supply setType. getType
 * reads the protected mType field, which is null until something assigns it. Each inflate and bind
 * overload resolves to ViewDataBinding's inflateInternal or bind with this layout's id. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

public abstract class EapLineBannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView remainingSessionTv;

  @Bindable
  protected Integer mType;

  public EapLineBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView remainingSessionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remainingSessionTv = remainingSessionTv;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  @NonNull
  public static EapLineBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component; the four-argument overload it calls is deprecated but still
    // does the inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EapLineBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal is given the eap_line_banner layout id and returns the binding for that
    // inflated tree, attached to the parent when attachToParent is true.
    return ViewDataBinding.<EapLineBannerBinding>inflateInternal(inflater, R.layout.eap_line_banner, parent, attachToParent, component);
  }

  @NonNull
  public static EapLineBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EapLineBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root whose binding the caller attaches later.
    return ViewDataBinding.<EapLineBannerBinding>inflateInternal(inflater, R.layout.eap_line_banner, null, false, component);
  }

  public static EapLineBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EapLineBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the inherited bind returning the binding for eap_line_banner; the view
    // passed in should be the root of that layout.
    return (EapLineBannerBinding)bind(component, view, R.layout.eap_line_banner);
  }
}
