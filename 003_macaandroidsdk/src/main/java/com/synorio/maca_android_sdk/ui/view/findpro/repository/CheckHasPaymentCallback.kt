/*
 * Binds RetrofitCallback to CheckHasPaymentResponse so a Retrofit call of that type reports
 * through the given onSuccess and onFailure lambdas.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.CheckHasPaymentResponse

internal class CheckHasPaymentCallback(
    onSuccess: (CheckHasPaymentResponse) -> Unit,
    onFailure: (String) -> Unit
) :
    RetrofitCallback<CheckHasPaymentResponse>(
        onSuccess,
        onFailure
    )
