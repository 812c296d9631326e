/*
 * Provides typed access to the views of the new_message_uploaded_file layout: the profile image,
 * read state, time, file containers, a typing row and the included date header binding, plus the
 * bindable CounselingMessage variable cm. The inflate overloads inflate that layout and the bind
 * overloads wrap an existing root; both return a concrete instance cast to this type. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). A subclass looks up the views,
 * hands them to the constructor in a fixed order, and implements setCm, while getCm reads the
 * shared mCm field.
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

public abstract class NewMessageUploadedFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView groupChatReadIv;

  @NonNull
  public final LinearLayout groupChatStateLayout;

  @NonNull
  public final ImageView imageGroupChatProfile;

  /**
   * Binding of the included date header, so its inner views are reached through this object.
   */
  @NonNull
  public final NewMessageDateBinding layoutGroupChatInfo;

  @NonNull
  public final RelativeLayout newMessageUploadedFileLayout;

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

  @Bindable
  protected CounselingMessage mCm;

  /**
   * Only stores references passed in by the subclass, in parameter order; _localFieldCount is the
   * number of observable fields the binding tracks.
   */
  public NewMessageUploadedFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView groupChatReadIv, LinearLayout groupChatStateLayout, ImageView imageGroupChatProfile,
      NewMessageDateBinding layoutGroupChatInfo, RelativeLayout newMessageUploadedFileLayout,
      View tempView, TextView textGroupChatReadCount, TextView textGroupChatTime,
      ConstraintLayout typingCardGroupChatMessage, LinearLayout typingCardGroupMessageLayout,
      ImageView typingImageGroupChatProfile, RelativeLayout typingRl, ImageView typingTailIv,
      View typingTempView, TextView typingTextGroupChatMessage, ConstraintLayout uploadedFileCl,
      LinearLayout uploadedFileLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupChatReadIv = groupChatReadIv;
    this.groupChatStateLayout = groupChatStateLayout;
    this.imageGroupChatProfile = imageGroupChatProfile;
    this.layoutGroupChatInfo = layoutGroupChatInfo;
    this.newMessageUploadedFileLayout = newMessageUploadedFileLayout;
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
   * Left abstract so the concrete class controls assignment; the shown implementation only stores
   * the value.
   */
  public abstract void setCm(@Nullable CounselingMessage cm);

  @Nullable
  public CounselingMessage getCm() {
    return mCm;
  }

  /**
   * With attachToParent true the new root is added to parent; with false, parent only supplies
   * layout params for the root.
   */
  @NonNull
  public static NewMessageUploadedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit binding component, which is passed on unchanged.
   */
  @Deprecated
  @NonNull
  public static NewMessageUploadedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<NewMessageUploadedFileBinding>inflateInternal(inflater, R.layout.new_message_uploaded_file, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so nothing is attached and the root's XML layout params go
   * unresolved until the caller adds it.
   */
  @NonNull
  public static NewMessageUploadedFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewMessageUploadedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewMessageUploadedFileBinding>inflateInternal(inflater, R.layout.new_message_uploaded_file, null, false, component);
  }

  /**
   * Wraps an already inflated new_message_uploaded_file root instead of inflating a new tree.
   */
  public static NewMessageUploadedFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewMessageUploadedFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the inherited bind is typed as ViewDataBinding.
    return (NewMessageUploadedFileBinding)bind(component, view, R.layout.new_message_uploaded_file);
  }
}
