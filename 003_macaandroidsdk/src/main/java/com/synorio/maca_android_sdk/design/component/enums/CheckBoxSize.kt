/*
 * Declares two checkbox sizes, SMALL and MEDIUM, and no LARGE constant.
 */
package com.synorio.maca_android_sdk.design.component.enums

enum class CheckBoxSize {
    SMALL,
    MEDIUM
}
