/*
 * Wraps a single nullable counselling link id for a request.
 */
package com.synorio.maca_android_sdk.request

data class V2RemonCallIdRequest(
    val counsellingLinkId: String?
)
