/*
 * Callbacks through which MacaWebViewBridge hands requests from page JavaScript to the host, each
 * one chosen by the message's action name.
 */
package com.synorio.maca_android_sdk.ui.view.web.bridge

import com.synorio.maca_android_sdk.ui.view.web.data.BridgePayload
import com.synorio.maca_android_sdk.ui.view.web.data.NavigateAction

interface BridgeListener {
    // Default no-op; implementations override this to handle the action.
    fun perform(callbackId: String? = null, action: NavigateAction) {}

    fun openLegalDocument(type:String)
    fun navigate(callbackId: String? = null, payload: BridgePayload?)
    fun backOrFinish(type:String)
    /**
     * Receives the page's string as is; the bridge does not parse it for this call.
     */
    fun getSession(json: String)
    /**
     * summary is non-null; the bridge passes false when the payload omits it.
     */
    fun endSurvey(formId: Int?,interpretType: Int?,summary:Boolean)
    fun getAppInfo(callbackId: String? = null)
    fun updateSession(callbackId: String? = null)
}
