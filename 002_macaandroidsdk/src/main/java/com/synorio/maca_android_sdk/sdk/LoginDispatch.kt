/*
 * Delivers a plain login result: onLoginReceived on each non-null entry of MindCafe.listener
 * first, then the optional handler, unchanged.
 */
package com.synorio.maca_android_sdk.sdk

internal class LoginDispatch(
    private val handler: MindCafeHandler.LoginHandler?
) : (Boolean, String?) -> Unit {

    override fun invoke(success: Boolean, message: String?) {

        MindCafe.listener.keys.forEach {
            MindCafe.listener[it]?.onLoginReceived(success, message)
        }

        handler?.onResult(success, message)
    }
}
