/*
 * Declares the typed view fields and the nullable CounselingMessage variable of the
 * new_message_system layout, together with static inflate and bind factories. Four fields are
 * nested NewMessageSystemButtonBinding objects and one is a NewMessageDateBinding, so those parts
 * are reached through their own bindings. Each factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.new_message_system; the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor stores every field once for a subclass,
 * which must implement setCm.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.common.CounselingMessage;

public abstract class NewMessageSystemBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View blindLayout;

  /**
   * firstSystemButton, secondSystemButton, thirdSystemButton and reserveAgainButton share this
   * binding type, so each exposes the same inner fields.
   */
  @NonNull
  public final NewMessageSystemButtonBinding firstSystemButton;

  /**
   * The date header is its own binding, as in the other message layouts.
   */
  @NonNull
  public final NewMessageDateBinding layoutGroupChatInfo;

  @NonNull
  public final RelativeLayout newMessageSystemLayout;

  @NonNull
  public final TextView psyShareAcceptTextView;

  @NonNull
  public final LinearLayout psyShareLayout;

  @NonNull
  public final TextView psyShareRefuseTextView;

  @NonNull
  public final NewMessageSystemButtonBinding reserveAgainButton;

  @NonNull
  public final NewMessageSystemButtonBinding secondSystemButton;

  @NonNull
  public final TextView sessionDayTextView;

  @NonNull
  public final ImageView sessionIv;

  @NonNull
  public final LinearLayout sessionLayout;

  @NonNull
  public final TextView sessionTimeTextView;

  @NonNull
  public final LinearLayout systemLayout;

  @NonNull
  public final TextView systemTextView;

  @NonNull
  public final NewMessageSystemButtonBinding thirdSystemButton;

  /**
   * The typing fields match NewMessageMeBinding in name and type, so code that handles the typing
   * views can treat both bindings alike.
   */
  @NonNull
  public final ConstraintLayout typingCardGroupChatMessage;

  @NonNull
  public final LinearLayout typingCardGroupMessageLayout;

  @NonNull
  public final ImageView typingImageGroupChatProfile;

  @NonNull
  public final RelativeLayout typingRl;

  @NonNull
  public final ImageView typingTailIv;

  @NonNull
  public final View typingTempView;

  @NonNull
  public final TextView typingTextGroupChatMessage;

  @Bindable
  protected CounselingMessage mCm;

  /**
   * Parameters come in the fields' alphabetical order, and a subclass must match them argument by
   * argument. Swapping two of the same type would still compile but store the wrong views.
   */
  public NewMessageSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blindLayout, NewMessageSystemButtonBinding firstSystemButton,
      NewMessageDateBinding layoutGroupChatInfo, RelativeLayout newMessageSystemLayout,
      TextView psyShareAcceptTextView, LinearLayout psyShareLayout,
      TextView psyShareRefuseTextView, NewMessageSystemButtonBinding reserveAgainButton,
      NewMessageSystemButtonBinding secondSystemButton, TextView sessionDayTextView,
      ImageView sessionIv, LinearLayout sessionLayout, TextView sessionTimeTextView,
      LinearLayout systemLayout, TextView systemTextView,
      NewMessageSystemButtonBinding thirdSystemButton,
      ConstraintLayout typingCardGroupChatMessage, LinearLayout typingCardGroupMessageLayout,
      ImageView typingImageGroupChatProfile, RelativeLayout typingRl, ImageView typingTailIv,
      View typingTempView, TextView typingTextGroupChatMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blindLayout = blindLayout;
    this.firstSystemButton = firstSystemButton;
    this.layoutGroupChatInfo = layoutGroupChatInfo;
    this.newMessageSystemLayout = newMessageSystemLayout;
    this.psyShareAcceptTextView = psyShareAcceptTextView;
    this.psyShareLayout = psyShareLayout;
    this.psyShareRefuseTextView = psyShareRefuseTextView;
    this.reserveAgainButton = reserveAgainButton;
    this.secondSystemButton = secondSystemButton;
    this.sessionDayTextView = sessionDayTextView;
    this.sessionIv = sessionIv;
    this.sessionLayout = sessionLayout;
    this.sessionTimeTextView = sessionTimeTextView;
    this.systemLayout = systemLayout;
    this.systemTextView = systemTextView;
    this.thirdSystemButton = thirdSystemButton;
    this.typingCardGroupChatMessage = typingCardGroupChatMessage;
    this.typingCardGroupMessageLayout = typingCardGroupMessageLayout;
    this.typingImageGroupChatProfile = typingImageGroupChatProfile;
    this.typingRl = typingRl;
    this.typingTailIv = typingTailIv;
    this.typingTempView = typingTempView;
    this.typingTextGroupChatMessage = typingTextGroupChatMessage;
  }

  public abstract void setCm(@Nullable CounselingMessage cm);

  @Nullable
  public CounselingMessage getCm() {
    return mCm;
  }

  @NonNull
  public static NewMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and receives the view only when attachToRoot is true.
    return ViewDataBinding.<NewMessageSystemBinding>inflateInternal(inflater, R.layout.new_message_system, root, attachToRoot, component);
  }

  @NonNull
  public static NewMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<NewMessageSystemBinding>inflateInternal(inflater, R.layout.new_message_system, null, false, component);
  }

  public static NewMessageSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewMessageSystemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of new_message_system.
    return (NewMessageSystemBinding)bind(component, view, R.layout.new_message_system);
  }
}
