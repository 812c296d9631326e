/*
 * Receives calls from a page's JavaScript and forwards them to one registered BridgeListener.
 * onSuccess parses its JSON text into Data with Gson first, while getSession passes its string
 * through unchanged. Calls that arrive before setListener do nothing.
 */
package com.synorio.maca_android_sdk.util.webview

import android.webkit.JavascriptInterface
import com.google.gson.Gson

class ReportWebViewBridge {
    private var callback: BridgeListener? = null

    data class Data(
        var subject: String,
        var url: String,
    )

    fun setListener(listener: BridgeListener) {
        this.callback = listener
    }

    /**
     * 콜백을 받아 toast 메시지를 띄워주는 용도
     */
    @JavascriptInterface
    fun onSuccess(msg: String) {
        val gson = Gson()
        val data = gson.fromJson(msg, Data::class.java)
        val c = this.callback
        // The toast is shown only when a listener is set and the parsed message has a url.
        if (c != null && null != data.url) {
            c.showToast(data)
        }
    }

    @JavascriptInterface
    fun getSession(json: String) {
        callback?.getSession(json)
    }

    interface BridgeListener {
        // 메시지 처리를 여기서 한다.
        fun showToast(msg: Data)

        fun getSession(json: String)
    }
}
