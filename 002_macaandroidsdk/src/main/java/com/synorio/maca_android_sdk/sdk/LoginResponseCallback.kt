/*
 * Retrofit callback that turns the SDK login response into a success flag and message for
 * onResult. Success needs an HTTP success status, result == true and no error of the two checked
 * classes. Every failure path except a transport failure reports the same fixed message.
 */
package com.synorio.maca_android_sdk.sdk

import android.content.Context
import com.synorio.maca_android_sdk.sdk.response.SdkLoginResponse
import com.synorio.maca_android_sdk.ui.view.main.repository.EapViewControlRepository
import com.synorio.maca_android_sdk.util.AccountUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginResponseCallback(
    private val context: Context,
    private val userId: String,
    private val fcmToken: String?,
    private val onResult: (success: Boolean, message: String?) -> Unit
) : Callback<SdkLoginResponse> {

    override fun onResponse(
        call: Call<SdkLoginResponse>,
        response: Response<SdkLoginResponse>
    ) {

        if (response.isSuccessful) {
            val result = response.body()?.result
            val me = response.body()?.me

            if (result == true) {

                // The account is saved and view control is requested before the error list is
                // examined, so both happen even when an error below makes the outcome a failure.
                AccountUtil.setSdkAccount(context, userId, fcmToken, me)

                EapViewControlRepository.requestEapAffiliationViewControl(
                    context,
                    me?.partnerId
                )

                // Errors can come with result == true; only the two named classes fail the login,
                // and any other class is passed over.
                val errors = response.body()?.errors
                if (!errors.isNullOrEmpty()) {
                    for (error in errors) {
                        val errorClass = error.clazz
                        if (errorClass == "UserNotIdentifiedException" ||
                            errorClass == "SdkExpiredAccessTokenTimeException"
                        ) {
                            onResult(false, "사용자를 확인할 수 없습니다.")
                            return
                        }
                    }
                }

                onResult(true, null)
            } else {
                onResult(false, "사용자를 확인할 수 없습니다.")
            }
        } else {
            onResult(false, "사용자를 확인할 수 없습니다.")
        }
    }

    override fun onFailure(call: Call<SdkLoginResponse>, t: Throwable) {
        // On a transport failure the throwable's message is reported, or the text "null" if it has
        // none.
        onResult(false, t.message.toString())
    }
}
