/*
 * Abstract binding for the fragment_find_coach layout. It exposes nineteen final references that
 * the constructor fills, one of which, phraseLayout, is the nested binding of an included layout
 * rather than a View. It also holds a FindCoachViewModel in mVm, which getVm returns and which
 * subclasses set through the abstract setVm. The static inflate and bind helpers pass
 * R.layout.fragment_find_coach to ViewDataBinding, with either the default component or a
 * caller-supplied one, and cast the result to this type.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.ui.view.findpro.view.StickyNestedScrollView;
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindCoachViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentFindCoachBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView bannerLayout;

  @NonNull
  public final RecyclerView findCounselorRv;

  @NonNull
  public final TextView findProBannerCountTv;

  @NonNull
  public final ConstraintLayout findProBannerLayout;

  @NonNull
  public final ViewPager2 findProBannerVp;

  @NonNull
  public final LinearLayout instantCoachContentLayout;

  @NonNull
  public final ConstraintLayout instantCoachLayout;

  @NonNull
  public final ProgressBar instantCoachLoadingBar;

  @NonNull
  public final ImageButton instantCoachRefreshIb;

  @NonNull
  public final HorizontalScrollView instantCoachScrollView;

  @NonNull
  public final TextView instantWordTv;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final StickyNestedScrollView nestedScrollView;

  /**
   * Gives access to the views of the included phrase layout through their own binding.
   */
  @NonNull
  public final PhraseLayoutBinding phraseLayout;

  @NonNull
  public final LinearLayout phraseLl;

  @NonNull
  public final RelativeLayout r1;

  @NonNull
  public final RelativeLayout r2;

  @NonNull
  public final ImageView showMoreInstantCoachImageView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected FindCoachViewModel mVm;

  /**
   * The order of the parameters matches the order of the fields, so a subclass must pass each view
   * in exactly this position. A swap between two views of the same type, such as the two
   * ProgressBars, would still compile.
   */
  public FragmentFindCoachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView bannerLayout, RecyclerView findCounselorRv, TextView findProBannerCountTv,
      ConstraintLayout findProBannerLayout, ViewPager2 findProBannerVp,
      LinearLayout instantCoachContentLayout, ConstraintLayout instantCoachLayout,
      ProgressBar instantCoachLoadingBar, ImageButton instantCoachRefreshIb,
      HorizontalScrollView instantCoachScrollView, TextView instantWordTv, ProgressBar loadingBar,
      StickyNestedScrollView nestedScrollView, PhraseLayoutBinding phraseLayout,
      LinearLayout phraseLl, RelativeLayout r1, RelativeLayout r2,
      ImageView showMoreInstantCoachImageView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.findCounselorRv = findCounselorRv;
    this.findProBannerCountTv = findProBannerCountTv;
    this.findProBannerLayout = findProBannerLayout;
    this.findProBannerVp = findProBannerVp;
    this.instantCoachContentLayout = instantCoachContentLayout;
    this.instantCoachLayout = instantCoachLayout;
    this.instantCoachLoadingBar = instantCoachLoadingBar;
    this.instantCoachRefreshIb = instantCoachRefreshIb;
    this.instantCoachScrollView = instantCoachScrollView;
    this.instantWordTv = instantWordTv;
    this.loadingBar = loadingBar;
    this.nestedScrollView = nestedScrollView;
    this.phraseLayout = phraseLayout;
    this.phraseLl = phraseLl;
    this.r1 = r1;
    this.r2 = r2;
    this.showMoreInstantCoachImageView = showMoreInstantCoachImageView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Each concrete subclass decides how it stores the view model and schedules a rebind.
   */
  public abstract void setVm(@Nullable FindCoachViewModel vm);

  @Nullable
  public FindCoachViewModel getVm() {
    // Returns null until a view model has been set.
    return mVm;
  }

  @NonNull
  public static FragmentFindCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the binding component from DataBindingUtil and then inflates through the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id makes ViewDataBinding create the binding class registered for
    // fragment_find_coach.
    return ViewDataBinding.<FragmentFindCoachBinding>inflateInternal(inflater, R.layout.fragment_find_coach, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindCoachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<FragmentFindCoachBinding>inflateInternal(inflater, R.layout.fragment_find_coach, null, false, component);
  }

  public static FragmentFindCoachBinding bind(@NonNull View view) {
    // The view passed in must be the root of a fragment_find_coach hierarchy for the cast in the
    // two-argument overload to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindCoachBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFindCoachBinding)bind(component, view, R.layout.fragment_find_coach);
  }
}
