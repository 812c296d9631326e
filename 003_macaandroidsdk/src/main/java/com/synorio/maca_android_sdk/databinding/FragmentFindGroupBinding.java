/*
 * Gives typed access to the views of the fragment_find_group layout and to its FindGroupViewModel
 * variable. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.fragment_find_group, so callers get the concrete subclass without naming it. The view
 * fields are assigned once in the constructor and never change. The view model lives in mVm, which
 * starts null and changes only through setVm, which FragmentFindGroupBindingImpl implements.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.ui.view.findpro.view.StickyNestedScrollView;
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindGroupViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentFindGroupBinding extends ViewDataBinding {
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
  public final ProgressBar loadingBar;

  @NonNull
  public final StickyNestedScrollView nestedScrollView;

  /**
   * This holds the binding of the included phrase layout, not a plain view.
   * FragmentFindGroupBindingImpl builds it with PhraseLayoutBinding.bind, or passes null when that
   * slot of its view array is empty.
   */
  @NonNull
  public final PhraseLayoutBinding phraseLayout;

  @NonNull
  public final LinearLayout phraseLl;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The subclass reads this during rebinds and click handling. Bindable lets
   * notifyPropertyChanged(BR.vm) in setVm reach property observers.
   */
  @Bindable
  protected FindGroupViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots a subclass may register.
   * FragmentFindGroupBindingImpl passes 4: isLoading twice, then state and groupList.
   */
  public FragmentFindGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView bannerLayout, RecyclerView findCounselorRv, TextView findProBannerCountTv,
      ConstraintLayout findProBannerLayout, ViewPager2 findProBannerVp, ProgressBar loadingBar,
      StickyNestedScrollView nestedScrollView, PhraseLayoutBinding phraseLayout, LinearLayout phraseLl,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.findCounselorRv = findCounselorRv;
    this.findProBannerCountTv = findProBannerCountTv;
    this.findProBannerLayout = findProBannerLayout;
    this.findProBannerVp = findProBannerVp;
    this.loadingBar = loadingBar;
    this.nestedScrollView = nestedScrollView;
    this.phraseLayout = phraseLayout;
    this.phraseLl = phraseLl;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setVm(@Nullable FindGroupViewModel vm);

  @Nullable
  public FindGroupViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentFindGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFindGroupBinding>inflateInternal(inflater, R.layout.fragment_find_group, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentFindGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFindGroupBinding>inflateInternal(inflater, R.layout.fragment_find_group, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_find_group. The overload below casts the library
   * result to this type, so the view must come from that layout.
   */
  public static FragmentFindGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFindGroupBinding)bind(component, view, R.layout.fragment_find_group);
  }
}
