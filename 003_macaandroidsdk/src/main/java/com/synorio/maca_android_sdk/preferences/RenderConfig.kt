package com.synorio.maca_android_sdk.preferences

/**
 * Process-wide mutable flags with no synchronization; values reset to false whenever the process
 * restarts.
 */
internal object RenderConfig {

    //액텀 정기결제 노출 여부
    var SHOW_ATOM_PURCHASE: Boolean = false

    //EAP 유료전환 구매 불가 여부
    var IS_UNPURCHASABLE_EXCESSIVE_SESSION_LIMIT: Boolean = false

    //EAP 유료쿠폰 정기결제 사용 여부
    var IS_USING_EAP_BENEFIT_COUPON: Boolean = false

    //Session 알림톡 구독 여부
    var HAS_SESSION_ALIMTALK: Boolean = false

    /**
     * Stays false until the flags above have been set.
     */
    var isLoaded = false
}
