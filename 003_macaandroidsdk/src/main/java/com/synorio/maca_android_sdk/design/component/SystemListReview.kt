/*
 * Renders one review entry as a vertical stack of up to three sections: a product header with an
 * optional write button, the review body, and a bubble with an expert's reply. SystemListReview is
 * the only public entry point. It reads which parts of ReviewListData are non-null and passes each
 * part to its private section composable. Every section pulls colors, typography and sizes from
 * the getSystem* theme accessors, so the composables must run inside SystemTheme or another
 * provider that those accessors read. Long review and reply texts go to ExpandableText, which gets
 * each data object's maxLine and showMoreBtn values.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonHierarchy
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonSize
import com.synorio.maca_android_sdk.design.component.enums.LabelHierarchy
import com.synorio.maca_android_sdk.design.component.enums.LabelSize
import com.synorio.maca_android_sdk.design.config.getSystemColor
import com.synorio.maca_android_sdk.design.config.getSystemSize
import com.synorio.maca_android_sdk.design.config.SystemTheme
import com.synorio.maca_android_sdk.design.config.getSystemTypo
import com.synorio.maca_android_sdk.design.data.ProductInfoData
import com.synorio.maca_android_sdk.design.data.ReviewInfoData
import com.synorio.maca_android_sdk.design.data.ReviewListData
import com.synorio.maca_android_sdk.design.data.ReviewReplyData
import com.synorio.maca_android_sdk.design.util.ExpandableText

/**
 * Public entry point. Each section appears only when its data is present, so an empty
 * ReviewListData composes a bare Column. isShowExpertReply suppresses the reply even when reply
 * data exists. onWriteButtonClick is forwarded untouched to the product header's button.
 */
@Composable
fun SystemListReview(
    modifier: Modifier = Modifier,
    reviewListData: ReviewListData,
    isShowExpertReply: Boolean = true,
    onWriteButtonClick: (() -> Unit)? = null,
) {
    // Replaces LocalIndication for the whole subtree, so any descendant that uses the default
    // indication ripples in sysSurfaceActive instead of the app-wide indication.
    CompositionLocalProvider(
        value = LocalIndication provides ripple(
            color = getSystemColor().sysSurfaceActive,
        ),
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            reviewListData.productInfoData?.let { productInfoData ->
                ProductInfoSection(productInfoData, onWriteButtonClick)
            }

            // The reply section is nested inside this block, so a reply is never shown without a
            // review body. For example, if reviewInfoData is null and reviewReplyData is set,
            // nothing below the product header renders.
            reviewListData.reviewInfoData?.let { reviewInfoData ->
                ReviewInfoSection(reviewInfoData = reviewInfoData)

                // Copying the property into a local val allows the null check on the next line to
                // smart-cast it, which a property on another class does not always permit.
                val expertReply = reviewListData.reviewReplyData
                if (isShowExpertReply && expertReply != null) {
                    ExpertReplySection(reviewReplyData = expertReply)
                }
            }
        }
    }
}

/**
 * Header row laid out as avatar, a text column that takes the leftover width, and the optional
 * button, with 12dp gaps between them. The row is padded 24dp horizontally and 16dp vertically to
 * match the review section.
 */
@Composable
private fun ProductInfoSection(productInfo: ProductInfoData, onClickReviewButton: (() -> Unit)?) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box {
            // Null and empty URLs both skip the network load and show the local placeholder
            // directly. A non-empty URL still falls back to the same drawable through defaultRes,
            // so the 48dp circle is always filled.
            if (productInfo.imageUrl.isNullOrEmpty()) {
                StableImage(
                    resId = R.drawable.ic_unknown_user,
                    modifier = Modifier
                        .size(48.dp)
                        .clip(shape = CircleShape),
                    contentScale = ContentScale.Crop,
                )
            } else {
                AsyncImage(
                    imageString = productInfo.imageUrl,
                    modifier = Modifier
                        .size(48.dp)
                        .clip(shape = CircleShape),
                    defaultRes = R.drawable.ic_unknown_user,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                )
            }
        }

        // weight(1f) makes this column absorb all width not used by the 48dp avatar and the
        // button, which keeps the button pinned to the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Each text line is emitted only when non-empty, and the 6dp spacing only applies
            // between lines that exist. With only a date present, the column holds one line.
            if (!productInfo.title.isNullOrEmpty()) {
                Text(
                    text = productInfo.title,
                    modifier = Modifier.fillMaxWidth(),
                    color = getSystemColor().compContNeutralDefault,
                    style = getSystemTypo().compLargeAccent,
                )
            }

            if (!productInfo.subName.isNullOrEmpty()) {
                Text(
                    text = productInfo.subName,
                    modifier = Modifier.fillMaxWidth(),
                    color = getSystemColor().compContNeutralLightest,
                    style = getSystemTypo().compSmallModerate,
                )
            }

            if (!productInfo.date.isNullOrEmpty()) {
                Text(
                    text = productInfo.date,
                    modifier = Modifier.fillMaxWidth(),
                    color = getSystemColor().compContNeutralLightest,
                    style = getSystemTypo().compSmallModerate,
                )
            }
        }

        // The button label is hard-coded rather than taken from ProductInfoData. The nullable
        // callback is passed as-is to SystemCommonButton.
        if (productInfo.showWriteButton) {
            SystemCommonButton(
                text = "후기 쓰기",
                hierarchy = CommonButtonHierarchy.SECONDARY,
                size = CommonButtonSize.SMALL,
                onClick = onClickReviewButton,
            )
        }
    }
}

