/*
 * Finishes the SDK login that login() starts. On a 2xx reply whose result is true, it saves the
 * account, starts three follow-up calls (benefit band, affiliation view control, partner
 * initialization) and reports success, unless the body names an identity or token-expiry error.
 * Every other outcome calls onResult once with false.
 */
package com.synorio.maca_android_sdk.sdk

import android.content.Context

import com.synorio.maca_android_sdk.sdk.repository.InitializingPartnerRepository
import com.synorio.maca_android_sdk.sdk.response.SdkLoginResponse
import com.synorio.maca_android_sdk.ui.view.main.repository.EapViewControlRepository
import com.synorio.maca_android_sdk.util.AccountUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class LoginCallback(
    private val context: Context,
    private val userId: String,
    private val token: String?,
    private val onResult: ((isSuccess: Boolean, failMessage: String?) -> Unit?)
) : Callback<SdkLoginResponse> {
    override fun onResponse(
        call: Call<SdkLoginResponse>,
        response: Response<SdkLoginResponse>
    ) {
        if (response.isSuccessful) {

            val result = response.body()?.result
            val me = response.body()?.me

            if (result == true) {

                // token is the FCM token that login() passed in. It is stored together with the
                // user id and the returned me profile.
                AccountUtil.setSdkAccount(context, userId, token, me)

                // request eap partner benefit band
                AccountUtil.requestEapPartnerBenefitBand(context)

                // 고객사 설정에 따른 연계 화면 세팅
                EapViewControlRepository.requestEapAffiliationViewControl(context, me?.partnerId)

                // initialize partner 요청
                InitializingPartnerRepository.requestInitializingPartner()

                // Errors are checked only after the account is saved and the follow-up calls have
                // started. So UserNotIdentifiedException or SdkExpiredAccessTokenTimeException
                // reports failure but leaves the account set. Any other error class is ignored,
                // and the login counts as successful.
                if (response.body()?.errors.isNullOrEmpty().not()) {
                    for (errorResponse in response.body()?.errors!!) {
                        if (errorResponse.clazz == "UserNotIdentifiedException" ||
                            errorResponse.clazz == "SdkExpiredAccessTokenTimeException"
                        ) {
                            onResult.invoke(false, "사용자를 확인할 수 없습니다.")
                            return
                        }
                    }
                }

                onResult.invoke(true, null)
            } else {
                onResult.invoke(false, "사용자를 확인할 수 없습니다.")
            }

        } else {
            onResult.invoke(false, "사용자를 확인할 수 없습니다.")
        }
    }

    override fun onFailure(call: Call<SdkLoginResponse>, t: Throwable) {
        onResult.invoke(false, t.message.toString())
    }

}
