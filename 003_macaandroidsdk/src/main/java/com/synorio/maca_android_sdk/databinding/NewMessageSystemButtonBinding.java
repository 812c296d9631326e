/*
 * Wraps a layout whose root view is itself a MaterialButton, so rootView and systemButtonTv hold
 * the same object; both inflate overloads end in bind, which checks for null and casts.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synorio.maca_android_sdk.R;
import com.google.android.material.button.MaterialButton;

public final class NewMessageSystemButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton systemButtonTv;

  private NewMessageSystemButtonBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton systemButtonTv) {
    this.rootView = rootView;
    this.systemButtonTv = systemButtonTv;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMessageSystemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMessageSystemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done by hand below, and a true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.new_message_system_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMessageSystemButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialButton fails this cast with ClassCastException.
    MaterialButton systemButtonTv = (MaterialButton) rootView;

    return new NewMessageSystemButtonBinding((MaterialButton) rootView, systemButtonTv);
  }
}
