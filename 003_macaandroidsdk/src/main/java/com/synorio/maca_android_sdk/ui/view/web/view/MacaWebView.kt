package com.synorio.maca_android_sdk.ui.view.web.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import com.synorio.maca_android_sdk.ui.view.web.data.MacaWebViewListener

/**
 * The WebView of fragment_web_view: when the page is pulled down past its top, it tells its
 * listener (WebViewFragment reloads the page then, when its config asks for pull to refresh).
 */
class MacaWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs) {
    /**
     * Nullable: with no listener set, an over-scroll does nothing.
     */
    private var listener: MacaWebViewListener? = null

    fun setListener(listener: MacaWebViewListener?) {
        this.listener = listener
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        // clampedY with scrollY 0 means the scroll hit the top edge. An over-scroll at the bottom
        // has scrollY above 0 and is ignored.
        if (clampedY && scrollY == 0) listener?.isOverScroll()
    }
}
