/*
 * Resolves an index to a key by applying the key function to that list item.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view.route

class ItemKeyLookup(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
