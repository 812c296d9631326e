/*
 * Result callback for the login that follows the existing-user check: each non-null listener gets
 * onLoginReceived and onLoginWithRegisterUserReceived, then the optional handler gets the same
 * result.
 */
package com.synorio.maca_android_sdk.sdk

internal class LoginAfterCheckDispatch(
    private val handler: MindCafeHandler.LoginWithRegisterUserHandler?
) : (Boolean, String?) -> Unit {

    override fun invoke(success: Boolean, message: String?) {
        MindCafe.listener.keys.forEach {
            MindCafe.listener[it]?.onLoginReceived(success, message)
            MindCafe.listener[it]?.onLoginWithRegisterUserReceived(success, message)
        }

        handler?.onResult(success, message)
    }
}
