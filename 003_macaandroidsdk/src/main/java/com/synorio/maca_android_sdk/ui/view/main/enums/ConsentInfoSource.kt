package com.synorio.maca_android_sdk.ui.view.main.enums

/** Where a consent is asked for; the number is the "source" the consent-info endpoints take. */
enum class ConsentInfoSource(val source: Int) {
    /**
     * These numbers are sent as they are; reordering entries changes nothing.
     */
    SERVICE_USAGE_INFO(1),
    ONLINE_APPLICATION(2),
    OFFLINE_RESERVATION(3),
}
