/*
 * Maps a list position to the content type that the given function assigns to the item at that
 * position.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.view

/**
 *
 *
 * 相談履歴画面のコンポーザブル上でのコンテンツタイプ取得用クラス
 *
 */
class CounselingPagingItemMapper(
    private val contentType: (Any?) -> Any,
    private val items: List<Any>
) :
    (Int) -> Any {
    override fun invoke(index: Int): Any {
        return contentType(items[index])
    }
}
