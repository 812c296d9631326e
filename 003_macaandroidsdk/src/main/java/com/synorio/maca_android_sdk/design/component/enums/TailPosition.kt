/*
 * Declares eight tail positions: three bottom, three top and two side placements.
 */
package com.synorio.maca_android_sdk.design.component.enums

enum class TailPosition {
    BOTTOM_LEFT,
    BOTTOM_RIGHT,
    BOTTOM_CENTER,
    TOP_LEFT,
    TOP_RIGHT,
    TOP_CENTER,
    SIDE_LEFT,
    SIDE_RIGHT;
}
