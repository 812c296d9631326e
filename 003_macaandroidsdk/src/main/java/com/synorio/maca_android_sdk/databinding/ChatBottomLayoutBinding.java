/*
 * Holds typed references to a RelativeLayout root and four child views of the chat_bottom_layout
 * resource, so callers reach them without repeated id lookups. The inflate overloads inflate that
 * resource and pass its root to bind. bind looks up each child by id and builds the holder only
 * when all four are found; otherwise it throws, naming the first id that was not found.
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

public final class ChatBottomLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding contract returns the concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomContentsLayout;

  @NonNull
  public final LinearLayout menuCounselorProfileLayout;

  @NonNull
  public final LinearLayout menuShowCounselProductLayout;

  @NonNull
  public final TextView menuShowCounselProductTextView;

  private ChatBottomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomContentsLayout,
      @NonNull LinearLayout menuCounselorProfileLayout,
      @NonNull LinearLayout menuShowCounselProductLayout,
      @NonNull TextView menuShowCounselProductTextView) {
    this.rootView = rootView;
    this.bottomContentsLayout = bottomContentsLayout;
    this.menuCounselorProfileLayout = menuCounselorProfileLayout;
    this.menuShowCounselProductLayout = menuShowCounselProductLayout;
    this.menuShowCounselProductTextView = menuShowCounselProductTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, which bind needs; attaching is done by hand afterwards, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBottomLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block works as a goto: each failed lookup breaks out to the throw with id still
    // holding the view not found, and lookups run in field order, so the first absent view is the
    // one reported.
    missingId: {
      id = R.id.bottom_contents_layout;
      LinearLayout bottomContentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentsLayout == null) {
        break missingId;
      }

      id = R.id.menu_counselor_profile_layout;
      LinearLayout menuCounselorProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuCounselorProfileLayout == null) {
        break missingId;
      }

      id = R.id.menu_show_counsel_product_layout;
      LinearLayout menuShowCounselProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuShowCounselProductLayout == null) {
        break missingId;
      }

      id = R.id.menu_show_counsel_product_text_view;
      TextView menuShowCounselProductTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuShowCounselProductTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout, even
      // when all four children exist.
      return new ChatBottomLayoutBinding((RelativeLayout) rootView, bottomContentsLayout,
          menuCounselorProfileLayout, menuShowCounselProductLayout, menuShowCounselProductTextView);
    }
    // getResourceName turns the integer id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
