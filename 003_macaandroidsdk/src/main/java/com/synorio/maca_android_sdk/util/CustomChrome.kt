/*
 * Answers the page's JavaScript alert and confirm calls with native dialogs built on the held
 * context. Each way out of a dialog ends in one confirm or cancel on the JsResult, which is what
 * lets the waiting script go on.
 */
package com.synorio.maca_android_sdk.util

import android.app.AlertDialog
import android.content.Context
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * The web pages' alert and confirm, shown as dialogs of the screen that holds the WebView.
 */
class CustomChrome(private val context: Context?) : WebChromeClient() {
    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
        // Returning false with no context leaves the dialog to the WebView's default handling.
        val context = context ?: return false
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> result.confirm() }
            .setOnCancelListener { result.cancel() }
            .show()
        // True tells the WebView the call is handled here, so it waits on result.
        return true
    }

    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
        val context = context ?: return false
        // Back or a tap outside counts as cancel, so the page's confirm() returns false.
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> result.confirm() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> result.cancel() }
            .setOnCancelListener { result.cancel() }
            .show()
        return true
    }
}
