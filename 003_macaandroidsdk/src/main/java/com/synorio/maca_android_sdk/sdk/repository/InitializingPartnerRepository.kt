/*
 * Loads the partner's feature flags once per process and caches them in the static RenderConfig
 * fields. Callers use requestInitializingPartner, which skips the network when
 * RenderConfig.isLoaded is already true. Otherwise the private request runs asynchronously through
 * Retrofit and reports through onResult.
 */
package com.synorio.maca_android_sdk.sdk.repository

import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.common.SdkPartner
import com.synorio.maca_android_sdk.preferences.RenderConfig
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.sdk.api.SdkApiInterface
import com.synorio.maca_android_sdk.sdk.response.SdkInitializingPartnerResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/* SDK Start */
object InitializingPartnerRepository {
    /**
     * A transport failure clears every flag and leaves isLoaded false, so a later call retries. An
     * error in the body or an HTTP error reports failure without touching RenderConfig.
     */
    private fun requestSdkInitializingPartner(
        onResult: ((isSuccess: Boolean, errorMessage: String?) -> Unit)?
    ) {
        val service: SdkApiInterface = ServiceClient.createService(SdkApiInterface::class.java)
        service.sdkInitializingPartner().enqueue(object : Callback<SdkInitializingPartnerResponse> {
            override fun onResponse(call: Call<SdkInitializingPartnerResponse>, response: Response<SdkInitializingPartnerResponse>) {
                // This runs before the isSuccessful check, so a 2xx reply that carries errors
                // still fails with the first error's message. A non-2xx reply has a null body, so
                // it falls through to response.message().
                val errors: List<ErrorResponse>? = response.body()?.errors
                if (errors.isNullOrEmpty().not()) {
                    onResult?.invoke(false, errors!![0].message.toString())
                    return
                }

                if (!response.isSuccessful) {
                    onResult?.invoke(false, response.message())
                    return
                }

                val sdkPartner: SdkPartner? = response.body()?.sdkPartner
                // Comparing with true makes a missing partner or a null field read as false.
                RenderConfig.SHOW_ATOM_PURCHASE = sdkPartner?.isAtomPurchase == true
                RenderConfig.IS_UNPURCHASABLE_EXCESSIVE_SESSION_LIMIT =
                    sdkPartner?.isUnpurchasableExcessiveSessionLimit == true
                RenderConfig.IS_USING_EAP_BENEFIT_COUPON = sdkPartner?.isUsingEapBenefitCoupon == true
                RenderConfig.HAS_SESSION_ALIMTALK = sdkPartner?.hasSessionAlimtalk == true
                RenderConfig.isLoaded = true
                onResult?.invoke(true, null)
            }

            override fun onFailure(call: Call<SdkInitializingPartnerResponse>, t: Throwable) {
                RenderConfig.SHOW_ATOM_PURCHASE = false
                RenderConfig.IS_UNPURCHASABLE_EXCESSIVE_SESSION_LIMIT = false
                RenderConfig.IS_USING_EAP_BENEFIT_COUPON = false
                RenderConfig.HAS_SESSION_ALIMTALK = false
                RenderConfig.isLoaded = false
                onResult?.invoke(false, t.message.toString())
            }
        })
    }

    /**
     * If two calls arrive before the first reply, each one sees isLoaded false and sends its own
     * request.
     */
    fun requestInitializingPartner(onResult: ((isSuccess: Boolean, errorMessage: String?) -> Unit)? = null) {
        if (RenderConfig.isLoaded) {
            onResult?.invoke(true, null)
        } else {
            requestSdkInitializingPartner(onResult)
        }
    }
}
/* SDK End */
