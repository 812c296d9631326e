/*
 * Sends analytics events through MindCafe.onTrackEvent after adding the partner and external
 * partner IDs, read from UserProperties, to the event's Bundle. Screen views use a fixed event
 * name, while other events pass their own name; the constants give the event names and the Bundle
 * keys.
 */
package com.synorio.maca_android_sdk.preferences

import android.content.Context
import android.os.Bundle
import com.synorio.maca_android_sdk.sdk.MindCafe

internal object Tracking {
    const val MACA_SCREEN_VIEW = "maca_screen_view"
    const val MACA_MAIN_TAB = "maca_main_tab"
    const val MACA_RESERVATION_TAP = "maca_reservation_tap"

    const val SCREEN_NAME = "screen_name"
    const val TAB_NAME = "tab_name"
    const val PARTNER_ID = "partner_id"
    const val EXTERNAL_PARTNER_ID = "external_partner_id"
    const val EXPERT_ID = "expert_id"
    const val PRODUCT_ID = "product_id"
    const val PRODUCT_NAME = "product_name"
    const val TYPE = "type"
    const val DESTINATION = "destination"

    fun firebaseScreenViewEvent(context: Context, properties: Bundle) {
        firebaseLogEvent(context, MACA_SCREEN_VIEW, properties)
    }

    fun firebaseLogEvent(context: Context, event: String, properties: Bundle) {
        val partnerId = UserProperties.getPartnerId(context)
        val externalPartnerId = UserProperties.getExternalPartnerId(context)
        // Writes into the caller's Bundle, so that Bundle carries both IDs afterwards, and
        // putString replaces any values the caller had already set under these keys.
        properties.putString(PARTNER_ID, partnerId)
        properties.putString(EXTERNAL_PARTNER_ID, externalPartnerId)
        MindCafe.onTrackEvent(event, properties)

    }
}
