/*
 * Declares two toast bar styles, with DEFAULT declared before INVERSE.
 */
package com.synorio.maca_android_sdk.design.component.enums

enum class ToastBarStyle {
    DEFAULT,
    INVERSE
}
