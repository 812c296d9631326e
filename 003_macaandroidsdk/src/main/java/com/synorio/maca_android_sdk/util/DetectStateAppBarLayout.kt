/*
 * An app bar that reports through OnScrollingListener when its offset starts and stops changing.
 * Each offset change cancels the pending main-thread job and starts a new one. Scrolling is
 * therefore reported once, at the first change, and stopping is reported only after 200 ms pass
 * with no further change.
 */
package com.synorio.maca_android_sdk.util

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("ClickableViewAccessibility")
class DetectStateAppBarLayout : AppBarLayout{
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            runScrollDetectJob(verticalOffset)
        }
    }

    interface OnScrollingListener{
        fun onScrolling(scrolling: Boolean)
    }

    private var onScrollingListener: OnScrollingListener? = null
    private var lastVerticalOffset = 0
    private var state = false
    private val checkTime: Long = 200
    private var scrollDetectJob: Job? = null
    private var coroutineScope = CoroutineScope(Dispatchers.Main)

    private fun runScrollDetectJob(verticalOffset: Int) {
        scrollDetectJob?.cancel()
        scrollDetectJob = coroutineScope.launch {
            // The loop body runs at most once, because the offset is recorded before the delay,
            // and a new event that cancels the job during the delay skips the stop report. For
            // example, a move from 0 to -40 reports true, a move to -80 within 200 ms reports
            // nothing more, and 200 ms later false is reported.
            while (lastVerticalOffset != verticalOffset) {
                if(!state) {
                    onScrollingListener?.onScrolling(true)
                    state = true
                }
                lastVerticalOffset = verticalOffset
                delay(checkTime)
            }
            if(state){
                onScrollingListener?.onScrolling(false)
                state = false
            }
        }
    }

    fun setOnScrollingListener(listener: OnScrollingListener) {
        this.onScrollingListener = listener
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try{
            scrollDetectJob?.cancel()
            // Cancelling the scope stops any pending callback once the view has left the window.
            coroutineScope.cancel()
        }catch (e : Exception) {
            e.printStackTrace()
        }
    }
}
