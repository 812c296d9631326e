/*
 * Gives typed access to the views of the item_my_cancel layout, including the nested binding of an
 * included counselor layout. It creates this binding by inflating the layout or by binding an
 * existing view. Factory overloads without a component use DataBindingUtil's default component
 * before reaching ViewDataBinding.inflateInternal or bind. The subclass binds the included layout
 * itself and passes it to the constructor alongside the three TextViews.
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

/**
 * Binding for a cancelled reservation row: the included counselor block, the struck-through
 * time and the cancel and partner badges.
 */
public abstract class ItemMyCancelBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBadgeTv;

  @NonNull
  public final TextView cancelTimeTv;

  /**
   * Binding of the included item_reserve_counsellor; its views are reached through it.
   */
  @NonNull
  public final ItemReserveCounsellorBinding itemReserveCounsellor;

  @NonNull
  public final TextView partnerBadgeTv;

  /**
   * Arguments are positional and must follow the order cancel badge, cancel time, included
   * binding, partner badge. The subclass supplies them in that order from its mapped array.
   */
  public ItemMyCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBadgeTv, TextView cancelTimeTv,
      ItemReserveCounsellorBinding itemReserveCounsellor, TextView partnerBadgeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBadgeTv = cancelBadgeTv;
    this.cancelTimeTv = cancelTimeTv;
    this.itemReserveCounsellor = itemReserveCounsellor;
    this.partnerBadgeTv = partnerBadgeTv;
  }

  @NonNull
  public static ItemMyCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the returned binding's root has already been added to root.
    return ViewDataBinding.<ItemMyCancelBinding>inflateInternal(inflater, R.layout.item_my_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the row without a parent, so the caller must attach the root itself.
    return ViewDataBinding.<ItemMyCancelBinding>inflateInternal(inflater, R.layout.item_my_cancel, null, false, component);
  }

  public static ItemMyCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from item_my_cancel.
   */
  @Deprecated
  public static ItemMyCancelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyCancelBinding)bind(component, view, R.layout.item_my_cancel);
  }
}
