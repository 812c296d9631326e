/*
 * Declares two label sizes, in the order SMALL, MEDIUM.
 */
package com.synorio.maca_android_sdk.design.component.enums

enum class LabelSize {
    SMALL,
    MEDIUM
}
