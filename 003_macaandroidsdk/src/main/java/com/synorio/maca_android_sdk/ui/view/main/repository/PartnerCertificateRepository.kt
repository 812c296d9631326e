/*
 * Declares one callback-based lookup of affiliation info by partner id; isProgressing and email
 * are nullable, so a caller may pass null for either.
 */
package com.synorio.maca_android_sdk.ui.view.main.repository

import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.RequestAffiliationInfoResponse

interface PartnerCertificateRepository {
    fun requestAffiliationInfo(
        partnerId: String,
        isProgressing: Boolean?,
        email: String?,
        onSuccess: (RequestAffiliationInfoResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit,
    )
}
