/*
 * Binds the dialog_register_coupon layout, whose LinearLayout root contains a close
 * RelativeLayout, a ProgressBar, a WebView and a title TextView. inflate creates the tree and
 * passes it to bind. bind finds each child by id and returns an instance only when all four exist;
 * otherwise it reports the missing id through a NullPointerException. The instance only exposes
 * these views and getRoot returns the LinearLayout, so loading content into the WebView or
 * toggling the ProgressBar is left to whoever holds the binding.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synorio.maca_android_sdk.R;

public final class DialogRegisterCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout closeLayout;

  @NonNull
  public final ProgressBar dialogLoadingBar;

  @NonNull
  public final WebView registerCouponWebView;

  @NonNull
  public final TextView titleTextView;

  private DialogRegisterCouponBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout closeLayout, @NonNull ProgressBar dialogLoadingBar,
      @NonNull WebView registerCouponWebView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeLayout = closeLayout;
    this.dialogLoadingBar = dialogLoadingBar;
    this.registerCouponWebView = registerCouponWebView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root is unattached and the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself. Attaching with a null
    // parent would throw at addView below.
    View root = inflater.inflate(R.layout.dialog_register_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterCouponBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The WebView lookup comes third. A layout lacking both the progress bar and the web view is
    // therefore reported as missing dialog_loading_bar.
    missingId: {
      id = R.id.close_layout;
      RelativeLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.dialog_loading_bar;
      ProgressBar dialogLoadingBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoadingBar == null) {
        break missingId;
      }

      id = R.id.register_coupon_web_view;
      WebView registerCouponWebView = ViewBindings.findChildViewById(rootView, id);
      if (registerCouponWebView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Unlike the RelativeLayout-rooted dialogs, this cast expects a LinearLayout. Binding a tree
      // with another root type throws ClassCastException.
      return new DialogRegisterCouponBinding((LinearLayout) rootView, closeLayout, dialogLoadingBar,
          registerCouponWebView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
