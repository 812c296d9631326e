/*
 * The caller's coroutine suspends in whenResumed until the fragment reaches RESUMED, so the
 * adapter and binding are touched only then.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.lifecycle.whenResumed

/**
 * 【目的】画面がRESUMEDになった時点で既存リストをクリアする。
 * あわせてスクロール位置を先頭に戻す。
 */
internal suspend fun FindGroupFragment.clearGroupList() {
    whenResumed {
        groupAdapter.groupListClear()
        binding.nestedScrollView.scrollTo(0, 0)
    }
}
