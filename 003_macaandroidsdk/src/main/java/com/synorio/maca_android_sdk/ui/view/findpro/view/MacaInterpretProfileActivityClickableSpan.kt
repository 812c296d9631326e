/*
 * A span that, when tapped, replaces the whole text of the captured TextView with a stored string.
 * It is drawn in a fixed colour with no underline.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class MacaInterpretProfileActivityClickableSpan(private val textView: TextView, private val text: String) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.parseColor("#6e222222")  // 텍스트 색상 지정
        ds.isUnderlineText = false  // 밑줄 제거
    }

    override fun onClick(widget: View) {
        // Writes to the captured textView, not to the tapped widget.
        textView.text = text
    }
}
