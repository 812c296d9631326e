/*
 * Gson target for bridge calls: action name, raw payload map, callback id.
 */
package com.synorio.maca_android_sdk.ui.view.web.data

import com.google.gson.internal.LinkedTreeMap

data class ActionBridgeObject(
    val action: String,
    val payload: LinkedTreeMap<String, Any?>?,
    val callbackId: String?
)
