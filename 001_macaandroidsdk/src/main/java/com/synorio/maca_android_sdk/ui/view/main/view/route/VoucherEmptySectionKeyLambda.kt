/*
 * Turns a per-item key function into an index-based one; keys stay non-null.
 */
package com.synorio.maca_android_sdk.ui.view.main.view.route

class VoucherEmptySectionKeyLambda(
    private val key: Function1<@ParameterName(name = "item") Any?, Any>,
    private val items: List<Any?>
) : Function1<Int, Any> {
    override operator fun invoke(index: Int): Any {
        return key(items[index])
    }
}
