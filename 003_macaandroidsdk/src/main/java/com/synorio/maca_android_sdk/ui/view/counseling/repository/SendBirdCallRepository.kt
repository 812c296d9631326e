package com.synorio.maca_android_sdk.ui.view.counseling.repository

import com.synorio.maca_android_sdk.response.CounselorsResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.UserTrackResponse
import java.util.HashMap

/**
 * sendBird callで使用するリポジトリ
 */
interface SendBirdCallRepository {
    /**
     * 本人のトラッキングを行う
     */
    fun requestUserTrack(
        request: HashMap<String, String>,
        onSuccess: (UserTrackResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * カウンセラー一覧取得
     */
    fun requestCounselors(
        id: String?,
        onSuccess: (CounselorsResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )
}
