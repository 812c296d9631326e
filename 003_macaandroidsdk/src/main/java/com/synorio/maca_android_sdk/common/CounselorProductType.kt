/*
 * Maps each product kind to a fixed, non-contiguous integer code held in type.
 */
package com.synorio.maca_android_sdk.common

enum class CounselorProductType(val type: Int) {
    TEXT(1),
    ONLINEGROUP(3),
    OFFLINEGROUP(4),
    VOICE(11),
    INTERPRET(12),
    VIDEO(13),
    OFFLINE(16)
}
