/*
 * Builds a ReviewReplyData from a counselor reply. The expert type is attached to the nickname,
 * and the profile image becomes an empty string when hidden. Missing contents become an empty
 * string.
 */
package com.synorio.maca_android_sdk.model.review

import com.synorio.maca_android_sdk.common.CounselorReviewComment
import com.synorio.maca_android_sdk.design.data.ReviewReplyData
import com.synorio.maca_android_sdk.design.util.DateFormatUtil
import com.synorio.maca_android_sdk.util.attachExpertType
import com.synorio.maca_android_sdk.util.expertProfileUrl

fun CounselorReviewComment.toReviewReplyData(
    showMoreBtn: Boolean = true,
    showExpertImage: Boolean = true,
): ReviewReplyData {
    val name = expertNickname.attachExpertType(isCounselor, isCoach)
    val imgUrl =
        if (showExpertImage) {
            prefetchedImageInfos.expertProfileUrl()
        } else {
            ""
        }
    val date =
        (this.lastModifiedTime ?: this.registeredTime)?.let {
            if (it > 0) DateFormatUtil.getFormattedDateDot(it) else "방금 전"
        }
    return ReviewReplyData(
        expertNickname = name,
        expertImageUrl = imgUrl,
        displayDate = date,
        contents = this.reviewContents ?: "",
        showMoreBtn = showMoreBtn,
    )
}
