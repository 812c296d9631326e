/*
 * Helpers that fill a ViewSimpleTextButtonBinding from nullable values. For the icon, title and
 * count, null hides the matching view and a value shows it; a null colour leaves the current tint
 * unchanged.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.synorio.maca_android_sdk.databinding.ViewSimpleTextButtonBinding

/**
 * One colour resource tints the icon and both text views together; null does not reset earlier
 * colours.
 */
fun ViewSimpleTextButtonBinding.setColors(@ColorRes colorRes: Int?) {
    colorRes?.let {
        iv.imageTintList = ContextCompat.getColorStateList(root.context, it)
        titleTv.setTextColor(ContextCompat.getColorStateList(root.context, it))
        subtitleTv.setTextColor(ContextCompat.getColorStateList(root.context, it))
    }
}

fun ViewSimpleTextButtonBinding.setIcon(@DrawableRes iconRes: Int?) {
    if (iconRes == null) {
        iv.visibility = View.GONE
    } else {
        iv.setImageResource(iconRes)
        iv.visibility = View.VISIBLE
    }
}

fun ViewSimpleTextButtonBinding.setTitle(title: CharSequence?) {
    if (title == null) {
        titleTv.visibility = View.GONE
    } else {
        titleTv.text = title
        titleTv.visibility = View.VISIBLE
    }
}

/**
 * The count is shown as plain decimal text, so 0 appears as "0" and stays visible; only null hides
 * the subtitle.
 */
fun ViewSimpleTextButtonBinding.setCount(count: Int?) {
    if (count == null) {
        subtitleTv.visibility = View.GONE
    } else {
        subtitleTv.text = count.toString()
        subtitleTv.visibility = View.VISIBLE
    }
}
