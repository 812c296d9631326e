/*
 * Loads group and review data from FindProApiInterface without blocking. Each method creates a
 * service through ServiceClient, builds one Retrofit call from its arguments, wraps the caller's
 * onSuccess and onFailure in a callback class typed to that response, and enqueues it, so results
 * arrive later through those lambdas. The methods share no state, and each call object is enqueued
 * once only, as Retrofit requires of a Call.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.request.CounselorReviewsRequest
import com.synorio.maca_android_sdk.request.V2CounselorReviewsRequest
import com.synorio.maca_android_sdk.response.CounselorReviewsResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.SaleTemplateGroupIdResponse
import com.synorio.maca_android_sdk.response.V2CounselorReviewsResponse
import com.synorio.maca_android_sdk.ui.view.findpro.api.FindProApiInterface

internal class GroupProfileRepositoryImpl : GroupProfileRepository {

    // グループ情報取得
    override fun requestGroupProfile(
        id: String?,
        onSuccess: (SaleTemplateGroupIdResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        val service = ServiceClient.createService(FindProApiInterface::class.java)
        // id is passed through as given, null included; what the service sends for null depends on
        // how saleTemplateGroupId declares it.
        val call = service.saleTemplateGroupId(id)
        val callback = GroupProfileCallback(onSuccess, onFailure)
        call.enqueue(callback)
    }

    // レビュー一覧（v2）
    override fun requestCounselorReviews(
        request: V2CounselorReviewsRequest,
        onSuccess: (V2CounselorReviewsResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        val service = ServiceClient.createService(FindProApiInterface::class.java)
        // Named arguments tie each request field to the parameter of the same name, so reordering
        // the interface's parameters cannot silently swap values.
        val call = service.v2CounselorReviews(
            q = request.q,
            ids = request.ids,
            counids = request.counids,
            ruids = request.ruids,
            s = request.s,
            g = request.g,
            v = request.v,
            o = request.o,
            d = request.d,
            p = request.p,
            n = request.n,
            sInfo = request.sInfo,
            rec = request.rec,
            rt = request.rt,
        )
        val callback = V2CounselorReviewsCallback(onSuccess, onFailure)
        call.enqueue(callback)
    }

    // レビュー一覧（expertId）
    override fun requestCounselorReview(
        request: CounselorReviewsRequest,
        onSuccess: (CounselorReviewsResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        val service = ServiceClient.createService(FindProApiInterface::class.java)
        val call = service.getExpertReviews(
            n = request.n,
            counselorId = request.counselorId,
            lastRegisteredTime = request.lastRegisteredTime,
            lastRating = request.lastRating,
            lastIsBest = request.lastIsBest,
            nextIsBest = request.nextIsBest
        )
        // The expert review call uses CounselorReviewCallback and the v2 call
        // V2CounselorReviewsCallback, since each callback's type must match its call's response
        // type.
        val callback = CounselorReviewCallback(onSuccess, onFailure)
        call.enqueue(callback)
    }
}
