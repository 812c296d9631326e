/*
 * Declares typed fields for the thirty-two id-bearing views of the counsel_status_layout_view
 * layout on top of the data binding base class, and provides the usual inflate and bind entry
 * points. Ring, video and chat each have a container plus side-menu, remain, reserved and used-up
 * text views; interpret has the same set minus reserved; letter has only a container, remain and
 * used-up. Text therapy membership has a container and one remain text view, and the remaining
 * fields are the product name, show-more, button and history or buy-more views. A subclass
 * supplies the view instances through the constructor, and every inflate and bind overload goes
 * through ViewDataBinding with this layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

public abstract class CounselStatusLayoutViewBinding extends ViewDataBinding {
  /**
   * boundary and boundary2 are the only ImageView fields; every other leaf view is a TextView.
   */
  @NonNull
  public final ImageView boundary;

  @NonNull
  public final ImageView boundary2;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * buyMoreProductLayout and counselSessionHistoryLayout are RelativeLayouts, unlike buttonLayout,
   * which is a LinearLayout.
   */
  @NonNull
  public final RelativeLayout buyMoreProductLayout;

  @NonNull
  public final RelativeLayout chatLayout;

  @NonNull
  public final TextView chatRemainTextView;

  /**
   * Reserved text views exist only for ring, video and chat, so code that walks every counsel type
   * must skip this field for interpret and letter.
   */
  @NonNull
  public final TextView chatReservedTextView;

  @NonNull
  public final TextView chatUsedUpTextView;

  @NonNull
  public final RelativeLayout counselSessionHistoryLayout;

  @NonNull
  public final RelativeLayout interpretLayout;

  @NonNull
  public final TextView interpretRemainTextView;

  @NonNull
  public final TextView interpretUsedUpTextView;

  /**
   * The letter group has no side-menu text view, unlike ring, video, chat and interpret.
   */
  @NonNull
  public final RelativeLayout letterLayout;

  @NonNull
  public final TextView letterRemainTextView;

  @NonNull
  public final TextView letterUsedUpTextView;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final LinearLayout remainLayout;

  /**
   * remainTextTherapyMembership has no used-up or reserved counterpart.
   */
  @NonNull
  public final TextView remainTextTherapyMembership;

  @NonNull
  public final RelativeLayout ringLayout;

  @NonNull
  public final TextView ringRemainTextView;

  @NonNull
  public final TextView ringReservedTextView;

  @NonNull
  public final TextView ringUsedUpTextView;

  @NonNull
  public final TextView showMoreProductTextView;

  @NonNull
  public final TextView sideMenuChatTextView;

  @NonNull
  public final TextView sideMenuInterpretTextView;

  @NonNull
  public final TextView sideMenuRingTextView;

  @NonNull
  public final TextView sideMenuVideoTextView;

  @NonNull
  public final RelativeLayout textTherapyMembershipLayout;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final TextView videoRemainTextView;

  @NonNull
  public final TextView videoReservedTextView;

  @NonNull
  public final TextView videoUsedUpTextView;

  /**
   * Parameters follow the alphabetical order of the field names rather than any layout order. Most
   * share the TextView type, so a caller that swaps two positions still compiles but binds the
   * wrong view to a field.
   */
  public CounselStatusLayoutViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView boundary, ImageView boundary2, LinearLayout buttonLayout,
      RelativeLayout buyMoreProductLayout, RelativeLayout chatLayout, TextView chatRemainTextView,
      TextView chatReservedTextView, TextView chatUsedUpTextView,
      RelativeLayout counselSessionHistoryLayout, RelativeLayout interpretLayout,
      TextView interpretRemainTextView, TextView interpretUsedUpTextView,
      RelativeLayout letterLayout, TextView letterRemainTextView, TextView letterUsedUpTextView,
      TextView productNameTextView, LinearLayout remainLayout, TextView remainTextTherapyMembership,
      RelativeLayout ringLayout, TextView ringRemainTextView, TextView ringReservedTextView,
      TextView ringUsedUpTextView, TextView showMoreProductTextView, TextView sideMenuChatTextView,
      TextView sideMenuInterpretTextView, TextView sideMenuRingTextView,
      TextView sideMenuVideoTextView, RelativeLayout textTherapyMembershipLayout,
      RelativeLayout videoLayout, TextView videoRemainTextView, TextView videoReservedTextView,
      TextView videoUsedUpTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boundary = boundary;
    this.boundary2 = boundary2;
    this.buttonLayout = buttonLayout;
    this.buyMoreProductLayout = buyMoreProductLayout;
    this.chatLayout = chatLayout;
    this.chatRemainTextView = chatRemainTextView;
    this.chatReservedTextView = chatReservedTextView;
    this.chatUsedUpTextView = chatUsedUpTextView;
    this.counselSessionHistoryLayout = counselSessionHistoryLayout;
    this.interpretLayout = interpretLayout;
    this.interpretRemainTextView = interpretRemainTextView;
    this.interpretUsedUpTextView = interpretUsedUpTextView;
    this.letterLayout = letterLayout;
    this.letterRemainTextView = letterRemainTextView;
    this.letterUsedUpTextView = letterUsedUpTextView;
    this.productNameTextView = productNameTextView;
    this.remainLayout = remainLayout;
    this.remainTextTherapyMembership = remainTextTherapyMembership;
    this.ringLayout = ringLayout;
    this.ringRemainTextView = ringRemainTextView;
    this.ringReservedTextView = ringReservedTextView;
    this.ringUsedUpTextView = ringUsedUpTextView;
    this.showMoreProductTextView = showMoreProductTextView;
    this.sideMenuChatTextView = sideMenuChatTextView;
    this.sideMenuInterpretTextView = sideMenuInterpretTextView;
    this.sideMenuRingTextView = sideMenuRingTextView;
    this.sideMenuVideoTextView = sideMenuVideoTextView;
    this.textTherapyMembershipLayout = textTherapyMembershipLayout;
    this.videoLayout = videoLayout;
    this.videoRemainTextView = videoRemainTextView;
    this.videoReservedTextView = videoReservedTextView;
    this.videoUsedUpTextView = videoUsedUpTextView;
  }

  @NonNull
  public static CounselStatusLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; the deprecated overload below takes it
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CounselStatusLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so with attachToRoot true the inflated
    // view is added to root.
    return ViewDataBinding.<CounselStatusLayoutViewBinding>inflateInternal(inflater, R.layout.counsel_status_layout_view, root, attachToRoot, component);
  }

  @NonNull
  public static CounselStatusLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CounselStatusLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<CounselStatusLayoutViewBinding>inflateInternal(inflater, R.layout.counsel_status_layout_view, null, false, component);
  }

  public static CounselStatusLayoutViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CounselStatusLayoutViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from counsel_status_layout_view, since the lookup is keyed by that layout
    // id and the result is cast to this type.
    return (CounselStatusLayoutViewBinding)bind(component, view, R.layout.counsel_status_layout_view);
  }
}
