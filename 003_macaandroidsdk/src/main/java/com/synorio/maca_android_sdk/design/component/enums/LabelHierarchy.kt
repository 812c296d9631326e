/*
 * Declares eleven label hierarchies. Each colour name has a TINT form and a FILLED form, and
 * neutral also has an OVERLAY form.
 */
package com.synorio.maca_android_sdk.design.component.enums

enum class LabelHierarchy {
    NEUTRAL_TINT,
    NEUTRAL_FILLED,
    NEUTRAL_OVERLAY,
    BRAND_TINT,
    BRAND_FILLED,
    YELLOW_TINT,
    YELLOW_FILLED,
    RED_TINT,
    RED_FILLED,
    GREEN_TINT,
    GREEN_FILLED;

}
