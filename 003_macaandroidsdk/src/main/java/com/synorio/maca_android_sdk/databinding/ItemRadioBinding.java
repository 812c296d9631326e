/*
 * Wraps a layout whose root view is the RadioButton itself. The one view is exposed both as
 * getRoot() and as the radioButton field.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synorio.maca_android_sdk.R;

@SuppressWarnings("unused")
public final class ItemRadioBinding implements ViewBinding {
    @NonNull
    private final RadioButton rootView;

    @NonNull
    public final RadioButton radioButton;

    private ItemRadioBinding(@NonNull RadioButton rootView, @NonNull RadioButton radioButton) {
        this.rootView = rootView;
        this.radioButton = radioButton;
    }

    @Override
    @NonNull
    public RadioButton getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; it is added afterwards only when attachToParent is
        // true, and in that case parent must be non-null.
        View root = inflater.inflate(R.layout.item_radio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRadioBinding bind(@NonNull View rootView) {
        // Rejects a null view with a message naming rootView before the cast below can run.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout root is not a RadioButton.
        RadioButton radioButton = (RadioButton) rootView;

        return new ItemRadioBinding((RadioButton) rootView, radioButton);
    }
}
