/*
 * Holds an optional title and description, with an icon flag that defaults to true.
 */
package com.synorio.maca_android_sdk.design.data

import androidx.compose.runtime.Immutable

@Immutable
data class NotificationData(
    val title: String? = null,
    val description: String? = null,
    val hasIcon: Boolean = true,
) {
    /**
     * Returns false for a null description; otherwise it does a case-sensitive search for a
     * literal "<li>" substring.
     */
    fun isHtmlListDescription(): Boolean =
        description?.contains("<li>") == true
}
