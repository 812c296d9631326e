/*
 * Exposes the views of the new_message_center_general layout: two parallel groups of card, profile
 * image, tail, spacer and message text (the second group's fields are prefixed typing), plus read
 * state, read count, time and a nested NewMessageDateBinding. The bindable CounselingMessage mCm
 * is the one data variable. getCm reads it in this class, and setCm is left to the subclass. The
 * static inflate and bind overloads create the layout or attach to it, and each short form passes
 * DataBindingUtil's default component to a deprecated overload that names
 * R.layout.new_message_center_general.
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

/**
 * Data-binding base for the new_message_center_general layout; fields are the views with ids, set once in
 * the constructor from the subclass's array.
 */
public abstract class NewMessageCenterGeneralBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardGroupChatMessage;

  @NonNull
  public final LinearLayout cardGroupMessageLayout;

  @NonNull
  public final ImageView groupChatReadIv;

  @NonNull
  public final LinearLayout groupChatStateLayout;

  @NonNull
  public final ImageView imageGroupChatProfile;

  /**
   * This included layout is held as its own binding object, not as a View, so its inner views are
   * reached through it.
   */
  @NonNull
  public final NewMessageDateBinding layoutGroupChatInfo;

  @NonNull
  public final RelativeLayout messageRl;

  @NonNull
  public final RelativeLayout newMessageCenterGeneralLayout;

  @NonNull
  public final ImageView tailIv;

  @NonNull
  public final View tempView;

  @NonNull
  public final TextView textGroupChatMessage;

  @NonNull
  public final TextView textGroupChatReadCount;

  @NonNull
  public final TextView textGroupChatTime;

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

  public NewMessageCenterGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardGroupChatMessage, LinearLayout cardGroupMessageLayout,
      ImageView groupChatReadIv, LinearLayout groupChatStateLayout, ImageView imageGroupChatProfile,
      NewMessageDateBinding layoutGroupChatInfo, RelativeLayout messageRl,
      RelativeLayout newMessageCenterGeneralLayout, ImageView tailIv, View tempView,
      TextView textGroupChatMessage, TextView textGroupChatReadCount, TextView textGroupChatTime,
      ConstraintLayout typingCardGroupChatMessage, LinearLayout typingCardGroupMessageLayout,
      ImageView typingImageGroupChatProfile, RelativeLayout typingRl, ImageView typingTailIv,
      View typingTempView, TextView typingTextGroupChatMessage) {
    // _localFieldCount is passed up unchanged. The fields are then assigned in parameter order, so
    // every argument must be the view of the matching name.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardGroupChatMessage = cardGroupChatMessage;
    this.cardGroupMessageLayout = cardGroupMessageLayout;
    this.groupChatReadIv = groupChatReadIv;
    this.groupChatStateLayout = groupChatStateLayout;
    this.imageGroupChatProfile = imageGroupChatProfile;
    this.layoutGroupChatInfo = layoutGroupChatInfo;
    this.messageRl = messageRl;
    this.newMessageCenterGeneralLayout = newMessageCenterGeneralLayout;
    this.tailIv = tailIv;
    this.tempView = tempView;
    this.textGroupChatMessage = textGroupChatMessage;
    this.textGroupChatReadCount = textGroupChatReadCount;
    this.textGroupChatTime = textGroupChatTime;
    this.typingCardGroupChatMessage = typingCardGroupChatMessage;
    this.typingCardGroupMessageLayout = typingCardGroupMessageLayout;
    this.typingImageGroupChatProfile = typingImageGroupChatProfile;
    this.typingRl = typingRl;
    this.typingTailIv = typingTailIv;
    this.typingTempView = typingTempView;
    this.typingTextGroupChatMessage = typingTextGroupChatMessage;
  }

  public abstract void setCm(@Nullable CounselingMessage Cm);

  @Nullable
  public CounselingMessage getCm() {
    // Returns null until a message has been stored in mCm.
    return mCm;
  }

  @NonNull
  public static NewMessageCenterGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root; with false, it only takes layout
    // parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewMessageCenterGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding for the new root, cast to
    // this type.
    return ViewDataBinding.<NewMessageCenterGeneralBinding>inflateInternal(inflater, R.layout.new_message_center_general, root, attachToRoot, component);
  }

  @NonNull
  public static NewMessageCenterGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewMessageCenterGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view without the root element's
    // layout parameters.
    return ViewDataBinding.<NewMessageCenterGeneralBinding>inflateInternal(inflater, R.layout.new_message_center_general, null, false, component);
  }

  /**
   * The view has to be the root of a new_message_center_general layout for binding to succeed.
   */
  public static NewMessageCenterGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewMessageCenterGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    // bind finds or creates the binding for the view under this layout id, and the cast narrows
    // the general ViewDataBinding result.
    return (NewMessageCenterGeneralBinding)bind(component, view, R.layout.new_message_center_general);
  }
}
