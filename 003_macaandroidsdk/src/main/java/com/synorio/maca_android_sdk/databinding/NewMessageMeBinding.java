/*
 * Declares the typed view fields and the nullable CounselingMessage variable of the new_message_me
 * layout, plus static factories that build the binding. A factory either inflates that layout or
 * binds a view that already exists. All factories end in ViewDataBinding.inflateInternal or bind
 * with R.layout.new_message_me, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Every field is final and set once by the constructor,
 * which a subclass calls with views it has already looked up; setCm is left abstract for that
 * subclass.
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

public abstract class NewMessageMeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardGroupChatMessage;

  @NonNull
  public final LinearLayout groupChatStateLayout;

  /**
   * The date header is held as its own binding, so its inner views are reached through it rather
   * than through a plain View.
   */
  @NonNull
  public final NewMessageDateBinding layoutGroupChatInfo;

  @NonNull
  public final RelativeLayout messageRl;

  @NonNull
  public final RelativeLayout newMessageMeLayout;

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

  /**
   * Fields prefixed with typing are the only ones here that include a profile image view.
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
   * _localFieldCount is the number of observable fields the subclass tracks;
   * NewMessageMeBindingImpl passes 0.
   */
  public NewMessageMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardGroupChatMessage, LinearLayout groupChatStateLayout,
      NewMessageDateBinding layoutGroupChatInfo, RelativeLayout messageRl,
      RelativeLayout newMessageMeLayout, ImageView tailIv, View tempView,
      TextView textGroupChatMessage, TextView textGroupChatReadCount, TextView textGroupChatTime,
      ConstraintLayout typingCardGroupChatMessage, LinearLayout typingCardGroupMessageLayout,
      ImageView typingImageGroupChatProfile, RelativeLayout typingRl, ImageView typingTailIv,
      View typingTempView, TextView typingTextGroupChatMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardGroupChatMessage = cardGroupChatMessage;
    this.groupChatStateLayout = groupChatStateLayout;
    this.layoutGroupChatInfo = layoutGroupChatInfo;
    this.messageRl = messageRl;
    this.newMessageMeLayout = newMessageMeLayout;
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

  public abstract void setCm(@Nullable CounselingMessage cm);

  @Nullable
  public CounselingMessage getCm() {
    return mCm;
  }

  @NonNull
  public static NewMessageMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewMessageMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view and receives it when attachToRoot is
    // true.
    return ViewDataBinding.<NewMessageMeBinding>inflateInternal(inflater, R.layout.new_message_me, root, attachToRoot, component);
  }

  @NonNull
  public static NewMessageMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewMessageMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view that the caller must add to a
    // parent itself.
    return ViewDataBinding.<NewMessageMeBinding>inflateInternal(inflater, R.layout.new_message_me, null, false, component);
  }

  public static NewMessageMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewMessageMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of new_message_me. The layout id tells the lookup
    // which binding class to build.
    return (NewMessageMeBinding)bind(component, view, R.layout.new_message_me);
  }
}
