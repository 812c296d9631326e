/*
 * Declares four focused-day types, in the order DEFAULT, FIRST_DAY, MIDDLE, LAST_DAY.
 */
package com.synorio.maca_android_sdk.design.component.enums

enum class CalendarDayFocusedType {
    DEFAULT,
    FIRST_DAY,
    MIDDLE,
    LAST_DAY
}
