/*
 * Wraps the new_message_date layout, a LinearLayout root holding one Chip, as a plain view binding
 * with no variables. Both inflate overloads hand the new root to bind, which finds the chip and
 * either builds the binding or throws.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synorio.maca_android_sdk.R;
import com.google.android.material.chip.Chip;

public final class NewMessageDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chip textGroupChatDate;

  private NewMessageDateBinding(@NonNull LinearLayout rootView, @NonNull Chip textGroupChatDate) {
    this.rootView = rootView;
    this.textGroupChatDate = textGroupChatDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMessageDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMessageDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards. If attachToParent is true with a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.new_message_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMessageDateBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the shared error path, which turns the id into its resource
    // name for the exception message.
    missingId: {
      id = R.id.text_group_chat_date;
      Chip textGroupChatDate = ViewBindings.findChildViewById(rootView, id);
      if (textGroupChatDate == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new NewMessageDateBinding((LinearLayout) rootView, textGroupChatDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
