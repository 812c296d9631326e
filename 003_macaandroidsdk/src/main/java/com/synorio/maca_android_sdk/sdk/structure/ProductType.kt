package com.synorio.maca_android_sdk.sdk.structure

/**
 * The type codes are not contiguous, so map from the int by matching type, never by ordinal.
 */
enum class ProductType(val type: Int) {
    /**
     * 채팅 상담 타입
     */
    TEXT(1),

    /**
     * 온라인 집단
     */
    ONLINEGROUP(3),

    /**
     * 오프라인 집단
     */
    OFFLINEGROUP(4),

    /**
     * 음성 상담 타입
     */
    VOICE(11),

    /**
     * 통역
     */
    INTERPRET(12),

    /**
     * 화상 상담 타입
     */
    VIDEO(13),
}
