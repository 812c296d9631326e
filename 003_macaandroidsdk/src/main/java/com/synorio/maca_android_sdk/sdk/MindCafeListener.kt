/*
 * Single listener for SDK events. It mirrors the per-call handlers with one method per result and
 * adds server-side events such as errors, logout, token expiry, incoming messages and event
 * tracking. Every method has an empty default body, so an implementer overrides only the events it
 * needs, and new methods leave existing implementations compiling.
 */
package com.synorio.maca_android_sdk.sdk

import android.os.Bundle
import com.synorio.maca_android_sdk.sdk.structure.Expert
import com.synorio.maca_android_sdk.sdk.structure.Message
import com.synorio.maca_android_sdk.sdk.structure.PsaInfo
import com.synorio.maca_android_sdk.sdk.structure.SaleTemplate

interface MindCafeListener {
    /**
     * Both code and message are nullable, so an error may arrive without a status code or text.
     */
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
    fun onCheckAvailableNickNameDialogReceived(nickname: String?, onResult: Boolean, onError: String?) {}
    fun onSelectExpertInfoReceived(expert: Expert?, onError: String?) {}
    fun onSelectProductInfoReceived(paymentId: String?, saleTemplate: SaleTemplate?, onError: String?) {}
    fun onMyProductSessionInfoReceived(psaInfoList: List<PsaInfo>?, onError: String?) {}
    fun onMessageReceived(message: Message?) {}
    fun onUnReadMessageCountReceived(messageCount: Int) {}
    fun onFinishAllActivity() {}
    /**
     * properties is nullable, so handle events sent with no Bundle.
     */
    fun onTrackEvent(event: String, properties: Bundle?) {}
}
