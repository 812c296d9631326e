/*
 * Pairs a rating with a textual count and reports whether any review exists.
 */
package com.synorio.maca_android_sdk.design.data

import androidx.compose.runtime.Immutable

/**
 * 리뷰 데이터
 * @property rating 평점 (예: 4.5)
 * @property count 리뷰 개수
 */
@Immutable
data class ReviewData(
    val rating: Double? = null,
    val count: String? = null,
) {
    /**
     * Either signal suffices: rating 0.0 with count "3" gives true, while a null rating with count
     * "0" gives false.
     */
    val hasReview: Boolean
        get() {
            val hasRating = rating != null && rating != 0.0
            val hasCount = count != null && count.isNotEmpty() && count != "0"
            return hasRating || hasCount
        }
    
    /**
     * A null or non-numeric count gives 0.
     */
    fun getReviewCountInt(): Int {
        return count?.toIntOrNull() ?: 0
    }
}
