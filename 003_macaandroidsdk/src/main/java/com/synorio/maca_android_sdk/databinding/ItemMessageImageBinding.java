/*
 * Exposes the ImageView of the item_message_image layout and offers factory methods that create
 * this binding, either by inflating the layout or by binding a view already inflated from it.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() and then go through the
 * deprecated variants' call into ViewDataBinding.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

/**
 * Binding for an image attached to a chat message.
 */
public abstract class ItemMessageImageBinding extends ViewDataBinding {
  /**
   * Holds the ImageView for the uploaded picture. The binding's own rebinding never sets an image
   * on it.
   */
  @NonNull
  public final ImageView uploadedImageIv;

  public ItemMessageImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView uploadedImageIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uploadedImageIv = uploadedImageIv;
  }

  @NonNull
  public static ItemMessageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view
    // later.
    return ViewDataBinding.<ItemMessageImageBinding>inflateInternal(inflater, R.layout.item_message_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageImageBinding>inflateInternal(inflater, R.layout.item_message_image, null, false, component);
  }

  public static ItemMessageImageBinding bind(@NonNull View view) {
    // Returns the binding for a view inflated from item_message_image. A view from another layout
    // makes the cast in the two-argument bind fail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from item_message_image.
   */
  @Deprecated
  public static ItemMessageImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageImageBinding)bind(component, view, R.layout.item_message_image);
  }
}
