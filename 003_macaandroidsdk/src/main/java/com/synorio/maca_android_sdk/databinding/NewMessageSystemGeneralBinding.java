/*
 * Holds typed references to the views of the new_message_system_general layout and one bindable
 * CounselingMessage. Compared with the centered variant, it adds a profile image, a direct-call
 * image, a divider, a check-permission card and a read indicator. The factory methods inflate or
 * bind that layout: the overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the layout id. The concrete subclass fills every final field through the constructor and
 * implements setCm, while getCm reads the shared mCm field.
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

public abstract class NewMessageSystemGeneralBinding extends ViewDataBinding {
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
   * Nested binding for the included date layout. The subclass builds it with
   * NewMessageDateBinding.bind on the included view, and passes null when that view is missing
   * from the tree.
   */
  @NonNull
  public final NewMessageDateBinding layoutGroupChatInfo;

  @NonNull
  public final RelativeLayout messageRl;

  @NonNull
  public final RelativeLayout newMessageSystemGeneralLayout;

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
   * Backing store for the cm variable. The subclass's setCm writes it and getCm returns it; it
   * stays null until a message is set.
   */
  @Bindable
  protected CounselingMessage mCm;

  /**
   * _localFieldCount is the number of observable fields this binding tracks, and the subclass
   * passes 0. Each of the 27 view arguments is stored unchanged in the field of the same name, so
   * the parameter order must stay the same as in the subclass's super call.
   */
  public NewMessageSystemGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardGroupMessageLayout, CardView checkPermissionCv, LinearLayout checkPermissionLayout,
      TextView contentTextView, ImageView directCallImageView, View divideView,
      ImageView groupChatReadIv, LinearLayout groupChatStateLayout, ImageView imageGroupChatProfile,
      NewMessageDateBinding layoutGroupChatInfo, RelativeLayout messageRl,
      RelativeLayout newMessageSystemGeneralLayout, TextView sessionDayTextView, ImageView sessionIv,
      LinearLayout sessionLayout, TextView sessionTimeTextView, MaterialButton systemButtonTv, View tempView,
      TextView textGroupChatReadCount, TextView textGroupChatTime,
      ConstraintLayout typingCardGroupChatMessage, LinearLayout typingCardGroupMessageLayout,
      ImageView typingImageGroupChatProfile, RelativeLayout typingRl, ImageView typingTailIv, View typingTempView,
      TextView typingTextGroupChatMessage) {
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
    this.newMessageSystemGeneralLayout = newMessageSystemGeneralLayout;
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
   * The subclass implements this; setVariable with the cm id calls it, so direct calls and
   * variable-id calls store the same way.
   */
  public abstract void setCm(@Nullable CounselingMessage cm);

  /**
   * Returns the last value passed to setCm, or null if none was passed.
   */
  @Nullable
  public CounselingMessage getCm() {
    return mCm;
  }

  /**
   * Uses the default DataBindingComponent, which may be null when none has been registered with
   * DataBindingUtil.
   */
  @NonNull
  public static NewMessageSystemGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater rules: root supplies the layout params, and the inflated view is added
   * to root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static NewMessageSystemGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewMessageSystemGeneralBinding>inflateInternal(inflater, R.layout.new_message_system_general, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view gets no parent layout params and is left
   * detached.
   */
  @NonNull
  public static NewMessageSystemGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewMessageSystemGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here has the same effect as the three-argument inflate with no
    // parent.
    return ViewDataBinding.<NewMessageSystemGeneralBinding>inflateInternal(inflater, R.layout.new_message_system_general, null, false, component);
  }

  /**
   * The view must come from new_message_system_general, because the lookup is keyed by that layout
   * id.
   */
  public static NewMessageSystemGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewMessageSystemGeneralBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when ViewDataBinding.bind resolves this layout id to this binding
    // class.
    return (NewMessageSystemGeneralBinding)bind(component, view, R.layout.new_message_system_general);
  }
}
