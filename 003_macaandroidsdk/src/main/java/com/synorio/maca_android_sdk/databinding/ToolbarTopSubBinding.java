/*
 * Gives typed access to the views of the toolbar_top_sub layout. inflate builds the view tree from
 * that layout and passes its root to bind, which finds six child views by id and wraps them, with
 * the root, in an immutable binding. If any child is missing, binding stops with a
 * NullPointerException that names the missing id, so a caller gets either a complete binding or
 * none.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synorio.maca_android_sdk.R;

public final class ToolbarTopSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView macaPickIv;

  @NonNull
  public final TextView toolbarCenterTv;

  @NonNull
  public final ImageView toolbarLeftIv;

  @NonNull
  public final LinearLayout toolbarLeftLayout;

  @NonNull
  public final ImageView toolbarRightIv;

  @NonNull
  public final LinearLayout toolbarRightLayout;

  /**
   * The same object as rootView, exposed publicly as the layout root view.
   */
  @NonNull
  public final LinearLayout toolbarTopSub;

  private ToolbarTopSubBinding(@NonNull LinearLayout rootView, @NonNull ImageView macaPickIv,
      @NonNull TextView toolbarCenterTv, @NonNull ImageView toolbarLeftIv,
      @NonNull LinearLayout toolbarLeftLayout, @NonNull ImageView toolbarRightIv,
      @NonNull LinearLayout toolbarRightLayout, @NonNull LinearLayout toolbarTopSub) {
    this.rootView = rootView;
    this.macaPickIv = macaPickIv;
    this.toolbarCenterTv = toolbarCenterTv;
    this.toolbarLeftIv = toolbarLeftIv;
    this.toolbarLeftLayout = toolbarLeftLayout;
    this.toolbarRightIv = toolbarRightIv;
    this.toolbarRightLayout = toolbarRightLayout;
    this.toolbarTopSub = toolbarTopSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTopSubBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTopSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes LayoutInflater return the layout's own root rather
    // than the parent. Attaching is then done by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.toolbar_top_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTopSubBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this block, skips the return and reaches the throw with id
    // still holding the id that failed. Lookups run in a fixed order, so if several views are
    // missing, the first in that order is reported, maca_pick_iv before toolbar_center_tv and so
    // on.
    missingId: {
      id = R.id.maca_pick_iv;
      ImageView macaPickIv = ViewBindings.findChildViewById(rootView, id);
      if (macaPickIv == null) {
        break missingId;
      }

      id = R.id.toolbar_center_tv;
      TextView toolbarCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCenterTv == null) {
        break missingId;
      }

      id = R.id.toolbar_left_iv;
      ImageView toolbarLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftIv == null) {
        break missingId;
      }

      id = R.id.toolbar_left_layout;
      LinearLayout toolbarLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_right_iv;
      ImageView toolbarRightIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightIv == null) {
        break missingId;
      }

      id = R.id.toolbar_right_layout;
      LinearLayout toolbarRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightLayout == null) {
        break missingId;
      }

      // The root itself serves as the toolbarTopSub view. The cast throws ClassCastException if
      // bind is given a view that is not a LinearLayout.
      LinearLayout toolbarTopSub = (LinearLayout) rootView;

      return new ToolbarTopSubBinding((LinearLayout) rootView, macaPickIv, toolbarCenterTv,
          toolbarLeftIv, toolbarLeftLayout, toolbarRightIv, toolbarRightLayout, toolbarTopSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
