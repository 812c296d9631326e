/*
 * Declares reading and updating consent info for an Int source, both reporting through the same
 * three callback types: ConsentInfoResponse, ErrorResponse and String.
 */
package com.synorio.maca_android_sdk.ui.view.main.repository

import com.synorio.maca_android_sdk.request.ConsentInfoItem
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.sdk.response.ConsentInfoResponse

interface PrivacyConsentRepository {
    fun requestConsentInfo(
        source: Int,
        onSuccess: (ConsentInfoResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit,
    )

    /**
     * The update sends consentInfoList together with the source, and its reply has the same
     * ConsentInfoResponse type as a plain read.
     */
    fun requestUpdateConsentInfo(
        source: Int,
        consentInfoList: List<ConsentInfoItem>,
        onSuccess: (ConsentInfoResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit,
    )
}
