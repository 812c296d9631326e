/*
 * Result of the registration started after the existence check: a message ends the flow with the
 * register and combined callbacks. A null message logs in with the kept user id and access token,
 * whatever success is.
 */
package com.synorio.maca_android_sdk.sdk

internal class RegisterUserAfterCheckDispatch(
    private val handler: MindCafeHandler.LoginWithRegisterUserHandler?,
    private val userId: String,
    private val accessToken: String
) : (Boolean, String?) -> Unit {

    override fun invoke(success: Boolean, message: String?) {
        if (message != null) {
            MindCafe.listener.keys.forEach {
                MindCafe.listener[it]?.onRegisterUserReceived(success, message)
                MindCafe.listener[it]?.onLoginWithRegisterUserReceived(success, message)
            }

            handler?.onResult(success, message)
        } else {
            MindCafe.login(userId, accessToken, LoginAfterRegisterDispatch(handler))
        }
    }
}
