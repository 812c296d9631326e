package com.synorio.maca_android_sdk.util

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * 빠른 시간 내에 두번 이상 클릭 막아주는 Binding
 */
object ViewBindingAdapter {

    /**
     * Replaces every data-bound android:onClick, so all those listeners get the double-click
     * block.
     */
    @JvmStatic
    @BindingAdapter("android:onClick")
    fun onDoubleClickBlock(view: View, listener: View.OnClickListener) {
        view.setOnClickListener(OnDoubleClickBlockClickListener(listener))
    }

}
