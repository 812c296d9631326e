/*
 * Declares two header button kinds, COMMON_BUTTON and GHOST_BUTTON, and nothing more.
 */
package com.synorio.maca_android_sdk.design.component.enums

enum class GeneralHeaderButtonType {
    COMMON_BUTTON,
    GHOST_BUTTON
}
