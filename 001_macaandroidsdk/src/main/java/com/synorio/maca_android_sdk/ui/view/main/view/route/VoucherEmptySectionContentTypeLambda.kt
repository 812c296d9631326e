/*
 * Turns a per-item content-type function into an index-based one by reading items[index].
 */
package com.synorio.maca_android_sdk.ui.view.main.view.route

class VoucherEmptySectionContentTypeLambda(
    private val contentType: Function1<@ParameterName(name = "item") Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    /**
     * An index outside items throws before contentType runs.
     */
    override operator fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
