package com.synorio.maca_android_sdk.design.util

/** True for a count that is set and above zero. */
fun isNotEmpty(value: Int?): Boolean = value != null && value > 0
