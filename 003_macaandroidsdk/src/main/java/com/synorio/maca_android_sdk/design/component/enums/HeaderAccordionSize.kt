/*
 * Declares three header accordion sizes, in the order SMALL, MEDIUM, LARGE.
 */
package com.synorio.maca_android_sdk.design.component.enums

enum class HeaderAccordionSize {
    SMALL,
    MEDIUM,
    LARGE;

}
