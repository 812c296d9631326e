/*
 * Holds a page number plus optional filter strings; only page is required.
 */
package com.synorio.maca_android_sdk.request

data class GetSaleTemplateGroupRequest (
    val page: Int,
    val schGroupSubjects: String?,
    val schGroupTypes: String?,
    val schOnOff: String?,
    val schSession: String?,
)
