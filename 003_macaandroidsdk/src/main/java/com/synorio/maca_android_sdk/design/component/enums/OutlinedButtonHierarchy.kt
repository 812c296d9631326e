/*
 * Declares two outlined button hierarchy levels, PRIMARY and SECONDARY.
 */
package com.synorio.maca_android_sdk.design.component.enums

enum class OutlinedButtonHierarchy {
    PRIMARY,
    SECONDARY
}
