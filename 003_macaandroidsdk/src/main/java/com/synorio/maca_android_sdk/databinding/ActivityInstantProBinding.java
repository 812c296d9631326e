/*
 * Wraps the activity_instant_pro layout in a typed object that exposes its views as final fields
 * and holds a bindable InstantProViewModel. The layout's views include two RecyclerViews, two
 * ProgressBars, a SwipeRefreshLayout and two check rows built from ImageViews. Static inflate
 * builds a new tree from the layout and bind wraps an existing one; both pass this layout id to
 * the library, and the overloads without a component supply DataBindingUtil.getDefaultComponent().
 * A subclass passes the found views through the constructor and implements setVm, while getVm
 * reads the stored field.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.InstantProViewModel;

public abstract class ActivityInstantProBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButtonImageView;

  @NonNull
  public final RelativeLayout backButtonLayout;

  @NonNull
  public final LinearLayout cbLl;

  /**
   * coachCb and counselorCb are ImageViews, which keep no checked state of their own, so any
   * selection has to be tracked elsewhere and shown through the image.
   */
  @NonNull
  public final ImageView coachCb;

  @NonNull
  public final LinearLayout coachCheckLl;

  @NonNull
  public final ImageView counselorCb;

  @NonNull
  public final LinearLayout counselorCheckLl;

  @NonNull
  public final RecyclerView instantProRecyclerView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RelativeLayout loadingBarLayout;

  @NonNull
  public final LinearLayout phraseLl;

  @NonNull
  public final TextView phraseTextView;

  @NonNull
  public final RelativeLayout proLayout;

  @NonNull
  public final ProgressBar recommendProLoadingBar;

  @NonNull
  public final RecyclerView recommendProRv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * Set through the subclass's setVm and null until then; getVm returns it as is.
   */
  @Bindable
  protected InstantProViewModel mVm;

  /**
   * Parameter order must match the order in which the subclass passes the views. Several
   * parameters share a type such as ImageView or RelativeLayout, so a shifted argument compiles
   * but binds the wrong view.
   */
  public ActivityInstantProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButtonImageView, RelativeLayout backButtonLayout, LinearLayout cbLl,
      ImageView coachCb, LinearLayout coachCheckLl, ImageView counselorCb,
      LinearLayout counselorCheckLl, RecyclerView instantProRecyclerView, ProgressBar loadingBar,
      RelativeLayout loadingBarLayout, LinearLayout phraseLl, TextView phraseTextView,
      RelativeLayout proLayout, ProgressBar recommendProLoadingBar, RecyclerView recommendProRv,
      SwipeRefreshLayout swipeRefreshLayout, RelativeLayout toolbarLayout,
      TextView toolbarTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonImageView = backButtonImageView;
    this.backButtonLayout = backButtonLayout;
    this.cbLl = cbLl;
    this.coachCb = coachCb;
    this.coachCheckLl = coachCheckLl;
    this.counselorCb = counselorCb;
    this.counselorCheckLl = counselorCheckLl;
    this.instantProRecyclerView = instantProRecyclerView;
    this.loadingBar = loadingBar;
    this.loadingBarLayout = loadingBarLayout;
    this.phraseLl = phraseLl;
    this.phraseTextView = phraseTextView;
    this.proLayout = proLayout;
    this.recommendProLoadingBar = recommendProLoadingBar;
    this.recommendProRv = recommendProRv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  /**
   * Implemented by the subclass, which decides how assigning the model schedules view updates.
   */
  public abstract void setVm(@Nullable InstantProViewModel vm);

  @Nullable
  public InstantProViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityInstantProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityInstantProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with root null nothing is attached and
    // the caller places getRoot() itself.
    return ViewDataBinding.<ActivityInstantProBinding>inflateInternal(inflater, R.layout.activity_instant_pro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstantProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityInstantProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached from any parent, so the caller adds getRoot() to the hierarchy.
    return ViewDataBinding.<ActivityInstantProBinding>inflateInternal(inflater, R.layout.activity_instant_pro, null, false, component);
  }

  public static ActivityInstantProBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityInstantProBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_instant_pro.
    return (ActivityInstantProBinding)bind(component, view, R.layout.activity_instant_pro);
  }
}
