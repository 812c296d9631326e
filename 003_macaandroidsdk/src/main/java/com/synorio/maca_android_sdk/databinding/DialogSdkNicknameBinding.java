/*
 * Binds the dialog_sdk_nickname layout: a LinearLayout root with a back ImageView, a
 * ConstraintLayout from androidx holding the complete button, its TextView, and an EditText.
 * inflate produces the tree and hands it to bind. bind resolves the four children by id in a fixed
 * order and constructs one instance with final fields. A missing child stops construction with a
 * NullPointerException carrying the resource name of the first absent id, so a layout edit that
 * drops or renames one of these ids shows up on the first bind.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synorio.maca_android_sdk.R;

public final class DialogSdkNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButtonImageView;

  @NonNull
  public final ConstraintLayout completeButtonLayout;

  @NonNull
  public final TextView completeButtonTv;

  @NonNull
  public final EditText editText;

  private DialogSdkNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButtonImageView, @NonNull ConstraintLayout completeButtonLayout,
      @NonNull TextView completeButtonTv, @NonNull EditText editText) {
    this.rootView = rootView;
    this.backButtonImageView = backButtonImageView;
    this.completeButtonLayout = completeButtonLayout;
    this.completeButtonTv = completeButtonTv;
    this.editText = editText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSdkNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSdkNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. When attachToParent is true the view is
    // added by hand, so the parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_sdk_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSdkNicknameBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups go back button, complete layout, complete text, then edit text. The break leaves id
    // at the first one that returns null.
    missingId: {
      id = R.id.back_button_image_view;
      ImageView backButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (backButtonImageView == null) {
        break missingId;
      }

      id = R.id.complete_button_layout;
      ConstraintLayout completeButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeButtonLayout == null) {
        break missingId;
      }

      // complete_button_tv is looked up under the whole root, not under completeButtonLayout, so
      // it binds wherever it sits in the tree.
      id = R.id.complete_button_tv;
      TextView completeButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (completeButtonTv == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; another root type throws
      // ClassCastException.
      return new DialogSdkNicknameBinding((LinearLayout) rootView, backButtonImageView,
          completeButtonLayout, completeButtonTv, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
