/*
 * Binds the views of the item_interpret_adout_test card without data binding: inflate builds the
 * layout, and bind looks up the content text, image and title text by id, failing fast when any is
 * absent. The result exposes those views and returns the CardView root from getRoot.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synorio.maca_android_sdk.R;

public final class ItemInterpretAdoutTestBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView testTypeContentTv;

  @NonNull
  public final ImageView testTypeIv;

  @NonNull
  public final TextView testTypeTitleTv;

  private ItemInterpretAdoutTestBinding(@NonNull CardView rootView,
      @NonNull TextView testTypeContentTv, @NonNull ImageView testTypeIv,
      @NonNull TextView testTypeTitleTv) {
    this.rootView = rootView;
    this.testTypeContentTv = testTypeContentTv;
    this.testTypeIv = testTypeIv;
    this.testTypeTitleTv = testTypeTitleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterpretAdoutTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterpretAdoutTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterward keeps the returned root the card
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.item_interpret_adout_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterpretAdoutTestBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Any lookup that returns null breaks out of this block with id still naming that view,
    // skipping the constructor.
    missingId: {
      id = R.id.test_type_content_tv;
      TextView testTypeContentTv = ViewBindings.findChildViewById(rootView, id);
      if (testTypeContentTv == null) {
        break missingId;
      }

      id = R.id.test_type_iv;
      ImageView testTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (testTypeIv == null) {
        break missingId;
      }

      id = R.id.test_type_title_tv;
      TextView testTypeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (testTypeTitleTv == null) {
        break missingId;
      }

      // The root is cast to CardView, so bind expects the layout's own root view.
      return new ItemInterpretAdoutTestBinding((CardView) rootView, testTypeContentTv, testTypeIv,
          testTypeTitleTv);
    }
    // The id is turned into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
