/*
 * Receives JSON strings from page JavaScript through methods exposed to a WebView, decodes them
 * with Gson and forwards each request to a BridgeListener. actionBridge dispatches on the action
 * name and reads values either from the raw payload map or from a typed BridgePayload copy.
 * sendEventToBridge handles analytics, and getSession passes its argument straight through. The
 * bridge keeps no state beyond the listener and one Gson instance.
 */
package com.synorio.maca_android_sdk.ui.view.web.bridge

import android.webkit.JavascriptInterface
import com.synorio.maca_android_sdk.ui.view.web.data.ActionBridgeObject
import com.synorio.maca_android_sdk.ui.view.web.data.AnalyticsEventObject
import com.synorio.maca_android_sdk.ui.view.web.data.BridgePayload
import com.synorio.maca_android_sdk.ui.view.web.data.NavigateAction
import com.google.gson.Gson

class MacaWebViewBridge(val listener: BridgeListener) {

    private val gson = Gson()

    /**
     * WebView runs these methods on its own background thread rather than the main thread, so
     * listener code that touches views must switch threads itself.
     */
    @JavascriptInterface
    fun sendEventToBridge(obj: String) {
        val eventObj = gson.fromJson(obj, AnalyticsEventObject::class.java)
        eventObj?.let { listener.analyticsEvent(it) }
    }

    @JavascriptInterface
    fun actionBridge(obj: String) {
        // Gson returns null for empty or literal null input, which ends the call here; malformed
        // JSON throws instead.
        val actionBridgeObj = gson.fromJson(obj, ActionBridgeObject::class.java) ?: return

        // Re-parse the raw payload map into a typed BridgePayload
        val bridgeObj = actionBridgeObj.payload?.let { gson.toJson(it) }
            ?.let { gson.fromJson(it, BridgePayload::class.java) }

        // Action names that match no branch are ignored, and no callback is made.
        when (actionBridgeObj.action) {

            "navigateTo" -> {
                listener.navigate(payload = bridgeObj)
            }

            "endSurvey" -> {
                listener.endSurvey(bridgeObj?.formId, bridgeObj?.interpretType, bridgeObj?.summary ?: false)
            }

            "openLegalDocument" -> {
                // Any?.toString() turns a missing key into the text "null" and a numeric value
                // such as 5 into "5.0".
                val type = actionBridgeObj.payload?.get("type").toString()
                listener.openLegalDocument(type)
            }
            "getAppInfo" -> {
                listener.getAppInfo(actionBridgeObj.callbackId)
            }

            "updateSession" -> {
                listener.updateSession(actionBridgeObj.callbackId)
            }

            "navigateBack" -> {
                // Only JSON booleans count: {"finish":true} gives isFinish true and isReload
                // false, while the string "true" is parsed as a String and falls back to false.
                val finishBoolean = (actionBridgeObj.payload?.get("finish") as? Boolean) ?: false
                val reloadBoolean = (actionBridgeObj.payload?.get("reload") as? Boolean) ?: false
                listener.backOrFinish(
                    type = actionBridgeObj.action,
                    isFinish = finishBoolean,
                    isReload = reloadBoolean
                )
            }

            "openDialerBridge" -> {
                // Gson stores JSON numbers in the map as Double, so a numeric number value fails
                // the is String check and yields an empty string.
                val number: String = if (actionBridgeObj.payload?.get("number") is String) {
                    (actionBridgeObj.payload["number"] as String?) ?: ""
                } else ""
                listener.perform(
                    callbackId = actionBridgeObj.callbackId,
                    action = NavigateAction.Call(number)
                )
            }
            "openBannerLink" -> {
                val link = actionBridgeObj.payload?.get("link").toString()
                listener.perform(
                    callbackId = actionBridgeObj.callbackId,
                    action = NavigateAction.Event(link)
                )
            }

            "contactUs" -> {
                listener.perform(
                    callbackId = actionBridgeObj.callbackId,
                    action = NavigateAction.Email
                )
            }
            "openGPSSettings" -> {
                listener.perform(
                    callbackId = actionBridgeObj.callbackId,
                    action = NavigateAction.GpsSetting
                )
            }
            "requestGPS" -> {
                listener.perform(
                    callbackId = actionBridgeObj.callbackId,
                    action = NavigateAction.Gps
                )
            }
            "reviewCompleted" -> {
                // A written review asks the caller to reload; isFinish stays false.
                listener.backOrFinish(type = actionBridgeObj.action, isReload = true)
            }
        }
    }

    @JavascriptInterface
    fun getSession(json: String) = listener.getSession(json)
}
