/*
 * Turns review records into ReviewListData UI models for three lists: the user's own reviews,
 * interpretation reviews, and counselor reviews shown on home or detail screens. Each mapper
 * builds the product and review parts from the record's fields. Each one passes any attached
 * counselor reply to toReviewReplyData, with its own flags for the more button and the expert
 * image. The home and detail variants share one private builder and differ only in the line limit
 * they pass.
 */
package com.synorio.maca_android_sdk.model.review

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.CounselorProductType
import com.synorio.maca_android_sdk.common.PsaReview
import com.synorio.maca_android_sdk.common.V2CounselorReviews
import com.synorio.maca_android_sdk.design.data.ProductInfoData
import com.synorio.maca_android_sdk.design.data.ReviewInfoData
import com.synorio.maca_android_sdk.design.data.ReviewListData
import com.synorio.maca_android_sdk.sdk.structure.SaleTemplateFlagType
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.synorio.maca_android_sdk.util.expertProfileUrl

/** 마이페이지 > 내 후기용 */
fun PsaReview.toMyReviewListData(): ReviewListData {
    val expert = this.expert
    val profileUrl = expert?.prefetchedImageInfos.expertProfileUrl()

    // Reviewed items show the registration date plus a completion suffix. Pending items use
    // cutoffDate, falling back to registeredTime, and the whole value is null when that time is
    // null.
    val date =
        if (this.isReviewed == true) {
            // 작성한 리뷰의 경우: 리뷰 등록 날짜 + "작성완료"
            this.review?.registeredTime?.let {
                DateFormatUtil.getFormattedReviewDate(it)?.plus(" 작성완료")
            }
        } else {
            // 아직 작성할 수 있는 리뷰의 경우: 마감 날짜 표시
            val endDate = this.cutoffDate ?: this.registeredTime
            endDate?.let {
                val deadline = this.remainReviewWritableDate
                val formattedDate = DateFormatUtil.getFormattedReviewDate(it) ?: ""
                // This range test only excludes negatives, so a deadline of 3 gives "<date> D-3"
                // while -1 or null shows the date alone.
                if (deadline != null && deadline in 0..Int.MAX_VALUE) {
                    "$formattedDate D-$deadline"
                } else {
                    formattedDate
                }
            }
        }

    // For PSYTEST templates the template name fills the name slot and type is null; otherwise the
    // expert nickname is the name and the template name becomes the type.
    val name =
        if (this.saleTemplateFlagType == SaleTemplateFlagType.PSYTEST.type) {
            this.saleTemplateName
        } else {
            expert?.nickname
        }
    val type =
        if (this.saleTemplateFlagType == SaleTemplateFlagType.PSYTEST.type) {
            null
        } else {
            this.saleTemplateName
        }
    val productInfo =
        ProductInfoData(name, type, date, profileUrl, this.isReviewed != true)

    // A missing rating becomes 0f and a missing id becomes an empty string.
    val reviewInfo =
        if (this.isReviewed == true && this.review != null) {
            ReviewInfoData(
                id = this.review?.id ?: "",
                rating = this.review?.rating?.toFloat() ?: 0f,
                content = this.review?.reviewContents,
                maxLine = 5,
            )
        } else {
            null
        }

    val reviewReply =
        if (this.isReviewed == true) {
            // Replies here keep the more button but hide the expert image.
            this.review?.counselorReviewComment?.toReviewReplyData(showMoreBtn = true, showExpertImage = false)
        } else {
            null
        }

    return ReviewListData(productInfo, reviewInfo, reviewReply)
}

/** 해석 후기 리스트 아이템 */
fun V2CounselorReviews.toInterpretReviewListData(): ReviewListData {
    // The registration date, dot-formatted, goes into the ticketName slot. Content falls back to
    // merits and is trimmed.
    val reviewInfo =
        ReviewInfoData(
            id = this.id ?: "",
            ticketName = this.registeredTime?.let {
                com.synorio.maca_android_sdk.design.util.DateFormatUtil.getFormattedDateDot(it)
            },
            rating = this.rating,
            isBest = this.isBest == true,
            content = (this.reviewContents ?: this.merits)?.trim(),
            maxLine = 5,
        )

    return ReviewListData(
        reviewInfoData = reviewInfo,
        reviewReplyData = this.counselorReviewComment?.toReviewReplyData(),
    )
}

/**
 * The first matching branch wins and product type is checked before flag type. For example, a
 * VOICE review with isFaceReview true gets the face icon.
 */
private fun V2CounselorReviews.toSaleTemplateIconRes(): Int? {
    return when {
        this.productType == CounselorProductType.TEXT.type -> R.drawable.ic_text_counsel
        this.productType == CounselorProductType.VIDEO.type -> R.drawable.ic_video_counsel
        this.productType == CounselorProductType.OFFLINE.type || this.isFaceReview == true -> R.drawable.ic_face_counsel
        this.productType == CounselorProductType.VOICE.type -> R.drawable.ic_voice_counsel
        this.saleTemplateFlagType == SaleTemplateFlagType.GROUP.type -> R.drawable.ic_group_counsel
        this.saleTemplateFlagType == SaleTemplateFlagType.INTERPRET.type -> R.drawable.ic_demography_ol
        this.saleTemplateFlagType == SaleTemplateFlagType.WORKSHOP.type -> R.drawable.ic_school_ol
        else -> null
    }
}

private fun V2CounselorReviews.toReviewDate(): String? {
    return this.registeredTime?.let {
        // A non-positive time shows "방금 전" instead of a formatted date.
        if (it > 0) DateFormatUtil.getFormattedDate(it) else "방금 전"
    }
}

/* 홈 화면용 후기 (최대 3줄) */
fun V2CounselorReviews.toHomeReviewListData(): ReviewListData {
    return toReviewListData(maxLine = 3)
}

/* 상세 화면용 후기 (줄 수 제한 없음) */
fun V2CounselorReviews.toDetailReviewListData(): ReviewListData {
    // Int.MAX_VALUE serves as an effectively unlimited line count.
    val maxLine = Int.MAX_VALUE
    return toReviewListData(maxLine)
}

private fun V2CounselorReviews.toReviewListData(maxLine: Int): ReviewListData {
    val reviewInfo =
        ReviewInfoData(
            id = this.id ?: "",
            iconRes = this.toSaleTemplateIconRes(),
            ticketName = this.saleTemplateName,
            ticketDate = this.toReviewDate(),
            rating = this.rating,
            reviewCategoryNames = (this.reviewCategory?.mapNotNull { it.name } ?: emptyList()).take(3),
            content = (this.reviewContents ?: this.merits)?.replace('\n', ' '),
            maxLine = maxLine,
        )

    return ReviewListData(
        reviewInfoData = reviewInfo,
        reviewReplyData = this.counselorReviewComment?.toReviewReplyData(showMoreBtn = false, showExpertImage = false),
    )
}
