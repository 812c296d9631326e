package com.synorio.maca_android_sdk.ui.view.counseling.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.response.CheckActivativeDirectCounsellingCounselorResponse
import com.synorio.maca_android_sdk.response.CounselorsResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.ui.view.findpro.api.FindProApiInterface

/**
 * Requests of the pre-match chat: the counsellor's profile and whether the counsellor can start an
 * instant session now. As in the other repositories, notSuccess is not handed to the callback.
 */
class TempChatRepositoryImpl : TempChatRepository {
    /**
     * The counsellor's profile for this id. The id is passed on as given, including null.
     */
    override fun requestCounselors(
        id: String?,
        onSuccess: (response: CounselorsResponse) -> Unit,
        notSuccess: (errorResponse: ErrorResponse) -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        ServiceClient.createService(FindProApiInterface::class.java).counselors(id)
            .enqueue(CounselorsCallback(onSuccess, onFailure))
    }

    /**
     * Whether the counsellor with this id can start an instant session now. Only onSuccess and
     * onFailure reach the callback.
     */
    override fun requestCheckActivativeDirectCounsellingCounselor(
        id: String?,
        onSuccess: (response: CheckActivativeDirectCounsellingCounselorResponse) -> Unit,
        notSuccess: (errorResponse: ErrorResponse) -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        ServiceClient.createService(FindProApiInterface::class.java)
            .checkActivativeDirectCounsellingCounselor(id)
            .enqueue(object : RetrofitCallback<CheckActivativeDirectCounsellingCounselorResponse>(onSuccess, onFailure) {})
    }
}
