/*
 * Wraps the activity_instant_intro layout in a typed object that exposes its views as final fields
 * and holds a bindable InstantIntroViewModel. The static inflate methods build a new tree from the
 * layout and bind wraps an existing one; both hand this layout id to the library, and the
 * overloads without a component supply DataBindingUtil.getDefaultComponent(). A subclass finds the
 * views and passes them through the constructor. It also implements setVm, which stores the model
 * and schedules a rebind, while getVm only reads the stored field.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.InstantIntroViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityInstantIntroBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backButtonImageView;

  @NonNull
  public final RelativeLayout backButtonLayout;

  @NonNull
  public final View blindView;

  @NonNull
  public final RelativeLayout choiceLayout;

  /**
   * This and the following Experience views make up one card: a header, a select text with its
   * bordered container, and two content lines. The Now views below repeat that structure for the
   * second card.
   */
  @NonNull
  public final TextView instantTypeExperienceContent1Tv;

  @NonNull
  public final TextView instantTypeExperienceContent2Tv;

  @NonNull
  public final TextView instantTypeExperienceHeaderTv;

  @NonNull
  public final MaterialCardView instantTypeExperienceMcv;

  @NonNull
  public final LinearLayout instantTypeExperienceSelectBorderLl;

  @NonNull
  public final TextView instantTypeExperienceSelectTv;

  @NonNull
  public final TextView instantTypeNowContent1Tv;

  @NonNull
  public final TextView instantTypeNowContent2Tv;

  @NonNull
  public final TextView instantTypeNowHeaderTv;

  @NonNull
  public final MaterialCardView instantTypeNowMcv;

  @NonNull
  public final LinearLayout instantTypeNowSelectBorderLl;

  @NonNull
  public final TextView instantTypeNowSelectTv;

  @NonNull
  public final WebView intro1WebView;

  @NonNull
  public final WebView intro2WebView;

  /**
   * The only view driven by data: the subclass sets its visibility from vm.isLoading on each
   * binding pass.
   */
  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout selectLayout;

  @NonNull
  public final TextView selectTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final LinearLayout typeLl;

  /**
   * Written by setVm in the subclass and may stay null; a null model makes the loading value read
   * as false.
   */
  @Bindable
  protected InstantIntroViewModel mVm;

  /**
   * Parameter order must line up with the casts in the subclass's super call. Many parameters
   * share a type such as TextView, so a shifted argument still compiles but binds the wrong view.
   */
  public ActivityInstantIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView backButtonImageView, RelativeLayout backButtonLayout,
      View blindView, RelativeLayout choiceLayout, TextView instantTypeExperienceContent1Tv,
      TextView instantTypeExperienceContent2Tv, TextView instantTypeExperienceHeaderTv,
      MaterialCardView instantTypeExperienceMcv, LinearLayout instantTypeExperienceSelectBorderLl,
      TextView instantTypeExperienceSelectTv, TextView instantTypeNowContent1Tv,
      TextView instantTypeNowContent2Tv, TextView instantTypeNowHeaderTv,
      MaterialCardView instantTypeNowMcv, LinearLayout instantTypeNowSelectBorderLl,
      TextView instantTypeNowSelectTv, WebView intro1WebView, WebView intro2WebView,
      ProgressBar loadingBar, NestedScrollView nestedScrollView, RelativeLayout selectLayout,
      TextView selectTextView, TextView titleTextView, LinearLayout typeLl) {
    // _localFieldCount sizes the library's table of observed fields; the subclass passes 1, for
    // vm.isLoading.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backButtonImageView = backButtonImageView;
    this.backButtonLayout = backButtonLayout;
    this.blindView = blindView;
    this.choiceLayout = choiceLayout;
    this.instantTypeExperienceContent1Tv = instantTypeExperienceContent1Tv;
    this.instantTypeExperienceContent2Tv = instantTypeExperienceContent2Tv;
    this.instantTypeExperienceHeaderTv = instantTypeExperienceHeaderTv;
    this.instantTypeExperienceMcv = instantTypeExperienceMcv;
    this.instantTypeExperienceSelectBorderLl = instantTypeExperienceSelectBorderLl;
    this.instantTypeExperienceSelectTv = instantTypeExperienceSelectTv;
    this.instantTypeNowContent1Tv = instantTypeNowContent1Tv;
    this.instantTypeNowContent2Tv = instantTypeNowContent2Tv;
    this.instantTypeNowHeaderTv = instantTypeNowHeaderTv;
    this.instantTypeNowMcv = instantTypeNowMcv;
    this.instantTypeNowSelectBorderLl = instantTypeNowSelectBorderLl;
    this.instantTypeNowSelectTv = instantTypeNowSelectTv;
    this.intro1WebView = intro1WebView;
    this.intro2WebView = intro2WebView;
    this.loadingBar = loadingBar;
    this.nestedScrollView = nestedScrollView;
    this.selectLayout = selectLayout;
    this.selectTextView = selectTextView;
    this.titleTextView = titleTextView;
    this.typeLl = typeLl;
  }

  /**
   * The subclass stores the model, sets its dirty bit and requests a rebind, so the views change
   * on the next executeBindings pass rather than inside this call.
   */
  public abstract void setVm(@Nullable InstantIntroViewModel vm);

  @Nullable
  public InstantIntroViewModel getVm() {
    // Null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static ActivityInstantIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityInstantIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with root null nothing is attached.
    return ViewDataBinding.<ActivityInstantIntroBinding>inflateInternal(inflater, R.layout.activity_instant_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstantIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityInstantIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached tree, so the caller must place getRoot() into a hierarchy, for example
    // with setContentView.
    return ViewDataBinding.<ActivityInstantIntroBinding>inflateInternal(inflater, R.layout.activity_instant_intro, null, false, component);
  }

  public static ActivityInstantIntroBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityInstantIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_instant_intro.
    return (ActivityInstantIntroBinding)bind(component, view, R.layout.activity_instant_intro);
  }
}
