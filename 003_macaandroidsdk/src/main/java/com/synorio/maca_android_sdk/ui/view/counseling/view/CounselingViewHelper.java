/*
 * Fills a TextView with a string resource from the given activity, then returns the activity's
 * data binding, reached through a cast to BaseActivity.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.view;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.ui.view.BaseActivity;

public abstract class CounselingViewHelper {
    public static ViewDataBinding setTextAndGetBinding(MacaChatRoomActivity activity, int resId, TextView text) {
        text.setText(activity.getString(resId));
        return ((BaseActivity)activity).getBinding();
    }
}
