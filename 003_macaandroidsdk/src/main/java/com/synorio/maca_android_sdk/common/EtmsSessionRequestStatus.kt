/*
 * Gives names to the integer codes that a session request status takes.
 */
package com.synorio.maca_android_sdk.common

enum class EtmsSessionRequestStatus(val type: Int) {
    REQUEST(1),
    AGREE(2),
    DENY(3),
    CANCEL(4)
}
