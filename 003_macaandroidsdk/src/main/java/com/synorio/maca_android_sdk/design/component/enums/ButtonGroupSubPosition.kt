/*
 * Declares three sub-positions for a button group, with NONE as the first constant.
 */
package com.synorio.maca_android_sdk.design.component.enums

enum class ButtonGroupSubPosition {
    NONE,
    TOP,
    BOTTOM
}
