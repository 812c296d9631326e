/*
 * Sends two asynchronous requests through services built by ServiceClient: a user-track post built
 * from a string map, and a counselor lookup by id. Each call is enqueued and returns at once. Its
 * result arrives later through a callback object that gets the caller's onSuccess and onFailure
 * lambdas.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

import com.synorio.maca_android_sdk.api.ApiInterface
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.response.CounselorsResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.UserTrackResponse
import com.synorio.maca_android_sdk.ui.view.findpro.api.FindProApiInterface

class SendBirdCallRepositoryImpl : SendBirdCallRepository {
    override fun requestUserTrack(
        request: HashMap<String, String>,
        onSuccess: (UserTrackResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // A new ApiInterface service is created on every call, and UserTrackCallback delivers the
        // outcome after this method has returned.
        ServiceClient
            .createService(ApiInterface::class.java)
            .userTrack(request)
            .enqueue(
                UserTrackCallback(onSuccess, onFailure)
            )
    }

    override fun requestCounselors(
        id: String?,
        onSuccess: (CounselorsResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // Counselors come from FindProApiInterface rather than ApiInterface, and a null id is
        // passed through unchanged.
        ServiceClient.createService(FindProApiInterface::class.java).counselors(id)
            .enqueue(
                CounselorsCallback(onSuccess, onFailure)
            )
    }
}
