/*
 * Holds references to the fourteen views of a card row: five counseling-method icons, the card
 * layout, the counselor's photo, name and message, and five badges. A holder gets the binding from
 * an inflate overload or from bind, then reads these fields to fill the row. Each of these routes
 * names the item_card_pro_list layout, and a subclass supplies the views in constructor order.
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
 * Binding for an expert card: photo, name, message, the counseling-method icons and the
 * badges. The holder fills every view itself.
 */
public abstract class ItemCardProListBinding extends ViewDataBinding {
  /**
   * The five ableTo icons are separate fields, so each method can be shown or hidden by itself.
   */
  @NonNull
  public final ImageView ableToChatIv;

  @NonNull
  public final ImageView ableToFaceIv;

  @NonNull
  public final ImageView ableToGroupIv;

  @NonNull
  public final ImageView ableToVideoIv;

  @NonNull
  public final ImageView ableToVoiceIv;

  /**
   * The clickable container of the card, kept so a holder can attach its listener to the whole
   * row.
   */
  @NonNull
  public final LinearLayout counselorItemLayout;

  @NonNull
  public final ImageView counselorIv;

  @NonNull
  public final TextView counselorMessageTv;

  @NonNull
  public final TextView counselorNameTv;

  /**
   * The badges mix image views and text views, so a holder sets drawables on some and text on
   * others.
   */
  @NonNull
  public final ImageView greatBadgeIv;

  @NonNull
  public final TextView instantBadgeTv;

  @NonNull
  public final ImageView monthlyBadgeIv;

  @NonNull
  public final TextView newBadgeTv;

  @NonNull
  public final TextView waitBadgeTv;

  /**
   * The parameter order must match the order in which a subclass passes the views, or a view ends
   * up in the wrong field.
   */
  public ItemCardProListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ableToChatIv, ImageView ableToFaceIv, ImageView ableToGroupIv,
      ImageView ableToVideoIv, ImageView ableToVoiceIv, LinearLayout counselorItemLayout,
      ImageView counselorIv, TextView counselorMessageTv, TextView counselorNameTv,
      ImageView greatBadgeIv, TextView instantBadgeTv, ImageView monthlyBadgeIv,
      TextView newBadgeTv, TextView waitBadgeTv) {
    // The parent stores the root and the component before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ableToChatIv = ableToChatIv;
    this.ableToFaceIv = ableToFaceIv;
    this.ableToGroupIv = ableToGroupIv;
    this.ableToVideoIv = ableToVideoIv;
    this.ableToVoiceIv = ableToVoiceIv;
    this.counselorItemLayout = counselorItemLayout;
    this.counselorIv = counselorIv;
    this.counselorMessageTv = counselorMessageTv;
    this.counselorNameTv = counselorNameTv;
    this.greatBadgeIv = greatBadgeIv;
    this.instantBadgeTv = instantBadgeTv;
    this.monthlyBadgeIv = monthlyBadgeIv;
    this.newBadgeTv = newBadgeTv;
    this.waitBadgeTv = waitBadgeTv;
  }

  @NonNull
  public static ItemCardProListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardProListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path of this class ends here with the item_card_pro_list resource.
    return ViewDataBinding.<ItemCardProListBinding>inflateInternal(inflater, R.layout.item_card_pro_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardProListBinding inflate(@NonNull LayoutInflater inflater) {
    // The detached variant: there is no parent, so the caller adds the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardProListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardProListBinding>inflateInternal(inflater, R.layout.item_card_pro_list, null, false, component);
  }

  public static ItemCardProListBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from item_card_pro_list.
   */
  @Deprecated
  public static ItemCardProListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardProListBinding)bind(component, view, R.layout.item_card_pro_list);
  }
}
