/*
 * Declares profile operations: a nickname availability check, a user update sent as a map of
 * Strings, and a fetch of the current user.
 */
package com.synorio.maca_android_sdk.ui.view.main.repository

import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.MeResponse
import com.synorio.maca_android_sdk.response.NicknameAvailabilityResponse
import com.synorio.maca_android_sdk.sdk.response.SdkUpdateUserResponse
import java.util.HashMap

interface ProfileRepository {
    /**
     * Takes only the nickname; the answer arrives as a NicknameAvailabilityResponse through the
     * success callback.
     */
    fun checkDuplicatedNickname(
        nickname: String,
        success: (NicknameAvailabilityResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit,
    )

    /**
     * Every key and value in request is a String, so the caller must turn any non-text field into
     * text before calling.
     */
    fun requestSdkUpdateUser(
        request: HashMap<String, String>,
        onSuccess: (SdkUpdateUserResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit,
    )

    /** The user as the server has them; token and strict go to /api/sdk/me as given. */
    fun requestMe(
        token: String?,
        strict: Boolean?,
        onSuccess: (MeResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit,
    )
}