/**
 * Builds the review body from top to bottom: a meta row, a 4dp gap, a rating row, a 12dp gap, then
 * the expandable content.
 */
@Composable
private fun ReviewInfoSection(modifier: Modifier = Modifier, reviewInfoData: ReviewInfoData) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is tinted compContNeutralLight so it matches the colour of the meta text
            // beside it.
            reviewInfoData.iconRes?.let {
                StableImage(
                    resId = reviewInfoData.iconRes,
                    modifier = Modifier.size(getSystemSize().image.sm),
                    colorFilter = ColorFilter.tint(getSystemColor().compContNeutralLight),
                )
            }

            if (!reviewInfoData.ticketName.isNullOrEmpty()) {
                // weight(1f) lets this name take all remaining width, cut to one line with an
                // ellipsis, which pushes the date to the row's right edge. If the name is absent,
                // the date sits right after the icon, 2dp away, instead.
                Text(
                    text = reviewInfoData.ticketName,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    color = getSystemColor().compContNeutralLight,
                    style = getSystemTypo().compSmallModerate,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }

            // The date has no weight or maxLines, so it keeps its full width and the name is the
            // part that shrinks.
            if (!reviewInfoData.ticketDate.isNullOrEmpty()) {
                Text(
                    text = reviewInfoData.ticketDate,
                    color = getSystemColor().compContNeutralLight,
                    style = getSystemTypo().compSmallModerate,
                )
            }
        }

        // This Spacer and the 12dp one below are unconditional. With no rating and no BEST flag,
        // the empty row still leaves a 16dp gap between the meta row and the content.
        Spacer(modifier = Modifier.height(4.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weighted star rating fills the row and pushes the BEST label to the end. Without
            // a rating, the label sits at the row's start.
            if (reviewInfoData.rating != null) {
                SystemStarRating(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    rating = reviewInfoData.rating,
                )
            }

            if (reviewInfoData.isBest) {
                SystemLabel(
                    text = "BEST",
                    size = LabelSize.MEDIUM,
                    hierarchy = LabelHierarchy.NEUTRAL_TINT,
                )
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        // maxLine becomes ExpandableText's initial line limit. showMoreBtn decides whether it
        // offers expansion.
        if (!reviewInfoData.content.isNullOrEmpty()) {
            ExpandableText(
                modifier = Modifier.fillMaxHeight(),
                text = reviewInfoData.content,
                initialMaxLines = reviewInfoData.maxLine,
                showMoreBtn = reviewInfoData.showMoreBtn,
            )
        }
    }
}

@Composable
private fun ExpertReplySection(reviewReplyData: ReviewReplyData) {
    // Modifier order matters here. The 24dp side padding and 16dp bottom padding come before
    // background, so they inset the bubble from the parent. The final 12dp padding comes after, so
    // it pads the content inside the bubble. The shape has a square top-start corner and 16dp
    // rounding elsewhere.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(bottom = 16.dp)
            .background(
                color = getSystemColor().compStyleNeutralLightest,
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 16.dp,
                    bottomEnd = 16.dp,
                    bottomStart = 16.dp,
                ),
            )
            .padding(12.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // With an empty URL the avatar box is skipped entirely, and the text column starts at
            // the bubble's inner left edge.
            if (reviewReplyData.expertImageUrl.isNotEmpty()) {
                // The 24dp neutral circle stays visible behind the image while it loads or if it
                // cannot fill the crop.
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .clip(CircleShape)
                        .background(getSystemColor().compStyleNeutralDefault),
                    contentAlignment = Alignment.TopStart,
                ) {
                    AsyncImage(
                        imageString = reviewReplyData.expertImageUrl,
                        modifier = Modifier
                            .size(24.dp)
                            .clip(shape = CircleShape),
                        defaultRes = R.drawable.ic_unknown_user,
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                    )
                }
            }

            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // SpaceBetween puts the nickname at the start and the date at the end. If only one
                // of them is present, that item sits at the start.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (reviewReplyData.expertNickname.isNotEmpty()) {
                        Text(
                            text = reviewReplyData.expertNickname,
                            color = getSystemColor().compContNeutralDefault,
                            style = getSystemTypo().titleXSmall,
                        )
                    }

                    if (!reviewReplyData.displayDate.isNullOrEmpty()) {
                        Text(
                            text = reviewReplyData.displayDate,
                            color = getSystemColor().compContNeutralLightest,
                            style = getSystemTypo().bodyXSmall,
                        )
                    }
                }

                // Same expansion behaviour as the review body, but with its own line limit, the
                // bodySmall style and a lighter colour.
                if (reviewReplyData.contents.isNotEmpty()) {
                    ExpandableText(
                        text = reviewReplyData.contents,
                        initialMaxLines = reviewReplyData.maxLine,
                        style = getSystemTypo().bodySmall,
                        color = getSystemColor().compContNeutralLight,
                        showMoreBtn = reviewReplyData.showMoreBtn,
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun SystemListReviewPreview() {
    SystemTheme {
    }
}
