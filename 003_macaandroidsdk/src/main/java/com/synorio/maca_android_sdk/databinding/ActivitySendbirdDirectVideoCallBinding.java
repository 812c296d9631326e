/*
 * Holds typed references to the views with IDs in the direct video call screen layout, plus a view
 * model variable, so an activity can reach the call controls without calling findViewById.
 * Instances come from the static inflate or bind methods, which hand the layout resource to the
 * data binding library. The concrete subclass then fills the fields through the constructor and
 * implements setVm. The view model is kept in mVm and read back through getVm; nothing else in
 * this class reads it.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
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
import com.synorio.maca_android_sdk.ui.view.counseling.viewModel.SendBirdDirectVideoCallViewModel;
import com.synorio.maca_android_sdk.util.slidinguppanel.SlidingUpPanelLayout;

/**
 * Abstract so the layout-specific subclass can supply setVm; every view field is final and set
 * once in the constructor, so it never changes for the binding's lifetime.
 */
public abstract class ActivitySendbirdDirectVideoCallBinding extends ViewDataBinding {
  /**
   * Each view field is annotated non-null, so callers may use it directly; each holds the view
   * bound from the matching ID, e.g. acceptIb is the view with ID accept_ib.
   */
  @NonNull
  public final ImageButton acceptIb;

  @NonNull
  public final RelativeLayout acceptRl;

  @NonNull
  public final ImageView bluetoothPhoneImageView;

  @NonNull
  public final LinearLayout bluetoothPhoneLayout;

  @NonNull
  public final LinearLayout callUserLl;

  @NonNull
  public final TextView callingTextView;

  @NonNull
  public final ImageView changeCameraImageView;

  @NonNull
  public final RelativeLayout counselorVideoRl;

  @NonNull
  public final ImageButton declineIb;

  @NonNull
  public final ImageView declineIv;

  @NonNull
  public final RelativeLayout declineRl;

  /**
   * A platform Chronometer, so elapsed time can be shown through its own start and stop methods
   * rather than by setting text by hand.
   */
  @NonNull
  public final Chronometer durationChronometer;

  @NonNull
  public final RelativeLayout gradientRl;

  @NonNull
  public final ImageView mutePhoneImageView;

  @NonNull
  public final LinearLayout mutePhoneLayout;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ConstraintLayout networkCl;

  @NonNull
  public final ConstraintLayout networkCloseCl;

  @NonNull
  public final ImageView networkCloseIv;

  @NonNull
  public final TextView networkCloseTv;

  @NonNull
  public final TextView networkTv;

  @NonNull
  public final LinearLayout pannelLayout;

  @NonNull
  public final ConstraintLayout permissionAudioCl;

  @NonNull
  public final ImageView permissionAudioIv;

  @NonNull
  public final TextView permissionAudioTv;

  @NonNull
  public final RelativeLayout pipCounselorVideoRl;

  @NonNull
  public final ConstraintLayout pipNetworkCl;

  @NonNull
  public final RelativeLayout pipUserTempVideoRl;

  @NonNull
  public final RelativeLayout pipUserVideoRl;

  @NonNull
  public final RelativeLayout pipVideoRl;

  @NonNull
  public final RelativeLayout profileImageLayout;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final LinearLayout responseLayout;

  @NonNull
  public final RelativeLayout ringTimeLayout;

  @NonNull
  public final ImageView speakerPhoneImageView;

  @NonNull
  public final LinearLayout speakerPhoneLayout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final ImageView turnVideoImageView;

  @NonNull
  public final RelativeLayout userTempVideoRl;

  @NonNull
  public final RelativeLayout userVideoRl;

  /**
   * The custom SlidingUpPanelLayout from the SDK's util package; in the subclass it is bindings
   * slot 1, the first mapped view under the root.
   */
  @NonNull
  public final SlidingUpPanelLayout videoLayout;

  /**
   * Null until setVm is called; marked Bindable so the data binding library treats it as a
   * bindable property.
   */
  @Bindable
  protected SendBirdDirectVideoCallViewModel mVm;

