/*
 * Maps a Counselor to ExpertProfileModel, then to the design layer's ExpertProfileData; missing
 * text fields become empty strings and a missing star count becomes 0.0.
 */
package com.synorio.maca_android_sdk.model.expert

import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.design.data.ExpertProfileData
import com.synorio.maca_android_sdk.design.data.ReviewData
import com.synorio.maca_android_sdk.util.expertProfileUrl

/**
 * Situation uses the psychology field only when isCounselor is true; false or null picks the coach
 * field.
 */
fun Counselor.toExpertProfileModel(): ExpertProfileModel {
    return ExpertProfileModel(
        id = this.id.orEmpty(),
        nickname = this.nicknameWithCounselType,
        imageUrl = this.prefetchedImageInfos.expertProfileUrl(),
        description = messageTitle.orEmpty(),
        starCount = starCount ?: 0.0,
        reviewCount = reviewCount.orEmpty(),
        situation = if (isCounselor == true) psychologySituationTranslated else coachSituationTranslated,
        symptom = psychologySymptomTranslated
    )
}

/**
 * Labels keep situation then symptom minus nulls, so two nulls give an empty list.
 */
fun ExpertProfileModel.toExpertProfileData(): ExpertProfileData {
    return ExpertProfileData(
        name = nickname,
        imageUrl = imageUrl,
        description = description,
        review = ReviewData(
            rating = starCount,
            count = reviewCount
        ),
        labels = listOfNotNull(situation, symptom)
    )
}
