/*
 * Content-type function returning null for every item, of any kind.
 */
package com.synorio.maca_android_sdk.ui.view.main.view.route

object VoucherEmptySectionDefaultContentType : Function1<Any?, Nothing?> {
    override fun invoke(it: Any?): Nothing? = null
}
