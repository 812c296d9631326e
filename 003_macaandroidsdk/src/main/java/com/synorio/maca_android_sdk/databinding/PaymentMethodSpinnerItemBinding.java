/*
 * View binding for payment_method_spinner_item, whose layout root is itself a TextView, so there
 * are no children to look up.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synorio.maca_android_sdk.R;

public final class PaymentMethodSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView paymentMethodTextView;

  private PaymentMethodSpinnerItemBinding(@NonNull TextView rootView,
      @NonNull TextView paymentMethodTextView) {
    this.rootView = rootView;
    this.paymentMethodTextView = paymentMethodTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_method_spinner_item, parent, false);
    // Added by hand because inflation passed attach false; parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodSpinnerItemBinding bind(@NonNull View rootView) {
    // A null view would pass the casts below unnoticed, so it is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The text view field and the root are the same object, so both names refer to one widget.
    TextView paymentMethodTextView = (TextView) rootView;

    return new PaymentMethodSpinnerItemBinding((TextView) rootView, paymentMethodTextView);
  }
}
