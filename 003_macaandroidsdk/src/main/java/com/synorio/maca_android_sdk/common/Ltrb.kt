package com.synorio.maca_android_sdk.common

/**
 * Simple data model to hold the left, top, right and bottom edges of a rectangle.
 */
data class Ltrb(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int
)
