package com.synorio.maca_android_sdk.model.expert

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 専門家のプロフィール・口コミ（UI 用 / 表示用途）
 *
 * 画面で必要な最小プロパティのみを保持している。
 */
@Parcelize
data class ExpertProfileModel(
    val id: String,
    val nickname: String,
    val imageUrl: String,
    val description: String,
    val starCount: Double,
    val reviewCount: String,
    val situation: String?, //悩んでいること
    val symptom: String?, // 症状
): Parcelable
