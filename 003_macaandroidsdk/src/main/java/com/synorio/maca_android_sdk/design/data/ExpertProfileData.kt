/*
 * Immutable expert profile: only name is required; image and description default to null, review
 * to ReviewData(), and labels to empty.
 */
package com.synorio.maca_android_sdk.design.data

import androidx.compose.runtime.Immutable

@Immutable
data class ExpertProfileData(
    val name: String,
    val imageUrl: String? = null,
    val description: String? = null,
    val review: ReviewData = ReviewData(),
    val labels: List<String> = emptyList(),
)
