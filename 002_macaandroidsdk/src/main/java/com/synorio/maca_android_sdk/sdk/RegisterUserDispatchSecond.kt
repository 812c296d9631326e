/*
 * Reports like RegisterUserDispatch: each non-null listener's onRegisterUserReceived, then the
 * optional handler, with success and message passed on unchanged.
 */
package com.synorio.maca_android_sdk.sdk

internal class RegisterUserDispatchSecond(
    private val handler: MindCafeHandler.RegisterUserHandler?
) : (Boolean, String?) -> Unit {

    override fun invoke(success: Boolean, message: String?) {
        MindCafe.listener.keys.forEach {
            MindCafe.listener[it]?.onRegisterUserReceived(success, message)
        }
        handler?.onResult(success, message)
    }
}
