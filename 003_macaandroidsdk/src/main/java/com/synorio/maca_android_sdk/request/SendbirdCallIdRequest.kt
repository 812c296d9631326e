/*
 * Wraps one nullable counselling link id in an immutable request value.
 */
package com.synorio.maca_android_sdk.request

data class SendbirdCallIdRequest(val counsellingLinkId: String?)
