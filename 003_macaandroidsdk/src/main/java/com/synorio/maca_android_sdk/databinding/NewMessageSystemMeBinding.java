/*
 * Provides typed access to the views of the new_message_system_me layout: one final reference for
 * each view that has an id, plus the binding of the included date header, and the bindable
 * CounselingMessage variable cm. The static inflate and bind factories pass to ViewDataBinding,
 * which returns a concrete instance cast to this type; the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A subclass resolves the views and hands them to the
 * constructor, and implements setCm. getCm reads the protected mCm field that the subclass writes.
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
import com.google.android.material.button.MaterialButton;

public abstract class NewMessageSystemMeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardGroupChatMessage;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final LinearLayout groupChatStateLayout;

  /**
   * Holds the included date header's own binding, so its inner views are reached through this
   * object instead of as fields here.
   */
  @NonNull
  public final NewMessageDateBinding layoutGroupChatInfo;

  @NonNull
  public final RelativeLayout messageRl;

  @NonNull
  public final RelativeLayout newMessageSystemMeLayout;

  @NonNull
  public final TextView sessionDayTextView;

  @NonNull
  public final ImageView sessionIv;

  @NonNull
  public final LinearLayout sessionLayout;

  @NonNull
  public final TextView sessionTimeTextView;

  @NonNull
  public final MaterialButton systemButtonTv;

  @NonNull
  public final View tempView;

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
   * Takes views that the subclass has already looked up and only stores them, so each argument's
   * position must match the field it fills; _localFieldCount is how many observable fields the
   * binding tracks.
   */
  public NewMessageSystemMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardGroupChatMessage, TextView contentTextView,
      LinearLayout groupChatStateLayout, NewMessageDateBinding layoutGroupChatInfo,
      RelativeLayout messageRl, RelativeLayout newMessageSystemMeLayout,
      TextView sessionDayTextView, ImageView sessionIv, LinearLayout sessionLayout,
      TextView sessionTimeTextView, MaterialButton systemButtonTv, View tempView,
      TextView textGroupChatReadCount, TextView textGroupChatTime,
      ConstraintLayout typingCardGroupChatMessage, LinearLayout typingCardGroupMessageLayout,
      ImageView typingImageGroupChatProfile, RelativeLayout typingRl, ImageView typingTailIv,
      View typingTempView, TextView typingTextGroupChatMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardGroupChatMessage = cardGroupChatMessage;
    this.contentTextView = contentTextView;
    this.groupChatStateLayout = groupChatStateLayout;
    this.layoutGroupChatInfo = layoutGroupChatInfo;
    this.messageRl = messageRl;
    this.newMessageSystemMeLayout = newMessageSystemMeLayout;
    this.sessionDayTextView = sessionDayTextView;
    this.sessionIv = sessionIv;
    this.sessionLayout = sessionLayout;
    this.sessionTimeTextView = sessionTimeTextView;
    this.systemButtonTv = systemButtonTv;
    this.tempView = tempView;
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

  /**
   * Abstract so the concrete class decides what assigning a message does;
   * NewMessageSystemMeBindingImpl only stores it in mCm.
   */
  public abstract void setCm(@Nullable CounselingMessage cm);

  @Nullable
  public CounselingMessage getCm() {
    return mCm;
  }

  /**
   * attachToParent follows LayoutInflater: true adds the new root to parent, and false only uses
   * parent to resolve the root's layout params.
   */
  @NonNull
  public static NewMessageSystemMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit binding component, which is handed through to the binding.
   */
  @Deprecated
  @NonNull
  public static NewMessageSystemMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<NewMessageSystemMeBinding>inflateInternal(inflater, R.layout.new_message_system_me, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root's XML layout params have nothing to resolve against and
   * the caller must add the root view itself.
   */
  @NonNull
  public static NewMessageSystemMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewMessageSystemMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewMessageSystemMeBinding>inflateInternal(inflater, R.layout.new_message_system_me, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from new_message_system_me; the view must be that
   * layout's root.
   */
  public static NewMessageSystemMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewMessageSystemMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding.
    return (NewMessageSystemMeBinding)bind(component, view, R.layout.new_message_system_me);
  }
}
