/*
 * Holds the views of item_face_therapy_location, rooted at a ConstraintLayout: two text views, an
 * inner ConstraintLayout, an image and an AppCompatButton. The inflate overloads inflate that
 * layout and then call bind. bind looks up each child by id in turn and builds the binding only if
 * all five are found. There is no dirty tracking or observation; the fields are fixed at
 * construction, and getRoot returns the root that was passed in.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synorio.maca_android_sdk.R;

/**
 * The constructor is private, so instances come only from bind.
 */
public final class ItemFaceTherapyLocationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView locationAddressTv;

  @NonNull
  public final ConstraintLayout locationCl;

  @NonNull
  public final ImageView locationMapIv;

  @NonNull
  public final AppCompatButton locationNaviBtn;

  @NonNull
  public final TextView locationTitleTv;

  private ItemFaceTherapyLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView locationAddressTv, @NonNull ConstraintLayout locationCl,
      @NonNull ImageView locationMapIv, @NonNull AppCompatButton locationNaviBtn,
      @NonNull TextView locationTitleTv) {
    this.rootView = rootView;
    this.locationAddressTv = locationAddressTv;
    this.locationCl = locationCl;
    this.locationMapIv = locationMapIv;
    this.locationNaviBtn = locationNaviBtn;
    this.locationTitleTv = locationTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaceTherapyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaceTherapyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView means bind always receives the item
    // root, not the parent that the inflater returns when attach is true.
    View root = inflater.inflate(R.layout.item_face_therapy_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaceTherapyLocationBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this labeled block and skips the constructor
    // call; lookups run in field order, so the first missing view is the one reported.
    missingId: {
      id = R.id.location_address_tv;
      TextView locationAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (locationAddressTv == null) {
        break missingId;
      }

      id = R.id.location_cl;
      ConstraintLayout locationCl = ViewBindings.findChildViewById(rootView, id);
      if (locationCl == null) {
        break missingId;
      }

      id = R.id.location_map_iv;
      ImageView locationMapIv = ViewBindings.findChildViewById(rootView, id);
      if (locationMapIv == null) {
        break missingId;
      }

      id = R.id.location_navi_btn;
      AppCompatButton locationNaviBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationNaviBtn == null) {
        break missingId;
      }

      id = R.id.location_title_tv;
      TextView locationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTitleTv == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemFaceTherapyLocationBinding((ConstraintLayout) rootView, locationAddressTv,
          locationCl, locationMapIv, locationNaviBtn, locationTitleTv);
    }
    // Reached only after a break; getResourceName turns the stored id into its resource name for
    // the message, so a missing location_map_iv is reported by that name and the later views are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
