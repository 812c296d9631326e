/*
 * Binding for item_find_pro_tag_chip, whose only view is a Material Chip. The inflate overloads go
 * through ViewDataBinding.inflateInternal with that layout, and bind wraps an existing view.
 * Variants without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;
import com.google.android.material.chip.Chip;

/**
 * The subclass supplies the chip, which is also the layout's root view.
 */
public abstract class ItemFindProTagChipBinding extends ViewDataBinding {
  @NonNull
  public final Chip tagChip;

  /**
   * The subclass passes 0 for _localFieldCount, since nothing is observed.
   */
  public ItemFindProTagChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip tagChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagChip = tagChip;
  }

  @NonNull
  public static ItemFindProTagChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFindProTagChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater derive layout params from it even when attachToRoot is false.
    return ViewDataBinding.<ItemFindProTagChipBinding>inflateInternal(inflater, R.layout.item_find_pro_tag_chip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindProTagChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFindProTagChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFindProTagChipBinding>inflateInternal(inflater, R.layout.item_find_pro_tag_chip, null, false, component);
  }

  public static ItemFindProTagChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindProTagChipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_find_pro_tag_chip.
    return (ItemFindProTagChipBinding)bind(component, view, R.layout.item_find_pro_tag_chip);
  }
}
