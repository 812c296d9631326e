/*
 * Renders an expert profile as a bordered, rounded card: a 56dp circular photo on the left and, on
 * the right, a name with an optional star badge, an optional two-line description and an optional
 * row of labels. SystemCardExpertProfile builds the card shell and hands pieces of
 * ExpertProfileData to ProfileImage, TitleRow and LabelRow, which each decide their own
 * empty-value fallbacks. The card is clickable only when a click callback is supplied. The ripple
 * colour is provided through a composition local around the whole card.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.component.enums.LabelHierarchy
import com.synorio.maca_android_sdk.design.component.enums.LabelSize
import com.synorio.maca_android_sdk.design.component.enums.StarBadgeSize
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemTypo
import com.synorio.maca_android_sdk.design.data.ExpertProfileData
import com.synorio.maca_android_sdk.design.data.ReviewData
import com.synorio.maca_android_sdk.design.util.singleClickable

@Composable
fun SystemCardExpertProfile(
    expert: ExpertProfileData,
    modifier: Modifier = Modifier,
    onCardClick: (() -> Unit)? = null
) {
    // Remembered so the same interaction source survives recomposition; otherwise press state
    // would reset each time the card recomposes.
    val clickSource = remember { MutableInteractionSource() }
    val rippleColor = systemColor.sysSurfaceActive

    // Any descendant that reads LocalIndication gets a ripple tinted with the active-surface
    // colour; the card's own click modifier passes its own ripple() instead.
    CompositionLocalProvider(LocalIndication provides ripple(color = rippleColor)) {
        val shape = RoundedCornerShape(12.dp)
        val colors = CardDefaults.cardColors(
            containerColor = systemColor.sysSurfaceDefault
        )
        val elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
        // Modifier order matters: the border is drawn along the rounded shape, and clip comes
        // before the click modifier added below, so the press ripple is cut to the 12dp corners
        // rather than a square.
        val cardModifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = systemColor.compStyleNeutralDeep,
                shape = shape
            )
            .clip(shape)

        // With a null onCardClick the plain Modifier is chained, so the card has no click handling
        // or ripple at all.
        Card(
            modifier = cardModifier
                .then(
                    if (onCardClick != null) {
                        Modifier.singleClickable(
                            interactionSource = clickSource,
                            indication = ripple(),
                            onClick = onCardClick
                        )
                    } else {
                        Modifier
                    }
                ),
            colors = colors,
            elevation = elevation,
        ) {
            Column(
                modifier = Modifier.padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Main content
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    ProfileImage(url = expert.imageUrl)

                    // The Row already spaces children 8dp apart, so this 8dp spacer adds to it:
                    // image, 8dp, spacer 8dp, 8dp, text column gives a 24dp gap.
                    Spacer(modifier = Modifier.width(8.dp))

                    // weight(1f) lets the text column take all width left after the image and
                    // spacing, which TitleRow needs to push its badge to the end.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        modifier = Modifier.weight(1f)
                    ) {
                        TitleRow(title = expert.name, review = expert.review)
                        // Null and empty descriptions both skip the Text; when shown, minLines and
                        // maxLines of 2 make it always occupy exactly two lines, truncating longer
                        // text.
                        expert.description?.takeIf { it.isNotEmpty() }?.let { description ->
                            Text(
                                text = description,
                                style = systemTypo.bodyMedium,
                                color = systemColor.compContNeutralLight,
                                minLines = 2,
                                maxLines = 2
                            )
                        }

                        // An empty list is treated like null, so no empty LabelRow is laid out.
                        expert.labels?.takeIf { it.isNotEmpty() }?.let { labels ->
                            LabelRow(labels = labels)
                        }
                    }
                }
            }
        }
    }
}

@Composable
internal fun ProfileImage(url: String?) {
    Box(
        modifier = Modifier
            .size(56.dp)
            .clip(CircleShape)
            .background(systemColor.compStyleNeutralLightest)
    ) {
        // A null or empty URL goes straight to the bundled unknown-user drawable; otherwise the
        // same drawable is passed to AsyncImage as its defaultRes.
        if (url == null || url.isEmpty()) {
           StableImage(
                modifier = Modifier
                    .size(56.dp)
                    .clip(CircleShape),
                resId = R.drawable.ic_unknown_user,
                contentScale = ContentScale.Crop
            )
        } else {
            AsyncImage(
                modifier = Modifier
                    .size(56.dp)
                    .clip(CircleShape),
                imageString = url,
                contentScale = ContentScale.Crop,
                defaultRes = R.drawable.ic_unknown_user
            )
        }
    }
}

@Composable
internal fun TitleRow(title: String?, review: ReviewData) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When there is no title, a weighted Spacer stands in for the Text so the badge still sits
        // at the right edge instead of drifting left.
        if (title.isNullOrEmpty()) {
            Spacer(modifier = Modifier.weight(1f))
        } else {
            // The title takes weight(1f), so a long name wraps within the remaining width and
            // never pushes the badge out of the row.
            Text(
                title,
                style = systemTypo.titleSmall,
                color = systemColor.compContNeutralDefault,
                modifier = Modifier.weight(1f),
            )
        }

        // Whether the badge shows depends only on hasReview, not on rating or count being present.
        if (review.hasReview) {
            Spacer(modifier = Modifier.width(4.dp))

            SystemStarBadge(
                rating = review.rating ?: 0.0,
                count = review.getReviewCountInt(),
                size = StarBadgeSize.SMALL
            )
        }
    }
}

@Composable
internal fun LabelRow(labels: List<String>) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // All labels sit in one non-scrolling Row with 4dp gaps, so many labels may run past the
        // available width.
        labels.forEach { label ->
            SystemLabel(
                text = label,
                size = LabelSize.SMALL,
                hierarchy = LabelHierarchy.NEUTRAL_TINT
            )
        }
    }
}

@Preview
@Composable
private fun SystemCardExpertProfilePreview() {
    // Four preview cards: a full profile with a click handler, one without a review, one without
    // labels, and one with only a name; only the first is clickable.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Full example
        SystemCardExpertProfile(
            expert = ExpertProfileData(
                name = "김마카 상담사",
                imageUrl = null,
                description = "내가 원하는 삶, 그리고 나를 더 나답게 만드는 코칭 당신의 변화와 성장을 응원하는 마음코치입니다. 상담사 설명입니다.",
                review = ReviewData(
                    rating = 4.5,
                    count = "123"
                ),
                labels = listOf("직장", "스트레스")
            ),
            onCardClick = { }
        )

        // No review
        SystemCardExpertProfile(
            expert = ExpertProfileData(
                name = "박상담 상담사",
                description = "별점과 리뷰가 없는 경우입니다.",
                labels = listOf("연인관계")
            ),
        )

        // No labels
        SystemCardExpertProfile(
            expert = ExpertProfileData(
                name = "최라벨 상담사",
                description = "라벨이 없는 경우",
                review = ReviewData(
                    rating = 3.0,
                    count = "50"
                )
            ),
        )

        // Minimal
        SystemCardExpertProfile(
            expert = ExpertProfileData(
                name = "박상담 상담사",
            ),
        )
    }
}
