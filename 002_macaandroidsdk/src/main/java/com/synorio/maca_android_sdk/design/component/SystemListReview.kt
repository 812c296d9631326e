/*
 * Renders one review entry as a vertical stack of up to three optional sections: a product header
 * with avatar, text lines and an optional write button; the review body with ticket info, star
 * rating, a BEST label and expandable text; and an expert reply panel. SystemListReview reads the
 * three nullable parts of ReviewListData and calls one private section composable for each part
 * that is present. The reply section depends on the review section, so it never appears without a
 * review. All sections share the system theme's colors, typography and sizes, and the same 24dp
 * horizontal inset.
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
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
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
import com.synorio.maca_android_sdk.design.config.SystemTheme
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemSize
import com.synorio.maca_android_sdk.design.config.systemTypo
import com.synorio.maca_android_sdk.design.data.ProductInfoData
import com.synorio.maca_android_sdk.design.data.ReviewInfoData
import com.synorio.maca_android_sdk.design.data.ReviewListData
import com.synorio.maca_android_sdk.design.data.ReviewReplyData
import com.synorio.maca_android_sdk.design.util.ExpandableText

@Composable
fun SystemListReview(
    modifier: Modifier = Modifier,
    reviewListData: ReviewListData,
    isShowExpertReply: Boolean = true,
    onWriteButtonClick: (() -> Unit)? = null
) {
    // Each part is nullable and checked on its own below, so any mix of the three sections can
    // appear, including none, which leaves an empty Column.
    val productInfoData = reviewListData.productInfoData
    val reviewInfoData = reviewListData.reviewInfoData
    val reviewReplyData = reviewListData.reviewReplyData

    // Supplies a ripple tinted with sysSurfaceActive as LocalIndication for everything inside this
    // block, so clickable children that use the default indication, such as the write button,
    // share this feedback color.
    CompositionLocalProvider(
        LocalIndication provides ripple(
            color = systemColor.sysSurfaceActive
        )
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (productInfoData != null) {
                ProductInfoSection(productInfoData, onWriteButtonClick)
            }

            // The reply check sits inside the review check, so a reply is dropped whenever
            // reviewInfoData is null, even if isShowExpertReply is true and reviewReplyData is
            // set.
            if (reviewInfoData != null) {
                ReviewInfoSection(data = reviewInfoData)

                // Expert's reply
                if (isShowExpertReply && reviewReplyData != null) {
                    ExpertReplySection(reviewReplyData)
                }
            }
        }
    }
}

@Composable
private fun ProductInfoSection(data: ProductInfoData, onWriteButtonClick: (() -> Unit)?) {
    // Row layout is a fixed 48dp avatar, then a text column that takes all remaining width through
    // weight(1f), then the optional button at the end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            // Image
            if (!data.imageUrl.isNullOrEmpty()) {
                AsyncImage(
                    model = data.imageUrl,
                    modifier = Modifier
                        .size(48.dp)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop,
                    placeholder = R.drawable.ic_unknown_user
                )
            } else {
                StableImage(
                    imageRes = R.drawable.ic_unknown_user,
                    modifier = Modifier
                        .size(48.dp)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop
                )
            }
        }

        // Because of weight(1f), this column absorbs the leftover width, which pins the write
        // button to the trailing edge. Long titles wrap instead of pushing the button off-screen.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Title
            if (!data.title.isNullOrEmpty()) {
                Text(
                    text = data.title,
                    modifier = Modifier.fillMaxWidth(),
                    color = systemColor.compContNeutralDefault,
                    style = systemTypo.compLargeAccent
                )
            }

            // SubName
            if (!data.subName.isNullOrEmpty()) {
                Text(
                    text = data.subName,
                    modifier = Modifier.fillMaxWidth(),
                    color = systemColor.compContNeutralLightest,
                    style = systemTypo.compSmallModerate
                )
            }

            // Date
            if (!data.date.isNullOrEmpty()) {
                Text(
                    text = data.date,
                    modifier = Modifier.fillMaxWidth(),
                    color = systemColor.compContNeutralLightest,
                    style = systemTypo.compSmallModerate
                )
            }
        }

        // Visibility comes only from data.showWriteButton, not from the callback. A null
        // onWriteButtonClick is passed through unchanged, so SystemCommonButton receives a
        // nullable onClick.
        if (data.showWriteButton) {
            SystemCommonButton(
                buttonText = "후기 쓰기",
                size = CommonButtonSize.SMALL,
                hierarchy = CommonButtonHierarchy.SECONDARY,
                onClick = onWriteButtonClick
            )
        }
    }
}

@Composable
private fun ReviewInfoSection(modifier: Modifier = Modifier, data: ReviewInfoData) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 2dp gap separates the icon, the ticket name and the ticket date in the first row.
        val gap = 2.dp
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(gap),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The optional icon is tinted with compContNeutralLight, the same color as the ticket
            // texts beside it.
            data.iconRes?.let {
                StableImage(
                    it,
                    modifier = Modifier.size(systemSize.image.sm),
                    colorFilter = ColorFilter.tint(systemColor.compContNeutralLight)
                )
            }

            // fillMaxWidth plus weight(1f) makes the name take the leftover width, clipped to one
            // line with an ellipsis, so the date stays visible at the end. If the name is absent,
            // the date sits right after the icon at the start.
            if (!data.ticketName.isNullOrEmpty()) {
                Text(
                    text = data.ticketName,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    color = systemColor.compContNeutralLight,
                    style = systemTypo.compSmallModerate,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            if (!data.ticketDate.isNullOrEmpty()) {
                Text(
                    text = data.ticketDate,
                    color = systemColor.compContNeutralLight,
                    style = systemTypo.compSmallModerate
                )
            }
        }

        // This 4dp spacer, like the 12dp one below, is always emitted, so the vertical spacing
        // stays the same even when a row has no content.
        Spacer(modifier = Modifier.height(4.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The rating takes weight(1f), which pushes the BEST label to the trailing edge. With
            // a null rating, the label alone sits at the start.
            data.rating?.let {
                SystemStarRating(
                    it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                )
            }
            if (data.isBest) {
                SystemLabel(
                    "BEST",
                    size = LabelSize.MEDIUM,
                    hierarchy = LabelHierarchy.NEUTRAL_TINT,
                )
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        // Collapsing is delegated to ExpandableText, which receives the per-review maxLine and
        // showMoreBtn values from the data.
        if (!data.content.isNullOrEmpty()) {
            ExpandableText(
                modifier = Modifier.fillMaxHeight(),
                content = data.content,
                maxLine = data.maxLine,
                showMoreBtn = data.showMoreBtn
            )
        }
    }
}

@Composable
private fun ExpertReplySection(data: ReviewReplyData) {
    // Modifier order matters here. The 24dp horizontal and 16dp bottom paddings come before
    // background, so they act as outer margins. The padding(12.dp) after background is inner
    // padding inside the tinted panel, whose top-start corner is square while the other three are
    // rounded by 16dp.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(bottom = 16.dp)
            .background(
                color = systemColor.compStyleNeutralLightest,
                shape = RoundedCornerShape(topStart = 0.dp, topEnd = 16.dp, bottomEnd = 16.dp, bottomStart = 16.dp),
            )
            .padding(12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Image
            if (data.expertImageUrl.isNotEmpty()) {
                // The 24dp circle filled with compStyleNeutralDefault stays visible behind the
                // image while it loads or wherever the image is transparent.
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .clip(CircleShape)
                        .background(color = systemColor.compStyleNeutralDefault),
                    contentAlignment = Alignment.TopStart
                ) {
                    AsyncImage(
                        model = data.expertImageUrl,
                        modifier = Modifier
                            .size(24.dp)
                            .clip(CircleShape),
                        contentScale = ContentScale.Crop,
                        placeholder = R.drawable.ic_unknown_user
                    )
                }
            }

            // Contents
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // SpaceBetween places the nickname at the start and the date at the end. When only
                // one of them is emitted, it sits at the start.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Author Name
                    if (data.expertNickname.isNotEmpty()) {
                        Text(
                            text = data.expertNickname,
                            color = systemColor.compContNeutralDefault,
                            style = systemTypo.titleXSmall
                        )
                    }

                    if (!data.displayDate.isNullOrEmpty()) {
                        Text(
                            text = data.displayDate,
                            color = systemColor.compContNeutralLightest,
                            style = systemTypo.bodyXSmall
                        )
                    }
                }

                // Unlike the review body, the reply text passes an explicit bodySmall style and
                // compContNeutralLight color to ExpandableText, and it uses the reply's own
                // maxLine and showMoreBtn.
                if (data.contents.isNotEmpty()) {
                    ExpandableText(
                        content = data.contents,
                        maxLine = data.maxLine,
                        style = systemTypo.bodySmall,
                        color = systemColor.compContNeutralLight,
                        showMoreBtn = data.showMoreBtn
                    )
                }
            }
        }
    }
}

/**
 * The preview fills all three sections with long sample strings, so title wrapping, ticket-name
 * ellipsis and the "more" handling of both expandable texts can be checked at once. The review
 * uses maxLine 3 and the reply uses maxLine 5.
 */
