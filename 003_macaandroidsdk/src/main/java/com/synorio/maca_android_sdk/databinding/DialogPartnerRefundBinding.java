/*
 * Holds typed references to the views of the dialog_partner_refund layout: a RelativeLayout root,
 * two TextViews, one EditText and one inner RelativeLayout. A caller either inflates the layout,
 * which passes the new tree straight to bind, or calls bind on a tree it already has. bind
 * resolves every child by id and creates the single immutable instance, so each public field is
 * set once and is non-null. A tree missing any required id fails with a NullPointerException
 * naming that id, so no partial binding is ever returned.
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

public final class DialogPartnerRefundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView copyInClipTextView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final EditText numberEditText;

  @NonNull
  public final RelativeLayout sendEmailLayout;

  private DialogPartnerRefundBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView copyInClipTextView, @NonNull TextView messageTextView,
      @NonNull EditText numberEditText, @NonNull RelativeLayout sendEmailLayout) {
    this.rootView = rootView;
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
  public static DialogPartnerRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPartnerRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters. Attaching
    // is done by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_partner_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPartnerRefundBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The labeled block is an early exit. A complete tree returns from inside it, while a break
    // leaves id holding the first lookup that failed, in the order checked below.
    missingId: {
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

      // The cast requires the bound view itself to be a RelativeLayout; any other root type fails
      // here with a ClassCastException.
      return new DialogPartnerRefundBinding((RelativeLayout) rootView, copyInClipTextView,
          messageTextView, numberEditText, sendEmailLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
