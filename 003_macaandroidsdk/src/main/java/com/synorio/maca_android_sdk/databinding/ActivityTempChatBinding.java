/*
 * Gives typed access to the views of the activity_temp_chat layout and holds one bindable
 * TempChatViewModel slot. The static inflate and bind methods create or attach a binding for that
 * layout. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart, which calls
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_temp_chat. The subclass passes
 * the view instances through the constructor and decides what setVm does. Every view field is
 * final, so after construction the references stay fixed for the life of the binding.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.ui.view.counseling.viewModel.TempChatViewModel;

/**
 * Abstract because storing and applying the view model is left to setVm in the subclass. getVm
 * only reads back whatever that implementation put into mVm.
 */
public abstract class ActivityTempChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButtonImageView;

  @NonNull
  public final RelativeLayout backButtonLayout;

  @NonNull
  public final ConstraintLayout chatBottomLayout;

  @NonNull
  public final RelativeLayout chatEditMessageLayout;

  @NonNull
  public final EditText chatMessageEditText;

  @NonNull
  public final RelativeLayout chatNetworkBtnRl;

  @NonNull
  public final RelativeLayout chatNetworkRl;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final RelativeLayout chatRegisterMessageLayout;

  @NonNull
  public final DrawerLayout chatRoomDrawerLayout;

  @NonNull
  public final ImageView chatSendImageView;

  @NonNull
  public final RelativeLayout instantSessionBtnRl;

  @NonNull
  public final TextView instantSessionContent1Tv;

  @NonNull
  public final TextView instantSessionContent2Tv;

  @NonNull
  public final LinearLayout instantSessionContentLl;

  @NonNull
  public final ImageView instantSessionIv;

  @NonNull
  public final RelativeLayout instantSessionIvRl;

  @NonNull
  public final RelativeLayout instantSessionLayout;

  @NonNull
  public final TextView instantSessionPaymentTv;

  @NonNull
  public final TextView instantSessionRemainTimeTv;

  @NonNull
  public final RelativeLayout loadingBarLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView titleTypeTextView;

  @NonNull
  public final RelativeLayout toolbar;

  @Bindable
  protected TempChatViewModel mVm;

  @SuppressWarnings("deprecation")
  public ActivityTempChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButtonImageView, RelativeLayout backButtonLayout,
      ConstraintLayout chatBottomLayout, RelativeLayout chatEditMessageLayout,
      EditText chatMessageEditText, RelativeLayout chatNetworkBtnRl, RelativeLayout chatNetworkRl,
      RecyclerView chatRecyclerView, RelativeLayout chatRegisterMessageLayout,
      DrawerLayout chatRoomDrawerLayout, ImageView chatSendImageView,
      RelativeLayout instantSessionBtnRl, TextView instantSessionContent1Tv,
      TextView instantSessionContent2Tv, LinearLayout instantSessionContentLl,
      ImageView instantSessionIv, RelativeLayout instantSessionIvRl,
      RelativeLayout instantSessionLayout, TextView instantSessionPaymentTv,
      TextView instantSessionRemainTimeTv, RelativeLayout loadingBarLayout, TextView titleTextView,
      TextView titleTypeTextView, RelativeLayout toolbar) {
    // The superclass must be set up first, because the fields below are final and have no other
    // place to be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonImageView = backButtonImageView;
    this.backButtonLayout = backButtonLayout;
    this.chatBottomLayout = chatBottomLayout;
    this.chatEditMessageLayout = chatEditMessageLayout;
    this.chatMessageEditText = chatMessageEditText;
    this.chatNetworkBtnRl = chatNetworkBtnRl;
    this.chatNetworkRl = chatNetworkRl;
    this.chatRecyclerView = chatRecyclerView;
    this.chatRegisterMessageLayout = chatRegisterMessageLayout;
    this.chatRoomDrawerLayout = chatRoomDrawerLayout;
    this.chatSendImageView = chatSendImageView;
    this.instantSessionBtnRl = instantSessionBtnRl;
    this.instantSessionContent1Tv = instantSessionContent1Tv;
    this.instantSessionContent2Tv = instantSessionContent2Tv;
    this.instantSessionContentLl = instantSessionContentLl;
    this.instantSessionIv = instantSessionIv;
    this.instantSessionIvRl = instantSessionIvRl;
    this.instantSessionLayout = instantSessionLayout;
    this.instantSessionPaymentTv = instantSessionPaymentTv;
    this.instantSessionRemainTimeTv = instantSessionRemainTimeTv;
    this.loadingBarLayout = loadingBarLayout;
    this.titleTextView = titleTextView;
    this.titleTypeTextView = titleTypeTextView;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so whether a new value also triggers a rebind depends on the subclass.
   */
  public abstract void setVm(@Nullable TempChatViewModel vm);

  @Nullable
  public TempChatViewModel getVm() {
    // Returns the stored field directly, so the result is null until a view model is set.
    return mVm;
  }

  @NonNull
  public static ActivityTempChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the inflated tree to root. With false, root only
    // supplies layout parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTempChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the fixed layout id, so the returned binding always describes activity_temp_chat,
    // whatever component is given.
    return ViewDataBinding.<ActivityTempChatBinding>inflateInternal(inflater, R.layout.activity_temp_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTempChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTempChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the layout parameters declared on the layout's
    // top element.
    return ViewDataBinding.<ActivityTempChatBinding>inflateInternal(inflater, R.layout.activity_temp_chat, null, false, component);
  }

  public static ActivityTempChatBinding bind(@NonNull View view) {
    // For a view already inflated from activity_temp_chat, such as one from setContentView;
    // nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTempChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returned a binding for R.layout.activity_temp_chat,
    // which this call requests.
    return (ActivityTempChatBinding)bind(component, view, R.layout.activity_temp_chat);
  }
}
