package com.synorio.maca_android_sdk.model.expert

import androidx.compose.runtime.Immutable
import com.synorio.maca_android_sdk.design.data.ExpertRecommendData

/**
 * おすすめエキスパート（専門家）情報をまとめるデータクラス。
 *
 * expertId: データ識別用ID
 * data: UI表示に必要なデータ
 */
@Immutable
data class RecommendedExpertModel(
    val expertId: String,
    val data: ExpertRecommendData
)
