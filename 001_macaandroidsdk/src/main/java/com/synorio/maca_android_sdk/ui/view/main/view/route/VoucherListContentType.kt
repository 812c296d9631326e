/*
 * Gives every list index a null content type.
 */
package com.synorio.maca_android_sdk.ui.view.main.view.route

/** `itemsIndexed` 의 contentType — 항상 null. */
class VoucherListContentType(
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An out-of-range index still throws here.
        items[index]
        return null
    }
}
