/*
 * Declares three accordion header size constants, in the order SMALL, MEDIUM, LARGE.
 */
package com.synorio.maca_android_sdk.design.component.enums

enum class AccordionHeaderSize {
    SMALL,
    MEDIUM,
    LARGE;

}
