/*
 * Paints a LinearLayout's background from a color string, then returns the activity's data binding
 * through a cast to BaseActivity.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view;

import android.graphics.Color;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.ui.view.BaseActivity;

public abstract class ContentLayoutStyler {
    public static ViewDataBinding setBackgroundAndGetBinding(String color, LinearLayout layout,
                                                      MacaInterpretProfileActivity activity) {
        // Throws IllegalArgumentException if the string is not a parseable color.
        layout.setBackgroundColor(Color.parseColor(color));
        return ((BaseActivity)activity).getBinding();
    }
}
