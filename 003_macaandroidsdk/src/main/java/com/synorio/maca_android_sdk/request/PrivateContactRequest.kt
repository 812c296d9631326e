/*
 * Plain data holding two nullable identifiers, both passed explicitly.
 */
package com.synorio.maca_android_sdk.request

data class PrivateContactRequest(
    val id : String?,
    val clid : String?
)
