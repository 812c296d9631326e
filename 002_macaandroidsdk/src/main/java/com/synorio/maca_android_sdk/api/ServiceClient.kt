/*
 * A single shared Retrofit instance is built when the object is first accessed. It points at
 * AppConfig.host and uses an OkHttp client with two interceptors and a lenient Gson converter.
 * createService hands out generated implementations of API interfaces from that instance.
 * getErrorResponse reuses its converter to read an error body as an ErrorResponse.
 */
package com.synorio.maca_android_sdk.api

import com.synorio.maca_android_sdk.preferences.AppConfig
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit client used to talk to the backend.
 */
object ServiceClient {
    private val retrofit: Retrofit

    private val gson = GsonBuilder().setLenient().create()

    init {
        // Interceptors come in play here
        val builder = OkHttpClient.Builder()
                .addInterceptor(AddInterceptor())
                .addInterceptor(ReceivedCookiesInterceptor())

        this.retrofit = Retrofit.Builder()
                .baseUrl(AppConfig.host)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
    }


    fun <T> createService(serviceClass: Class<T>): T {
        return retrofit.create(serviceClass)
    }

    /**
     * Returns null when the body is not valid JSON for ErrorResponse; other failures, such as an
     * IOException while reading the body, still propagate to the caller.
     */
    fun getErrorResponse(errorBody: ResponseBody) : ErrorResponse? {
        var errorResponse: ErrorResponse? = null
        try {
            errorResponse = retrofit.responseBodyConverter<ErrorResponse>(
                    ErrorResponse::class.java, ErrorResponse::class.java.annotations).convert(errorBody)
        } catch (e: JsonSyntaxException) {
            errorResponse = null
        }

        return errorResponse
    }
}
