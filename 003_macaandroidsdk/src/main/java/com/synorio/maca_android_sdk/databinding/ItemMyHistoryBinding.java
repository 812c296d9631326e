/*
 * Carries the views of item_my_history together with a NewCounselingSession variable for the row.
 * Subclasses implement setCounselingSession, and getCounselingSession returns the stored value.
 * The static factories inflate item_my_history or bind an existing view. The overloads without a
 * component pass DataBindingUtil's default one before reaching ViewDataBinding.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.common.NewCounselingSession;

/**
 * Binding for a past session row: counselor photo and name, product title and three label and
 * value lines. The holder fills them itself; the session variable is stored for callers.
 */
public abstract class ItemMyHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView counselorImageView;

  @NonNull
  public final TextView counselorNameTextView;

  /**
   * Each numbered line pairs a NameTextView holding the label with a ContentTextView holding the
   * value. The content view comes first in the constructor's argument order, which follows field
   * names alphabetically rather than screen order.
   */
  @NonNull
  public final TextView line1ContentTextView;

  @NonNull
  public final TextView line1NameTextView;

  @NonNull
  public final TextView line2ContentTextView;

  @NonNull
  public final TextView line2NameTextView;

  @NonNull
  public final TextView line3ContentTextView;

  @NonNull
  public final TextView line3NameTextView;

  @NonNull
  public final TextView partnerBadgeTv;

  @NonNull
  public final TextView titleTextView;

  @Bindable
  protected NewCounselingSession mCounselingSession;

  /**
   * Ten views are passed by position, in alphabetical order of their field names. Nine of them are
   * TextViews, so passing two of them in the wrong order binds each to the wrong field with no
   * compile error.
   */
  public ItemMyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView counselorImageView, TextView counselorNameTextView, TextView line1ContentTextView,
      TextView line1NameTextView, TextView line2ContentTextView, TextView line2NameTextView,
      TextView line3ContentTextView, TextView line3NameTextView, TextView partnerBadgeTv,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counselorImageView = counselorImageView;
    this.counselorNameTextView = counselorNameTextView;
    this.line1ContentTextView = line1ContentTextView;
    this.line1NameTextView = line1NameTextView;
    this.line2ContentTextView = line2ContentTextView;
    this.line2NameTextView = line2NameTextView;
    this.line3ContentTextView = line3ContentTextView;
    this.line3NameTextView = line3NameTextView;
    this.partnerBadgeTv = partnerBadgeTv;
    this.titleTextView = titleTextView;
  }

  /**
   * Storing a session does not by itself change any view. The row's texts are written by code
   * holding the binding.
   */
  public abstract void setCounselingSession(@Nullable NewCounselingSession counselingSession);

  @Nullable
  public NewCounselingSession getCounselingSession() {
    // Returns the last value stored, or null before any call, without taking the lock.
    return mCounselingSession;
  }

  @NonNull
  public static ItemMyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root before the binding is returned.
    return ViewDataBinding.<ItemMyHistoryBinding>inflateInternal(inflater, R.layout.item_my_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached row with no parent layout parameters.
    return ViewDataBinding.<ItemMyHistoryBinding>inflateInternal(inflater, R.layout.item_my_history, null, false, component);
  }

  public static ItemMyHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from item_my_history.
   */
  @Deprecated
  public static ItemMyHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // A view that does not come from item_my_history fails this cast.
    return (ItemMyHistoryBinding)bind(component, view, R.layout.item_my_history);
  }
}
