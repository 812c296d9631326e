/*
 * Wraps a view inflated from item_instant_pro with direct references and no rebind cycle. The root
 * is a LinearLayout holding a RelativeLayout, a ShapeableImageView and a TextView. inflate always
 * inflates without attaching, adds the view to the parent itself if asked, and then hands the root
 * to bind. bind looks up each required child by id and throws on the first one missing, naming
 * that id in the message.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synorio.maca_android_sdk.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemInstantProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout proBackgroundRl;

  @NonNull
  public final ShapeableImageView proImageView;

  @NonNull
  public final LinearLayout proItemLayout;

  @NonNull
  public final TextView proNameTv;

  private ItemInstantProBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout proBackgroundRl, @NonNull ShapeableImageView proImageView,
      @NonNull LinearLayout proItemLayout, @NonNull TextView proNameTv) {
    this.rootView = rootView;
    this.proBackgroundRl = proBackgroundRl;
    this.proImageView = proImageView;
    this.proItemLayout = proItemLayout;
    this.proNameTv = proNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstantProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstantProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards makes inflate return the layout's own
    // root rather than the parent, and bind needs that root. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_instant_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstantProBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches. Breaking out of this block therefore leaves id
    // holding the view that was not found.
    missingId: {
      id = R.id.pro_background_rl;
      RelativeLayout proBackgroundRl = ViewBindings.findChildViewById(rootView, id);
      if (proBackgroundRl == null) {
        break missingId;
      }

      id = R.id.pro_image_view;
      ShapeableImageView proImageView = ViewBindings.findChildViewById(rootView, id);
      if (proImageView == null) {
        break missingId;
      }

      // The root itself serves as proItemLayout, so no lookup is needed. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout proItemLayout = (LinearLayout) rootView;

      id = R.id.pro_name_tv;
      TextView proNameTv = ViewBindings.findChildViewById(rootView, id);
      if (proNameTv == null) {
        break missingId;
      }

      return new ItemInstantProBinding((LinearLayout) rootView, proBackgroundRl, proImageView,
          proItemLayout, proNameTv);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
