package com.synorio.maca_android_sdk.ui.view.counseling.view

import androidx.lifecycle.whenResumed

/**
 *
 *
 * 画面がRESUMEDの間に相談履歴のviewを更新する
 *
 */
class CounselingPagingCallBack(private val fragment: CounselingPagingFragment) {
    suspend fun invokeSuspend() {
        // The update runs only while the fragment is resumed; the call suspends until then, and
        // touching the binding in another state is avoided.
        fragment.whenResumed {
            CounselingPagingViewUpdate(fragment).invokeSuspend()
        }
    }
}

/** Shows the links the view model holds, once the fragment is resumed. */
internal suspend fun refreshCounselingLinksInBackground(fragment: CounselingPagingFragment) =
    CounselingPagingCallBack(fragment).invokeSuspend()
