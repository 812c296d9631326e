/*
 * Declares fetching expert reviews by id, with a success callback and a String failure callback.
 */
package com.synorio.maca_android_sdk.ui.view.main.repository

import com.synorio.maca_android_sdk.response.ExpertReviewsByIdResponse

interface ReviewDetailRepository {
    fun requestExpertReviewsById(id: String, onSuccess: (ExpertReviewsByIdResponse) -> Unit, onFailure: (String) -> Unit)
}
