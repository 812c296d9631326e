/*
 * Holds the views of item_find_pro_recent_search, which are a LinearLayout root, a text view and
 * an image view. inflate adds the view to the parent after inflating, so bind always receives the
 * item root. bind checks the two child ids before building the binding, and it throws with the
 * missing view's resource name if either one is absent.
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

/**
 * The constructor is private, so instances come only from bind.
 */
public final class ItemFindProRecentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, so the root layout is exposed twice: once here and once
   * through getRoot.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView queryTv;

  @NonNull
  public final ImageView xBtn;

  private ItemFindProRecentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentLayout, @NonNull TextView queryTv, @NonNull ImageView xBtn) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.queryTv = queryTv;
    this.xBtn = xBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindProRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindProRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_find_pro_recent_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindProRecentSearchBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root needs no lookup; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      final LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.query_tv;
      // queryTv is checked first, so if both children are missing, the error names query_tv.
      TextView queryTv = ViewBindings.findChildViewById(rootView, id);
      if (queryTv == null) {
        break missingId;
      }

      id = R.id.x_btn;
      ImageView xBtn = ViewBindings.findChildViewById(rootView, id);
      if (xBtn == null) {
        break missingId;
      }

      return new ItemFindProRecentSearchBinding((LinearLayout) rootView, parentLayout, queryTv,
          xBtn);
    }
    // Only reached after a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
