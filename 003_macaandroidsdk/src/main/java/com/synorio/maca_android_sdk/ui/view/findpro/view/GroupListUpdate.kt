/*
 * Like clearGroupList, this suspends the caller in whenResumed, so the adapter is updated only
 * while the fragment is resumed.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.lifecycle.whenResumed

import com.synorio.maca_android_sdk.common.SaleTemplateGroupList

/**
 * 【目的】取得したグループ一覧を、画面がRESUMEDになった時点でアダプタに反映する。
 * 一覧がnullまたは空の場合は何もしない。
 */
internal suspend fun FindGroupFragment.updateGroupList(list: List<SaleTemplateGroupList>?) {
    whenResumed {
        // A null or empty result keeps the rows already shown instead of clearing them.
        if (list != null && list.isNotEmpty()) {
            groupAdapter.setGroupList(list)
        }
    }
}
