/*
 * Describes an accordion header: a required title and size, an optional subtitle and leading
 * drawable resource, and transparent and opened flags that default to true and false.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.annotation.DrawableRes
import com.synorio.maca_android_sdk.design.component.enums.AccordionHeaderSize

data class AccordionHeaderItem(
    val title: String,
    val subTitle: String? = null,
    val transparent: Boolean = true,
    val opened: Boolean = false,
    val size: AccordionHeaderSize,
    @DrawableRes val leadingIconRes: Int? = null,
)
