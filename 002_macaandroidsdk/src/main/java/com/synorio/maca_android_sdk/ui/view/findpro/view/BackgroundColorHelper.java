package com.synorio.maca_android_sdk.ui.view.findpro.view;

import android.graphics.Color;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.ui.view.BaseActivity;

public abstract class BackgroundColorHelper {

    // Parses the color string, paints the layout with it and hands back the activity's binding.
    public static ViewDataBinding applyBackgroundColor(String color, LinearLayout linearLayout, InterpretProfileActivity activity) {
        // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and some named colors; any other
        // string throws IllegalArgumentException before the background changes.
        linearLayout.setBackgroundColor(Color.parseColor(color));
        // The cast needs InterpretProfileActivity to be a BaseActivity.
        return ((BaseActivity) activity).getBinding();
    }

}
