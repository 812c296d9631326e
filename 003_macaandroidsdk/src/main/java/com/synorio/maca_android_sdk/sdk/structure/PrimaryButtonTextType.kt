package com.synorio.maca_android_sdk.sdk.structure

/**
 * Sets whether primary button text is drawn dark or light.
 */
enum class PrimaryButtonTextType {
    /** 어두운색 */
    DARK,

    /** 밝은 색 */
    LIGHT
}
