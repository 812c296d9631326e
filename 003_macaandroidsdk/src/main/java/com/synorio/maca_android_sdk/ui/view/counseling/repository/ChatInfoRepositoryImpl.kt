/*
 * Fetches and changes counselling data over the network, with every method following the same
 * pattern. It obtains a service interface from ServiceClient, makes one call from the arguments,
 * and enqueues it with an anonymous RetrofitCallback subclass that only delegates to super.
 * Decoding the response and choosing which lambda to invoke is therefore entirely
 * RetrofitCallback's job. The class keeps no state, and results reach the caller only through the
 * three lambdas, asynchronously. The one exception is the current-user request, which goes through
 * a shared queue on RetrofitCallback instead of being enqueued directly.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.synorio.maca_android_sdk.api.ApiInterface
import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.request.CancelCounsellingSessionRequest
import com.synorio.maca_android_sdk.request.GetPsytestResultUrlRequest
import com.synorio.maca_android_sdk.request.MeRequest
import com.synorio.maca_android_sdk.request.QuestionnaireQuestionAssociationsRequest
import com.synorio.maca_android_sdk.response.CancelCounsellingSessionResponse
import com.synorio.maca_android_sdk.response.CounsellingLinksResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.GetPsytestResultUrlResponse
import com.synorio.maca_android_sdk.response.InterpretResultResponse
import com.synorio.maca_android_sdk.response.LatestPreCoachingQuestionnaireResponse
import com.synorio.maca_android_sdk.response.LatestPreCounsellingQuestionnaireResponse
import com.synorio.maca_android_sdk.response.MeResponse
import com.synorio.maca_android_sdk.response.QuestionnaireQuestionAssociationsResponse
import com.synorio.maca_android_sdk.ui.view.counseling.api.CounselingApiInterface
import com.synorio.maca_android_sdk.ui.view.main.api.MainApiInterface
import java.util.HashMap
import retrofit2.Call
import retrofit2.Response

/**
 * Holds no fields, so nothing carries over between requests, and each outcome exists only in the
 * lambdas the caller passed.
 */
