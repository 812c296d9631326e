/*
 * Pairs each session status with its string form. The string for NOSHOW contains a hyphen.
 */
package com.synorio.maca_android_sdk.sdk.structure

enum class SessionStatusString(val status: String) {
    RESERVED("reserved"),
    REQUESTED("requested"),
    CLOSED("closed"),
    NOSHOW("no-show"),
}
