package com.synorio.maca_android_sdk.design.util

/**
 * 다중 이벤트 컷 및 필터링 동작을 반환하는 [MultipleEventsCutter] 구현체
 * @param windowDuration 이벤트 필터링 윈도우 시간
 */
internal class MultipleEventsCutterImpl(
    private val windowDuration: Long,
) : MultipleEventsCutter {
    /**
     * Starting at zero means the first event always passes.
     */
    private var lastEventTimeMs: Long = 0

    private fun getNow(): Long {
        return System.currentTimeMillis()
    }

    override fun processEvent(event: () -> Unit) {
        // A windowDuration of zero or less lets every event through.
        if (getNow() - lastEventTimeMs >= windowDuration) {
            event.invoke()
            // The time is taken after the event runs, so the window starts when the event
            // finishes.
            lastEventTimeMs = getNow()
        }
    }
}
