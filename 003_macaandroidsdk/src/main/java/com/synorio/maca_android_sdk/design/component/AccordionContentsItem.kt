/*
 * Holds an optional title and description for an accordion content entry, both null by default.
 */
package com.synorio.maca_android_sdk.design.component

data class AccordionContentsItem(
    val title: String? = null,
    val description: String? = null
)
