/*
 * Binds the dialog_warning_network layout, a LinearLayout root with two TextViews, an ImageView
 * and a RelativeLayout. Its fields, order of lookup and failure handling are identical to the
 * permission warning binding; only the layout resource differs. inflate builds the view tree and
 * passes it to bind. bind finds each child by id and returns an immutable instance, or throws a
 * NullPointerException naming the first missing id.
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

public final class DialogWarningNetworkBinding implements ViewBinding {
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

  private DialogWarningNetworkBinding(@NonNull LinearLayout rootView,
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
  public static DialogWarningNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's root is returned. The manual addView then needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_warning_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningNetworkBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Checked in order warning_button_tv, warning_iv, warning_rl, warning_tv. If the first two are
    // both gone, the error names warning_button_tv.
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

      // Casting to LinearLayout fails with ClassCastException if the root is of another type.
      return new DialogWarningNetworkBinding((LinearLayout) rootView, warningButtonTv, warningIv,
          warningRl, warningTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
