package com.synorio.maca_android_sdk.api

import java.util.LinkedList
import java.util.Queue
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Runs at most one call at a time; callbacks wait in their own first-in, first-out queue, apart
 * from the calls.
 */
class RetrofitQueue<T> {

    // The queue that will store the requests
    private val requestQueue: Queue<Call<T>> = LinkedList<Call<T>>()
    /**
     * Every enqueue adds one callback here, even when its call is not added to requestQueue.
     */
    private val responseQueue: Queue<Callback<T>> = LinkedList<Callback<T>>()

    // Flag to keep track of whether a request is currently being processed
    private var isProcessing = false

    // Handler for Retrofit requests
    @Synchronized
    private fun processNextRequest() {

        // Check if there are any requests in the queue
        val nextRequest = requestQueue.poll()

        // poll returns null on an empty queue, so nothing starts and isProcessing stays as it was.
        if (nextRequest != null) {

            // Set the processing flag to true
            isProcessing = true

            // Execute the request
            nextRequest.enqueue(object : Callback<T> {

                // The flag is cleared and the next call started before any callback runs, so the
                // next request is in flight while results are delivered.
                override fun onResponse(call: Call<T>, response: Response<T>) = synchronized(this@RetrofitQueue) {

                    // Only the callbacks waiting now get this result; one a callback enqueues waits
                    // for its own call.
                    val waiting = responseQueue.size

                    // Set the processing flag to false
                    isProcessing = false

                    // Process the next request in the queue
                    processNextRequest()

                    // Process the next response in the queue
                    processNextOnResponse(call, response, waiting)
                }

                override fun onFailure(call: Call<T>, t: Throwable) = synchronized(this@RetrofitQueue) {

                    val waiting = responseQueue.size

                    // Set the processing flag to false
                    isProcessing = false

                    // Process the next request in the queue
                    processNextRequest()

                    // Process the next response in the queue
                    processNextOnFailure(call, t, waiting)
                }
            })
        }
    }

    // Handler for Retrofit responses
    @Synchronized
    private fun processNextOnResponse(call: Call<T>, response: Response<T>, count: Int) {

        // Check if there are any responses in the queue
        val nextResponse = if (count > 0) responseQueue.poll() else null

        // Recurses count times, so every callback that was waiting receives this same call and
        // response.
        if (nextResponse != null) {

            // Execute the response
            nextResponse.onResponse(call, response)

            // Process the next response in the queue
            processNextOnResponse(call, response, count - 1)
        }
    }

    // Handler for Retrofit failures
    @Synchronized
    private fun processNextOnFailure(call: Call<T>, t: Throwable, count: Int) {

        // Check if there are any responses in the queue
        val nextResponse = if (count > 0) responseQueue.poll() else null

        // Recurses like processNextOnResponse, passing this one failure to every callback that was
        // waiting.
        if (nextResponse != null) {

            // Execute the response
            nextResponse.onFailure(call, t)

            // Process the next response in the queue
            processNextOnFailure(call, t, count - 1)
        }
    }

    // A method to add a request to the queue
    @Synchronized
    fun enqueue(call: Call<T>, callback: Callback<T>) {

        // Add the request to the queue
        if (!isProcessing) requestQueue.offer(call)

        // Add the response to the queue
        responseQueue.offer(callback)

        // Try to process the request
        processNextRequest()
    }
}
