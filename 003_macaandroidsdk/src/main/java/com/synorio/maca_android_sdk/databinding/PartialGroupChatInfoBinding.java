/*
 * View binding for partial_group_chat_info. inflate builds the tree, and bind checks that the
 * required Chip child exists before returning a holder with the root LinearLayout and that Chip.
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

public final class PartialGroupChatInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chip textGroupChatDate;

  private PartialGroupChatInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Chip textGroupChatDate) {
    this.rootView = rootView;
    this.textGroupChatDate = textGroupChatDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialGroupChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialGroupChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the parent only supplies layout params. When
    // attachToParent is true the view is added here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.partial_group_chat_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialGroupChatInfoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error, which is
    // built from the id's resource name.
    missingId: {
      id = R.id.text_group_chat_date;
      Chip textGroupChatDate = ViewBindings.findChildViewById(rootView, id);
      if (textGroupChatDate == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PartialGroupChatInfoBinding((LinearLayout) rootView, textGroupChatDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
