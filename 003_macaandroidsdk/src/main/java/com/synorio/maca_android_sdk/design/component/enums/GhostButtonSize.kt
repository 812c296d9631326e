/*
 * Declares two ghost button sizes, SMALL and MEDIUM, and no LARGE constant.
 */
package com.synorio.maca_android_sdk.design.component.enums

enum class GhostButtonSize {
    SMALL,
    MEDIUM
}
