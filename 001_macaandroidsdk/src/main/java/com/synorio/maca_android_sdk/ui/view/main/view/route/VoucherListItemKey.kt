package com.synorio.maca_android_sdk.ui.view.main.view.route

/** `itemsIndexed` 의 key 를 인덱스로 조회. */
class VoucherListItemKey(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    /**
     * The index must be within items, or items[index] throws.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
