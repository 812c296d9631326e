/*
 * Abstract binding for the fragment_download_image layout, exposing five of its views as final
 * public fields set once in the constructor. The static inflate and bind helpers all pass the
 * layout id to ViewDataBinding, either with the default binding component or with one given by the
 * caller. The layout declares no variables, so the binding holds views only.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

public abstract class FragmentDownloadImageBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView buttonCv;

  @NonNull
  public final LinearLayout downloadFailLl;

  @NonNull
  public final ImageView downloadIv;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final ComposeView topNavCv;

  /**
   * Subclasses pass the views already cast to these types. _localFieldCount tells the base class
   * how many observable fields it must track.
   */
  public FragmentDownloadImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView buttonCv, LinearLayout downloadFailLl, ImageView downloadIv, ProgressBar loadingPb,
      ComposeView topNavCv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCv = buttonCv;
    this.downloadFailLl = downloadFailLl;
    this.downloadIv = downloadIv;
    this.loadingPb = loadingPb;
    this.topNavCv = topNavCv;
  }

  @NonNull
  public static FragmentDownloadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which may be null when none was configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDownloadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_download_image and returns the matching binding,
    // attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentDownloadImageBinding>inflateInternal(inflater, R.layout.fragment_download_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDownloadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view's layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<FragmentDownloadImageBinding>inflateInternal(inflater, R.layout.fragment_download_image, null, false, component);
  }

  public static FragmentDownloadImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_download_image layout.
    return (FragmentDownloadImageBinding)bind(component, view, R.layout.fragment_download_image);
  }
}
