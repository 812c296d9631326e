/*
 * Exposes six views of the temp_message_user_me layout: an included PartialGroupChatInfoBinding,
 * an ImageView, a plain View and three TextViews. The constructor stores them once the parent is
 * set up. The static inflate and bind overloads create instances or attach them to existing views,
 * and each short form passes DataBindingUtil's default component to a deprecated overload that
 * names R.layout.temp_message_user_me.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

/**
 * Binding for the user's own message in the temporary chat: date chip, text, time, unread
 * count and the bubble tail.
 */
public abstract class TempMessageUserMeBinding extends ViewDataBinding {
  @NonNull
  public final PartialGroupChatInfoBinding layoutGroupChatInfo;

  @NonNull
  public final ImageView tailIv;

  /**
   * This view is typed as a plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View tempView;

  @NonNull
  public final TextView textGroupChatMessage;

  @NonNull
  public final TextView textGroupChatReadCount;

  @NonNull
  public final TextView textGroupChatTime;

  public TempMessageUserMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartialGroupChatInfoBinding layoutGroupChatInfo, ImageView tailIv, View tempView,
      TextView textGroupChatMessage, TextView textGroupChatReadCount, TextView textGroupChatTime) {
    // Fields are assigned in parameter order after super, so the caller must pass each view in the
    // position of its name.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGroupChatInfo = layoutGroupChatInfo;
    this.tailIv = tailIv;
    this.tempView = tempView;
    this.textGroupChatMessage = textGroupChatMessage;
    this.textGroupChatReadCount = textGroupChatReadCount;
    this.textGroupChatTime = textGroupChatTime;
  }

  @NonNull
  public static TempMessageUserMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root; with false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TempMessageUserMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding of its root, cast to this
    // type.
    return ViewDataBinding.<TempMessageUserMeBinding>inflateInternal(inflater, R.layout.temp_message_user_me, root, attachToRoot, component);
  }

  @NonNull
  public static TempMessageUserMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TempMessageUserMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters are not applied and the view stays
    // detached.
    return ViewDataBinding.<TempMessageUserMeBinding>inflateInternal(inflater, R.layout.temp_message_user_me, null, false, component);
  }

  public static TempMessageUserMeBinding bind(@NonNull View view) {
    // Passes the default component to the overload that checks the layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from temp_message_user_me.
   */
  @Deprecated
  public static TempMessageUserMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (TempMessageUserMeBinding)bind(component, view, R.layout.temp_message_user_me);
  }
}
