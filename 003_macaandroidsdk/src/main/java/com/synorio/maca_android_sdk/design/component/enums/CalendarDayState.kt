/*
 * Declares six calendar day states, in which TXT and TXT_FOCUSED are separate constants.
 */
package com.synorio.maca_android_sdk.design.component.enums

enum class CalendarDayState {
    DEFAULT,
    DISABLED,
    FOCUSED,
    SELECTED,
    TXT,
    TXT_FOCUSED
}
