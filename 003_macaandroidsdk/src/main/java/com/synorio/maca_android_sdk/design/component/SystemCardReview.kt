/*
 * Draws a flat, outlined review card and a compact row showing an expert's avatar, name and a
 * forward arrow. SystemCardReview sets a ripple colour, styles a Material Card and passes the
 * review data, expert profile, reply flag and counselor callback to SystemCardReviewCardContent,
 * which fills the card. ExpertProfileCard shows either a bundled placeholder or a loaded image as
 * the avatar, depending on whether a URL is present. Both composables add a click handler through
 * singleClickable only when a callback is given, so a null callback leaves them without one.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemSize
import com.synorio.maca_android_sdk.design.config.systemTypo
import com.synorio.maca_android_sdk.design.data.ExpertProfileData
import com.synorio.maca_android_sdk.design.data.ReviewInfoData
import com.synorio.maca_android_sdk.design.data.ReviewListData
import com.synorio.maca_android_sdk.design.util.singleClickable

@Composable
fun SystemCardReview(
    modifier: Modifier = Modifier,
    reviewListData: ReviewListData,
    expertProfileData: ExpertProfileData?,
    isShowExpertReply: Boolean,
    onCardClick: (() -> Unit)? = null,
    onCounselorClick: (() -> Unit)? = null
) {
    // Composables inside this block that read LocalIndication get a ripple tinted with the darker
    // neutral colour instead of the theme default.
    CompositionLocalProvider(
        LocalIndication provides ripple(
            color = systemColor.compStyleNeutralDarker,
        )
    ) {
        // Modifier order matters here: the border is drawn on the incoming bounds, then clip uses
        // the same 16dp shape, so the click feedback added after it stays inside the rounded
        // corners. With zero elevation and a 1dp border, the card looks flat and outlined.
        // SystemCardReviewCardContent(...) returns a function, which is then called with the
        // Card's content scope as `this`.
        Card(
            modifier = modifier
                .border(
                    width = 1.dp,
                    color = systemColor.compStyleNeutralDefault,
                    shape = RoundedCornerShape(16.dp)
                )
                .clip(RoundedCornerShape(16.dp))
                .then(
                    if (onCardClick != null) Modifier.singleClickable(onClick = { onCardClick() })
                    else Modifier
                ),
            colors = CardDefaults.cardColors(containerColor = systemColor.sysSurfaceDefault),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
            content = {
                SystemCardReviewCardContent(
                    reviewListData = reviewListData,
                    isShowExpertReply = isShowExpertReply,
                    expertProfileData = expertProfileData,
                    onCounselorClick = onCounselorClick,
                )(this)
            },
        )
    }
}

/**
 * Because both callbacks are empty lambdas rather than null, the preview card gets its click
 * modifier. The review data still drives the content.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    SystemCardReview(
        modifier = Modifier.size(300.dp),
        reviewListData = ReviewListData(
            reviewInfoData = ReviewInfoData(
                iconRes = R.drawable.ic_text_counsel,
                ticketName = "상품명",
                ticketDate = "1111.11.11",
                rating = 4.5f,
                content = "안녕하세요리뷰입니다.",
                maxLine = 3
            )
        ),
        isShowExpertReply = true,
        expertProfileData = ExpertProfileData(
            name = "나는야 상담사",
            description = ""
        ),
        onCardClick = {

        },
        onCounselorClick = {

        }
    )
}


/**
 * A rounded, tinted row with a 16dp circular avatar, the expert's name and a tinted forward arrow.
 * The row can be clicked only when onClick is not null.
 */
@Composable
internal fun ExpertProfileCard(
    modifier: Modifier = Modifier,
    expertName: String,
    profileImageUrl: String?,
    onClick: (() -> Unit)? = null
) {
    // The background and the clip share the 12dp shape. The click modifier comes before the
    // padding, so the padded margin is part of the touch area and the padding only insets the Row.
    Box(
        modifier = modifier
            .background(
                color = systemColor.compStyleNeutralLight,
                shape = RoundedCornerShape(12.dp)
            )
            .clip(RoundedCornerShape(12.dp))
            .then(
                if (onClick != null) Modifier.singleClickable(onClick = onClick)
                else Modifier
            )
            .padding(horizontal = 12.dp, vertical = 8.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The three children sit 8dp apart and are centred vertically.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null URL and an empty string both show the bundled placeholder directly. Any other
            // string goes to AsyncImage, which also gets that placeholder as defaultRes.
            if (profileImageUrl.isNullOrEmpty()) {
                StableImage(
                    modifier = Modifier
                        .size(16.dp)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop,
                    resId = R.drawable.ic_unknown_user,
                )
            } else {
                AsyncImage(
                    modifier = Modifier
                        .size(16.dp)
                        .clip(CircleShape),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    imageString = profileImageUrl,
                    defaultRes = R.drawable.ic_unknown_user
                )
            }
            // weight(1f) gives the name all the width left after the avatar, the arrow and the two
            // 8dp gaps, so the arrow stays at the end edge.
            Text(
                modifier = Modifier.fillMaxWidth().weight(1f),
                text = expertName,
                style = systemTypo.titleXSmall,
                color = systemColor.compContNeutralDefault,
            )
            // The arrow uses the same tint as the name. A null contentDescription marks it as
            // decorative for accessibility services.
            StableImage(
                modifier = Modifier.size(systemSize.image.sm),
                contentDescription = null,
                colorFilter = ColorFilter.tint(color = systemColor.compContNeutralDefault),
                resId = R.drawable.ic_arrow_forward,
            )
        }
    }
}
