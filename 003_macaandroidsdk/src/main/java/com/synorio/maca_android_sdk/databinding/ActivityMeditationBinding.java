/*
 * Holds four views of activity_meditation, two text views and two relative layouts, as public
 * final fields, and builds the binding from a LayoutInflater or from an existing view. Every
 * inflate overload funnels into ViewDataBinding.inflateInternal with R.layout.activity_meditation.
 * The shorter overloads first fetch the default component from DataBindingUtil. The subclass casts
 * the mapped views and hands them to the constructor.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

/**
 * Binding for activity_meditation: the changing background, the played and total time of the
 * track and the layout that ends the session.
 */
public abstract class ActivityMeditationBinding extends ViewDataBinding {
  /**
   * Filled from the view with id current_meditation_play_time_text_view, which is slot 1 of the
   * subclass's mapped array.
   */
  @NonNull
  public final TextView currentMeditationPlayTimeTextView;

  @NonNull
  public final RelativeLayout meditationBackgroundLayout;

  @NonNull
  public final RelativeLayout meditationCompleteLayout;

  @NonNull
  public final TextView totalMeditationTimeTextView;

  /**
   * The arguments come in alphabetical order of the field names, matching the slots 1 to 4 that
   * the subclass passes. Swapping the two RelativeLayout arguments or the two TextView arguments
   * would still compile but would bind the wrong views.
   */
  public ActivityMeditationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentMeditationPlayTimeTextView, RelativeLayout meditationBackgroundLayout,
      RelativeLayout meditationCompleteLayout, TextView totalMeditationTimeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentMeditationPlayTimeTextView = currentMeditationPlayTimeTextView;
    this.meditationBackgroundLayout = meditationBackgroundLayout;
    this.meditationCompleteLayout = meditationCompleteLayout;
    this.totalMeditationTimeTextView = totalMeditationTimeTextView;
  }

  @NonNull
  public static ActivityMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeditationBinding>inflateInternal(inflater, R.layout.activity_meditation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeditationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, no container layout params apply, and the caller must attach the root
    // itself.
    return ViewDataBinding.<ActivityMeditationBinding>inflateInternal(inflater, R.layout.activity_meditation, null, false, component);
  }

  public static ActivityMeditationBinding bind(@NonNull View view) {
    // Looks up the binding for a view already inflated from activity_meditation, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from activity_meditation.
   */
  @Deprecated
  public static ActivityMeditationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMeditationBinding)bind(component, view, R.layout.activity_meditation);
  }
}
