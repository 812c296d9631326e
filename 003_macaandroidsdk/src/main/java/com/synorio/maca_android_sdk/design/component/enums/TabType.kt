/*
 * Declares two tab types, FILLED and SCROLLED, and nothing else.
 */
package com.synorio.maca_android_sdk.design.component.enums

enum class TabType {
    FILLED,
    SCROLLED
}
