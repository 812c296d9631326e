/*
 * Carries nullable query parameters for the caller's reviews; every field except n stays mutable.
 */
package com.synorio.maca_android_sdk.request

data class GetMyPsaReviewsRequest (
    val n: Int?,
    var o: Int?,
    var d: Boolean?,
    var counsellingLinkId: String?,
    var lastRegisteredTime: Long?,
    var isReviewed: Boolean?
)
