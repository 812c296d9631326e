/*
 * Declares the typed view holder for the activity_my_history layout, exposing 37 views as final
 * fields plus a bindable MyHistoryViewModel. Twenty-eight of the fields form four parallel sets
 * named voice, video, chat and group. Each set has a tab RelativeLayout, tab TextView and tab
 * ImageView, along with a section LinearLayout, a blank TextView, a RecyclerView and a load-more
 * TextView. The other nine are the app bar, collapsing toolbar, toolbar row with back button and
 * title, nested scroll view, blankLayout and the included phrase layout. Instances come from the
 * inflate overloads or from bind on an already inflated view. The concrete subclass assigns the
 * fields and implements setVm.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synorio.maca_android_sdk.ui.view.main.viewModel.MyHistoryViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityMyHistoryBinding extends ViewDataBinding {
  /**
   * Outer AppBarLayout; the collapsing toolbar and toolbar row inside it are separate fields
   * below.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * backButtonImageView and backButtonLayout are exposed separately, so either the image or its
   * RelativeLayout container can be addressed.
   */
  @NonNull
  public final ImageView backButtonImageView;

  @NonNull
  public final RelativeLayout backButtonLayout;

  /**
   * A single LinearLayout, distinct from the four per-set blank TextViews.
   */
  @NonNull
  public final LinearLayout blankLayout;

  /**
   * First field of the chat set; its seven members share the chat prefix or the ChatSession
   * suffix.
   */
  @NonNull
  public final TextView chatBlankTextView;

  @NonNull
  public final LinearLayout chatLayout;

  /**
   * No adapter or layout manager is assigned in this class.
   */
  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final ImageView chatTabImageView;

  @NonNull
  public final RelativeLayout chatTabLayout;

  @NonNull
  public final TextView chatTabTextView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * First field of the group set, which mirrors the chat set member for member.
   */
  @NonNull
  public final TextView groupBlankTextView;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final RecyclerView groupRecyclerView;

  @NonNull
  public final ImageView groupTabImageView;

  @NonNull
  public final RelativeLayout groupTabLayout;

  @NonNull
  public final TextView groupTabTextView;

  /**
   * The four load-more TextViews are listed together because fields are ordered alphabetically,
   * but each belongs to the set named in it.
   */
  @NonNull
  public final TextView loadMoreChatSessionTextView;

  @NonNull
  public final TextView loadMoreGroupSessionTextView;

  @NonNull
  public final TextView loadMoreVideoSessionTextView;

  @NonNull
  public final TextView loadMoreVoiceSessionTextView;

  /**
   * The NestedScrollView is kept as a field so that scroll position can be read or changed
   * directly.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Unlike the other fields, this is a PhraseLayoutBinding for an included layout, so its own
   * views are reached through it and not directly from this class.
   */
  @NonNull
  public final PhraseLayoutBinding phraseLayout;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * Start of the video set, with the same seven-member shape as the other sets.
   */
  @NonNull
  public final TextView videoBlankTextView;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final RecyclerView videoRecyclerView;

  @NonNull
  public final ImageView videoTabImageView;

  @NonNull
  public final RelativeLayout videoTabLayout;

  @NonNull
  public final TextView videoTabTextView;

  /**
   * Start of the voice set, the last of the four parallel groups.
   */
  @NonNull
  public final TextView voiceBlankTextView;

  @NonNull
  public final LinearLayout voiceLayout;

  @NonNull
  public final RecyclerView voiceRecyclerView;

  @NonNull
  public final ImageView voiceTabImageView;

  @NonNull
  public final RelativeLayout voiceTabLayout;

  @NonNull
  public final TextView voiceTabTextView;

  /**
   * Holds the model last passed to setVm; getVm returns it, and it is null until set.
   */
  @Bindable
  protected MyHistoryViewModel mVm;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. The
   * subclass maps its view array indexes onto these positions, so reordering here must be matched
   * there.
   */
  public ActivityMyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView backButtonImageView, RelativeLayout backButtonLayout,
      LinearLayout blankLayout, TextView chatBlankTextView, LinearLayout chatLayout,
      RecyclerView chatRecyclerView, ImageView chatTabImageView, RelativeLayout chatTabLayout,
      TextView chatTabTextView, CollapsingToolbarLayout collapsingToolbar,
      TextView groupBlankTextView, LinearLayout groupLayout, RecyclerView groupRecyclerView,
      ImageView groupTabImageView, RelativeLayout groupTabLayout, TextView groupTabTextView,
      TextView loadMoreChatSessionTextView, TextView loadMoreGroupSessionTextView,
      TextView loadMoreVideoSessionTextView, TextView loadMoreVoiceSessionTextView,
      NestedScrollView nestedScrollView, PhraseLayoutBinding phraseLayout,
      RelativeLayout toolbarLayout, TextView toolbarTitleTextView, TextView videoBlankTextView,
      LinearLayout videoLayout, RecyclerView videoRecyclerView, ImageView videoTabImageView,
      RelativeLayout videoTabLayout, TextView videoTabTextView, TextView voiceBlankTextView,
      LinearLayout voiceLayout, RecyclerView voiceRecyclerView, ImageView voiceTabImageView,
      RelativeLayout voiceTabLayout, TextView voiceTabTextView) {
    // _localFieldCount is passed through to ViewDataBinding, which sizes its observable slots from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backButtonImageView = backButtonImageView;
    this.backButtonLayout = backButtonLayout;
    this.blankLayout = blankLayout;
    this.chatBlankTextView = chatBlankTextView;
    this.chatLayout = chatLayout;
    this.chatRecyclerView = chatRecyclerView;
    this.chatTabImageView = chatTabImageView;
    this.chatTabLayout = chatTabLayout;
    this.chatTabTextView = chatTabTextView;
    this.collapsingToolbar = collapsingToolbar;
    this.groupBlankTextView = groupBlankTextView;
    this.groupLayout = groupLayout;
    this.groupRecyclerView = groupRecyclerView;
    this.groupTabImageView = groupTabImageView;
    this.groupTabLayout = groupTabLayout;
    this.groupTabTextView = groupTabTextView;
    this.loadMoreChatSessionTextView = loadMoreChatSessionTextView;
    this.loadMoreGroupSessionTextView = loadMoreGroupSessionTextView;
    this.loadMoreVideoSessionTextView = loadMoreVideoSessionTextView;
    this.loadMoreVoiceSessionTextView = loadMoreVoiceSessionTextView;
    this.nestedScrollView = nestedScrollView;
    this.phraseLayout = phraseLayout;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.videoBlankTextView = videoBlankTextView;
    this.videoLayout = videoLayout;
    this.videoRecyclerView = videoRecyclerView;
    this.videoTabImageView = videoTabImageView;
    this.videoTabLayout = videoTabLayout;
    this.videoTabTextView = videoTabTextView;
    this.voiceBlankTextView = voiceBlankTextView;
    this.voiceLayout = voiceLayout;
    this.voiceRecyclerView = voiceRecyclerView;
    this.voiceTabImageView = voiceTabImageView;
    this.voiceTabLayout = voiceTabLayout;
    this.voiceTabTextView = voiceTabTextView;
  }

  @NonNull
  public static ActivityMyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_my_history under root, attaching only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<ActivityMyHistoryBinding>inflateInternal(inflater, com.synorio.maca_android_sdk.R.layout.activity_my_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false; the caller must place the returned root view
    // in a hierarchy.
    return ViewDataBinding.<ActivityMyHistoryBinding>inflateInternal(inflater, com.synorio.maca_android_sdk.R.layout.activity_my_history, null, false, component);
  }

  public static ActivityMyHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding returned for the layout id; the view is expected to be the root of an
    // activity_my_history inflation.
    return (ActivityMyHistoryBinding)bind(component, view, com.synorio.maca_android_sdk.R.layout.activity_my_history);
  }

  /**
   * Implemented by the subclass, which decides whether setting the model triggers any rebind.
   */
  public abstract void setVm(@Nullable MyHistoryViewModel vm);

  @Nullable
  public MyHistoryViewModel getVm() {
    return mVm;
  }
}
