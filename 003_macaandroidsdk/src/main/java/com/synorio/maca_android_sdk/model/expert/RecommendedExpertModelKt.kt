/*
 * Builds recommendation card data from a Counselor, gating each counsel method by the expert's own
 * allow flag and the optional server view controls.
 */
package com.synorio.maca_android_sdk.model.expert

import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.design.data.ExpertRecommendData
import com.synorio.maca_android_sdk.response.EapAffiliationViewControlSaleTemplate
import com.synorio.maca_android_sdk.response.anyOfflineMethodAvailable
import com.synorio.maca_android_sdk.util.expertProfileUrl

/**
 * When isCounselor is true the counselling settings are used; false or null uses the coaching
 * ones. A null setting passes `!= false`, so a null eapViewControl shows text, voice and video.
 */
fun Counselor.toExpertRecommendData(
    eapViewControl: EapAffiliationViewControlSaleTemplate? = null
): ExpertRecommendData {
    // 機能利用可否（サーバ設定で操作可能, デフォルトtrue）
    val isTextChatAvailable = if (isCounselor == true) (eapViewControl?.counsellingTextView != false) else (eapViewControl?.coachingTextView != false)
    val isVoiceCallAvailable = if (isCounselor == true) (eapViewControl?.counsellingVoiceView != false) else (eapViewControl?.coachingVoiceView != false)
    // Face availability does not depend on counselling versus coaching and comes from
    // anyOfflineMethodAvailable, which is called even on a null eapViewControl.
    val isAnyOfflineMethodAvailable = eapViewControl.anyOfflineMethodAvailable()
    val isVideoCallAvailable = if (isCounselor == true) (eapViewControl?.counsellingFaceView != false) else (eapViewControl?.coachingFaceView != false)

    // Nullable flags count only when exactly true; for example, allowVoiceCounseling true with
    // counsellingVoiceView false gives voiceCounsel false.
    return ExpertRecommendData(
        name = this.nicknameWithCounselType.orEmpty(),
        imageUrl = this.prefetchedImageInfos.expertProfileUrl(),
        description = this.messageTitle,
        instantAllowed = this.allowInstant,
        busy = this.isBusy == true,
        monthlyExpert = this.isMonthlyExpert == true,
        best = this.isGreat == true || this.isGreatOffline == true,
        rocket = this.isRocket == true,
        voiceCounsel = this.allowVoiceCounseling == true && isVoiceCallAvailable,
        videoCounsel = this.allowVideoCounseling == true && isVideoCallAvailable,
        textCounsel = this.allowTextChatCounseling == true && isTextChatAvailable,
        faceCounsel = this.allowFaceCounseling == true && isAnyOfflineMethodAvailable
    )
}
