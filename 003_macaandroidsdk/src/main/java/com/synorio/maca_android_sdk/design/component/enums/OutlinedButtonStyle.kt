/*
 * Declares two outlined button styles, with DEFAULT declared before FILLED.
 */
package com.synorio.maca_android_sdk.design.component.enums

enum class OutlinedButtonStyle {
    DEFAULT,
    FILLED
}
