package com.synorio.maca_android_sdk.request

import com.google.gson.annotations.SerializedName

/**
 * ユーザー更新APIリクエスト(全フィールドnull許容)
 *
 * @property userId ユーザーID
 * @property cLoginPwd 元パスワード
 * @property loginPwdModified パスワード変更フラグ
 * @property newLoginPwd 新パスワード
 * @property newLoginPwdConfirmed 新パスワード確認用
 * @property nicknameModified ニックネーム変更フラグ
 * @property nickname ニックネーム
 * @property genderModified 性別変更フラグ
 * @property gender 性別
 * @property birthYearModified 生年変更フラグ
 * @property birthYear 生年
 * @property isCommentNotificationEnabledModified コメント通知設定変更フラグ
 * @property isCommentNotificationEnabled コメント通知設定
 * @property isEmpathyNotificationEnabledModified 共感通知設定変更フラグ
 * @property isEmpathyNotificationEnabled 共感通知設定
 * @property isNewsNotificationEnabledModified お知らせ通知設定変更フラグ
 * @property isNewsNotificationEnabled お知らせ通知設定
 * @property isMessageNotificationEnabledModified メッセージ通知設定変更フラグ
 * @property isMessageNotificationEnabled メッセージ通知設定
 * @property isServiceNotificationEnabledModified サービスお知らせ通知設定変更フラグ
 * @property isServiceNotificationEnabled サービスお知らせ通知設定
 */
data class UpdateUserRequest(
    /** ユーザーID */
    @SerializedName("user_id")
    val userId: String?,
    /** 元パスワード */
    @SerializedName("c_login_pwd")
    val cLoginPwd: String?,
    /** 変更フラグ(パスワード) */
    @SerializedName("login_pwd_modified")
    val loginPwdModified: Boolean?,
    /** 新パスワード */
    @SerializedName("new_login_pwd")
    val newLoginPwd: String?,
    /** 新パスワード確認用 */
    @SerializedName("new_login_pwd_confirmed")
    val newLoginPwdConfirmed: String?,
    /** 変更フラグ(ニックネーム) */
    @SerializedName("nickname_modified")
    val nicknameModified: Boolean?,
    /** ニックネーム */
    @SerializedName("nickname")
    val nickname: String?,
    /** 変更フラグ(性別) */
    @SerializedName("gender_modified")
    val genderModified: Boolean?,
    /** 性別 */
    @SerializedName("gender")
    val gender: Boolean?,
    /** 変更フラグ(生年) */
    @SerializedName("birth_year_modified")
    val birthYearModified: Boolean?,
    /** 生年 */
    @SerializedName("birth_year")
    val birthYear: Int?,
    /** 変更フラグ(コメント通知設定) */
    @SerializedName("is_comment_notification_enabled_modified")
    val isCommentNotificationEnabledModified: Boolean?,
    /** コメント通知設定 */
    @SerializedName("is_comment_notification_enabled")
    val isCommentNotificationEnabled: Boolean?,
    /** 変更フラグ(共感通知設定) */
    @SerializedName("is_empathy_notification_enabled_modified")
    val isEmpathyNotificationEnabledModified: Boolean?,
    /** 共感通知設定 */
    @SerializedName("is_empathy_notification_enabled")
    val isEmpathyNotificationEnabled: Boolean?,
    /** 変更フラグ(お知らせ通知設定) */
    @SerializedName("is_news_notification_enabled_modified")
    val isNewsNotificationEnabledModified: Boolean?,
    /** お知らせ通知設定 */
    @SerializedName("is_news_notification_enabled")
    val isNewsNotificationEnabled: Boolean?,
    /** 変更フラグ(メッセージ通知設定) */
    @SerializedName("is_message_notification_enabled_modified")
    val isMessageNotificationEnabledModified: Boolean?,
    /** メッセージ通知設定 */
    @SerializedName("is_message_notification_enabled")
    val isMessageNotificationEnabled: Boolean?,
    /** 変更フラグ(サービスお知らせ通知) */
    @SerializedName("is_service_notification_enabled_modified")
    val isServiceNotificationEnabledModified: Boolean?,
    /** サービスお知らせ通知 */
    @SerializedName("is_service_notification_enabled")
    val isServiceNotificationEnabled: Boolean?
)
