/*
 * Binds the dialog_warning_permission layout: a LinearLayout root with a button TextView, an
 * ImageView, a RelativeLayout and a message TextView. The ids match those of the network warning
 * dialog, so both bindings hold the same field set. Either inflate overload creates the tree and
 * hands it to bind, which fills the four final fields by id or throws a NullPointerException with
 * the name of the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synorio.maca_android_sdk.R;

public final class DialogWarningPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView warningButtonTv;

  @NonNull
  public final ImageView warningIv;

  @NonNull
  public final RelativeLayout warningRl;

  @NonNull
  public final TextView warningTv;

  private DialogWarningPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView warningButtonTv, @NonNull ImageView warningIv,
      @NonNull RelativeLayout warningRl, @NonNull TextView warningTv) {
    this.rootView = rootView;
    this.warningButtonTv = warningButtonTv;
    this.warningIv = warningIv;
    this.warningRl = warningRl;
    this.warningTv = warningTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is not yet attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root for bind. Attaching happens
    // only through the explicit addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_warning_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningPermissionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A break leaves id at the first missing lookup. The message therefore names one view even
    // when several are absent.
    missingId: {
      id = R.id.warning_button_tv;
      TextView warningButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (warningButtonTv == null) {
        break missingId;
      }

      id = R.id.warning_iv;
      ImageView warningIv = ViewBindings.findChildViewById(rootView, id);
      if (warningIv == null) {
        break missingId;
      }

      id = R.id.warning_rl;
      RelativeLayout warningRl = ViewBindings.findChildViewById(rootView, id);
      if (warningRl == null) {
        break missingId;
      }

      id = R.id.warning_tv;
      TextView warningTv = ViewBindings.findChildViewById(rootView, id);
      if (warningTv == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException at this cast.
      return new DialogWarningPermissionBinding((LinearLayout) rootView, warningButtonTv,
          warningIv, warningRl, warningTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
