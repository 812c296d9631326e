/*
 * Declares the typed view handles and the vm variable for fragment_my_reserve, along with the
 * static entry points that build a binding from that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id. Each bind overload ends in
 * ViewDataBinding.bind. Both paths return a subclass instance whose constructor has already set
 * these final fields. mVm changes only through the subclass's setVm, which also schedules a
 * rebind.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.ui.view.main.viewModel.MyReserveViewModel;

/**
 * Binding for fragment_my_reserve: the session list, its empty-state phrase, the recommended
 * expert block, and a loading bar bound to vm.isLoading.
 */
public abstract class FragmentMyReserveBinding extends ViewDataBinding {
  /**
   * Each view field is set once by the constructor from the mapped view array.
   */
  @NonNull
  public final RecyclerView counselSessionRecyclerView;

  /**
   * Binding of the included phrase_layout; its views are reached through it.
   */
  @NonNull
  public final PhraseLayoutBinding phraseIncludeLayout;

  @NonNull
  public final LinearLayout phraseLayout;

  @NonNull
  public final RelativeLayout proLayout;

  @NonNull
  public final RecyclerView recommendProRv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Read by getVm and written by setVm, so every change also sets a dirty bit and sends a property
   * change notice.
   */
  @Bindable
  protected MyReserveViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views arrive already cast from the mapped array.
   */
  public FragmentMyReserveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView counselSessionRecyclerView, PhraseLayoutBinding phraseIncludeLayout,
      LinearLayout phraseLayout, RelativeLayout proLayout, RecyclerView recommendProRv,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counselSessionRecyclerView = counselSessionRecyclerView;
    this.phraseIncludeLayout = phraseIncludeLayout;
    this.phraseLayout = phraseLayout;
    this.proLayout = proLayout;
    this.recommendProRv = recommendProRv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Accepts null, which clears the model.
   */
  public abstract void setVm(@Nullable MyReserveViewModel vm);

  @Nullable
  public MyReserveViewModel getVm() {
    // Returns the last value passed to setVm, or null before the first call.
    return mVm;
  }

  @NonNull
  public static FragmentMyReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. root may be null, and then no parent
    // layout params are applied.
    return ViewDataBinding.<FragmentMyReserveBinding>inflateInternal(inflater, R.layout.fragment_my_reserve, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back detached and gets no layout params from
    // a parent.
    return ViewDataBinding.<FragmentMyReserveBinding>inflateInternal(inflater, R.layout.fragment_my_reserve, null, false, component);
  }

  public static FragmentMyReserveBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from fragment_my_reserve.
   */
  @Deprecated
  public static FragmentMyReserveBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyReserveBinding)bind(component, view, R.layout.fragment_my_reserve);
  }
}
