/*
 * Holds one expert's display data for a recommendation item: a required name, an optional image
 * URL and description, and boolean flags that all default to false.
 */
package com.synorio.maca_android_sdk.design.data

import androidx.compose.runtime.Immutable

@Immutable
data class ExpertRecommendData(
    val name: String,
    val imageUrl: String? = null,
    val description: String? = null,
    val instantAllowed: Boolean = false,
    val busy: Boolean = false,
    val monthlyExpert: Boolean = false,
    val new: Boolean = false,
    val best: Boolean = false,
    val rocket: Boolean = false,
    val voiceCounsel: Boolean = false,
    val videoCounsel: Boolean = false,
    val textCounsel: Boolean = false,
    val faceCounsel: Boolean = false,
)
