/*
 * Shows a dialog built from a data-bound layout, with the dialog itself bound as the layout's view
 * variable. The dialog is sized to 80% of the screen width and grows to fit its content.
 */
package com.synorio.maca_android_sdk.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.DialogDefaultBinding

class DefaultDialog(context: Context) : Dialog(context) {
    val binding: DialogDefaultBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_default, null, false)

    init {
        binding.view = this
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val deviceWidth = context.resources.displayMetrics.widthPixels
        // For example, a 1080 px wide screen gives an 864 px wide dialog.
        window?.setLayout((deviceWidth*0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * A String argument picks this overload over Dialog's CharSequence setTitle, so the text goes
     * to the layout's title view instead of the window title.
     */
    fun setTitle(t: String) {
        binding.dialogTitleTv.visibility = View.VISIBLE
        binding.dialogTitleTv.text = t
    }
}
