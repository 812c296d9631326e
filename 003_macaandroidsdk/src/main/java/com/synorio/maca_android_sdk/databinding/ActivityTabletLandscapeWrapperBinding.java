/*
 * Binds the tablet landscape wrapper layout, a ConstraintLayout root with a background image and a
 * FrameLayout content container, and exposes the two children as public fields. Both inflate
 * overloads end in bind, which looks up the two children by ID in a fixed order and returns a
 * binding only when both exist.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synorio.maca_android_sdk.R;

public final class ActivityTabletLandscapeWrapperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tabletBackgroundImage;

  @NonNull
  public final FrameLayout tabletContentContainer;

  private ActivityTabletLandscapeWrapperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tabletBackgroundImage, @NonNull FrameLayout tabletContentContainer) {
    this.rootView = rootView;
    this.tabletBackgroundImage = tabletBackgroundImage;
    this.tabletContentContainer = tabletContentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabletLandscapeWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabletLandscapeWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment happens afterwards through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tablet_landscape_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabletLandscapeWrapperBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break carries the ID of the first missing child; e.g.
    // if the image exists but the container does not, id is R.id.tabletContentContainer and the
    // message names that ID.
    missingId: {
      id = R.id.tabletBackgroundImage;
      ImageView tabletBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (tabletBackgroundImage == null) {
        break missingId;
      }

      id = R.id.tabletContentContainer;
      FrameLayout tabletContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabletContentContainer == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivityTabletLandscapeWrapperBinding((ConstraintLayout) rootView,
          tabletBackgroundImage, tabletContentContainer);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
