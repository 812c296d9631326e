/*
 * Binds the views of the new_message_uploaded_file_me layout and carries one bindable variable, a
 * CounselingMessage named cm. The static inflate and bind factories pass the layout resource and a
 * binding component to the ViewDataBinding base, which builds the concrete subclass and hands each
 * view to the constructor. Every view field is final and assigned once there, so callers reach
 * views directly instead of searching by id. The message lives in mCm: setCm is left to the
 * subclass, and getCm only reads what was stored.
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

public abstract class NewMessageUploadedFileMeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView groupChatReadIv;

  @NonNull
  public final LinearLayout groupChatStateLayout;

  /**
   * Nested binding for an included date layout rather than a single view, so the included layout's
   * own fields are reached through this object.
   */
  @NonNull
  public final NewMessageDateBinding layoutGroupChatInfo;

  @NonNull
  public final RelativeLayout newMessageUploadedFileMeLayout;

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

  @NonNull
  public final ConstraintLayout uploadedFileCl;

  @NonNull
  public final LinearLayout uploadedFileLl;

  /**
   * Backing field for the cm variable; getCm returns it as is, and it stays null until setCm or
   * setVariable supplies a message.
   */
  @Bindable
  protected CounselingMessage mCm;

  /**
   * Receives every view already located by the subclass; _localFieldCount tells the base how many
   * observable fields to track, and the shown subclass passes zero.
   */
  public NewMessageUploadedFileMeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView groupChatReadIv, LinearLayout groupChatStateLayout,
      NewMessageDateBinding layoutGroupChatInfo, RelativeLayout newMessageUploadedFileMeLayout,
      View tempView, TextView textGroupChatReadCount, TextView textGroupChatTime,
      ConstraintLayout typingCardGroupChatMessage, LinearLayout typingCardGroupMessageLayout,
      ImageView typingImageGroupChatProfile, RelativeLayout typingRl, ImageView typingTailIv,
      View typingTempView, TextView typingTextGroupChatMessage, ConstraintLayout uploadedFileCl,
      LinearLayout uploadedFileLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupChatReadIv = groupChatReadIv;
    this.groupChatStateLayout = groupChatStateLayout;
    this.layoutGroupChatInfo = layoutGroupChatInfo;
    this.newMessageUploadedFileMeLayout = newMessageUploadedFileMeLayout;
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
    this.uploadedFileCl = uploadedFileCl;
    this.uploadedFileLl = uploadedFileLl;
  }

  /**
   * Abstract so the concrete binding decides what storing a new message involves, for example
   * whether it schedules a rebind.
   */
  public abstract void setCm(@Nullable CounselingMessage cm);

  @Nullable
  public CounselingMessage getCm() {
    return mCm;
  }

  /**
   * Uses the default component registered with DataBindingUtil; when attachToRoot is true the
   * inflated tree is added to root.
   */
  @NonNull
  public static NewMessageUploadedFileMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewMessageUploadedFileMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns the binding created for it; the component argument
    // replaces the default one.
    return ViewDataBinding.<NewMessageUploadedFileMeBinding>inflateInternal(inflater, R.layout.new_message_uploaded_file_me, root, attachToRoot, component);
  }

  @NonNull
  public static NewMessageUploadedFileMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the result is detached, so the caller must add getRoot to a view hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewMessageUploadedFileMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewMessageUploadedFileMeBinding>inflateInternal(inflater, R.layout.new_message_uploaded_file_me, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static NewMessageUploadedFileMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewMessageUploadedFileMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewMessageUploadedFileMeBinding)bind(component, view, R.layout.new_message_uploaded_file_me);
  }
}
