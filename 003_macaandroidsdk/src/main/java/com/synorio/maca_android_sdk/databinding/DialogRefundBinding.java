/*
 * Binds the dialog_refund layout, a RelativeLayout root with a close RelativeLayout, two
 * TextViews, an EditText and a send-email RelativeLayout. Its view set matches the partner refund
 * dialog plus the extra close layout. inflate builds the tree and forwards it to bind. bind fills
 * all five fields by id lookup or throws a NullPointerException naming the first id it could not
 * find. Fields are final and assigned only in the private constructor, so bind is the sole way to
 * get an instance.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synorio.maca_android_sdk.R;

public final class DialogRefundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout closeLayout;

  @NonNull
  public final TextView copyInClipTextView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final EditText numberEditText;

  @NonNull
  public final RelativeLayout sendEmailLayout;

  private DialogRefundBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout closeLayout, @NonNull TextView copyInClipTextView,
      @NonNull TextView messageTextView, @NonNull EditText numberEditText,
      @NonNull RelativeLayout sendEmailLayout) {
    this.rootView = rootView;
    this.closeLayout = closeLayout;
    this.copyInClipTextView = copyInClipTextView;
    this.messageTextView = messageTextView;
    this.numberEditText = numberEditText;
    this.sendEmailLayout = sendEmailLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root comes back detached and its XML layout
    // parameters have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent. That
    // root is what bind needs, and it is why attaching is done separately.
    View root = inflater.inflate(R.layout.dialog_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefundBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // close_layout is checked first here. If both it and a later view are missing, the message
    // names close_layout, because the block exits on the first null.
    missingId: {
      id = R.id.close_layout;
      RelativeLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.copy_in_clip_text_view;
      TextView copyInClipTextView = ViewBindings.findChildViewById(rootView, id);
      if (copyInClipTextView == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.number_edit_text;
      EditText numberEditText = ViewBindings.findChildViewById(rootView, id);
      if (numberEditText == null) {
        break missingId;
      }

      id = R.id.send_email_layout;
      RelativeLayout sendEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendEmailLayout == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; a different root type throws ClassCastException at
      // this point.
      return new DialogRefundBinding((RelativeLayout) rootView, closeLayout, copyInClipTextView,
          messageTextView, numberEditText, sendEmailLayout);
    }
    // Reached only via a break, so id is always one of the five lookups above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
