/*
 * Binding base class for the activity_find_pro_interpret layout. It exposes the layout's id'd
 * views as final fields and holds the bound view model in mVm. Its static inflate and bind
 * factories pass that layout resource to ViewDataBinding's internal inflate or bind. A concrete
 * subclass supplies setVm and the actual binding logic, and it fills these fields through the
 * constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView;
import com.synorio.maca_android_sdk.ui.view.findpro.view.StickyNestedScrollView;
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProInterpretViewModel;

public abstract class ActivityFindProInterpretBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButtonImageView;

  @NonNull
  public final RelativeLayout backButtonLayout;

  @NonNull
  public final FilterSelectionChipView filterSelectionTimeChipView;

  @NonNull
  public final RecyclerView findCounselorRv;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final StickyNestedScrollView nestedScrollView;

  /**
   * This is a nested binding for an included layout, not a plain view. The subclass passes null
   * here when the include's view was not found while mapping.
   */
  @NonNull
  public final PhraseLayoutBinding phraseLayout;

  @NonNull
  public final LinearLayout phraseLl;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * This field is written only through the subclass's setVm. getVm returns it as it stands, so it
   * is null until a view model is set.
   */
  @Bindable
  protected FindProInterpretViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the implementation
   * passes 5.
   */
  public ActivityFindProInterpretBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButtonImageView, RelativeLayout backButtonLayout,
      FilterSelectionChipView filterSelectionTimeChipView, RecyclerView findCounselorRv,
      ProgressBar loadingBar, StickyNestedScrollView nestedScrollView,
      PhraseLayoutBinding phraseLayout, LinearLayout phraseLl, SwipeRefreshLayout swipeRefreshLayout,
      TextView titleTextView, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonImageView = backButtonImageView;
    this.backButtonLayout = backButtonLayout;
    this.filterSelectionTimeChipView = filterSelectionTimeChipView;
    this.findCounselorRv = findCounselorRv;
    this.loadingBar = loadingBar;
    this.nestedScrollView = nestedScrollView;
    this.phraseLayout = phraseLayout;
    this.phraseLl = phraseLl;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable FindProInterpretViewModel vm);

  @Nullable
  public FindProInterpretViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFindProInterpretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, this uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindProInterpretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindProInterpretBinding>inflateInternal(inflater, R.layout.activity_find_pro_interpret, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindProInterpretBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindProInterpretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This variant always inflates with a null parent and attachToRoot false, so the returned root
    // view has no parent.
    return ViewDataBinding.<ActivityFindProInterpretBinding>inflateInternal(inflater, R.layout.activity_find_pro_interpret, null, false, component);
  }

  public static ActivityFindProInterpretBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindProInterpretBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be the root of this layout; the result of ViewDataBinding.bind is cast
    // to this type.
    return (ActivityFindProInterpretBinding)bind(component, view, R.layout.activity_find_pro_interpret);
  }
}
