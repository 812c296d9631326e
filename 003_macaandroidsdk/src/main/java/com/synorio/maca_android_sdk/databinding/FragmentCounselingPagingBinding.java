/*
 * Holds the views of fragment_counseling_paging: a RecyclerView, a ProgressBar, a phrase section
 * and a ComposeView, plus a bindable CounselingPagingViewModel. Instances come from the static
 * inflate and bind methods, which pass R.layout.fragment_counseling_paging to the data binding
 * library so that it builds a concrete subclass and fills in the constructor. setVm is abstract,
 * and getVm returns whatever that subclass stored in mVm.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.ui.view.counseling.viewModel.CounselingPagingViewModel;

public abstract class FragmentCounselingPagingBinding extends ViewDataBinding {
  /**
   * The RecyclerView shows nothing until an adapter and layout manager are set on it, and this
   * class sets neither.
   */
  @NonNull
  public final RecyclerView counselingLinkRecyclerView;

  @NonNull
  public final ProgressBar loadingBar;

  /**
   * Typed as PhraseLayoutBinding rather than as a View, so the views of the phrase section are
   * reached through this object's own fields. phraseLl is a separate LinearLayout.
   */
  @NonNull
  public final PhraseLayoutBinding phraseLayout;

  @NonNull
  public final LinearLayout phraseLl;

  /**
   * A ComposeView hosts Jetpack Compose content inside this XML layout. It stays empty until
   * setContent is called on it, which this class does not do.
   */
  @NonNull
  public final ComposeView proLayout;

  /**
   * Protected so the subclass's setVm can assign it, and null until then.
   */
  @Bindable
  protected CounselingPagingViewModel mVm;

  /**
   * The parameters are positional, so a caller must pass them in exactly this order. The binding
   * component, root and local field count go straight to ViewDataBinding.
   */
  public FragmentCounselingPagingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView counselingLinkRecyclerView, ProgressBar loadingBar, PhraseLayoutBinding phraseLayout,
      LinearLayout phraseLl, ComposeView proLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counselingLinkRecyclerView = counselingLinkRecyclerView;
    this.loadingBar = loadingBar;
    this.phraseLayout = phraseLayout;
    this.phraseLl = phraseLl;
    this.proLayout = proLayout;
  }

  public abstract void setVm(@Nullable CounselingPagingViewModel vm);

  @Nullable
  public CounselingPagingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCounselingPagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is true and root is non-null,
    // the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCounselingPagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads reach inflateInternal with the same layout id. The deprecated ones
    // differ only in accepting a caller-chosen component.
    return ViewDataBinding.<FragmentCounselingPagingBinding>inflateInternal(inflater, R.layout.fragment_counseling_paging, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCounselingPagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCounselingPagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached and without container layout parameters.
    return ViewDataBinding.<FragmentCounselingPagingBinding>inflateInternal(inflater, R.layout.fragment_counseling_paging, null, false, component);
  }

  public static FragmentCounselingPagingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCounselingPagingBinding bind(@NonNull View view, @Nullable Object component) {
    // The general ViewDataBinding result is cast back to this type.
    // R.layout.fragment_counseling_paging names the layout the view is expected to come from.
    return (FragmentCounselingPagingBinding)bind(component, view, R.layout.fragment_counseling_paging);
  }
}
