/*
 * Declares two star badge sizes, SMALL and LARGE, and no MEDIUM constant.
 */
package com.synorio.maca_android_sdk.design.component.enums

enum class StarBadgeSize {
    SMALL,
    LARGE
}
