/*
 * Exposes the views of the temp_message_admin layout: two TextViews plus four included layouts
 * held as binding objects, three of type NewMessageSystemButtonBinding and one of type
 * PartialGroupChatInfoBinding. The constructor stores each of them after the parent is set up. The
 * static inflate and bind overloads produce instances, and each short form passes
 * DataBindingUtil's default component to a deprecated overload that names
 * R.layout.temp_message_admin.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

/**
 * Binding for a system message of the temporary chat: the date chip, the text and up to three
 * action buttons.
 */
public abstract class TempMessageAdminBinding extends ViewDataBinding {
  /**
   * The three button fields share one binding type, so callers tell them apart only by the field
   * they read.
   */
  @NonNull
  public final NewMessageSystemButtonBinding firstSystemButton;

  @NonNull
  public final PartialGroupChatInfoBinding layoutGroupChatInfo;

  @NonNull
  public final NewMessageSystemButtonBinding secondSystemButton;

  @NonNull
  public final TextView systemTextView;

  @NonNull
  public final TextView textGroupChatIsTyping;

  @NonNull
  public final NewMessageSystemButtonBinding thirdSystemButton;

  public TempMessageAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewMessageSystemButtonBinding firstSystemButton,
      PartialGroupChatInfoBinding layoutGroupChatInfo,
      NewMessageSystemButtonBinding secondSystemButton, TextView systemTextView,
      TextView textGroupChatIsTyping, NewMessageSystemButtonBinding thirdSystemButton) {
    // Assignment follows parameter order, so the three button bindings must arrive in the first,
    // third and last positions as named.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSystemButton = firstSystemButton;
    this.layoutGroupChatInfo = layoutGroupChatInfo;
    this.secondSystemButton = secondSystemButton;
    this.systemTextView = systemTextView;
    this.textGroupChatIsTyping = textGroupChatIsTyping;
    this.thirdSystemButton = thirdSystemButton;
  }

  @NonNull
  public static TempMessageAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view joins root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TempMessageAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding, cast to this type.
    return ViewDataBinding.<TempMessageAdminBinding>inflateInternal(inflater, R.layout.temp_message_admin, root, attachToRoot, component);
  }

  @NonNull
  public static TempMessageAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TempMessageAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached and without root
    // layout parameters.
    return ViewDataBinding.<TempMessageAdminBinding>inflateInternal(inflater, R.layout.temp_message_admin, null, false, component);
  }

  public static TempMessageAdminBinding bind(@NonNull View view) {
    // Uses the default component, and the component overload then checks the view against the
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from temp_message_admin.
   */
  @Deprecated
  public static TempMessageAdminBinding bind(@NonNull View view, @Nullable Object component) {
    return (TempMessageAdminBinding)bind(component, view, R.layout.temp_message_admin);
  }
}
