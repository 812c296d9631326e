/*
 * Gives typed access to the views of the fragment_find_counselor layout and holds the
 * FindCounselorViewModel bound to it. Callers get an instance either by inflating the layout
 * through one of the inflate overloads or by wrapping an already inflated view with bind. Each
 * overload without a component argument supplies DataBindingUtil's default component and delegates
 * to its deprecated twin, which calls the AndroidX ViewDataBinding helpers with
 * R.layout.fragment_find_counselor. Each view is exposed as a final field fixed in the
 * constructor, while the view model can be set after creation through setVm.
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
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindCounselorViewModel;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract because setVm has no body here, so any instance is a concrete subclass that supplies
 * it.
 */
public abstract class FragmentFindCounselorBinding extends ViewDataBinding {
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
  public final LinearLayout instantCounselorContentLayout;

  @NonNull
  public final ConstraintLayout instantCounselorLayout;

  @NonNull
  public final ProgressBar instantCounselorLoadingBar;

  @NonNull
  public final ImageButton instantCounselorRefreshIb;

  @NonNull
  public final HorizontalScrollView instantCounselorScrollView;

  @NonNull
  public final TextView instantWordTv;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final StickyNestedScrollView nestedScrollView;

  @NonNull
  public final PhraseLayoutBinding phraseLayout;

  @NonNull
  public final LinearLayout phraseLl;

  @NonNull
  public final RelativeLayout r1;

  @NonNull
  public final RelativeLayout r2;

  @NonNull
  public final ImageView showMoreInstantCounselorImageView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected FindCounselorViewModel mVm;

  /**
   * Forwards the binding component, root view and local field count to ViewDataBinding, then
   * copies each view argument into the field of the same name, so argument order must follow the
   * parameter list exactly.
   */
  public FragmentFindCounselorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView bannerLayout, RecyclerView findCounselorRv, TextView findProBannerCountTv,
      ConstraintLayout findProBannerLayout, ViewPager2 findProBannerVp,
      LinearLayout instantCounselorContentLayout, ConstraintLayout instantCounselorLayout,
      ProgressBar instantCounselorLoadingBar, ImageButton instantCounselorRefreshIb,
      HorizontalScrollView instantCounselorScrollView, TextView instantWordTv,
      ProgressBar loadingBar, StickyNestedScrollView nestedScrollView, PhraseLayoutBinding phraseLayout,
      LinearLayout phraseLl, RelativeLayout r1, RelativeLayout r2,
      ImageView showMoreInstantCounselorImageView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.findCounselorRv = findCounselorRv;
    this.findProBannerCountTv = findProBannerCountTv;
    this.findProBannerLayout = findProBannerLayout;
    this.findProBannerVp = findProBannerVp;
    this.instantCounselorContentLayout = instantCounselorContentLayout;
    this.instantCounselorLayout = instantCounselorLayout;
    this.instantCounselorLoadingBar = instantCounselorLoadingBar;
    this.instantCounselorRefreshIb = instantCounselorRefreshIb;
    this.instantCounselorScrollView = instantCounselorScrollView;
    this.instantWordTv = instantWordTv;
    this.loadingBar = loadingBar;
    this.nestedScrollView = nestedScrollView;
    this.phraseLayout = phraseLayout;
    this.phraseLl = phraseLl;
    this.r1 = r1;
    this.r2 = r2;
    this.showMoreInstantCounselorImageView = showMoreInstantCounselorImageView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Accepts null, so a caller can detach the view model; getVm then returns whatever the subclass
   * stored.
   */
  public abstract void setVm(@Nullable FindCounselorViewModel vm);

  @Nullable
  public FindCounselorViewModel getVm() {
    return mVm;
  }

  /**
   * Convenience form that fills in DataBindingUtil's default component and defers to the
   * four-argument overload.
   */
  @NonNull
  public static FragmentFindCounselorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindCounselorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id; with attachToRoot true the new view is added to root, with
    // false root only supplies layout parameters.
    return ViewDataBinding.<FragmentFindCounselorBinding>inflateInternal(inflater, R.layout.fragment_find_counselor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindCounselorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindCounselorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater creates the view detached and
    // ignores the root element's layout parameters.
    return ViewDataBinding.<FragmentFindCounselorBinding>inflateInternal(inflater, R.layout.fragment_find_counselor, null, false, component);
  }

  public static FragmentFindCounselorBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindCounselorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id given is fragment_find_counselor, whose binding type is
    // this class.
    return (FragmentFindCounselorBinding)bind(component, view, R.layout.fragment_find_counselor);
  }
}
