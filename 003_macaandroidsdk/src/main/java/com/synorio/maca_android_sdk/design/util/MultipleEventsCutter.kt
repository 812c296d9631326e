package com.synorio.maca_android_sdk.design.util

/**
 * 다중 이벤트 컷 및 필터링 동작을 반환하는 인터페이스
 */
interface MultipleEventsCutter {
    /**
     * 이벤트 필터링 및 컷
     * @param event 이벤트
     */
    fun processEvent(event: () -> Unit)

    /**
     * This empty companion exists so that the get extension can be called as
     * MultipleEventsCutter.get.
     */
    companion object
}
