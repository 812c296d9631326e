/*
 * Holds typed references to the five views of a LinearLayout-rooted layout: a WebView, a gradient
 * view, and a load-more row made of a RelativeLayout, an image and a text. Both inflate overloads
 * end in bind. bind checks the views one at a time in field order, then either builds the binding
 * or throws with the first missing id.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synorio.maca_android_sdk.R;

public final class InterpretProfileImageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any subclass-specific method needs a cast by the caller.
   */
  @NonNull
  public final View gradientView;

  @NonNull
  public final WebView interpretIntroductionWebView;

  @NonNull
  public final ImageView loadMoreIntroImageView;

  @NonNull
  public final RelativeLayout loadMoreIntroLayout;

  @NonNull
  public final TextView loadMoreIntroTextView;

  private InterpretProfileImageViewBinding(@NonNull LinearLayout rootView,
      @NonNull View gradientView, @NonNull WebView interpretIntroductionWebView,
      @NonNull ImageView loadMoreIntroImageView, @NonNull RelativeLayout loadMoreIntroLayout,
      @NonNull TextView loadMoreIntroTextView) {
    this.rootView = rootView;
    this.gradientView = gradientView;
    this.interpretIntroductionWebView = interpretIntroductionWebView;
    this.loadMoreIntroImageView = loadMoreIntroImageView;
    this.loadMoreIntroLayout = loadMoreIntroLayout;
    this.loadMoreIntroTextView = loadMoreIntroTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterpretProfileImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterpretProfileImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout root itself, which bind needs,
    // while a non-null parent still supplies layout params. Passing true afterwards needs a
    // non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.interpret_profile_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterpretProfileImageViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits at the first null lookup. For example, if both the web view and the
    // load-more text view are absent, id still holds interpret_introduction_web_view when the
    // break happens, and that is the view reported. A view found with the wrong type fails its
    // cast instead of reaching this path.
    missingId: {
      id = R.id.gradient_view;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.interpret_introduction_web_view;
      WebView interpretIntroductionWebView = ViewBindings.findChildViewById(rootView, id);
      if (interpretIntroductionWebView == null) {
        break missingId;
      }

      id = R.id.load_more_intro_image_view;
      ImageView loadMoreIntroImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreIntroImageView == null) {
        break missingId;
      }

      id = R.id.load_more_intro_layout;
      RelativeLayout loadMoreIntroLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreIntroLayout == null) {
        break missingId;
      }

      id = R.id.load_more_intro_text_view;
      TextView loadMoreIntroTextView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreIntroTextView == null) {
        break missingId;
      }

      return new InterpretProfileImageViewBinding((LinearLayout) rootView, gradientView,
          interpretIntroductionWebView, loadMoreIntroImageView, loadMoreIntroLayout,
          loadMoreIntroTextView);
    }
    // getResourceName turns the integer left in id into its resource name for the exception text.
    // This line runs only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
