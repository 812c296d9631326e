/*
 * Declares the abstract data-binding type for the new_message_system_center_general layout: one
 * final field per view the layout exposes, plus a bindable CounselingMessage that getCm reads
 * back. The constructor only stores the views it is given, and the concrete subclass decides which
 * view goes into which field. The static inflate and bind overloads pass the layout resource id to
 * the library, which creates the concrete binding. The overloads without a component argument use
 * DataBindingUtil's default one.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.common.CounselingMessage;
import com.google.android.material.button.MaterialButton;

public abstract class NewMessageSystemCenterGeneralBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardGroupMessageLayout;

  @NonNull
  public final CardView checkPermissionCv;

  @NonNull
  public final LinearLayout checkPermissionLayout;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final ImageView directCallImageView;

  @NonNull
  public final View divideView;

  @NonNull
  public final ImageView groupChatReadIv;

  @NonNull
  public final LinearLayout groupChatStateLayout;

  @NonNull
  public final ImageView imageGroupChatProfile;

  /**
   * The date layout is held as its own binding object rather than as a view, so its views are
   * reached through that binding.
   */
  @NonNull
  public final NewMessageDateBinding layoutGroupChatInfo;

  @NonNull
  public final RelativeLayout messageRl;

  @NonNull
  public final RelativeLayout newMessageSystemCenterGeneralLayout;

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

  /**
   * Set only through setCm, which subclasses implement; getCm returns whatever was last stored, or
   * null before the first set.
   */
  @Bindable
  protected CounselingMessage mCm;

  /**
   * _localFieldCount is the number of observable fields the library tracks for this binding; every
   * view argument is stored as given, with no checks.
   */
  public NewMessageSystemCenterGeneralBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cardGroupMessageLayout, CardView checkPermissionCv,
      LinearLayout checkPermissionLayout, TextView contentTextView, ImageView directCallImageView,
      View divideView, ImageView groupChatReadIv, LinearLayout groupChatStateLayout,
      ImageView imageGroupChatProfile, NewMessageDateBinding layoutGroupChatInfo,
      RelativeLayout messageRl, RelativeLayout newMessageSystemCenterGeneralLayout,
      TextView sessionDayTextView, ImageView sessionIv, LinearLayout sessionLayout,
      TextView sessionTimeTextView, MaterialButton systemButtonTv, View tempView,
      TextView textGroupChatReadCount, TextView textGroupChatTime,
      ConstraintLayout typingCardGroupChatMessage, LinearLayout typingCardGroupMessageLayout,
      ImageView typingImageGroupChatProfile, RelativeLayout typingRl, ImageView typingTailIv,
      View typingTempView, TextView typingTextGroupChatMessage) {
    // The superclass must be built first; the fields are final and assigned exactly once below.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardGroupMessageLayout = cardGroupMessageLayout;
    this.checkPermissionCv = checkPermissionCv;
    this.checkPermissionLayout = checkPermissionLayout;
    this.contentTextView = contentTextView;
    this.directCallImageView = directCallImageView;
    this.divideView = divideView;
    this.groupChatReadIv = groupChatReadIv;
    this.groupChatStateLayout = groupChatStateLayout;
    this.imageGroupChatProfile = imageGroupChatProfile;
    this.layoutGroupChatInfo = layoutGroupChatInfo;
    this.messageRl = messageRl;
    this.newMessageSystemCenterGeneralLayout = newMessageSystemCenterGeneralLayout;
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
   * Implementations decide whether setting cm also schedules a rebind.
   */
  public abstract void setCm(@Nullable CounselingMessage cm);

  @Nullable
  public CounselingMessage getCm() {
    return mCm;
  }

  @NonNull
  public static NewMessageSystemCenterGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewMessageSystemCenterGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and builds the binding through the library's
    // layout-to-class lookup; when attachToRoot is true the inflated tree is added to root.
    return ViewDataBinding.<NewMessageSystemCenterGeneralBinding>inflateInternal(inflater, R.layout.new_message_system_center_general, root, attachToRoot, component);
  }

  @NonNull
  public static NewMessageSystemCenterGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewMessageSystemCenterGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds the root view to a hierarchy
    // and supplies its layout parameters.
    return ViewDataBinding.<NewMessageSystemCenterGeneralBinding>inflateInternal(inflater, R.layout.new_message_system_center_general, null, false, component);
  }

  public static NewMessageSystemCenterGeneralBinding bind(@NonNull View view) {
    // The view must be the root of an inflated new_message_system_center_general layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewMessageSystemCenterGeneralBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the layout id to the concrete binding class and builds it for this
    // view; the result is downcast to this abstract type.
    return (NewMessageSystemCenterGeneralBinding)bind(component, view, R.layout.new_message_system_center_general);
  }
}
