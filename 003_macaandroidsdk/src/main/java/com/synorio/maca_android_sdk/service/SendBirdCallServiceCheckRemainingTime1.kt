/*
 * Binds the success and failure lambdas for a counselling-link settings response into a
 * RetrofitCallback and adds no behaviour of its own.
 */
package com.synorio.maca_android_sdk.service

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.CounsellingLinkSettingsResponse

internal class SendBirdCallServiceCheckRemainingTime1(
    onSuccess: (CounsellingLinkSettingsResponse) -> Unit,
    onFailure: (String) -> Unit
) : RetrofitCallback<CounsellingLinkSettingsResponse>(onSuccess, onFailure)
