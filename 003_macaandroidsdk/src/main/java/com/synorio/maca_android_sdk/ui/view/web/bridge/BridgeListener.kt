/*
 * Host-side callbacks that MacaWebViewBridge calls when the page sends an action, one method per
 * kind of request. Where the page supplied a callback id, it is passed along unchanged. Only
 * perform has a default body, so implementers must supply every other method.
 */
package com.synorio.maca_android_sdk.ui.view.web.bridge

import com.synorio.maca_android_sdk.ui.view.web.data.AnalyticsEventObject
import com.synorio.maca_android_sdk.ui.view.web.data.BridgePayload
import com.synorio.maca_android_sdk.ui.view.web.data.NavigateAction

interface BridgeListener {

    fun getSession(callbackId: String)

    fun getAppInfo(callbackId: String? = null)

    fun updateSession(callbackId: String? = null)

    fun navigate(callbackId: String? = null, payload: BridgePayload?)

    // Optional for implementers: does nothing by default
    fun perform(callbackId: String? = null, action: NavigateAction) {
    }

    fun backOrFinish(type: String, isFinish: Boolean = false, isReload: Boolean = false)

    fun openLegalDocument(type: String)

    fun analyticsEvent(eventObject: AnalyticsEventObject)

    fun endSurvey(formId: Int?, interpretType: Int?, summary: Boolean)
}
