/*
 * Draws a tappable, full-width product card for a session package. The model's card type, which
 * falls back to STARTER when absent, supplies the badge text, the title prefix, the checklist of
 * descriptions and whether a popular banner is shown. The model itself supplies the counts and
 * prices. Inside the card, content flows top to bottom: badge, then title, then a session and
 * price row, then an optional subtitle, then a right-aligned price block, then the checklist. The
 * banner is drawn over the card's top-right corner by the enclosing Box. Any tap on the card calls
 * onClick once, and the function keeps no state of its own.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.component.StableImage
import com.synorio.maca_android_sdk.design.component.SystemLabel
import com.synorio.maca_android_sdk.design.component.enums.LabelHierarchy
import com.synorio.maca_android_sdk.design.component.enums.LabelSize
import com.synorio.maca_android_sdk.design.config.refNeutral700
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemSize
import com.synorio.maca_android_sdk.design.config.systemTypo
import com.synorio.maca_android_sdk.model.product.ProductCardUiModel
import com.synorio.maca_android_sdk.ui.view.findpro.enums.ProductCardType

/**
 * Stateless composable, so every value shown is read from the model, isCounselor and the card type
 * on each recomposition. Callers change the card only by passing new arguments.
 */
@Composable
internal fun ProductMultipleSessionCard(
    model: ProductCardUiModel,
    isCounselor: Boolean = false,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The fallback means the title, badge, descriptions and banner always come from some card
    // type. A model with no type therefore still renders as a complete card.
    val cardType = model.cardType ?: ProductCardType.STARTER

    // The title joins the resolved title resource and the quantity. For a quantity of 4 it reads
    // as that resource text followed by " 4회기".
    val title = "${stringResource(cardType.titleRes)} ${model.quantity}회기"

    // Box is the outer container so the banner can be layered on top of the card. Children added
    // later in a Box draw above earlier ones.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The clip uses the same rounded shape as the card. This keeps the click ripple from
        // clickable inside the rounded corners instead of showing as a square.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(systemSize.cornerRadius))
                .clickable { onClick() },
            shape = RoundedCornerShape(systemSize.cornerRadius),
            colors = CardDefaults.cardColors(
                containerColor = systemColor.sysSurfaceDefault,
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 0.dp,
            ),
            border = BorderStroke(
                width = 1.dp,
                color = systemColor.compStyleNeutralDeep,
            ),
        ) {
            // Inner padding is 14dp. Spacing of 6dp separates the main block from the divider and
            // description section below it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(14.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Groups the badge, the title block and the subtitle with 4dp between them,
                    // apart from the price column that follows.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        //Badge Label
                        SystemLabel(
                            text = stringResource(cardType.labelTextRes),
                            size = LabelSize.SMALL,
                            hierarchy = LabelHierarchy.GREEN_TINT,
                        )

                        //Product Title
                        Column {
                            Text(
                                text = title,
                                color = systemColor.sysTextDefault,
                                style = systemTypo.titleSmall,
                            )

                            //Product Session and Price
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // Icon is decorative only, so contentDescription is null and
                                // screen readers skip it.
                                Icon(
                                    painter = painterResource(R.drawable.ic_alarm_on),
                                    contentDescription = null,
                                    modifier = Modifier.size(systemSize.image.sm),
                                    tint = refNeutral700,
                                )
                                // Shows the length of each session and the count. For a
                                // sessionTime of 50 and a quantity of 4 it reads "50분 X 4회".
                                Text(
                                    text = "${model.sessionTime}분 X ${model.quantity}회",
                                    color = systemColor.compContNeutralLight,
                                    style = systemTypo.compMediumModerate,
                                )

                                // The per-session price is left out when it is null or empty, so
                                // the row then ends after the session text.
                                if (!model.perSessionPrice.isNullOrEmpty()) {
                                    Text(
                                        text = "(1회당 ${model.perSessionPrice})",
                                        color = systemColor.sysTextSubLightest,
                                        style = systemTypo.compSmallModerate,
                                    )
                                }
                            }
                        }

                        //Product Subtitle
                        if (model.quantity == 1) {
                            // The subtitle appears only for a single-session package. Its wording
                            // switches between counseling and coaching based on isCounselor.
                            Text(
                                text = if (isCounselor) {
                                    stringResource(R.string.maca_product_starter_subtitle_counseling)
                                }else{
                                    stringResource(R.string.maca_product_starter_subtitle_coaching)
                                },
                                color = systemColor.sysTextPrimaryDefault,
                                style = systemTypo.captionSmall,
                            )
                        }
                    }

                    //Product Price
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(2.dp),
                        horizontalAlignment = Alignment.End
                    ) {
                        // The struck-through original price shows only when both the discount and
                        // the original price are non-empty. A crossed-out price never appears
                        // without a discount beside it.
                        if (!model.discountPercent.isNullOrEmpty() && !model.originalPrice.isNullOrEmpty()) {
                            Text(
                                text = model.originalPrice,
                                color = systemColor.compContNeutralDisabledDefault,
                                style = systemTypo.compSmallModerate,
                                textDecoration = TextDecoration.LineThrough,
                            )
                        }

                        Row(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The discount text appears whenever discountPercent is not null. It
                            // sits to the left of the final price in the same row.
                            model.discountPercent?.let { discount ->
                                Text(
                                    text = discount,
                                    color = systemColor.sysTextPrimaryDefault,
                                    style = systemTypo.compLargeAccent,
                                )
                            }
                            // The final price is always rendered, in the largest accent style, as
                            // the last item in the right-aligned price column.
                            Text(
                                text = model.finalPrice,
                                color = systemColor.compContNeutralDefault,
                                style = systemTypo.compXLargeAccent,
                            )
                        }
                    }
                }

                // The divider and the checklist are both skipped when the card type has no
                // descriptions, so such cards end at the price block.
                if (cardType.descriptions.isNotEmpty()) {
                    //Divider
                    HorizontalDivider(
                        thickness = 1.dp,
                        color = systemColor.compStyleNeutralDefault,
                    )

                    //Product description item
                    Column {
                        // Each entry in descriptions is a string resource id. Each one becomes its
                        // own row, made of a check icon and the resolved text.
                        cardType.descriptions.forEach { description ->
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(2.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    painter = painterResource(R.drawable.ic_app_check),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(systemSize.image.sm),
                                    tint = systemColor.compStylePrimaryDefault,
                                )

                                // weight(1f) gives the text all the width left after the icon.
                                // Long descriptions therefore wrap within the row instead of
                                // pushing past the card edge.
                                Text(
                                    text = stringResource(description),
                                    modifier = Modifier.weight(1f),
                                    color = systemColor.compContNeutralDefault,
                                    style = systemTypo.bodySmall,
                                )
                            }
                        }
                    }
                }
            }
        }

        //Popular banner
        if (cardType.isPopular()){
            // The banner is composed after the card, so it draws on top of it. It is pinned to the
            // Box's top-end corner, which lines up with the card's top-right edge.
            StableImage(
                modifier = Modifier.align(Alignment.TopEnd),
                resId = R.drawable.popular_banner
            )
        }
    }
}
