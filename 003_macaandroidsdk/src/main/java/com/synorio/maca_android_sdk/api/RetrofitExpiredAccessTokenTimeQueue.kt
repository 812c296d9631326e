/*
 * Collapses concurrent access-token expiry reports into one token request to MindCafe. The first
 * enqueue while idle records its call and asks for a token, and every enqueue adds a callback.
 * When the registered handler delivers a token, all waiting callbacks receive it in order and the
 * queue goes idle again.
 */
package com.synorio.maca_android_sdk.api

import android.os.SystemClock

import com.synorio.maca_android_sdk.sdk.MindCafe
import com.synorio.maca_android_sdk.sdk.MindCafeHandler

import java.util.LinkedList
import java.util.Queue

import retrofit2.Call

class RetrofitExpiredAccessTokenTimeQueue {
    private val requestQueue: Queue<Call<*>> = LinkedList()
    private val responseQueue: Queue<((String?) -> Unit)> = LinkedList()
    private var isProcessing = false
    private var lastAccessToken: String? = null
    /**
     * The elapsed-realtime suffix keeps this instance's handler registration apart from others.
     */
    private val identifier = SDK_IDENTIFIER + SystemClock.elapsedRealtime()
    private val accessTokenHandler = object: MindCafeHandler.AccessTokenHandler {
        override fun onResult(accessToken: String?) {
            lastAccessToken = accessToken
            processNextRequest()
        }
    }

    init {
        // Mind Cafe SDK로 accessToken을 요청할 경우 결과를 받아오는 핸들러다
        MindCafe.addAccessTokenHandler(identifier, accessTokenHandler)
    }

    /**
     * A token result with no pending request, such as one arriving while idle, is ignored.
     */
    @Synchronized
    private fun processNextRequest() {
        val nextRequest: Call<*>? = requestQueue.poll()
        if (nextRequest != null) {
            processNextOnResponse()
        }
    }

    /**
     * Drains recursively, one stack frame per waiting callback, and clears isProcessing only once
     * the queue is empty. It runs under the instance lock, so callbacks also run while holding it.
     */
    @Synchronized
    private fun processNextOnResponse() {
        val nextResponse = responseQueue.poll()
        if (nextResponse != null) {
            nextResponse.invoke(lastAccessToken)

            processNextOnResponse()

            if (responseQueue.isEmpty()) {
                isProcessing = false
            }
        }
    }

    @Synchronized
    fun enqueue(call: Call<*>, callback: ((String?) -> Unit)) {
        if (!isProcessing) {
            isProcessing = true
            requestQueue.offer(call)
            MindCafe.onExpiredAccessTokenTimeReceived()
        }

        responseQueue.offer(callback)
    }

    companion object {
        const val SDK_IDENTIFIER = "SDK_IDENTIFIER_"
    }
}
