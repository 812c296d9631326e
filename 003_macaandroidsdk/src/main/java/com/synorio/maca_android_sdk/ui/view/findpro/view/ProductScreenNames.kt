package com.synorio.maca_android_sdk.ui.view.findpro.view

/** The reservation screen under the name the newer callers use. */
typealias MacaReserveCounsellingActivity = ReserveCounsellingActivity

/** The purchase screen under the name the older callers use. */
typealias ProductPaymentActivity = MacaPurchaseActivity

/** The payment error screen under the name the purchase and gateway screens use. */
typealias MacaPaymentErrorActivity = PaymentErrorActivity

/** The payment method terms page under the name the terms sheet uses. */
internal typealias MacaPaymentMethodTermsActivity = PaymentMethodTermsWebViewActivity
