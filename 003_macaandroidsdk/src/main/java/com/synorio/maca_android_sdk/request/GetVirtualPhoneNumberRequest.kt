/*
 * Parameters for a virtual phone number request; every field is nullable and reassignable.
 */
package com.synorio.maca_android_sdk.request

data class GetVirtualPhoneNumberRequest (
    var type: Int?,
    var privateContactId: String?,
    var userId: String?,
    var clid: String?,
    var csid: String?,
    var pn: String?
)
