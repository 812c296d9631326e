/*
 * Declares the view fields and factory methods for the new_message_center_me layout, with the
 * bound CounselingMessage held in mCm. The inflate overloads supply the library's default
 * component when none is given and pass this layout id to inflateInternal. The bind overloads pass
 * the same id to ViewDataBinding.bind. Either way the object returned is a concrete subclass, such
 * as NewMessageCenterMeBindingImpl, that maps the layout's views into this constructor and
 * implements setCm.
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

public abstract class NewMessageCenterMeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardGroupChatMessage;

  @NonNull
  public final LinearLayout groupChatStateLayout;

  @NonNull
  public final NewMessageDateBinding layoutGroupChatInfo;

  @NonNull
  public final RelativeLayout messageRl;

  @NonNull
  public final RelativeLayout newMessageCenterMeLayout;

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

  /**
   * Parameters are positional and many share a view type, so the subclass must pass its casts in
   * exactly this order. Swapping two same-typed arguments, for example the three TextViews, still
   * compiles but wires fields to the wrong views.
   */
  public NewMessageCenterMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardGroupChatMessage, LinearLayout groupChatStateLayout,
      NewMessageDateBinding layoutGroupChatInfo, RelativeLayout messageRl,
      RelativeLayout newMessageCenterMeLayout, ImageView tailIv, View tempView,
      TextView textGroupChatMessage, TextView textGroupChatReadCount, TextView textGroupChatTime,
      ConstraintLayout typingCardGroupChatMessage, LinearLayout typingCardGroupMessageLayout,
      ImageView typingImageGroupChatProfile, RelativeLayout typingRl, ImageView typingTailIv,
      View typingTempView, TextView typingTextGroupChatMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardGroupChatMessage = cardGroupChatMessage;
    this.groupChatStateLayout = groupChatStateLayout;
    this.layoutGroupChatInfo = layoutGroupChatInfo;
    this.messageRl = messageRl;
    this.newMessageCenterMeLayout = newMessageCenterMeLayout;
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
    return mCm;
  }

  @NonNull
  public static NewMessageCenterMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewMessageCenterMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewMessageCenterMeBinding>inflateInternal(inflater, R.layout.new_message_center_me, root, attachToRoot, component);
  }

  @NonNull
  public static NewMessageCenterMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the view gets no parent layout parameters
    // until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewMessageCenterMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewMessageCenterMeBinding>inflateInternal(inflater, R.layout.new_message_center_me, null, false, component);
  }

  public static NewMessageCenterMeBinding bind(@NonNull View view) {
    // Meant for a view already inflated from new_message_center_me, bound with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewMessageCenterMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewMessageCenterMeBinding)bind(component, view, R.layout.new_message_center_me);
  }
}
