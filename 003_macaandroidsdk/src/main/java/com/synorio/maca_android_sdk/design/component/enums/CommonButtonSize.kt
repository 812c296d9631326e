/*
 * Declares three common button sizes, in the order SMALL, MEDIUM, LARGE.
 */
package com.synorio.maca_android_sdk.design.component.enums

enum class CommonButtonSize {
    SMALL,
    MEDIUM,
    LARGE
}
