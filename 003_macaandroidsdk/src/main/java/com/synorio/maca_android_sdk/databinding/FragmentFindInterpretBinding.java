/*
 * Gives typed access to the views of the fragment_find_interpret layout and to its
 * FindInterpretViewModel variable. It has the same shape as the find-group binding, but adds
 * findCounselorText and uses a plain NestedScrollView. All inflate and bind overloads resolve to
 * ViewDataBinding calls with R.layout.fragment_find_interpret, which return a concrete subclass
 * that supplies setVm. mVm stays null until setVm runs.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindInterpretViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentFindInterpretBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView bannerLayout;

  @NonNull
  public final RecyclerView findCounselorRv;

  @NonNull
  public final TextView findCounselorText;

  @NonNull
  public final TextView findProBannerCountTv;

  @NonNull
  public final ConstraintLayout findProBannerLayout;

  @NonNull
  public final ViewPager2 findProBannerVp;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * This holds the binding of the included phrase layout, not a raw view, so that layout's own
   * views are reached through it.
   */
  @NonNull
  public final PhraseLayoutBinding phraseLayout;

  @NonNull
  public final LinearLayout phraseLl;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Holds the view model passed to setVm; getVm returns it, or null before any call. Bindable
   * marks it as an observable property of this binding.
   */
  @Bindable
  protected FindInterpretViewModel mVm;

  /**
   * Assigns each view once; none is reassigned later. _localFieldCount is passed unchanged to
   * ViewDataBinding and sizes the observable slots a subclass can register.
   */
  public FragmentFindInterpretBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView bannerLayout, RecyclerView findCounselorRv, TextView findCounselorText,
      TextView findProBannerCountTv, ConstraintLayout findProBannerLayout,
      ViewPager2 findProBannerVp, ProgressBar loadingBar, NestedScrollView nestedScrollView,
      PhraseLayoutBinding phraseLayout, LinearLayout phraseLl, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.findCounselorRv = findCounselorRv;
    this.findCounselorText = findCounselorText;
    this.findProBannerCountTv = findProBannerCountTv;
    this.findProBannerLayout = findProBannerLayout;
    this.findProBannerVp = findProBannerVp;
    this.loadingBar = loadingBar;
    this.nestedScrollView = nestedScrollView;
    this.phraseLayout = phraseLayout;
    this.phraseLl = phraseLl;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setVm(@Nullable FindInterpretViewModel vm);

  @Nullable
  public FindInterpretViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. attachToRoot true adds the new tree to root; false only
   * takes layout parameters from root.
   */
  @NonNull
  public static FragmentFindInterpretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindInterpretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFindInterpretBinding>inflateInternal(inflater, R.layout.fragment_find_interpret, root, attachToRoot, component);
  }

  /**
   * With no parent, the returned root view gets no layout parameters from a parent and is not
   * attached, so the caller adds it.
   */
  @NonNull
  public static FragmentFindInterpretBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindInterpretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFindInterpretBinding>inflateInternal(inflater, R.layout.fragment_find_interpret, null, false, component);
  }

  /**
   * For a view already inflated from fragment_find_interpret. The overload below casts the library
   * result to this type.
   */
  public static FragmentFindInterpretBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindInterpretBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFindInterpretBinding)bind(component, view, R.layout.fragment_find_interpret);
  }
}
