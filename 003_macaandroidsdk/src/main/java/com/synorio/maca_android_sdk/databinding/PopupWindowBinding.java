/*
 * View binding for popup_window, whose root LinearLayout is also exposed as popuplayout. Because
 * there are no child lookups, bind cannot fail on a missing id.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synorio.maca_android_sdk.R;

public final class PopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popuplayout;

  private PopupWindowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popuplayout) {
    this.rootView = rootView;
    this.popuplayout = popuplayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_window, parent, false);
    if (attachToParent) {
      // Added here rather than during inflation; parent must be non-null when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowBinding bind(@NonNull View rootView) {
    // A null view would pass the cast silently, so it is rejected before the holder is built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root.
    LinearLayout popuplayout = (LinearLayout) rootView;

    return new PopupWindowBinding((LinearLayout) rootView, popuplayout);
  }
}
