/*
 * Turns home-screen data requests into asynchronous Retrofit calls and routes each outcome back to
 * caller-supplied lambdas. Every method follows one path: it builds a service interface through
 * ServiceClient, copies the request object's fields into the endpoint's named parameters, and
 * hands the call to an anonymous RetrofitCallback subclass built with onSuccess and onFailure. The
 * overrides in those subclasses only delegate to RetrofitCallback, so the result handling is the
 * base class's. No state is kept between calls, and each method returns before its response
 * arrives; requestMe alone goes through RetrofitCallback.meQueue instead of the call's own
 * enqueue.
 */
package com.synorio.maca_android_sdk.ui.view.main.repository

import com.synorio.maca_android_sdk.api.ApiInterface
import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.request.CounselorReviewsRequest
import com.synorio.maca_android_sdk.request.DirectCounsellingCounselorListRequest
import com.synorio.maca_android_sdk.request.MeRequest
import com.synorio.maca_android_sdk.request.V2CounselorReviewsRequest
import com.synorio.maca_android_sdk.request.V2CounselorsRequest
import com.synorio.maca_android_sdk.response.CounselorReviewsResponse
import com.synorio.maca_android_sdk.response.DirectCounsellingCounselorListResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.LatestFindingMeQuestionnaireResponse
import com.synorio.maca_android_sdk.response.MeResponse
import com.synorio.maca_android_sdk.response.V2CounselorReviewsResponse
import com.synorio.maca_android_sdk.response.V2CounselorsResponse
import com.synorio.maca_android_sdk.ui.view.findpro.api.FindProApiInterface
import com.synorio.maca_android_sdk.ui.view.main.api.MainApiInterface
import retrofit2.Call
import retrofit2.Response

/**
 * Holds no fields, so one instance can serve any number of overlapping requests, each with its own
 * callback object.
 */
