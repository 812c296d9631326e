/*
 * Parses an HTML string into a TextView's text, via the platform parser on API 24+ and HtmlCompat
 * below, in legacy or compact mode.
 */
package com.synorio.maca_android_sdk.util

import android.os.Build
import android.text.Html
import android.widget.TextView
import androidx.core.text.HtmlCompat

fun TextView.setHtml(s: String) {
    val str = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY)
    } else {
        HtmlCompat.fromHtml(s, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
    this.text = str
}

fun TextView.setHtmlCompat(s: String) {
    val se = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(s, Html.FROM_HTML_MODE_COMPACT)
    } else {
        HtmlCompat.fromHtml(s, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    // Drops one trailing newline left by parsing; empty results stay as they are.
    val str = if(se.isNotEmpty() && '\n' == se.last())
        se.subSequence(0, se.length-1)
    else
        se

    this.text = str
}
