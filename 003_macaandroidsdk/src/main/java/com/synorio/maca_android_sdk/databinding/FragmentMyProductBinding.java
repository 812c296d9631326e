/*
 * Holds final references to the product list, the phrase layout, the expert section and its list.
 * It supplies static factories that inflate fragment_my_product or wrap a view already inflated
 * from it. Overloads without a component argument forward to deprecated twins using
 * DataBindingUtil's default component. Those twins pass the layout id to ViewDataBinding, which
 * builds the concrete subclass. No variables are declared, so callers drive these views directly.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.synorio.maca_android_sdk.R;

/**
 * Binding for fragment_my_product: the list of bought products, the empty-state phrase and the
 * horizontal list of recommended experts.
 */
public abstract class FragmentMyProductBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView myProductRecyclerView;

  @NonNull
  public final LinearLayout phraseLayout;

  @NonNull
  public final RelativeLayout proLayout;

  @NonNull
  public final RecyclerView recommendProRv;

  /**
   * The four views arrive in the slot order the subclass uses, 1 to 4, and are set once because
   * the fields are final.
   */
  public FragmentMyProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView myProductRecyclerView, LinearLayout phraseLayout, RelativeLayout proLayout,
      RecyclerView recommendProRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myProductRecyclerView = myProductRecyclerView;
    this.phraseLayout = phraseLayout;
    this.proLayout = proLayout;
    this.recommendProRv = recommendProRv;
  }

  @NonNull
  public static FragmentMyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyProductBinding>inflateInternal(inflater, R.layout.fragment_my_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout_ attributes on the root element are not turned into layout
    // parameters, and the caller must add the view to a hierarchy.
    return ViewDataBinding.<FragmentMyProductBinding>inflateInternal(inflater, R.layout.fragment_my_product, null, false, component);
  }

  public static FragmentMyProductBinding bind(@NonNull View view) {
    // Wraps an existing view tree without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from fragment_my_product.
   */
  @Deprecated
  public static FragmentMyProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyProductBinding)bind(component, view, R.layout.fragment_my_product);
  }
}
