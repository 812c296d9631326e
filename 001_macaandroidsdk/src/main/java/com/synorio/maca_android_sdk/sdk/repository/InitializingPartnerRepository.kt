/*
 * Loads the partner's display flags from the server and records them in RenderConfig.
 * requestInitializingPartner returns at once when RenderConfig.isLoaded is already set. Otherwise
 * it resolves a partner id and hands it to requestSdkInitializingPartner, which enqueues the GET
 * and reports through onResult as a success flag plus a message. Only a successful reply sets
 * isLoaded, so after any error the next call asks the server again. A transport failure also
 * clears every flag.
 */
package com.synorio.maca_android_sdk.sdk.repository

import android.content.Context

import com.synorio.maca_android_sdk.MindCafeApplication
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.common.SdkPartner
import com.synorio.maca_android_sdk.preferences.RenderConfig
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.sdk.api.SdkApiInterface
import com.synorio.maca_android_sdk.sdk.response.SdkInitializingPartnerResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object InitializingPartnerRepository {

    fun requestInitializingPartner(
        context: Context = MindCafeApplication.applicationContext(),
        externalPartnerId: String? = null,
        onResult: ((Boolean, String?) -> Unit)? = null
    ) {
        // If already loaded
        if (RenderConfig.isLoaded) {
            // Reports success without a network call, and the flags set by the earlier successful
            // load stay as they are.
            onResult?.invoke(true, null)
            return
        }

        // Falls back to the stored external_partner_id when none is given
        fun validExternalPartnerId(
            context: Context,
            externalPartnerId: String?
        ): String? {
            // Only a null argument triggers the fallback. An explicit empty string is kept and
            // sent as is, while a stored empty string becomes null.
            val _externalPartnerId = externalPartnerId ?: run {
                UserProperties.getExternalPartnerId(context).ifEmpty { null }
            }
            return _externalPartnerId
        }

        // Validation external_partner_id
        val _externalPartnerId = validExternalPartnerId(context, externalPartnerId)

        // With no id from either source, the method returns without a request and without invoking
        // onResult.
        if (_externalPartnerId != null) {
            // Request initializing partner
            requestSdkInitializingPartner(
                externalPartnerId = _externalPartnerId,
                onResult = onResult
            )
        }
    }

    private fun requestSdkInitializingPartner(
        externalPartnerId: String,
        onResult: ((Boolean, String?) -> Unit)?
    ) {
        // The service is obtained from ServiceClient on every call. enqueue runs the request
        // asynchronously and calls back later.
        val service = ServiceClient.createService(SdkApiInterface::class.java)
        val call = service.sdkInitializingPartner(
            externalPartnerId = externalPartnerId
        )

        call.enqueue(
            object : Callback<SdkInitializingPartnerResponse> {
                override fun onResponse(
                    call: Call<SdkInitializingPartnerResponse>,
                    response: Response<SdkInitializingPartnerResponse>
                ) {
                    // Branch order matters: errors in the body are checked first, so a 2xx reply
                    // that lists errors still counts as a failure. A null message becomes the text
                    // "null" through toString. Neither error branch touches the RenderConfig
                    // flags.
                    when {
                        // Only the first error message is passed on. A non-2xx reply with no body
                        // is reported as an error and leaves isLoaded false, so the next call
                        // retries.
                        response.body()?.errors?.isNotEmpty() == true -> onResult?.invoke(
                            false,
                            response.body()?.errors?.get(0)?.message.toString()
                        )
                        // The message joins the status code and the reason phrase, so status 404
                        // with reason Not Found gives "404 Not Found".
                        !response.isSuccessful -> onResult?.invoke(
                            false,
                            "${response.code()} ${response.message()}"
                        )
                        else -> {
                            // Initializing render config
                            val sdkPartner: SdkPartner? = response.body()?.sdkPartner
                            // Comparing with true maps a missing partner object or a null field to
                            // false. A successful reply without sdkPartner therefore sets every
                            // flag false and still marks the config loaded.
                            RenderConfig.SHOW_ATOM_PURCHASE =
                                sdkPartner?.isAtomPurchase == true
                            RenderConfig.IS_UNPURCHASABLE_EXCESSIVE_SESSION_LIMIT =
                                sdkPartner?.isUnpurchasableExcessiveSessionLimit == true
                            RenderConfig.IS_USING_EAP_BENEFIT_COUPON =
                                sdkPartner?.isUsingEapBenefitCoupon == true
                            RenderConfig.HAS_SESSION_ALIMTALK =
                                sdkPartner?.hasSessionAlimtalk == true
                            RenderConfig.PARTNER_GROUP_IS_ONLY_SUMMARY =
                                sdkPartner?.partnerGroupIsOnlySummary == true
                            // Change state to loaded
                            RenderConfig.isLoaded = true
                            onResult?.invoke(true, null)
                        }
                    }
                }

                // Retrofit calls this for transport or conversion failures, not for HTTP error
                // codes. A null exception message also becomes the text "null".
                override fun onFailure(call: Call<SdkInitializingPartnerResponse>, t: Throwable) {
                    // Reset render config
                    RenderConfig.SHOW_ATOM_PURCHASE = false
                    RenderConfig.IS_UNPURCHASABLE_EXCESSIVE_SESSION_LIMIT = false
                    RenderConfig.IS_USING_EAP_BENEFIT_COUPON = false
                    RenderConfig.HAS_SESSION_ALIMTALK = false
                    RenderConfig.PARTNER_GROUP_IS_ONLY_SUMMARY = false
                    // Mark as not loaded
                    RenderConfig.isLoaded = false
                    // Fire callback
                    onResult?.invoke(false, t.message.toString())
                }
            }
        )
    }

}
