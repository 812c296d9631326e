/*
 * Renders one product as a clickable, bordered, rounded Material 3 card from a ProductCardUiModel,
 * using the design system's colors and typography. Content is stacked top to bottom: an optional
 * row of labels, a title row with an optional discount label at the end, an optional description,
 * and a price row. Most parts are shown only when their model fields are non-null and non-empty,
 * so the card shrinks to fit whatever data is present. The only output besides drawing is the
 * onClick callback, which fires on a tap anywhere on the card.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.synorio.maca_android_sdk.design.component.SystemLabel
import com.synorio.maca_android_sdk.design.component.enums.LabelHierarchy
import com.synorio.maca_android_sdk.design.component.enums.LabelSize
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemTypo
import com.synorio.maca_android_sdk.design.util.isNotEmpty
import com.synorio.maca_android_sdk.model.product.ProductCardUiModel

@Composable
fun ProductCard(
    modifier: Modifier = Modifier,
    model: ProductCardUiModel,
    onClick: () -> Unit = {},
) {
    // The same 16dp rounded shape is used for clip and for the card shape; clip comes before
    // clickable so the press feedback is drawn inside the rounded corners rather than as a square.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .clickable { onClick() },
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(systemColor.sysSurfaceDefault),
        border = BorderStroke(1.dp, systemColor.compStyleNeutralDefault),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The label row and its 4dp spacer are added together, so a card with no labels has no
            // empty gap above the title.
            if (model.labels.isNotEmpty()) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    model.labels.forEach { data ->
                        val hierarchy = data.hierarchy ?: LabelHierarchy.NEUTRAL_TINT
                        SystemLabel(data.text, size = LabelSize.SMALL, hierarchy = hierarchy)
                    }
                }
                Spacer(Modifier.height(4.dp))
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the title and session text take the width left after the
                // discount label, which keeps that label at the right edge of the row.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (!model.title.isNullOrEmpty()) {
                        Text(
                            model.title,
                            color = systemColor.sysTextDefault,
                            style = systemTypo.titleSmall
                        )
                    }

                    // The session text is shown only when both quantity and sessionTime pass
                    // isNotEmpty; for example, sessionTime 50 and quantity 4 become "50분 X 4회"
                    // (minutes times count), cut to one line with an ellipsis.
                    if (isNotEmpty(model.quantity) && isNotEmpty(model.sessionTime)) {
                        Text(
                            "${model.sessionTime}분 X ${model.quantity}회",
                            color = systemColor.sysTextLightest,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = systemTypo.bodySmall
                        )
                    }
                }

                // The discount label reads as the percent followed by "할인" (discount), with 4dp
                // start padding to separate it from the title group.
                if (!model.discountPercent.isNullOrEmpty()) {
                    SystemLabel(
                        "${model.discountPercent} 할인",
                        modifier = Modifier.padding(start = 4.dp),
                        size = LabelSize.SMALL,
                        hierarchy = LabelHierarchy.BRAND_TINT
                    )
                }
            }

            // 상품 설명
            if (!model.description.isNullOrEmpty()) {
                // The description is shown only when non-null and non-empty, in the light body
                // style.
                Text(
                    model.description,
                    color = systemColor.sysTextLight,
                    style = systemTypo.bodyXSmall
                )
            }

            //가격 정보
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // finalPrice is drawn unconditionally, so it is always the first item in the price
                // row.
                Text(
                    model.finalPrice,
                    color = systemColor.compContNeutralDefault,
                    style = systemTypo.compXLargeAccent
                )

                // When isEap is true, the per-session price and the struck-through original price
                // are not shown; a gradient-styled "제휴혜택가" (partnership benefit price) text takes
                // their place.
                if (model.isEap) {
                    Text(
                        "제휴혜택가",
                        style = systemTypo.compSmallAccent.copy(
                            brush = systemColor.gradientLinearHorizontalPrimaryTint
                        )
                    )
                } else {
                    // The per-session price is drawn next to the final price only when it is
                    // non-null and non-empty.
                    if (!model.perSessionPrice.isNullOrEmpty()) {
                        Text(
                            model.perSessionPrice,
                            color = systemColor.compContPrimaryDefault,
                            style = systemTypo.bodyXSmall
                        )
                    }

                    // The original price is struck through only when a discount is also present,
                    // so a price without a discount never looks reduced.
                    if (!model.discountPercent.isNullOrEmpty() && !model.originalPrice.isNullOrEmpty()) {
                        // The weighted spacer takes the free width in the row, which pushes the
                        // original price to the right end.
                        Spacer(Modifier.weight(1f))
                        Text(
                            model.originalPrice,
                            color = systemColor.compContNeutralLightest,
                            textDecoration = TextDecoration.LineThrough,
                            style = systemTypo.bodyXSmall
                        )
                    }
                }
            }
        }
    }
}