class HomeRepositoryImpl : HomeRepository {
    /**
     * Fetches a filtered, sorted, paged counselor list. The lambdas are stored in the callback
     * rather than invoked here, so they run later, when Retrofit delivers the response or the
     * failure.
     */
    override fun findProList(
        request: V2CounselorsRequest,
        onSuccess: (result: V2CounselorsResponse) -> Unit,
        notSuccess: (errorMessage: ErrorResponse) -> Unit,
        onFailure: (errorMessage: String) -> Unit
    ) {
        // Each filter, sort key, page and partner field of V2CounselorsRequest is passed through
        // one-to-one by name. A new filter has to be added to the request class, to
        // FindProApiInterface.v2Counselors and here. Named arguments keep a reordered interface
        // signature from silently swapping values that share a type.
        ServiceClient
            .createService(FindProApiInterface::class.java)
            ?.v2Counselors(
                counselorType = request.counselorType,
                showRecommend = request.showRecommend,
                schGender = request.schGender,
                schVoiceYn = request.schVoiceYn,
                schVideoYn = request.schVideoYn,
                schChatYn = request.schChatYn,
                schFaceYn = request.schFaceYn,
                schGroupYn = request.schGroupYn,
                schSituation = request.schSituation,
                schSymptom = request.schSymptom,
                schCoachingField = request.schCoachingField,
                schWeekdaysYn = request.schWeekdaysYn,
                schWeekendsYn = request.schWeekendsYn,
                schInstantYn = request.schInstantYn,
                schNewYn = request.schNewYn,
                sortingName = request.sortingName,
                sortingValue = request.sortingValue,
                page = request.page,
                seqGroupId = request.seqGroupId,
                n = request.n,
                couponId = request.couponId,
                search = request.search,
                schGrade = request.schGrade,
                schIsMonthlyExpert = request.schIsMonthlyExpert,
                schIsGreat = request.schIsGreat,
                etmsTimeFrom = request.etmsTimeFrom,
                saleTemplateId = request.saleTemplateId,
                partnerId = request.partnerId
            )?.enqueue(object : RetrofitCallback<V2CounselorsResponse>(
                onSuccess = onSuccess,
                onFailure = onFailure
            ) {
                // Delegates straight to RetrofitCallback, which was constructed with onSuccess and
                // onFailure; any handling specific to this endpoint belongs around this super
                // call.
                override fun onResponse(
                    call: Call<V2CounselorsResponse>,
                    response: Response<V2CounselorsResponse>
                ) {
                    // Without this super call, the base class's handling of the response would be
                    // skipped.
                    super.onResponse(call, response)
                }

                // Retrofit calls this for transport-level problems such as no network, a timeout
                // or a cancelled call, not for HTTP error codes. The Throwable is passed on to the
                // base class, whose constructor took the String-based onFailure.
                override fun onFailure(call: Call<V2CounselorsResponse>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })

    }

    /**
     * Loads counselor reviews through the v2 reviews endpoint. The short request fields are
     * forwarded unchanged under the same names, so their meaning is set by the request class and
     * FindProApiInterface, not here.
     */
    override fun requestCounselorReviews(
        request: V2CounselorReviewsRequest,
        onSuccess: (result: V2CounselorReviewsResponse) -> Unit,
        notSuccess: (errorMessage: ErrorResponse) -> Unit,
        onFailure: (errorMessage: String) -> Unit
    ) {
        ServiceClient
            .createService(FindProApiInterface::class.java)
            ?.v2CounselorReviews(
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
                rt = request.rt
            )?.enqueue(object : RetrofitCallback<V2CounselorReviewsResponse>(
                onSuccess = onSuccess,
                onFailure = onFailure
            ) {
                // This is the same pass-through as in findProList:
                // RetrofitCallback<V2CounselorReviewsResponse> handles the response entirely.
                override fun onResponse(
                    call: Call<V2CounselorReviewsResponse>,
                    response: Response<V2CounselorReviewsResponse>
                ) {
                    super.onResponse(call, response)
                }

                override fun onFailure(call: Call<V2CounselorReviewsResponse>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })
    }

    /**
     * Loads the current user's profile with the token and strict flag from MeRequest. The call is
     * built here but not enqueued on itself. RetrofitCallback.meQueue receives both the call and
     * the callback, so when the request is sent depends on that queue.
     */
    override fun requestMe(
        request: MeRequest,
        onSuccess: (result: MeResponse) -> Unit,
        notSuccess: (errorMessage: ErrorResponse) -> Unit,
        onFailure: (errorMessage: String) -> Unit
    ) {
        // "me" calls go through a shared queue instead of being enqueued directly
        RetrofitCallback.meQueue.enqueue(
            ServiceClient
                .createService(ApiInterface::class.java)
                .me(request.token, request.strict),
            object : RetrofitCallback<MeResponse>(
                onSuccess = onSuccess,
                onFailure = onFailure
            ) {
                // Like the other endpoints, this override only delegates to RetrofitCallback.
                override fun onResponse(
                    call: Call<MeResponse>,
                    response: Response<MeResponse>
                ) {
                    super.onResponse(call, response)
                }

                override fun onFailure(call: Call<MeResponse>, t: Throwable) {
                    super.onFailure(call, t)
                }
            }
        )
    }

    /**
     * Takes no request object. The questionnaire endpoint is called with no arguments, so no
     * argument here chooses whose latest questionnaire comes back.
     */
    override fun requestLatestFindingMeQuestionnaire(
        onSuccess: (result: LatestFindingMeQuestionnaireResponse) -> Unit,
        notSuccess: (errorMessage: ErrorResponse) -> Unit,
        onFailure: (errorMessage: String) -> Unit
    ) {
        ServiceClient
            .createService(MainApiInterface::class.java)
            ?.latestFindingMeQuestionnaire()
            ?.enqueue(object : RetrofitCallback<LatestFindingMeQuestionnaireResponse>(
                onSuccess = onSuccess,
                onFailure = onFailure
            ) {
                override fun onResponse(
                    call: Call<LatestFindingMeQuestionnaireResponse>,
                    response: Response<LatestFindingMeQuestionnaireResponse>
                ) {
                    super.onResponse(call, response)
                }

                override fun onFailure(
                    call: Call<LatestFindingMeQuestionnaireResponse>,
                    t: Throwable
                ) {
                    super.onFailure(call, t)
                }
            })
    }

    /**
     * Loads one counselor's reviews. The page size n and the last-item values (registered time,
     * rating, best flags) are taken straight from CounselorReviewsRequest, so the caller keeps the
     * paging position between calls.
     */
    override fun requestCounselorReview(
        request: CounselorReviewsRequest,
        onSuccess: (result: CounselorReviewsResponse) -> Unit,
        notSuccess: (errorMessage: ErrorResponse) -> Unit,
        onFailure: (errorMessage: String) -> Unit
    ) {
        ServiceClient
            .createService(FindProApiInterface::class.java)
            ?.getExpertReviews(
                n = request.n,
                counselorId = request.counselorId,
                lastRegisteredTime = request.lastRegisteredTime,
                lastRating = request.lastRating,
                lastIsBest = request.lastIsBest,
                nextIsBest = request.nextIsBest
            )?.enqueue(object : RetrofitCallback<CounselorReviewsResponse>(
                onSuccess = onSuccess,
                onFailure = onFailure
            ) {
                override fun onResponse(
                    call: Call<CounselorReviewsResponse>,
                    response: Response<CounselorReviewsResponse>
                ) {
                    super.onResponse(call, response)
                }

                override fun onFailure(call: Call<CounselorReviewsResponse>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })
    }

    /**
     * Fetches counselors for direct counselling by sale-template flag type, passing page and limit
     * straight through. The callback overrides only delegate to the base class.
     */
    override fun requestDirectCounsellingCounselorList(
        request: DirectCounsellingCounselorListRequest,
        onSuccess: (result: DirectCounsellingCounselorListResponse) -> Unit,
        notSuccess: (errorMessage: ErrorResponse) -> Unit,
        onFailure: (errorMessage: String) -> Unit
    ) {
        ServiceClient
            .createService(FindProApiInterface::class.java)
            ?.directCounsellingCounselorList(
                saleTemplateFlagType = request.saleTemplateFlagType,
                page = request.page,
                limit = request.limit
            )
            ?.enqueue(object : RetrofitCallback<DirectCounsellingCounselorListResponse>(
                onSuccess = onSuccess,
                onFailure = onFailure
            ) {
                override fun onResponse(
                    call: Call<DirectCounsellingCounselorListResponse>,
                    response: Response<DirectCounsellingCounselorListResponse>
                ) {
                    super.onResponse(call, response)
                }

                override fun onFailure(
                    call: Call<DirectCounsellingCounselorListResponse>,
                    t: Throwable
                ) {
                    super.onFailure(call, t)
                }
            })
    }


}