  /**
   * Views arrive by position, so this parameter order must match the subclass's super call
   * exactly; _localFieldCount tells the base class how many observable fields to track, and the
   * subclass passes 0.
   */
  public ActivitySendbirdDirectVideoCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton acceptIb, RelativeLayout acceptRl,
      ImageView bluetoothPhoneImageView, LinearLayout bluetoothPhoneLayout,
      LinearLayout callUserLl, TextView callingTextView, ImageView changeCameraImageView,
      RelativeLayout counselorVideoRl, ImageButton declineIb, ImageView declineIv,
      RelativeLayout declineRl, Chronometer durationChronometer, RelativeLayout gradientRl,
      ImageView mutePhoneImageView, LinearLayout mutePhoneLayout, TextView nameTextView,
      ConstraintLayout networkCl, ConstraintLayout networkCloseCl, ImageView networkCloseIv,
      TextView networkCloseTv, TextView networkTv, LinearLayout pannelLayout,
      ConstraintLayout permissionAudioCl, ImageView permissionAudioIv, TextView permissionAudioTv,
      RelativeLayout pipCounselorVideoRl, ConstraintLayout pipNetworkCl,
      RelativeLayout pipUserTempVideoRl, RelativeLayout pipUserVideoRl, RelativeLayout pipVideoRl,
      RelativeLayout profileImageLayout, ImageView profileImageView, LinearLayout responseLayout,
      RelativeLayout ringTimeLayout, ImageView speakerPhoneImageView,
      LinearLayout speakerPhoneLayout, LinearLayout timeLayout, ImageView turnVideoImageView,
      RelativeLayout userTempVideoRl, RelativeLayout userVideoRl,
      SlidingUpPanelLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptIb = acceptIb;
    this.acceptRl = acceptRl;
    this.bluetoothPhoneImageView = bluetoothPhoneImageView;
    this.bluetoothPhoneLayout = bluetoothPhoneLayout;
    this.callUserLl = callUserLl;
    this.callingTextView = callingTextView;
    this.changeCameraImageView = changeCameraImageView;
    this.counselorVideoRl = counselorVideoRl;
    this.declineIb = declineIb;
    this.declineIv = declineIv;
    this.declineRl = declineRl;
    this.durationChronometer = durationChronometer;
    this.gradientRl = gradientRl;
    this.mutePhoneImageView = mutePhoneImageView;
    this.mutePhoneLayout = mutePhoneLayout;
    this.nameTextView = nameTextView;
    this.networkCl = networkCl;
    this.networkCloseCl = networkCloseCl;
    this.networkCloseIv = networkCloseIv;
    this.networkCloseTv = networkCloseTv;
    this.networkTv = networkTv;
    this.pannelLayout = pannelLayout;
    this.permissionAudioCl = permissionAudioCl;
    this.permissionAudioIv = permissionAudioIv;
    this.permissionAudioTv = permissionAudioTv;
    this.pipCounselorVideoRl = pipCounselorVideoRl;
    this.pipNetworkCl = pipNetworkCl;
    this.pipUserTempVideoRl = pipUserTempVideoRl;
    this.pipUserVideoRl = pipUserVideoRl;
    this.pipVideoRl = pipVideoRl;
    this.profileImageLayout = profileImageLayout;
    this.profileImageView = profileImageView;
    this.responseLayout = responseLayout;
    this.ringTimeLayout = ringTimeLayout;
    this.speakerPhoneImageView = speakerPhoneImageView;
    this.speakerPhoneLayout = speakerPhoneLayout;
    this.timeLayout = timeLayout;
    this.turnVideoImageView = turnVideoImageView;
    this.userTempVideoRl = userTempVideoRl;
    this.userVideoRl = userVideoRl;
    this.videoLayout = videoLayout;
  }

  /**
   * Implemented by the subclass; the shown implementation only stores the value in mVm.
   */
  public abstract void setVm(@Nullable SendBirdDirectVideoCallViewModel vm);

  @Nullable
  public SendBirdDirectVideoCallViewModel getVm() {
    // Returns whatever setVm last stored, or null if it was never called.
    return mVm;
  }

  /**
   * Uses the default binding component, so callers need not supply one; when attachToRoot is
   * false, root only supplies layout parameters, following LayoutInflater behaviour.
   */
  @NonNull
  public static ActivitySendbirdDirectVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendbirdDirectVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and builds its binding; the type argument
    // fixes the return type, so no cast is needed here.
    return ViewDataBinding.<ActivitySendbirdDirectVideoCallBinding>inflateInternal(inflater, R.layout.activity_sendbird_direct_video_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendbirdDirectVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot() to a hierarchy or
    // set it as the activity content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendbirdDirectVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false means the root view gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivitySendbirdDirectVideoCallBinding>inflateInternal(inflater, R.layout.activity_sendbird_direct_video_call, null, false, component);
  }

  /**
   * For a view already inflated from this layout; passes the default component.
   */
  public static ActivitySendbirdDirectVideoCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendbirdDirectVideoCallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds the binding for the given layout ID; the cast holds only if the view
    // came from activity_sendbird_direct_video_call.
    return (ActivitySendbirdDirectVideoCallBinding)bind(component, view, R.layout.activity_sendbird_direct_video_call);
  }
}
