/*
 * Process-wide mutable flags, all false by default, with isLoaded recording whether they have been
 * filled in.
 */
package com.synorio.maca_android_sdk.preferences

object RenderConfig {
    var SHOW_ATOM_PURCHASE: Boolean = false
    var IS_UNPURCHASABLE_EXCESSIVE_SESSION_LIMIT: Boolean = false
    var IS_USING_EAP_BENEFIT_COUPON: Boolean = false
    var HAS_SESSION_ALIMTALK: Boolean = false
    var PARTNER_GROUP_IS_ONLY_SUMMARY: Boolean = false
    var isLoaded: Boolean = false
}
