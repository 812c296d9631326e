/*
 * Carries one bridge message; only type cannot be null.
 */
package com.synorio.maca_android_sdk.ui.view.web.data

/**
 * The currency fields lack defaults, so each constructor call must pass them; they alone are
 * mutable.
 */
data class BridgePayload(
    val type: String,
    val id: String? = null,
    val path: String? = null,
    val formId: Int? = null,
    val interpretType: Int? = null,
    val summary: Boolean? = null,
    val saleTemplateId: String? = null,
    val sellerId: String? = null,
    val saleTemplateCode: String? = null,
    val saleTemplateName: String? = null,

    var priceCurrencyUnit : Int?,
    var priceCurrencyUnitTranslated : String?,
    val flagType: Int? = null
)
