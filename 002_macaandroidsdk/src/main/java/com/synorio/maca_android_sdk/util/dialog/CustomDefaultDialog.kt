/*
 * Builds and shows a DefaultDialog with a message, a positive button, an optional title and an
 * optional negative button. Each button runs its callback, if one is given, and then dismisses the
 * dialog.
 */
package com.synorio.maca_android_sdk.util.dialog

import android.content.Context
import android.view.View
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.util.DefaultDialog

fun customShowDialog(
    context: Context,
    title: String? = null,
    message: String,
    negativeText: String? = null,
    positiveText: String,
    onNegativeClick: ((View) -> Unit)? = null,
    onPositiveClick: ((View) -> Unit)? = null
) {
    val dialog = DefaultDialog(context)

    title?.let {
        dialog.setTitle(title)
    }

    dialog.binding.messageTv.text = message

    // With no negativeText, the negative button is hidden instead, leaving a single-button dialog.
    negativeText?.run {
        dialog.binding.negativeTv.apply {
            text = this@run
            setTextColor(context.getColor(R.color.maca_color_6e222222))
            setOnClickListener {
                onNegativeClick?.invoke(it)
                dialog.dismiss()
            }
        }
    } ?: dialog.binding.negativeTv.run {
        visibility = View.GONE
    }

    dialog.binding.positiveTv.apply {
        text = positiveText
        setOnClickListener {
            onPositiveClick?.invoke(it)
            dialog.dismiss()
        }
    }

    dialog.show()
}
