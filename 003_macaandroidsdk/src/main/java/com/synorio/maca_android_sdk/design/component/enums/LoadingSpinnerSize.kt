/*
 * Declares three spinner sizes in the order LG, MD, SM, so the largest name comes first.
 */
package com.synorio.maca_android_sdk.design.component.enums

enum class LoadingSpinnerSize {
    LG,
    MD,
    SM
}
