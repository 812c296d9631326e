/*
 * Holds a seller id plus optional flags, a session time and a template flag type for a
 * sale-template sellers request; sellerId has no default and must be passed, even if null, while
 * every other field defaults to null.
 */
package com.synorio.maca_android_sdk.request

data class V2SaleTemplateSellersRequest(
    val sellerId: String?,
    val pkg: Boolean? = null,
    val vc: Boolean? = null,
    val vd: Boolean? = null,
    val tlc: Boolean? = null,
    val tc: Boolean? = null,
    val onGroup: Boolean? = null,
    val offGroup: Boolean? = null,
    val sessionTime: Int? = null,
    val isEapBenefit: Boolean? = null,
    val saleTemplateFlagType: Int? = null,
    val oc: Boolean? = null
)
