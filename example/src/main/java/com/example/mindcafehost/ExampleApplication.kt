/*
 * Wires the host into the SDK when the process starts. onCreate registers one listener under the
 * tag "example" and then calls initialize, so the initialisation result and later SDK events reach
 * it. Each callback turns its arguments into a short text. log appends that text to received and
 * to logcat, which gives a readable trace of the order in which the SDK reported events.
 */
package com.example.mindcafehost

import android.app.Application
import android.os.Bundle
import android.util.Log
import com.synorio.maca_android_sdk.sdk.MindCafe
import com.synorio.maca_android_sdk.sdk.MindCafeListener
import com.synorio.maca_android_sdk.sdk.structure.Expert
import com.synorio.maca_android_sdk.sdk.structure.Message
import com.synorio.maca_android_sdk.sdk.structure.PsaInfo
import com.synorio.maca_android_sdk.sdk.structure.SaleTemplate

/**
 * The host's Application: registers a listener for the SDK's events and initialises the SDK with
 * the client key the SDK's operator gave this host.
 */
class ExampleApplication : Application() {

    /** What the listener received, in order. */
    val received = mutableListOf<String>()

    /**
     * Every callback hands its text to log. Object payloads are cut down to one field (an id, a
     * list size or the message text) with ?. so the trace stays short and a null payload prints as
     * null.
     */
    private val listener = object : MindCafeListener {
        override fun onInitializeReceived(onResult: Boolean, onError: String?) = log("onInitializeReceived($onResult, $onError)")
        override fun onCheckExistedUserReceived(onResult: Boolean, onError: String?) = log("onCheckExistedUserReceived($onResult, $onError)")
        override fun onCheckAvailableNickNameReceived(onResult: Boolean, onError: String?) = log("onCheckAvailableNickNameReceived($onResult, $onError)")
        override fun onRegisterUserReceived(onResult: Boolean, onError: String?) = log("onRegisterUserReceived($onResult, $onError)")
        override fun onLoginReceived(onResult: Boolean, onError: String?) = log("onLoginReceived($onResult, $onError)")
        override fun onLoginWithRegisterUserReceived(onResult: Boolean, onError: String?) = log("onLoginWithRegisterUserReceived($onResult, $onError)")
        override fun onServerLogoutReceived() = log("onServerLogoutReceived()")
        override fun onServerErrorReceived(code: Int?, message: String?) = log("onServerErrorReceived($code, $message)")
        override fun onExpiredAccessTokenTimeReceived() = log("onExpiredAccessTokenTimeReceived()")
        override fun onUpdateUserNicknameReceived(onResult: Boolean, onError: String?) = log("onUpdateUserNicknameReceived($onResult, $onError)")
        override fun onCheckAvailableNickNameDialogReceived(nickname: String?, onResult: Boolean, onError: String?) = log("onCheckAvailableNickNameDialogReceived($nickname, $onResult, $onError)")
        override fun onSelectExpertInfoReceived(expert: Expert?, onError: String?) = log("onSelectExpertInfoReceived(${expert?.id}, $onError)")
        override fun onSelectProductInfoReceived(paymentId: String?, saleTemplate: SaleTemplate?, onError: String?) = log("onSelectProductInfoReceived($paymentId, ${saleTemplate?.id}, $onError)")
        override fun onMyProductSessionInfoReceived(psaInfoList: List<PsaInfo>?, onError: String?) = log("onMyProductSessionInfoReceived(${psaInfoList?.size}, $onError)")
        override fun onMessageReceived(message: Message?) = log("onMessageReceived(${message?.message})")
        override fun onUnReadMessageCountReceived(messageCount: Int) = log("onUnReadMessageCountReceived($messageCount)")
        // Only the event name is recorded; the properties Bundle is left out.
        override fun onTrackEvent(event: String, properties: Bundle?) = log("onTrackEvent($event)")
        override fun onFinishAllActivity() = log("onFinishAllActivity()")
    }

    override fun onCreate() {
        super.onCreate()
        // Registering first puts the listener in place before initialize runs, so an
        // initialisation result has somewhere to go.
        MindCafe.addListener("example", listener)
        MindCafe.initialize(this, CLIENT_KEY)
    }

    /**
     * log is synchronized on the Application because callbacks may come from other threads
     * (ExampleActivity hops back with runOnUiThread), and mutableListOf is not thread-safe.
     */
    @Synchronized
    private fun log(event: String) {
        received.add(event)
        Log.i("ExampleHost", event)
    }

    companion object {
        /**
         * This key is passed to initialize to identify this host to the SDK.
         */
        const val CLIENT_KEY = "example-client-key"
    }
}
