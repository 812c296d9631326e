/*
 * Declares three common button hierarchy levels, in the order PRIMARY, SECONDARY, TERTIARY.
 */
package com.synorio.maca_android_sdk.design.component.enums

enum class CommonButtonHierarchy {
    PRIMARY,
    SECONDARY,
    TERTIARY
}