@Preview(showBackground = true)
@Composable
private fun SystemListReviewPreview() {
    SystemTheme {
        // isShowExpertReply is not passed here, so its default of true applies. The write callback
        // is a no-op lambda, which makes the button render in the preview without side effects.
        SystemListReview(
            modifier = Modifier.fillMaxWidth(),
            reviewListData = ReviewListData(
                productInfoData = ProductInfoData(
                    "제목이 노출됩니다 너무길 수도 있습니다",
                    "소제목을 노출하지 않을 수 있습니다 너무길 수도 있습니다",
                    "20.11.11",
                    "https://www.melon.com/song/detail.htm?songId=41363022",
                    showWriteButton = true,
                ),
                reviewInfoData = ReviewInfoData(
                    rating = 5f,
                    isBest = true,
                    iconRes = com.synorio.maca_android_sdk.R.drawable.history_ic20,
                    ticketName = "후기가 들어가는 경험권 명입니다",
                    "22.01.08",
                    content = "세로선을 기준으로 좌측에 Optional configuration 영역과 우측에 Required configuration 영역을 배치합니다. \n" + "\n" + "Label 상태내용 100 character 까지 Review \n" + "\n" +
                            "중간에 구분선 \$ザ推のディレクト杉原千畝『生命のビザ』展$ \n" + "\n" + "\n" +
                            "\$登場作品: プラハからの手紙 杉原千畝物語 \n" +
                            "(2002 / 日本 / 13分)$\$上映時間 上映: 10月13日（水) 19:00 上映: 10月14日（木) 19:00 10月21日（水) 19:00 10月22日（木) 19:00$\$料金 一般3,800円 大・専学生3,200円 高校生2,500円 (各消費税込) \n" +
                            "中学生以下1,800円+$1ドリンクオーダー\n",
                    maxLine = 3,
                    showMoreBtn = true,
                ),
                reviewReplyData = ReviewReplyData(
                    expertImageUrl = "https://www.melon.com/album/album.htm?albumId%20=%2011062146",
                    expertNickname = "작성자 닉네임 노출 영역",
                    displayDate = "22.01.08",
                    contents = "답변이 노출되는 영역입니다.\n" + "\n" +
                            "답변이 길어질 수 있기 때문에 더보기로 접혀있을 수도 펼쳐져있을 수도 있습니다.",
                    maxLine = 5,
                    showMoreBtn = true,
                ),
                isShowExpertReply = true,
            ),
            onWriteButtonClick = {}
        )
    }
}
