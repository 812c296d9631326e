package com.synorio.maca_android_sdk.api

import java.util.LinkedList
import java.util.Queue
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Runs one call at a time. Callbacks registered while a call is in flight all receive that call's result.
 */
class RetrofitQueue<T> {

    /**
     * Calls waiting to start. A call is only added while nothing is in flight.
     */
    private val requestQueue: Queue<Call<T>> = LinkedList()
    /**
     * Every callback waiting for a result, in order. One result is delivered to all that wait when it arrives.
     */
    private val responseQueue: Queue<Callback<T>> = LinkedList()
    private var isProcessing = false


    @Synchronized
    private fun processNextRequest() {
        // Returns null when no call is waiting, and then nothing starts.
        val nextRequest = requestQueue.poll()
        nextRequest?.let { call ->
            isProcessing = true
            call.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // Only the callbacks waiting now get this result; one a callback enqueues waits for its own call.
                    val waiting = responseQueue.size
                    // Cleared before the next call is polled, so enqueue can add new calls again.
                    this@RetrofitQueue.isProcessing = false
                    processNextRequest()
                    processNextOnResponse(call, response, waiting)
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    val waiting = responseQueue.size
                    this@RetrofitQueue.isProcessing = false
                    processNextRequest()
                    processNextOnFailure(call, t, waiting)
                }
            })
        }
    }

    @Synchronized
    private fun processNextOnResponse(call: Call<T>, response: Response<T>, count: Int) {
        // Hands the same response to the first count callbacks, those that were waiting for it.
        if (count > 0) responseQueue.poll()?.let { callback ->
            callback.onResponse(call, response)
            processNextOnResponse(call, response, count - 1)
        }
    }

    @Synchronized
    private fun processNextOnFailure(call: Call<T>, t: Throwable, count: Int) {
        if (count > 0) responseQueue.poll()?.let { callback ->
            callback.onFailure(call, t)
            processNextOnFailure(call, t, count - 1)
        }
    }


    @Synchronized
    fun enqueue(call: Call<T>, callback: Callback<T>) {
        // While a call is in flight, the new call is never sent. Its callback gets the in-flight
        // call's result.
        if (!isProcessing) {
            requestQueue.offer(call)
        }
        responseQueue.offer(callback)
        processNextRequest()
    }

}
