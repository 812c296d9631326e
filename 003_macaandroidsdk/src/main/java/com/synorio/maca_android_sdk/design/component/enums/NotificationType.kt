/*
 * Declares three notification types: DEFAULT first, then NEGATIVE and INFORMATIVE.
 */
package com.synorio.maca_android_sdk.design.component.enums

enum class NotificationType {
    DEFAULT,
    NEGATIVE,
    INFORMATIVE
}
