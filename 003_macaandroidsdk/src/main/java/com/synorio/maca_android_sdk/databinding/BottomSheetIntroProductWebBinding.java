/*
 * Gives typed, final references to the views of the bottom_sheet_intro_product_web layout: a
 * header block with a left toolbar area, an icon and a title text, and a content block holding a
 * WebView. No bindable variables are exposed, so the class only holds view references set once in
 * the constructor. Instances come from the static inflate overloads or from bind, all of which
 * pass this layout id to ViewDataBinding.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

public abstract class BottomSheetIntroProductWebBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout sheetContentCl;

  @NonNull
  public final ConstraintLayout sheetHeaderCl;

  @NonNull
  public final TextView toolbarCenterTv;

  @NonNull
  public final ImageView toolbarLeftIv;

  @NonNull
  public final LinearLayout toolbarLeftLayout;

  /**
   * Exposed as a raw WebView; nothing in this class loads a page or changes its settings.
   */
  @NonNull
  public final WebView webView;

  /**
   * Arguments after the three base values follow the fields alphabetically and are matched by
   * position, so callers must keep that order.
   */
  public BottomSheetIntroProductWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout sheetContentCl, ConstraintLayout sheetHeaderCl,
      TextView toolbarCenterTv, ImageView toolbarLeftIv, LinearLayout toolbarLeftLayout,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sheetContentCl = sheetContentCl;
    this.sheetHeaderCl = sheetHeaderCl;
    this.toolbarCenterTv = toolbarCenterTv;
    this.toolbarLeftIv = toolbarLeftIv;
    this.toolbarLeftLayout = toolbarLeftLayout;
    this.webView = webView;
  }

  @NonNull
  public static BottomSheetIntroProductWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetIntroProductWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bottom_sheet_intro_product_web and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<BottomSheetIntroProductWebBinding>inflateInternal(inflater, R.layout.bottom_sheet_intro_product_web, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetIntroProductWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetIntroProductWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent: the caller adds getRoot() to a container.
    return ViewDataBinding.<BottomSheetIntroProductWebBinding>inflateInternal(inflater, R.layout.bottom_sheet_intro_product_web, null, false, component);
  }

  public static BottomSheetIntroProductWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetIntroProductWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree from this layout rather than inflating anew, then casts to this
    // type.
    return (BottomSheetIntroProductWebBinding)bind(component, view, R.layout.bottom_sheet_intro_product_web);
  }
}
