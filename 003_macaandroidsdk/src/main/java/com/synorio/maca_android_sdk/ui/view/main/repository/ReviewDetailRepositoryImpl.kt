/*
 * Fetches expert reviews for one id through FindProApiInterface and hands the result to the
 * caller's lambdas.
 */
package com.synorio.maca_android_sdk.ui.view.main.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.response.ExpertReviewsByIdResponse
import com.synorio.maca_android_sdk.ui.view.findpro.api.FindProApiInterface

class ReviewDetailRepositoryImpl : ReviewDetailRepository{
    override fun requestExpertReviewsById(id: String, onSuccess: (ExpertReviewsByIdResponse) -> Unit, onFailure: (String) -> Unit) {
        val service = ServiceClient.createService(FindProApiInterface::class.java)

          // The call is enqueued with an anonymous RetrofitCallback that overrides nothing, so the
          // base class handles every response and failure.
          val call = service.getV2ExpertReviewsById(id)
           call.enqueue(
               object: RetrofitCallback< ExpertReviewsByIdResponse>(onSuccess,onFailure){
           })
    }
}
