/*
 * Holds direct references to the twelve views of a group-program list row, plus a slot for the
 * group it shows, so a list holder can reach each view without searching the tree again. Each
 * inflate overload ends in inflateInternal with the group_list_item layout. The bind overloads
 * wrap a row view that already exists. A concrete subclass finds the views and passes them to the
 * constructor, and it also decides what setGroup does.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.common.SaleTemplateGroupList;

/**
 * Binding for a group program row. The holder fills every view itself; the group variable is
 * stored for callers.
 */
public abstract class GroupListItemBinding extends ViewDataBinding {
  /**
   * The four badge text views are separate fields, so a holder can show or hide each badge on its
   * own.
   */
  @NonNull
  public final TextView badgeBestTv;

  @NonNull
  public final TextView badgeEventTv;

  @NonNull
  public final TextView badgeNewTv;

  @NonNull
  public final TextView badgePopularTv;

  /**
   * The counselor image and the group image are different views, so filling one never touches the
   * other.
   */
  @NonNull
  public final ImageView counselorIv;

  @NonNull
  public final TextView counselorNamePlaceTv;

  @NonNull
  public final ImageView groupIv;

  @NonNull
  public final LinearLayout groupReviewLayout;

  @NonNull
  public final TextView groupSaleStatusTv;

  @NonNull
  public final TextView groupTitleTv;

  @NonNull
  public final TextView reviewsCountTv;

  @NonNull
  public final TextView reviewsStarTv;

  /**
   * Read back by getGroup and changed only through the subclass's setGroup, so it stays null until
   * a caller sets it.
   */
  @Bindable
  protected SaleTemplateGroupList mGroup;

  /**
   * The views arrive already found in the inflated tree and are stored as final, so each field
   * points at the same view for the whole life of the binding.
   */
  public GroupListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badgeBestTv, TextView badgeEventTv, TextView badgeNewTv, TextView badgePopularTv,
      ImageView counselorIv, TextView counselorNamePlaceTv, ImageView groupIv,
      LinearLayout groupReviewLayout, TextView groupSaleStatusTv, TextView groupTitleTv,
      TextView reviewsCountTv, TextView reviewsStarTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeBestTv = badgeBestTv;
    this.badgeEventTv = badgeEventTv;
    this.badgeNewTv = badgeNewTv;
    this.badgePopularTv = badgePopularTv;
    this.counselorIv = counselorIv;
    this.counselorNamePlaceTv = counselorNamePlaceTv;
    this.groupIv = groupIv;
    this.groupReviewLayout = groupReviewLayout;
    this.groupSaleStatusTv = groupSaleStatusTv;
    this.groupTitleTv = groupTitleTv;
    this.reviewsCountTv = reviewsCountTv;
    this.reviewsStarTv = reviewsStarTv;
  }

  /**
   * Abstract so that the concrete binding decides whether storing a group also refreshes any
   * views.
   */
  public abstract void setGroup(@Nullable SaleTemplateGroupList group);

  @Nullable
  public SaleTemplateGroupList getGroup() {
    return mGroup;
  }

  @NonNull
  public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so a caller that never set one still gets a working
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupListItemBinding>inflateInternal(inflater, R.layout.group_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the row is inflated detached, and layout parameters from a parent are
    // not applied until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<GroupListItemBinding>inflateInternal(inflater, R.layout.group_list_item, null, false, component);
  }

  public static GroupListItemBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so a bound row and an inflated row
    // behave alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from group_list_item.
   */
  @Deprecated
  public static GroupListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GroupListItemBinding)bind(component, view, R.layout.group_list_item);
  }
}
