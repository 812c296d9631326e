/*
 * Declares the typed view fields of the view_calendar data-binding layout and the static entry
 * points that create it; a subclass fills the fields through the constructor. Each inflate and
 * bind overload leads to ViewDataBinding's inflateInternal or bind with the view_calendar layout
 * id and casts the result back to this type. The default binding component is used unless a caller
 * passes one.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.ui.view.findpro.view.DrawableSurface;

public abstract class ViewCalendarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout calendarLl;

  @NonNull
  public final LinearLayout calendarParentLl;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageButton monthNextBtn;

  @NonNull
  public final ImageButton monthPrevBtn;

  @NonNull
  public final DrawableSurface selectionSurface;

  @NonNull
  public final LinearLayout weekTextLl;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, where it sizes the set of observed fields;
   * the view arguments are stored exactly as given.
   */
  public ViewCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout calendarLl, LinearLayout calendarParentLl, TextView dateTv,
      ImageButton monthNextBtn, ImageButton monthPrevBtn, DrawableSurface selectionSurface,
      LinearLayout weekTextLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLl = calendarLl;
    this.calendarParentLl = calendarParentLl;
    this.dateTv = dateTv;
    this.monthNextBtn = monthNextBtn;
    this.monthPrevBtn = monthPrevBtn;
    this.selectionSurface = selectionSurface;
    this.weekTextLl = weekTextLl;
  }

  @NonNull
  public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the application-wide default component, which may be null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching, so the returned binding's root stands alone until the caller
    // adds it to a view tree.
    return (ViewCalendarBinding) ViewDataBinding.<ViewCalendarBinding>inflateInternal(inflater, R.layout.view_calendar, null, false, bindingComponent);
  }

  @NonNull
  public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewCalendarBinding) ViewDataBinding.<ViewCalendarBinding>inflateInternal(inflater, R.layout.view_calendar, root, attachToRoot, bindingComponent);
  }

  public static ViewCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCalendarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passing the layout id lets ViewDataBinding select the binding class registered for
    // view_calendar, and the cast narrows the result to this type.
    return (ViewCalendarBinding)bind(bindingComponent, view, R.layout.view_calendar);
  }
}
