/*
 * Declares only two ghost button hierarchy levels, PRIMARY and SECONDARY.
 */
package com.synorio.maca_android_sdk.design.component.enums

enum class GhostButtonHierarchy {
    PRIMARY,
    SECONDARY
}
