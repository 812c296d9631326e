/*
 * Keeps final references to the views of the item_my_reserve layout and supplies the static ways
 * to get such a binding. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * one layout id, and both bind overloads end in ViewDataBinding.bind with it. The runtime
 * therefore chooses the concrete subclass, and that subclass fills the fields. The fields are
 * assigned once in the constructor from views the subclass has already located, and the class adds
 * no logic beyond that.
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
import androidx.recyclerview.widget.RecyclerView;

import com.synorio.maca_android_sdk.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ItemMyReserveBinding extends ViewDataBinding {
  @NonNull
  public final TextView partnerBadgeTv;

  @NonNull
  public final LinearLayout counselProductLayout;

  @NonNull
  public final LinearLayout reserveDescriptionLayout;

  @NonNull
  public final LinearProgressIndicator counselProgressBar;

  @NonNull
  public final TextView reserveInfoTextView;

  @NonNull
  public final TextView reserveCautionTextView;

  @NonNull
  public final RecyclerView roundRecycler;

  @NonNull
  public final TextView reserveCautionContentTextView;

  @NonNull
  public final TextView totalCountTitle;

  @NonNull
  public final TextView usedCounsellingTextView;

  @NonNull
  public final TextView totalCounsellingTextView;

  @NonNull
  public final TextView remainDay;

  @NonNull
  public final View divider;

  /**
   * Holds a binding for a nested layout rather than a single view, so the counsellor views are
   * reached through this object's own fields.
   */
  @NonNull
  public final ItemReserveCounsellorBinding itemReserveCounsellor;

  /**
   * Parameters run in alphabetical order of field name, not declaration order. Many of them are
   * TextView, so a subclass that passes two of them in swapped positions still compiles but wires
   * the wrong views.
   */
  public ItemMyReserveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout counselProductLayout, LinearProgressIndicator counselProgressBar, View divider,
      ItemReserveCounsellorBinding itemReserveCounsellor, TextView partnerBadgeTv,
      TextView remainDay, TextView reserveCautionContentTextView, TextView reserveCautionTextView,
      LinearLayout reserveDescriptionLayout, TextView reserveInfoTextView, RecyclerView roundRecycler,
      TextView totalCounsellingTextView, TextView totalCountTitle,
      TextView usedCounsellingTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counselProductLayout = counselProductLayout;
    this.counselProgressBar = counselProgressBar;
    this.divider = divider;
    this.itemReserveCounsellor = itemReserveCounsellor;
    this.partnerBadgeTv = partnerBadgeTv;
    this.remainDay = remainDay;
    this.reserveCautionContentTextView = reserveCautionContentTextView;
    this.reserveCautionTextView = reserveCautionTextView;
    this.reserveDescriptionLayout = reserveDescriptionLayout;
    this.reserveInfoTextView = reserveInfoTextView;
    this.roundRecycler = roundRecycler;
    this.totalCounsellingTextView = totalCounsellingTextView;
    this.totalCountTitle = totalCountTitle;
    this.usedCounsellingTextView = usedCounsellingTextView;
  }

  /**
   * Supplies the default component from DataBindingUtil. With attachToRoot true the view is added
   * to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemMyReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component; the three-argument inflate funnels here, and the
   * parentless path uses the variant below.
   */
  @Deprecated
  @NonNull
  public static ItemMyReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyReserveBinding>inflateInternal(inflater, R.layout.item_my_reserve, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, through the null parent and attachToRoot false used below, so the
   * view comes back detached.
   */
  @NonNull
  public static ItemMyReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyReserveBinding>inflateInternal(inflater, R.layout.item_my_reserve, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from item_my_reserve instead of inflating a new
   * one.
   */
  public static ItemMyReserveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyReserveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyReserveBinding)bind(component, view, R.layout.item_my_reserve);
  }
}
