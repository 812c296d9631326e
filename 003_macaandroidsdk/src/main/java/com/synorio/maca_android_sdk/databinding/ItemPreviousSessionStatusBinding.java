/*
 * Gives typed access to the three text views of the previous-session status item. It also offers
 * factory methods that either inflate that layout or wrap a view that is already inflated. Every
 * overload ends in the library's inflateInternal or bind with the item_previous_session_status
 * layout id, and uses the default binding component when none is passed. A concrete subclass fills
 * in the view fields.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

public abstract class ItemPreviousSessionStatusBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView roundTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  /**
   * The views arrive already looked up and are only stored here. The local field count is passed
   * to the base binding unchanged.
   */
  public ItemPreviousSessionStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView roundTv, TextView statusTv, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundTv = roundTv;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
  }

  @NonNull
  public static ItemPreviousSessionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so a caller needs only the inflater, the optional parent and
    // the attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreviousSessionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the item is not
    // added to it.
    return ViewDataBinding.<ItemPreviousSessionStatusBinding>inflateInternal(inflater, R.layout.item_previous_session_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreviousSessionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreviousSessionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the new root has no parent layout
    // parameters.
    return ViewDataBinding.<ItemPreviousSessionStatusBinding>inflateInternal(inflater, R.layout.item_previous_session_status, null, false, component);
  }

  public static ItemPreviousSessionStatusBinding bind(@NonNull View view) {
    // Wraps an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreviousSessionStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view passed in should be the root of an
    // item_previous_session_status layout.
    return (ItemPreviousSessionStatusBinding)bind(component, view, R.layout.item_previous_session_status);
  }
}
