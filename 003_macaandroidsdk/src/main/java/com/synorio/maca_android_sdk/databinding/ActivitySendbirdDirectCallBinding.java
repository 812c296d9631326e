/*
 * Declares the abstract binding for the activity_sendbird_direct_call layout: one public view
 * reference per id'd view in that layout, plus a bindable SendBirdDirectCallViewModel. The static
 * inflate and bind factories give the layout resource to ViewDataBinding, and ViewDataBinding
 * returns the concrete subclass. That subclass receives the views from its mapped view array
 * through this constructor, in a fixed order, and implements setVm. Callers reach the call-screen
 * widgets (accept and decline controls, mute, speaker and Bluetooth toggles, the duration
 * chronometer, and the network and permission notices) through these fields.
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
import com.synorio.maca_android_sdk.ui.view.counseling.viewModel.SendBirdDirectCallViewModel;

public abstract class ActivitySendbirdDirectCallBinding extends ViewDataBinding {
  /**
   * Each view field below is final and is assigned exactly once in the constructor from the
   * argument of the same name.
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
  public final ConstraintLayout counselingInProgressLayout;

  @NonNull
  public final ImageButton declineIb;

  @NonNull
  public final RelativeLayout declineRl;

  /**
   * A Chronometer, so elapsed-time display is driven through its own start and stop calls rather
   * than by setting text.
   */
  @NonNull
  public final Chronometer durationChronometer;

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
  public final ConstraintLayout permissionCl;

  @NonNull
  public final ImageView permissionIv;

  @NonNull
  public final TextView permissionTv;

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

  @Bindable
  protected SendBirdDirectCallViewModel mVm;

  /**
   * The arguments are positional and many share a type (for example six LinearLayouts), so a
   * subclass that passes two of them in swapped order still compiles but wires the fields to the
   * wrong views. _localFieldCount tells the parent how many observable fields the subclass tracks.
   */
  public ActivitySendbirdDirectCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton acceptIb, RelativeLayout acceptRl,
      ImageView bluetoothPhoneImageView, LinearLayout bluetoothPhoneLayout,
      LinearLayout callUserLl, TextView callingTextView,
      ConstraintLayout counselingInProgressLayout, ImageButton declineIb,
      RelativeLayout declineRl, Chronometer durationChronometer, ImageView mutePhoneImageView,
      LinearLayout mutePhoneLayout, TextView nameTextView, ConstraintLayout networkCl,
      ConstraintLayout networkCloseCl, ImageView networkCloseIv, TextView networkCloseTv,
      TextView networkTv, ConstraintLayout permissionCl, ImageView permissionIv,
      TextView permissionTv, RelativeLayout profileImageLayout, ImageView profileImageView,
      LinearLayout responseLayout, RelativeLayout ringTimeLayout, ImageView speakerPhoneImageView,
      LinearLayout speakerPhoneLayout, LinearLayout timeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptIb = acceptIb;
    this.acceptRl = acceptRl;
    this.bluetoothPhoneImageView = bluetoothPhoneImageView;
    this.bluetoothPhoneLayout = bluetoothPhoneLayout;
    this.callUserLl = callUserLl;
    this.callingTextView = callingTextView;
    this.counselingInProgressLayout = counselingInProgressLayout;
    this.declineIb = declineIb;
    this.declineRl = declineRl;
    this.durationChronometer = durationChronometer;
    this.mutePhoneImageView = mutePhoneImageView;
    this.mutePhoneLayout = mutePhoneLayout;
    this.nameTextView = nameTextView;
    this.networkCl = networkCl;
    this.networkCloseCl = networkCloseCl;
    this.networkCloseIv = networkCloseIv;
    this.networkCloseTv = networkCloseTv;
    this.networkTv = networkTv;
    this.permissionCl = permissionCl;
    this.permissionIv = permissionIv;
    this.permissionTv = permissionTv;
    this.profileImageLayout = profileImageLayout;
    this.profileImageView = profileImageView;
    this.responseLayout = responseLayout;
    this.ringTimeLayout = ringTimeLayout;
    this.speakerPhoneImageView = speakerPhoneImageView;
    this.speakerPhoneLayout = speakerPhoneLayout;
    this.timeLayout = timeLayout;
  }

  /**
   * Implemented by the concrete binding, which decides whether assigning the view model marks
   * anything for rebinding.
   */
  public abstract void setVm(@Nullable SendBirdDirectCallViewModel vm);

  @Nullable
  public SendBirdDirectCallViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySendbirdDirectCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendbirdDirectCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot set to false, the returned binding's root has no layout
    // params from a container, and the caller must add it to a view hierarchy.
    return ViewDataBinding.<ActivitySendbirdDirectCallBinding>inflateInternal(inflater, R.layout.activity_sendbird_direct_call, null, false, component);
  }

  @NonNull
  public static ActivitySendbirdDirectCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflated root take layout params from it; attachToRoot decides
    // whether the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendbirdDirectCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySendbirdDirectCallBinding>inflateInternal(inflater, R.layout.activity_sendbird_direct_call, root, attachToRoot, component);
  }

  /**
   * Wraps a view that has already been inflated instead of inflating a new one; the view must be
   * the root of activity_sendbird_direct_call.
   */
  public static ActivitySendbirdDirectCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendbirdDirectCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared bind helper is declared for the ViewDataBinding base
    // type; the layout id selects which binding gets created.
    return (ActivitySendbirdDirectCallBinding)bind(component, view, R.layout.activity_sendbird_direct_call);
  }
}
