/*
 * Declares three top navigation alignments: LEFT_TEXT, CENTER_TEXT and CENTER_TWO_TEXT.
 */
package com.synorio.maca_android_sdk.design.component.enums

enum class TopNavAlignment {
    LEFT_TEXT,
    CENTER_TEXT,
    CENTER_TWO_TEXT
}
