package com.synorio.maca_android_sdk.request

/**
 * カウンセリングリンクリスト取得 要求
 */
data class CounsellingLinksRequest(
    /** 購入済表示リンク Id（0:未指定 -1:より前 その他:より後） */
    val ids: String?,
    /** ステータス種別（0:全件 -1:受付以外） */
    val s: Int?,
    /** 既読以降 */
    val rt: Long?,
    /** 最終更新日時以降 */
    val lsut: Long?,
    /** 最終メッセージ送信日時以降 */
    val lmrt: Long?,
    /**
     * ソート順
     * 0 : 未指定 \n
     * 1 : 申込日時 昇順 \n
     * 2 : 最終メッセージ受信日時 降順 \n
     * 3 : 最終メッセージ送信日時 降順 \n
     * 4 : バナー表示順 昇順（null は最後に）　※バナー表示対象を返す \n
     * 5 : バナー表示順 昇順（null は除外）
     */
    val o: Int?,
    /** 表示対象 */
    val d: Boolean?,
    /** 親リンク */
    val p: String?,
    /** 名称 */
    val n: String?
)
