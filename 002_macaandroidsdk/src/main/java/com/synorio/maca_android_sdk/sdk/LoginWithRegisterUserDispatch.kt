/*
 * Handles the result of the existing-user check in the login-or-register flow. A non-null message
 * ends the flow and is reported to listeners and the handler. Otherwise a true result leads to
 * MindCafe.login and a false one to MindCafe.registerUser.
 */
package com.synorio.maca_android_sdk.sdk

internal class LoginWithRegisterUserDispatch(
    private val handler: MindCafeHandler.LoginWithRegisterUserHandler?,
    private val userId: String,
    private val accessToken: String
) : (Boolean, String?) -> Unit {

    override fun invoke(success: Boolean, message: String?) {
        // Any message, even with success true, is final and goes to onCheckExistedUserReceived
        // instead of continuing the flow.
        if (message != null) {
            MindCafe.listener.keys.forEach {
                MindCafe.listener[it]?.onCheckExistedUserReceived(success, message)
                MindCafe.listener[it]?.onLoginWithRegisterUserReceived(success, message)
            }

            handler?.onResult(success, message)
        } else {
            if (success) {
                MindCafe.login(
                    userId,
                    accessToken,
                    LoginAfterCheckDispatch(handler)
                )
            } else {
                // the second parameter keeps its default value
                MindCafe.registerUser(
                    userId,
                    onResult = RegisterUserAfterCheckDispatch(handler, userId, accessToken)
                )
            }
        }
    }
}
