/*
 * Draws a full-width clickable card used as a section footer, with a magnifying-glass image, the
 * given text and a forward arrow in one row. Every click goes straight to the caller's onClick,
 * and the card has no shadow and uses the design system's surface, border and text colors.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.component.StableImage
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemSize
import com.synorio.maca_android_sdk.design.config.systemTypo

@Composable
fun ProductSectionFooter(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val cardShape = RoundedCornerShape(12.dp)
    // Border width, drawn in the neutral default color set on the card below.
    val cardBorderStroke = 1.dp
    // fillMaxWidth is appended after the caller's modifier, so the card fills whatever width that
    // modifier leaves.
    val cardModifier = modifier.fillMaxWidth()
    Card(
        modifier = cardModifier,
        onClick = onClick,
        shape = cardShape,
        colors = CardDefaults.cardColors(
            containerColor = systemColor.sysSurfaceDefault,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp,
        ),
        border = BorderStroke(cardBorderStroke, systemColor.compStyleNeutralDefault),
    ) {
        // The 8dp spacing separates image, text and arrow inside 16dp horizontal and 12dp vertical
        // padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Both icons are decorative, so their content description is null and the text alone
            // describes the footer.
            StableImage(
                url = R.drawable.ic_magnifying_glass,
                modifier = Modifier.size(systemSize.image.md),
                contentDescription = null,
            )
            // weight(1f) gives the text all the width left after the two fixed-size icons, which
            // keeps the arrow at the right end.
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                color = systemColor.compContNeutralLight,
                style = systemTypo.titleXSmall,
            )
            Icon(
                painter = painterResource(R.drawable.ic_arrow_forward),
                contentDescription = null,
                modifier = Modifier.size(systemSize.image.sm),
                tint = systemColor.compContNeutralLight,
            )
        }
    }
}
