package com.synorio.maca_android_sdk.ui.view.findpro.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.EapPartnerBenefitBandResponse

/**
 * Binds RetrofitCallback to EapPartnerBenefitBandResponse and adds no handling of its own.
 */
internal class EapPartnerBenefitBandCallback(
    onSuccess: (EapPartnerBenefitBandResponse) -> Unit,
    onFailure: (String) -> Unit
) :
    RetrofitCallback<EapPartnerBenefitBandResponse>(
        onSuccess,
        onFailure
    )
