/*
 * Reports when the view's scroll position starts and stops changing. A touch listener starts a
 * main-thread coroutine once a drag has moved scrollY. The coroutine samples scrollY every
 * checkTime milliseconds. It sends onScrolling(true) on the first change and onScrolling(false) at
 * the first sample that shows no change, then ends. The scope is rebuilt on attach and cancelled
 * on detach.
 */
package com.synorio.maca_android_sdk.util

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 스크롤 이동 상태를 감지하여 [DetectStateNestedScrollView.OnScrollingListener]로 알려 주는 NestedScrollView
 * */
@SuppressLint("ClickableViewAccessibility")
class DetectStateNestedScrollView : NestedScrollView {
    /**
     * NestedScroll 컨트롤을 이동 상태 여부를 알려 주는 리스너
     * */
    interface OnScrollingListener {
        /**
         * scrolling: Boolean 이동 상태
         * - `true`: 이동 중
         * - `false`: 이동 멈춤
         * */
        fun onScrolling(scrolling: Boolean)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The last value sent to the listener, so each start or stop is reported once rather than on
     * every sample.
     */
    private var state = false
    /**
     * Polling interval in milliseconds; movement slower than one pixel per 200 ms counts as
     * stopped.
     */
    private val checkTime = 200L
    private var onScrollingListener: OnScrollingListener? = null
    private var coroutineScope = CoroutineScope(Dispatchers.Main)
    private var scrollDetectJob: Job? = null
    /**
     * True while a polling job is tracking a gesture; it blocks new jobs from being started on
     * every MOVE event.
     */
    private var isUserScrolling = false
    /**
     * scrollY at the previous sample; it keeps the value from the last stop between gestures.
     */
    private var lastScrollY: Int = 0

    /**
     * NestedScrollView에서 touch event 검출
     * */
    init {
        // Every branch returns false, so NestedScrollView still receives and handles all touch
        // events itself.
        setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_UP -> {
                    // Only the flag is cleared here; the running job keeps polling, so a fling
                    // after the finger lifts is still tracked.
                    isUserScrolling = false
                }

                MotionEvent.ACTION_CANCEL -> {
                    isUserScrolling = false
                    return@setOnTouchListener false
                }

                MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_SCROLL,
                -> {
                    // A job starts only once scrollY differs from where polling last stopped, so a
                    // touch that does not scroll reports nothing.
                    if (!isUserScrolling && lastScrollY != scrollY) {
                        isUserScrolling = true
                        runScrollDetectJob()
                    }
                }
            }
            false
        }
    }

    /**
     * checkTime 간격으로 scrollY를 확인하여 이동 시작/멈춤을 알린다.
     * */
    private fun runScrollDetectJob() {
        // Cancels any earlier job so only one loop ever updates state and lastScrollY.
        scrollDetectJob?.cancel()
        scrollDetectJob = coroutineScope.launch {
            while (true) {
                // Example: lastScrollY 0 and scrollY 120 send true and store 120; if scrollY is
                // still 120 after 200 ms, false is sent and the loop exits.
                if (lastScrollY == scrollY) {
                    if (state) {
                        onScrollingListener?.onScrolling(false)
                        state = false
                    }
                    isUserScrolling = false
                    break
                } else {
                    if (!state) {
                        onScrollingListener?.onScrolling(true)
                        state = true
                    }
                    lastScrollY = scrollY
                }
                delay(checkTime)
            }
        }
    }

    fun setOnScrollingListener(listener: OnScrollingListener) {
        this.onScrollingListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A scope cancelled in onDetachedFromWindow cannot start new coroutines, so a fresh one is
        // needed after each reattach.
        coroutineScope = CoroutineScope(Dispatchers.Main)
        isUserScrolling = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            scrollDetectJob?.cancel()
            // After this the scope is cancelled; a new one is created when the view is
            // reattached to a window.
            coroutineScope.cancel()
        } catch (t: Exception) {
            t.printStackTrace()
        }
    }

}
