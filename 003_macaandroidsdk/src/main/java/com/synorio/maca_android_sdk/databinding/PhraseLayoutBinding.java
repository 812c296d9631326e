/*
 * View binding for phrase_layout. The root LinearLayout doubles as phraseContentLayout, and bind
 * requires one TextView child with id phrase_text_view, throwing if it is absent.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synorio.maca_android_sdk.R;

public final class PhraseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout phraseContentLayout;

  @NonNull
  public final TextView phraseTextView;

  private PhraseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout phraseContentLayout, @NonNull TextView phraseTextView) {
    this.rootView = rootView;
    this.phraseContentLayout = phraseContentLayout;
    this.phraseTextView = phraseTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhraseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhraseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params come from the parent, then adds the view itself
    // when attachToParent is true; parent must not be null in that case.
    View root = inflater.inflate(R.layout.phrase_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhraseLayoutBinding bind(@NonNull View rootView) {
    // The content layout is the root view itself, cast rather than looked up, so a root of another
    // type throws ClassCastException.
    LinearLayout phraseContentLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.phrase_text_view;
      TextView phraseTextView = ViewBindings.findChildViewById(rootView, id);
      // A missing child leaves the block and reaches the throw, whose message carries the full
      // resource name of the id.
      if (phraseTextView == null) {
        break missingId;
      }

      return new PhraseLayoutBinding((LinearLayout) rootView, phraseContentLayout, phraseTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
