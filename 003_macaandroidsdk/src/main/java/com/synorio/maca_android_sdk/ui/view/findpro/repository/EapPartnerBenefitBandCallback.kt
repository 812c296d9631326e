package com.synorio.maca_android_sdk.ui.view.findpro.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.EapPartnerBenefitBandResponse

import retrofit2.Call
import retrofit2.Response

/**
 * Binds RetrofitCallback to EapPartnerBenefitBandResponse and adds no handling of its own;
 * outcome routing to onSuccess or onFailure lives in the base class.
 */
class EapPartnerBenefitBandCallback(
    onSuccess: (EapPartnerBenefitBandResponse) -> Unit,
    onFailure: (String) -> Unit
) :
    RetrofitCallback<EapPartnerBenefitBandResponse>(
        onSuccess,
        onFailure
    ) {
    /**
     * Only delegates, so the base class alone decides what counts as success.
     */
    override fun onResponse(
        call: Call<EapPartnerBenefitBandResponse>,
        response: Response<EapPartnerBenefitBandResponse>
    ) {
        super.onResponse(call, response)
    }

    /**
     * Hands transport errors to the base class for conversion into the onFailure String.
     */
    override fun onFailure(call: Call<EapPartnerBenefitBandResponse>, t: Throwable) {
        super.onFailure(call, t)
    }
}
