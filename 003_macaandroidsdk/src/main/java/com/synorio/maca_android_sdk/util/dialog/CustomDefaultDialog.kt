/*
 * Builds and shows a DefaultDialog with a message, a positive button and an optional negative
 * button. Each button runs its callback, if one was given, with the clicked view and then
 * dismisses the dialog.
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
    onPositiveClick: ((View) -> Unit)? = null,
) {
    val dialog = DefaultDialog(context)
    // setTitle is called only when a title is passed.
    title?.let {
        dialog.setTitle(it)
    }
    dialog.apply {
        binding.messageTv.text = message
        if (negativeText != null) {
            with(binding.negativeTv) {
                text = negativeText
                setTextColor(context.getColor(R.color.maca_color_6e222222))
                setOnClickListener {
                    onNegativeClick?.invoke(it)
                    dismiss()
                }
            }
        } else {
            // With no negativeText the negative button is set to GONE, so it takes no space and
            // only the positive button is shown.
            binding.negativeTv.visibility = View.GONE
        }
        with(binding.positiveTv) {
            text = positiveText
            setOnClickListener {
                // The callback runs before dismiss, so it runs while the dialog is still open.
                onPositiveClick?.invoke(it)
                dismiss()
            }
        }
    }.show()
}
