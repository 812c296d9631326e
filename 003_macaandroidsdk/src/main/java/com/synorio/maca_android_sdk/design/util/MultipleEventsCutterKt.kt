@file:JvmName("MultipleEventsCutterKt")

package com.synorio.maca_android_sdk.design.util

/**
 * 다중 이벤트 컷 및 필터링 동작을 반환하는 [MultipleEventsCutter] 생성자
 * @param windowDuration 이벤트 필터링 윈도우 시간
 * @return 다중 이벤트 컷 및 필터링 동작을 반환하는 [MultipleEventsCutter] 구현체
 */
fun MultipleEventsCutter.Companion.get(windowDuration: Long): MultipleEventsCutter {
    // Each call creates a new instance with its own timestamp, so callers must reuse one instance
    // for events to filter each other.
    return MultipleEventsCutterImpl(windowDuration)
}
