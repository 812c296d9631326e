/*
 * Carries an expert id; stId and psaId default to null when omitted.
 */
package com.synorio.maca_android_sdk.request

data class SstaInfoEtmsRequest(
    val expertId: String?,
    val stId: String? = null,
    val psaId: String? = null
)
