package com.synorio.maca_android_sdk.request

/**
 * コードの一括取得
 */
data class CommonCodesRequest(
    val codeGroup: String?
)
