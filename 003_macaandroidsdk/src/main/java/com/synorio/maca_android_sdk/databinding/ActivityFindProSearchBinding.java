/*
 * Abstract binding for the activity_find_pro_search layout. It holds typed references to fourteen
 * views that have ids, plus the FindProSearchViewModel variable. Its static factories either
 * inflate that layout or attach to a view already inflated from it. The subclass in
 * ActivityFindProSearchBindingImpl supplies setVm and writes model values into the views. Callers
 * reach views through the public fields instead of findViewById, and read the bound model back
 * with getVm.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProSearchViewModel;

public abstract class ActivityFindProSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout actionBar;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final NestedScrollView mainNsv;

  @NonNull
  public final FrameLayout mainState;

  @NonNull
  public final View monthlyExpertLineView;

  @NonNull
  public final LinearLayout monthlyExpertLl;

  @NonNull
  public final RecyclerView monthlyExpertRv;

  @NonNull
  public final ImageView questionImageView;

  @NonNull
  public final RecyclerView recentSearchRv;

  @NonNull
  public final FrameLayout resultState;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RecyclerView searchResultRv;

  @NonNull
  public final ImageView toolbarSearchIv;

  @Bindable
  protected FindProSearchViewModel mVm;

  /**
   * Every view arrives already resolved from the inflated hierarchy; _localFieldCount is the
   * number of observable model fields the subclass tracks and is handed straight to
   * ViewDataBinding.
   */
  public ActivityFindProSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout actionBar, FrameLayout backBtn, ImageView deleteIv, NestedScrollView mainNsv,
      FrameLayout mainState, View monthlyExpertLineView, LinearLayout monthlyExpertLl,
      RecyclerView monthlyExpertRv, ImageView questionImageView, RecyclerView recentSearchRv,
      FrameLayout resultState, EditText searchEt, RecyclerView searchResultRv,
      ImageView toolbarSearchIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.backBtn = backBtn;
    this.deleteIv = deleteIv;
    this.mainNsv = mainNsv;
    this.mainState = mainState;
    this.monthlyExpertLineView = monthlyExpertLineView;
    this.monthlyExpertLl = monthlyExpertLl;
    this.monthlyExpertRv = monthlyExpertRv;
    this.questionImageView = questionImageView;
    this.recentSearchRv = recentSearchRv;
    this.resultState = resultState;
    this.searchEt = searchEt;
    this.searchResultRv = searchResultRv;
    this.toolbarSearchIv = toolbarSearchIv;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind; null is accepted,
   * and expressions are then evaluated from their default values.
   */
  public abstract void setVm(@Nullable FindProSearchViewModel vm);

  @Nullable
  public FindProSearchViewModel getVm() {
    // Returns null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static ActivityFindProSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil; with attachToRoot true the new
    // hierarchy is added to root, otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindProSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_find_pro_search and builds the binding object
    // matching that layout.
    return ViewDataBinding.<ActivityFindProSearchBinding>inflateInternal(inflater, R.layout.activity_find_pro_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindProSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root view gets no container layout
    // params until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindProSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFindProSearchBinding>inflateInternal(inflater, R.layout.activity_find_pro_search, null, false, component);
  }

  public static ActivityFindProSearchBinding bind(@NonNull View view) {
    // The view must be the root of a hierarchy inflated from activity_find_pro_search.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindProSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFindProSearchBinding)bind(component, view, R.layout.activity_find_pro_search);
  }
}
