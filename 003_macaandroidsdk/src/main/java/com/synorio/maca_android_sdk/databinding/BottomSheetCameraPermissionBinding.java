/*
 * Exposes the views of the bottom_sheet_camera_permission layout as typed fields: a header
 * TextView, a content TextView and a Jetpack Compose host for the button. Static factories inflate
 * the layout or wrap a view already built from it. Overloads without a component argument fetch
 * DataBindingUtil's default component and forward to those that take it, which pass the layout id
 * to ViewDataBinding.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

@SuppressWarnings("unchecked")
public abstract class BottomSheetCameraPermissionBinding extends ViewDataBinding {
  /**
   * A ComposeView hosts Compose UI inside this View-based layout.
   */
  @NonNull
  public final ComposeView cameraPermissionButton;

  @NonNull
  public final TextView cameraPermissionContentTv;

  @NonNull
  public final TextView cameraPermissionHeaderTv;

  /**
   * Stores the three views as given, without a null check; the parameter order (button, then
   * content, then header) must match the concrete subclass's call.
   */
  public BottomSheetCameraPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView cameraPermissionButton, TextView cameraPermissionContentTv,
      TextView cameraPermissionHeaderTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPermissionButton = cameraPermissionButton;
    this.cameraPermissionContentTv = cameraPermissionContentTv;
    this.cameraPermissionHeaderTv = cameraPermissionHeaderTv;
  }

  /**
   * root may be null; attachToRoot decides whether the inflated hierarchy is added to it.
   */
  @NonNull
  public static BottomSheetCameraPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetCameraPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCameraPermissionBinding>inflateInternal(inflater, R.layout.bottom_sheet_camera_permission, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller adds getRoot() to a container.
   */
  @NonNull
  public static BottomSheetCameraPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetCameraPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCameraPermissionBinding>inflateInternal(inflater, R.layout.bottom_sheet_camera_permission, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout's hierarchy instead of inflating a new one; the
   * result is cast to this type.
   */
  public static BottomSheetCameraPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCameraPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetCameraPermissionBinding)bind(component, view, R.layout.bottom_sheet_camera_permission);
  }
}
