package com.synorio.maca_android_sdk.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A RecyclerView that only intercepts touch events moving in a direction
 * its layout manager can scroll.
 */
class OrientationAwareRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    private var lastX = 0f
    private var lastY = 0f

    private var scrolling = false

    init {
        // Dynamically track whether or not we're currently scrolling
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any state other than idle, dragging or settling, counts as scrolling for the
                // next ACTION_DOWN.
                scrolling = (newState != SCROLL_STATE_IDLE)
            }
        })
    }

    /**
     * Returns false for moves in a direction the layout manager cannot scroll, so a parent can
     * take those gestures.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Without a layout manager there is no direction to check, so the default handling
        // applies.
        val layoutManager = layoutManager ?: return super.onInterceptTouchEvent(e)
        var scrollAllowed = true
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Only ACTION_DOWN records the start point, so dx and dy measure the whole drag so
                // far, not the last step.
                lastX = e.x
                lastY = e.y
                // A new touch starts while the list is still scrolling
                if (scrolling) {
                    // End the running gesture by passing an ACTION_UP
                    // to the RecyclerView touch handling instead.
                    val cancelEvent = MotionEvent.obtain(e)
                    // The copy is handed to the default handling as ACTION_UP, so a fling in
                    // progress is finished rather than carried into the new gesture.
                    cancelEvent.action = MotionEvent.ACTION_UP
                    return super.onInterceptTouchEvent(cancelEvent)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val x = e.x
                val y = e.y
                val dx = abs(x - lastX)
                val dy = abs(y - lastY)
                // A tie, such as dx = dy = 5, counts as horizontal.
                scrollAllowed = if (dy > dx) {
                    // Vertical
                    layoutManager.canScrollVertically()
                } else {
                    // Horizontal
                    layoutManager.canScrollHorizontally()
                }
            }
        }

        if (!scrollAllowed) {
            // don't intercept the event.
            return false
        }

        return super.onInterceptTouchEvent(e)
    }
}
