package com.synorio.maca_android_sdk.api

import android.os.Handler
import android.os.Looper
import com.synorio.maca_android_sdk.preferences.AppConfig
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import java.io.EOFException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Built once on first access; the host is read from AppConfig only then, so later host changes do
 * not reach this Retrofit instance.
 */
object ServiceClient {

    private val gson: Gson = GsonBuilder().setLenient().create()
    private val retrofit: Retrofit

    init {

        // OkHttpClient Builder 생성
        val builder = OkHttpClient.Builder()
        builder.apply {

            // HTTP 헤더 추가 Interceptor
            addInterceptor(AddInterceptor())

            // 수신 쿠키 처리 Interceptor
            addInterceptor(ReceivedCookiesInterceptor())

            // 타임 아웃 설정
            readTimeout(20, TimeUnit.SECONDS)
        }

        retrofit = Retrofit.Builder()
            .baseUrl(AppConfig.getHost())
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            // Answers come on the main thread, as Retrofit hands them on an Android device.
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
    }

    // 인터페이스 클래스를 받아 Retrofit 서비스 구현 객체 반환
    fun <T> createService(serviceClass: Class<T>): T {
        return retrofit.create(serviceClass)
    }

    // Body 에러 reponse 가 제이슨일때의 처리 정의
    fun getErrorResponse(errorBody: ResponseBody): ErrorResponse? {
        return try {
            // Uses the same lenient Gson as normal bodies. Only malformed or empty JSON yields null; other
            // conversion errors are thrown to the caller.
            retrofit.responseBodyConverter<ErrorResponse>(ErrorResponse::class.java, ErrorResponse::class.java.annotations)
                .convert(errorBody)
        } catch (e: JsonSyntaxException) {
            null
        } catch (e: EOFException) {
            null
        }
    }
}
