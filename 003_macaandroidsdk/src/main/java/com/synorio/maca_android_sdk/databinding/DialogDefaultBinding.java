/*
 * Declares the typed handle for the dialog_default layout: title, message, negative and positive
 * text views held in final fields, plus one bindable DefaultDialog variable named view. A subclass
 * supplies setView, and getView returns the stored value. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.dialog_default. The bind overloads attach to a
 * view already inflated from that layout. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.util.DefaultDialog;

public abstract class DialogDefaultBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView negativeTv;

  @NonNull
  public final TextView positiveTv;

  /**
   * Last value passed to setView, null until set. Because the variable is named view, getView
   * returns this DefaultDialog, not the root View, which stays available through getRoot().
   */
  @Bindable
  protected DefaultDialog mView;

  public DialogDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogTitleTv, TextView messageTv, TextView negativeTv, TextView positiveTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTitleTv = dialogTitleTv;
    this.messageTv = messageTv;
    this.negativeTv = negativeTv;
    this.positiveTv = positiveTv;
  }

  /**
   * Subclasses decide what setting the dialog does; DialogDefaultBindingImpl only stores it.
   */
  public abstract void setView(@Nullable DefaultDialog view);

  @Nullable
  public DefaultDialog getView() {
    return mView;
  }

  @NonNull
  public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; when attachToRoot is true, the inflated dialog tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDefaultBinding>inflateInternal(inflater, R.layout.dialog_default, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must attach getRoot() itself.
    return ViewDataBinding.<DialogDefaultBinding>inflateInternal(inflater, R.layout.dialog_default, null, false, component);
  }

  public static DialogDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view as a dialog_default tree and casts the result to this type.
    return (DialogDefaultBinding)bind(component, view, R.layout.dialog_default);
  }
}
