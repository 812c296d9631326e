/*
 * Receives JSON messages from JavaScript running in a WebView and routes each one to a
 * BridgeListener by its action name. actionBridge decodes the message with Gson, then re-encodes
 * its payload and decodes it again as BridgePayload so typed fields such as formId can be read.
 * Some actions read raw keys from the untyped payload instead. Action names that match no branch
 * are ignored.
 */
package com.synorio.maca_android_sdk.ui.view.web.bridge

import com.synorio.maca_android_sdk.ui.view.web.data.ActionBridgeObject
import com.synorio.maca_android_sdk.ui.view.web.data.BridgePayload
import com.synorio.maca_android_sdk.ui.view.web.data.NavigateAction
import com.google.gson.Gson

class MacaWebViewBridge(val listener: BridgeListener) {
    private val gson = Gson()

    /**
     * The WebView calls this from a background thread, not the main thread, so listener methods
     * run on that thread too.
     */
    @android.webkit.JavascriptInterface
    fun actionBridge(obj: String) {
        val json = gson.fromJson(obj, ActionBridgeObject::class.java)
        // The payload is null when the message has no payload.
        val payload = json.payload?.let {
            val jsonString = gson.toJson(it)
            gson.fromJson(jsonString, BridgePayload::class.java)
        }

        val type = json.action
        when (type) {
            "navigateBack" -> listener.backOrFinish(json.action)
            "reviewCompleted" -> listener.backOrFinish(json.action)
            "requestGPS" -> listener.perform(json.callbackId, NavigateAction.Gps)
            "openGPSSettings" -> listener.perform(json.callbackId, NavigateAction.GpsSetting)
            "openDialerBridge" -> {
                // A missing or non-string number becomes "", and Call is still dispatched.
                val number = (json.payload?.get("number") as? String).orEmpty()
                listener.perform(json.callbackId, NavigateAction.Call(number))
            }
            "getAppInfo" -> listener.getAppInfo(json.callbackId)
            "updateSession" -> listener.updateSession(json.callbackId)
            "openLegalDocument" -> listener.openLegalDocument(
                json.payload?.get("type").toString()
            )

            "navigateTo" -> listener.navigate(null,payload)
            "endSurvey" -> listener.endSurvey(payload?.formId,payload?.interpretType,payload?.summary ?: false)
        }
    }

    /**
     * Forwards the raw string to the listener without parsing it.
     */
    @android.webkit.JavascriptInterface
    fun getSession(json: String) {
        listener.getSession(json)
    }
}
