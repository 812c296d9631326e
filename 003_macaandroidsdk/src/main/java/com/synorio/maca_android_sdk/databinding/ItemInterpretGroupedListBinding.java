/*
 * Holds references to the six views of a grouped interpretation row, so a holder can fill the
 * header and manage the child list. The row is built through an inflate overload or wraps an
 * existing view through bind. Every one of those paths names the item_interpret_grouped_list
 * layout. A subclass finds the views and passes them to the constructor in parameter order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

/**
 * Binding for a grouped interpretation row: the header that expands it, and subItemsLl, which
 * takes one item_interpret_grouped_child per test.
 */
public abstract class ItemInterpretGroupedListBinding extends ViewDataBinding {
  /**
   * Header text shown next to the title.
   */
  @NonNull
  public final TextView catchlineTv;

  /**
   * The indicator a holder can turn or swap to show whether the row is open.
   */
  @NonNull
  public final ImageView expandIndicatorIv;

  @NonNull
  public final TextView interpretTitleTv;

  /**
   * The text view a holder can show or hide for a new-item mark.
   */
  @NonNull
  public final TextView isNewTv;

  /**
   * Starts with whatever children the layout declares; a holder adds or removes child rows here as
   * the group opens and closes.
   */
  @NonNull
  public final LinearLayout subItemsLl;

  /**
   * The view a holder listens on for taps that toggle the group.
   */
  @NonNull
  public final LinearLayout touchTarget;

  /**
   * The parameters must stay in the order the subclass passes the views, or fields get the wrong
   * views.
   */
  public ItemInterpretGroupedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView catchlineTv, ImageView expandIndicatorIv, TextView interpretTitleTv,
      TextView isNewTv, LinearLayout subItemsLl, LinearLayout touchTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catchlineTv = catchlineTv;
    this.expandIndicatorIv = expandIndicatorIv;
    this.interpretTitleTv = interpretTitleTv;
    this.isNewTv = isNewTv;
    this.subItemsLl = subItemsLl;
    this.touchTarget = touchTarget;
  }

  @NonNull
  public static ItemInterpretGroupedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need only an inflater and a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInterpretGroupedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path ends here with the item_interpret_grouped_list resource.
    return ViewDataBinding.<ItemInterpretGroupedListBinding>inflateInternal(inflater, R.layout.item_interpret_grouped_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterpretGroupedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the caller must add the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInterpretGroupedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInterpretGroupedListBinding>inflateInternal(inflater, R.layout.item_interpret_grouped_list, null, false, component);
  }

  public static ItemInterpretGroupedListBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from item_interpret_grouped_list.
   */
  @Deprecated
  public static ItemInterpretGroupedListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInterpretGroupedListBinding)bind(component, view, R.layout.item_interpret_grouped_list);
  }
}
