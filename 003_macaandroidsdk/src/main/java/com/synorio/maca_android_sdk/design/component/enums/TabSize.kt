/*
 * Declares two tab sizes, LG and MD, with LG at ordinal zero.
 */
package com.synorio.maca_android_sdk.design.component.enums

enum class TabSize {
    LG,
    MD
}
