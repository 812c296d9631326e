/*
 * Span for review text that, when tapped, replaces the text view's contents with the stored
 * string. It is drawn in a fixed colour without underline.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.synorio.maca_android_sdk.R

internal class ReviewMoreClickableSpan(
    private val activity: MacaGroupProfileActivity,
    private val textView: TextView,
    private val string: String
): ClickableSpan() {
    override fun onClick(widget: View) {
        textView.setText(string)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The activity is used only to resolve the colour resource.
        ds.color = activity.getColor(R.color.maca_color_6e222222)
        ds.isUnderlineText = false
    }
}
