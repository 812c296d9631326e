/*
 * An OkHttp interceptor that refuses to send a request when the active network lacks internet
 * capability. Otherwise it rebuilds each request with a JSON Accept header, a form content type
 * and an app-info header carrying the OS API level. It adds the SDK client key when one is set and
 * the cookie stored by ReceivedCookiesInterceptor when it is non-empty.
 */
package com.synorio.maca_android_sdk.api

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import com.synorio.maca_android_sdk.MindCafeApplication
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.sdk.MindCafe

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class AddInterceptor : Interceptor {
    private fun isConnected(): Boolean {
        val connectivityManager =
            MindCafeApplication.applicationContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // No active network gives null capabilities, which is counted as disconnected rather than
        // risking a request.
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isConnected()) {
            // Because the exception is an IOException, OkHttp and Retrofit deliver it through
            // their normal failure path, for example onFailure of an enqueued call.
            throw NoConnectivityException()
        }
        val request = chain.request()
        val builder = request.newBuilder()
        val cookie = UserProperties.getCookie(MindCafeApplication.applicationContext())
        builder.addHeader("Accept", "application/json;charset=UTF-8")
        builder.addHeader("content-type", "application/x-www-form-urlencoded")
        builder.addHeader(
            "MINDCAFE-APP-INFO",
            "android/${Build.VERSION.SDK_INT}/2.0.7/MACA"
        )
        MindCafe.sdkClientKey?.also {
            builder.addHeader("sdk-client-key", it)
        }
        if (cookie.isNotEmpty()) {
            builder.addHeader("Cookie", cookie)
        }
        return chain.proceed(builder.build())
    }

    /**
     * Overrides message with fixed text so callers can show the exception's message directly.
     */
    class NoConnectivityException : IOException() {
        override val message: String
            get() = "인터넷 연결 상태를 다시 확인해주세요."
    }
}
