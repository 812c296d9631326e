/*
 * Callback contract through which the SDK hands outcomes back to the host app. Every method has an
 * empty default body, so an implementer overrides only the events it cares about and the rest are
 * silently dropped. Most outcome callbacks pair a Boolean result with a nullable error String.
 */
package com.synorio.maca_android_sdk.sdk

import com.synorio.maca_android_sdk.sdk.structure.Expert
import com.synorio.maca_android_sdk.sdk.structure.Message
import com.synorio.maca_android_sdk.sdk.structure.PsaInfo
import com.synorio.maca_android_sdk.sdk.structure.SaleTemplate

interface MindCafeListener {

    fun onServerErrorReceived(code: Int?, message: String?) {}

    fun onInitializeReceived(onResult: Boolean, onError: String?) {}

    fun onCheckExistedUserReceived(onResult: Boolean, onError: String?) {}

    fun onCheckAvailableNickNameReceived(onResult: Boolean, onError: String?) {}

    fun onRegisterUserReceived(onResult: Boolean, onError: String?) {}

    fun onLoginReceived(onResult: Boolean, onError: String?) {}

    fun onLoginWithRegisterUserReceived(onResult: Boolean, onError: String?) {}

    fun onServerLogoutReceived() {}

    fun onExpiredAccessTokenTimeReceived() {}

    fun onUpdateUserNicknameReceived(onResult: Boolean, onError: String?) {}

    fun onCheckAvailableNickNameDialogReceived(
        nickname: String?,
        onResult: Boolean,
        onError: String?
    ) {}

    /**
     * Data-returning callbacks pass a nullable payload beside the error String instead of a
     * Boolean, so an override must cope with either one being null.
     */
    fun onSelectExpertInfoReceived(expert: Expert?, onError: String?) {}

    fun onSelectProductInfoReceived(paymentId: String?, saleTemplate: SaleTemplate?, onError: String?) {}

    fun onMyProductSessionInfoReceived(psaInfoList: List<PsaInfo>?, onError: String? ) {}

    fun onMessageReceived(message: Message?) {}

    fun onUnReadMessageCountReceived(messageCount: Int) {}

    fun onFinishAllActivity() {}
}
