/*
 * Checks device connectivity before each OkHttp request and adds shared headers to it. intercept
 * first calls isConnected. If no active network reports internet capability, it throws
 * NoConnectivityException, an IOException, so the call fails through OkHttp's normal error path
 * without touching the network. Otherwise it rebuilds the request with the fixed headers, then
 * adds the SDK client key and stored cookie when they are present.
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
    class NoConnectivityException : IOException() {
        override val message: String
            get() = "인터넷 연결 상태를 다시 확인해주세요."
    }

    private fun isConnected(): Boolean {
        val connectivityManager =
            MindCafeApplication.applicationContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)

        // With no active network, the capabilities lookup yields null and the elvis default
        // returns false.
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        if (isConnected()) {
            val builder = chain.request().newBuilder()
            val cookie = UserProperties.getCookie(MindCafeApplication.applicationContext())

            builder.addHeader(
                "Accept",
                "application/json;charset=UTF-8"
            )
            builder.addHeader("content-type", "application/x-www-form-urlencoded")
            builder.addHeader(
                "MINDCAFE-APP-INFO",
                "android/${Build.VERSION.SDK_INT}/2.0.0-beta2/MACA"
            )
            MindCafe.sdkClientKey?.let {
                builder.addHeader(
                    "sdk-client-key",
                    it
                )
            }

            // An empty stored cookie adds no Cookie header at all, rather than an empty one.
            if (cookie.isNotEmpty()) {
                builder.addHeader("Cookie", cookie)
            }

            return chain.proceed(builder.build())
        } else {
            throw NoConnectivityException()
        }
    }
}
