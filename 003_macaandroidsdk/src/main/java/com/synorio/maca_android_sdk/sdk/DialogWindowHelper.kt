/*
 * Styles a dialog's window: paints its background with the overlay color and sizes the dialog's
 * window to the given width and height.
 */
package com.synorio.maca_android_sdk.sdk

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.Window

object DialogWindowHelper {

    /**
     * Window background 색상 설정.
     * Window layout 설정.
     */
    fun applyDialogWindowStyle(
        window: Window?,
        overlayColor: Int,
        dialog: Dialog,
        viewWidth: Int,
        viewHeight: Int
    ) {
        window!!.setBackgroundDrawable(ColorDrawable(overlayColor))
        // Sizes dialog.window, which need not be the window argument painted above.
        dialog.window!!.setLayout(viewWidth, viewHeight)
    }
}
