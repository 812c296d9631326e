/*
 * Exposes the permission sheet's toolbar, title and four row layouts, each paired with a check
 * ImageView, as public final fields, and provides the inflate and bind factories for the
 * bottom_sheet_permission layout. The binding declares no bindable variable, so it carries views
 * only and anything shown in them must be set on these fields directly. The non-deprecated
 * factories add DataBindingUtil's default component and forward to the deprecated overloads, which
 * inflate or bind against the layout id.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

public abstract class BottomSheetPermissionBinding extends ViewDataBinding {
  /**
   * Rows come in pairs, a LinearLayout field and a matching check ImageView, for notification,
   * mic, call and video.
   */
  @NonNull
  public final ImageView callCheckIv;

  @NonNull
  public final LinearLayout callLayout;

  @NonNull
  public final ImageView micCheckIv;

  @NonNull
  public final LinearLayout micLayout;

  @NonNull
  public final ImageView notificationCheckIv;

  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * The toolbar's left area is held both as its LinearLayout and as the ImageView, so a caller can
   * act on either.
   */
  @NonNull
  public final ImageView toolbarLeftIv;

  @NonNull
  public final LinearLayout toolbarLeftLayout;

  @NonNull
  public final ImageView videoCheckIv;

  @NonNull
  public final LinearLayout videoLayout;

  /**
   * Parameters are in alphabetical field order; two views of the same type swapped here would
   * still compile and silently land in the wrong field.
   */
  public BottomSheetPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView callCheckIv, LinearLayout callLayout, ImageView micCheckIv, LinearLayout micLayout,
      ImageView notificationCheckIv, LinearLayout notificationLayout, TextView titleTv,
      ImageView toolbarLeftIv, LinearLayout toolbarLeftLayout, ImageView videoCheckIv,
      LinearLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callCheckIv = callCheckIv;
    this.callLayout = callLayout;
    this.micCheckIv = micCheckIv;
    this.micLayout = micLayout;
    this.notificationCheckIv = notificationCheckIv;
    this.notificationLayout = notificationLayout;
    this.titleTv = titleTv;
    this.toolbarLeftIv = toolbarLeftIv;
    this.toolbarLeftLayout = toolbarLeftLayout;
    this.videoCheckIv = videoCheckIv;
    this.videoLayout = videoLayout;
  }

  @NonNull
  public static BottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one, avoiding the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates bottom_sheet_permission and builds its binding; attachToRoot
    // decides whether the tree is added to root or root only supplies layout parameters.
    return ViewDataBinding.<BottomSheetPermissionBinding>inflateInternal(inflater, R.layout.bottom_sheet_permission, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the inflated root detached, with its layout params not resolved
    // against a container.
    return ViewDataBinding.<BottomSheetPermissionBinding>inflateInternal(inflater, R.layout.bottom_sheet_permission, null, false, component);
  }

  public static BottomSheetPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast depends on the view coming from
    // bottom_sheet_permission.
    return (BottomSheetPermissionBinding)bind(component, view, R.layout.bottom_sheet_permission);
  }
}
