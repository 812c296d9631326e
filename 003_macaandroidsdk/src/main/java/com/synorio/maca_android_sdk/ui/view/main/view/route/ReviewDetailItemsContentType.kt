/*
 * Turns a per-item content-type function into an index lookup over a fixed list; an out-of-range
 * index throws.
 */
package com.synorio.maca_android_sdk.ui.view.main.view.route

private class ReviewDetailItemsContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
