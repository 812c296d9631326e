/*
 * Declares the typed handle for the counseling_item layout: eight view fields, each set once by
 * the constructor, plus one bindable CounselingLink variable whose setter a subclass supplies.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.counseling_item.
 * The bind overloads attach to a view already inflated from that layout. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). Callers reach the views through the public
 * final fields and read the variable back with getCounselingLink.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.common.CounselingLink;

public abstract class CounselingItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout badgeRl;

  @NonNull
  public final TextView badgeTv;

  @NonNull
  public final LinearLayout counselingLinkLl;

  @NonNull
  public final ImageView counselorIv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView typeTv;

  /**
   * Holds the last value passed to setCounselingLink and is null until a link is set;
   * getCounselingLink returns it as stored.
   */
  @Bindable
  protected CounselingLink mCounselingLink;

  public CounselingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout badgeRl, TextView badgeTv, LinearLayout counselingLinkLl,
      ImageView counselorIv, TextView messageTv, TextView nameTv, TextView timeTv,
      TextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeRl = badgeRl;
    this.badgeTv = badgeTv;
    this.counselingLinkLl = counselingLinkLl;
    this.counselorIv = counselorIv;
    this.messageTv = messageTv;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
    this.typeTv = typeTv;
  }

  /**
   * Subclasses decide how a new link reaches the views; CounselingItemBindingImpl only stores it
   * in mCounselingLink.
   */
  public abstract void setCounselingLink(@Nullable CounselingLink counselingLink);

  @Nullable
  public CounselingLink getCounselingLink() {
    return mCounselingLink;
  }

  @NonNull
  public static CounselingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; when attachToRoot is true, the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CounselingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CounselingItemBinding>inflateInternal(inflater, R.layout.counseling_item, root, attachToRoot, component);
  }

  @NonNull
  public static CounselingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CounselingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    return ViewDataBinding.<CounselingItemBinding>inflateInternal(inflater, R.layout.counseling_item, null, false, component);
  }

  public static CounselingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CounselingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view as a counseling_item tree and casts the result to this type.
    return (CounselingItemBinding)bind(component, view, R.layout.counseling_item);
  }
}
