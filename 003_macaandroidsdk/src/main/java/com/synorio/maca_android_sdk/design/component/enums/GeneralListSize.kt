/*
 * Declares two list sizes, SMALL and MEDIUM, and no other constants.
 */
package com.synorio.maca_android_sdk.design.component.enums

enum class GeneralListSize {
    SMALL,
    MEDIUM
}