@StabilityInferred(parameters = 1)
class ChatInfoRepositoryImpl : ChatInfoRepository {
    /**
     * Passes id through unchanged, including null; what a null id does to the request depends on
     * how CounselingApiInterface.counsellingLinks declares that parameter.
     */
    override fun requestCounsellingLinks(
        id: String?,
        onSuccess: (CounsellingLinksResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // Asks ServiceClient for the service interface on every request instead of keeping one in
        // a field.
        ServiceClient.createService(CounselingApiInterface::class.java)
            .counsellingLinks(id)
            .enqueue(object : RetrofitCallback<CounsellingLinksResponse>(onSuccess, onFailure, notSuccess) {
                override fun onResponse(
                    call: Call<CounsellingLinksResponse>,
                    response: Response<CounsellingLinksResponse>
                ) {
                    // Both overrides in this object only call super, as do all the others in this
                    // class, so all handling of responses and thrown errors is whatever
                    // RetrofitCallback does.
                    super.onResponse(call, response)
                }

                override fun onFailure(call: Call<CounsellingLinksResponse>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })
    }


    /**
     * The cancellation result is delivered only through onSuccess, notSuccess or onFailure; this
     * method returns nothing the caller can wait on.
     */
    override fun requestCancelCounselingSession(
        request: CancelCounsellingSessionRequest,
        onSuccess: (CancelCounsellingSessionResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // The whole request object is the call's argument; how Retrofit encodes it follows the
        // annotations on cancelCounsellingSession in CounselingApiInterface.
        ServiceClient.createService(CounselingApiInterface::class.java)
            .cancelCounsellingSession(request)
            .enqueue(object :
                RetrofitCallback<CancelCounsellingSessionResponse>(onSuccess, onFailure, notSuccess) {
                override fun onResponse(
                    call: Call<CancelCounsellingSessionResponse>,
                    response: Response<CancelCounsellingSessionResponse>
                ) {
                    super.onResponse(call, response)
                }

                override fun onFailure(call: Call<CancelCounsellingSessionResponse>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })
    }

    override fun requestLatestPreCounsellingQuestionnaire(
        onSuccess: (LatestPreCounsellingQuestionnaireResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // Takes no request data, so nothing in this call chooses which questionnaire counts as the
        // latest.
        ServiceClient.createService(MainApiInterface::class.java)
            .latestPreCounsellingQuestionnaire()
            .enqueue(object :
                RetrofitCallback<LatestPreCounsellingQuestionnaireResponse>(onSuccess, onFailure, notSuccess) {
                override fun onResponse(
                    call: Call<LatestPreCounsellingQuestionnaireResponse>,
                    response: Response<LatestPreCounsellingQuestionnaireResponse>
                ) {
                    super.onResponse(call, response)
                }

                override fun onFailure(
                    call: Call<LatestPreCounsellingQuestionnaireResponse>,
                    t: Throwable
                ) {
                    super.onFailure(call, t)
                }
            })
    }

    override fun requestLatestPreCoachingQuestionnaire(
        onSuccess: (LatestPreCoachingQuestionnaireResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // Has the same shape as the pre-counselling call but uses a different MainApiInterface
        // endpoint and response type, so the two results cannot be swapped at the callback.
        ServiceClient.createService(MainApiInterface::class.java)
            .latestPreCoachingQuestionnaire()
            .enqueue(object :
                RetrofitCallback<LatestPreCoachingQuestionnaireResponse>(onSuccess, onFailure, notSuccess) {
                override fun onResponse(
                    call: Call<LatestPreCoachingQuestionnaireResponse>,
                    response: Response<LatestPreCoachingQuestionnaireResponse>
                ) {
                    super.onResponse(call, response)
                }

                override fun onFailure(
                    call: Call<LatestPreCoachingQuestionnaireResponse>,
                    t: Throwable
                ) {
                    super.onFailure(call, t)
                }
            })
    }

    override fun requestQuestionnaireQuestionAssociations(
        request: QuestionnaireQuestionAssociationsRequest,
        onSuccess: (QuestionnaireQuestionAssociationsResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // The nineteen request fields are passed by position, so their order here must match the
        // parameter order of MainApiInterface.questionnaireQuestionAssociations. Adding, removing
        // or reordering a field means editing both places together.
        ServiceClient.createService(MainApiInterface::class.java).questionnaireQuestionAssociations(
            request.ids, request.qids, request.qidcomps, request.qvl,
            request.qvu, request.qqids, request.qqidcomps, request.qqvl,
            request.qqvu, request.rt, request.lsut, request.on, request.s, request.n,
            request.o, request.d, request.p, request.ua, request.uid
        ).enqueue(object :
            RetrofitCallback<QuestionnaireQuestionAssociationsResponse>(onSuccess, onFailure, notSuccess) {
            override fun onResponse(
                call: Call<QuestionnaireQuestionAssociationsResponse>,
                response: Response<QuestionnaireQuestionAssociationsResponse>
            ) {
                super.onResponse(call, response)
            }

            override fun onFailure(
                call: Call<QuestionnaireQuestionAssociationsResponse>,
                t: Throwable
            ) {
                super.onFailure(call, t)
            }
        })
    }

    /**
     * Uses ApiInterface rather than the counselling or main interfaces, and hands the map over as
     * given, with no keys added or checked here.
     */
    override fun requestInterpretResult(
        request: HashMap<String, String>, onSuccess: (InterpretResultResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        ServiceClient.createService(ApiInterface::class.java)
            .interpretResultRequest(
                request
            )
            .enqueue(object : RetrofitCallback<InterpretResultResponse>(onSuccess, onFailure, notSuccess) {
                override fun onResponse(
                    call: Call<InterpretResultResponse>,
                    response: Response<InterpretResultResponse>
                ) {
                    super.onResponse(call, response)
                }

                override fun onFailure(call: Call<InterpretResultResponse>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })
    }

    /**
     * Only token and strict are taken from the MeRequest.
     */
    override fun requestMe(
        request: MeRequest,
        onSuccess: (MeResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // Unlike every other method here, this call is not enqueued directly. The Call and its
        // callback go to the shared RetrofitCallback.meQueue, so that queue decides when the
        // request runs and how repeated requests are treated.
        RetrofitCallback.meQueue.enqueue(
            ServiceClient.createService(ApiInterface::class.java)
                .me(request.token, request.strict),
            object : RetrofitCallback<MeResponse>(onSuccess, onFailure, notSuccess) {
                override fun onResponse(call: Call<MeResponse>, response: Response<MeResponse>) {
                    super.onResponse(call, response)
                }

                override fun onFailure(call: Call<MeResponse>, t: Throwable) {
                    super.onFailure(call, t)
                }
            }
        )
    }

    override fun requestGetPsytestResultUrl(
        request: GetPsytestResultUrlRequest,
        onSuccess: (GetPsytestResultUrlResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // As in the cancellation call, the whole request object is the call's argument.
        ServiceClient.createService(CounselingApiInterface::class.java)
            .getPsytestResultUrl(request).enqueue(
                object :
                    RetrofitCallback<GetPsytestResultUrlResponse>(onSuccess, onFailure, notSuccess) {
                    override fun onResponse(
                        call: Call<GetPsytestResultUrlResponse>,
                        response: Response<GetPsytestResultUrlResponse>
                    ) {
                        super.onResponse(call, response)
                    }

                    override fun onFailure(
                        call: Call<GetPsytestResultUrlResponse>,
                        t: Throwable
                    ) {
                        super.onFailure(call, t)
                    }
                })
    }

}
