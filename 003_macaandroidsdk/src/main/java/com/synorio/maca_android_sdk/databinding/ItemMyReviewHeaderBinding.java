/*
 * Keeps final references to the three views of item_my_review_header, one text view and two linear
 * layouts. Its inflate and bind entry points all pass through ViewDataBinding with that layout id,
 * so the runtime creates the concrete subclass that fills the fields.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

public abstract class ItemMyReviewHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout moreLl;

  @NonNull
  public final LinearLayout moreContentLl;

  @NonNull
  public final TextView contentTv;

  /**
   * Parameters are in alphabetical field order. moreContentLl and moreLl share a type, so swapping
   * them compiles but wires the wrong layout.
   */
  public ItemMyReviewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTv, LinearLayout moreContentLl, LinearLayout moreLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.moreContentLl = moreContentLl;
    this.moreLl = moreLl;
  }

  /**
   * Fills in DataBindingUtil's default component. attachToRoot chooses between adding the view to
   * root and only borrowing root's layout parameters.
   */
  @NonNull
  public static ItemMyReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyReviewHeaderBinding>inflateInternal(inflater, R.layout.item_my_review_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static ItemMyReviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyReviewHeaderBinding>inflateInternal(inflater, R.layout.item_my_review_header, null, false, component);
  }

  /**
   * Binds to a view already inflated from item_my_review_header.
   */
  public static ItemMyReviewHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyReviewHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyReviewHeaderBinding)bind(component, view, R.layout.item_my_review_header);
  }
}
