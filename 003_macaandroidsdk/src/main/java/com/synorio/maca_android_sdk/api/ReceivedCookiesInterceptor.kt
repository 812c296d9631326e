/*
 * Runs after the server replies: when the response carries any Set-Cookie header, it stores the
 * last such value through UserProperties, and AddInterceptor sends that value back as the Cookie
 * header on later requests.
 */
package com.synorio.maca_android_sdk.api

import com.synorio.maca_android_sdk.MindCafeApplication
import com.synorio.maca_android_sdk.preferences.UserProperties

import okhttp3.Interceptor
import okhttp3.Response

class ReceivedCookiesInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.headers("Set-Cookie").isNotEmpty()) {
            UserProperties.setCookie(
                MindCafeApplication.applicationContext(),
                response.headers["Set-Cookie"]
            )
        }
        return response
    }
}
