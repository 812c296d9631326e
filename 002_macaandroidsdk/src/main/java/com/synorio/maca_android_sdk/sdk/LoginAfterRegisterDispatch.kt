/*
 * Result callback for the login that follows a registration, reporting like
 * LoginAfterCheckDispatch: both login callbacks on each non-null listener, then the optional
 * handler.
 */
package com.synorio.maca_android_sdk.sdk

internal class LoginAfterRegisterDispatch(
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
