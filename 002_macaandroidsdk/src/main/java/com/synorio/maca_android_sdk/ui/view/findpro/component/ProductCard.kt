/*
 * Renders a tappable, rounded, bordered product card from a ProductCardUiModel, drawing only the
 * optional parts that have values. Content is stacked top to bottom: a row of labels, a title row
 * with session info and a discount badge, a description, and a price row. The price row has two
 * modes picked by model.isEap. In one it shows a gradient benefit caption. In the other it shows
 * the per-session price and, when a discount exists, a struck-through original price pinned to the
 * right.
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

/**
 * Stateless composable: every value comes from model, and taps are reported only through onClick,
 * which defaults to doing nothing.
 */
@Composable
fun ProductCard(
    modifier: Modifier = Modifier,
    model : ProductCardUiModel,
    onClick: () -> Unit = {},
) {
    // One shape is shared by clip and the Card shape, so the click ripple is cut to the same 16dp
    // corners the card draws.
    val shape = RoundedCornerShape(16.dp)
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .clickable(onClick = onClick),
        shape = shape, // 카드 자체 모서리도 둥글게
        colors = CardDefaults.cardColors(containerColor = systemColor.sysSurfaceDefault), // Give the card a background
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp), // You can add elevation if needed
        border = BorderStroke(width = 1.dp, color = systemColor.compStyleNeutralDefault), // Add a 1dp solid border
    ) {
        // Inner padding is 16dp left and right and 12dp top and bottom, so content never touches
        // the 1dp border.
        Column(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 12.dp)) {
            // The label row and the 4dp spacer under it appear together, so an empty label list
            // leaves no gap above the title.
            if(model.labels.isNotEmpty()) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    model.labels.forEach { label ->
                        SystemLabel(
                            text = label.text,
                            labelHierarchy = label.hierarchy ?:
                            LabelHierarchy.NEUTRAL_TINT,
                            size = LabelSize.SMALL
                        )
                    }
                }
                Spacer(modifier = Modifier.height(4.dp))
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives this inner row all width the discount badge does not need, so
                // the badge keeps its natural size at the right edge.
                Row(modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    ) {
                    // The emptiness check decides visibility; the elvis fallback only satisfies
                    // the nullable type.
                    if(model.title.isNullOrEmpty().not()) Text(
                        text = model.title ?: "",
                        color = systemColor.sysTextDefault,
                        style = systemTypo.titleSmall
                    )

                    // Both values must pass isNotEmpty. For example, sessionTime 50 and quantity
                    // 10 give "50분 X 10회", cut to one line with an ellipsis.
                    if(isNotEmpty(model.quantity) && isNotEmpty(model.sessionTime)) {
                        Text(
                            text = "${model.sessionTime}분 X ${model.quantity}회",
                            color = systemColor.sysTextLightest,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = systemTypo.bodySmall
                        )
                    }
                }
                // The discount text is used as given, so a value of "20" is shown as "20 할인" with
                // the brand tint.
                if(model.discountPercent.isNullOrEmpty().not()) SystemLabel(
                    "${model.discountPercent} 할인",
                    modifier = Modifier.padding(start = 4.dp),
                    size = LabelSize.SMALL,
                    labelHierarchy = LabelHierarchy.BRAND_TINT
                )
            }

            // The description is skipped when null or empty, and it has no maxLines limit.
            if(model.description.isNullOrEmpty().not()) Text(
                text = model.description ?: "",
                color = systemColor.sysTextLight,
                style = systemTypo.bodyXSmall
            )
            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,){
                // The final price is always drawn and has no null fallback, so the model must
                // supply it.
                Text(
                    text = model.finalPrice,
                    color = systemColor.compContNeutralDefault,
                    style = systemTypo.compXLargeAccent
                )
                // With isEap true, the benefit caption replaces both the per-session price and the
                // original price.
                if(model.isEap){
                    Text(
                        text = "제휴혜택가",
                        style = systemTypo.compSmallAccent.copy(
                            brush = systemColor.gradientLinearHorizontalPrimaryTint),
                    )
                }else {
                    if(model.perSessionPrice.isNullOrEmpty().not()) Text(
                        text = model.perSessionPrice ?: "",
                        color = systemColor.compContPrimaryDefault,
                        style = systemTypo.bodyXSmall)
                    // The original price shows only when a discount is also present. The weighted
                    // spacer pushes it to the far right of the row.
                    if(model.discountPercent.isNullOrEmpty().not() && model.originalPrice.isNullOrEmpty().not()) {
                        Spacer(Modifier.weight(1f))
                        Text(
                            text = model.originalPrice ?: "",
                            color = systemColor.compContNeutralLightest,
                            textDecoration = TextDecoration.LineThrough,
                            style = systemTypo.bodyXSmall)
                    }
                }
            }
        }
    }
}
