package com.synorio.maca_android_sdk.ui.view.main.enums

/** A bought product's association status, as the server's payment_sale_association_status_string gives it. */
enum class PaymentSaleAssociationStatus(val status: String) {
    /**
     * Matched against the server's exact lowercase, hyphenated strings.
     */
    USED_UP("used-up"),
    EXPIRED("expired"),
    BLOCKED("blocked"),
}
