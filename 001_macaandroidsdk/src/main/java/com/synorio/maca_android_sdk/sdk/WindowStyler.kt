/*
 * Paints the given window a solid color and sizes the dialog's window; a null for either window
 * throws NullPointerException.
 */
package com.synorio.maca_android_sdk.sdk

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.Window

abstract class WindowStyler {
    companion object {
        fun applyWindowStyle(window: Window?, bgColor: Int, dialog: Dialog, width: Int, height: Int) {
            window!!.setBackgroundDrawable(ColorDrawable(bgColor))
            dialog.window!!.setLayout(width, height)
        }
    }
}
