/*
 * Declares three on-off button sizes in the order MEDIUM, LARGE, SMALL, so the ordinals do not
 * follow size.
 */
package com.synorio.maca_android_sdk.design.component.enums

enum class OnOffButtonSize() {
    MEDIUM,
    LARGE,
    SMALL;
}
