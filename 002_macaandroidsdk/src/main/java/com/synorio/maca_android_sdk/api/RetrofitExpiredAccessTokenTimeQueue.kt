/*
 * Merges token-refresh requests. The first enqueue while idle asks MindCafe for a new access
 * token, and later enqueues only add their callbacks. When the registered handler receives the
 * token, each queued callback is called with it in order.
 */
package com.synorio.maca_android_sdk.api

import android.os.SystemClock
import com.synorio.maca_android_sdk.sdk.MindCafe
import com.synorio.maca_android_sdk.sdk.MindCafeHandler
import retrofit2.Call
import java.util.LinkedList
import java.util.Queue

class RetrofitExpiredAccessTokenTimeQueue {
    private val requestQueue: Queue<Call<*>> = LinkedList()
    private val responseQueue: Queue<(accessToken: String?) -> Unit> = LinkedList()
    private var lastAccessToken: String? = null

    private var isProcessing = false
    /**
     * Registration key made from a prefix and milliseconds since boot.
     */
    private val identifier: String = SDK_IDENTIFIER + SystemClock.elapsedRealtime()

    private val accessTokenHandler = object : MindCafeHandler.AccessTokenHandler {
        override fun onResult(accessToken: String?) {
            lastAccessToken = accessToken
            processNextRequest()
        }
    }

    init {
        MindCafe.addAccessTokenHandler(identifier, accessTokenHandler)
    }

    @Synchronized
    private fun processNextRequest() {
        // A token that arrives with no pending request is stored but goes to no callback.
        requestQueue.poll()?.let { processNextOnResponse() }
    }

    @Synchronized
    private fun processNextOnResponse() {
        // Recurses once per queued callback while holding the lock, so isProcessing is cleared
        // only after the whole queue has been delivered.
        responseQueue.poll()
            ?.invoke(lastAccessToken)
            ?.let {
                processNextOnResponse()

                if (responseQueue.isEmpty()) {
                    isProcessing = false
                }
            }
    }

    @Synchronized
    fun enqueue(call: Call<*>, callback: (accessToken: String?) -> Unit) {
        if (isProcessing.not()) {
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
