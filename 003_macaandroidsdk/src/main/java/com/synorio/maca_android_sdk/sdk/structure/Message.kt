/*
 * Carries a message's text, creation time and sender profile URL; all three may be null.
 */
package com.synorio.maca_android_sdk.sdk.structure

data class Message(
    val message: String?,
    val createdAt: Long?,
    val senderProfileUrl: String?,
)
