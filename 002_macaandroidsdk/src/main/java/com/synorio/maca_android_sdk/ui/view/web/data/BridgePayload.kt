/*
 * Typed payload of a bridge message; only type is required, and every other field defaults to
 * null.
 */
package com.synorio.maca_android_sdk.ui.view.web.data

data class BridgePayload(
    val type: String,
    val id: String? = null,
    val path: String? = null,
    val formId: Int? = null,
    val interpretType: Int? = null,
    val summary: Boolean? = null,
    val saleTemplateId: String? = null,
    val sellerId: String? = null
)
