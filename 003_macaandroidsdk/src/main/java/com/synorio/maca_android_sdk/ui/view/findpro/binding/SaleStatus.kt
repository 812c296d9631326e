/*
 * Maps each sale state to the integer status code it carries.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.binding

enum class SaleStatus(val status: Int) {
    READY(0),
    RECRUIT(20),
    END_RECRUITMENT(23),
    CANCEL(30)
}
