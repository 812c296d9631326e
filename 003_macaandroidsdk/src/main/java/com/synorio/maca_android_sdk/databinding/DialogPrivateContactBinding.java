/*
 * Binds the dialog_private_contact layout, whose RelativeLayout root holds cancel and submit
 * RelativeLayouts, a ProgressBar, a phone-number EditText, and title and subtitle TextViews. Both
 * inflate overloads end in bind, which looks up all six children by id and builds one instance
 * whose final fields never change afterward. getRoot hands back the root so a caller can put it
 * into a dialog or a container. If any child is absent, bind throws instead of returning, so
 * holders of an instance can rely on every field being present.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synorio.maca_android_sdk.R;

public final class DialogPrivateContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cancelButtonLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final EditText phoneNumberEditText;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final RelativeLayout submitButtonLayout;

  @NonNull
  public final TextView titleTextView;

  private DialogPrivateContactBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cancelButtonLayout, @NonNull ProgressBar loadingBar,
      @NonNull EditText phoneNumberEditText, @NonNull TextView subTitleTextView,
      @NonNull RelativeLayout submitButtonLayout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cancelButtonLayout = cancelButtonLayout;
    this.loadingBar = loadingBar;
    this.phoneNumberEditText = phoneNumberEditText;
    this.subTitleTextView = subTitleTextView;
    this.submitButtonLayout = submitButtonLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivateContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters from, so
    // the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivateContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses the parent for layout parameters. The
    // explicit addView below does the attaching, which means a null parent with attachToParent
    // true throws.
    View root = inflater.inflate(R.layout.dialog_private_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivateContactBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The checks run in a fixed order, and the first null breaks out of the block. For example, if
    // the ProgressBar is absent, the cancel layout has already resolved and id holds the
    // loading_bar id when the error is built.
    missingId: {
      id = R.id.cancel_button_layout;
      RelativeLayout cancelButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonLayout == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.phone_number_edit_text;
      EditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.sub_title_text_view;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.submit_button_layout;
      RelativeLayout submitButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonLayout == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a tree whose top view is another type
      // throws ClassCastException rather than NullPointerException.
      return new DialogPrivateContactBinding((RelativeLayout) rootView, cancelButtonLayout,
          loadingBar, phoneNumberEditText, subTitleTextView, submitButtonLayout, titleTextView);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message names
    // the view rather than printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
