/*
 * Parcelable display model for one review entry, covering ticket details, rating, category names,
 * best flag and body text with line settings.
 */
package com.synorio.maca_android_sdk.design.data

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * Lint checks that any iconRes passed here is a drawable resource id.
 */
@Parcelize
data class ReviewInfoData(
    val id: String = "",
    @DrawableRes val iconRes: Int? = null,
    val ticketName: String? = null,
    val ticketDate: String? = null,
    val rating: Float? = null,
    val reviewCategoryNames: List<String> = emptyList(),
    val isBest: Boolean = false,
    val content: String? = null,
    val showMoreBtn: Boolean = false,
    val maxLine: Int = Int.MAX_VALUE,
) : Parcelable
