/*
 * Draws a full-width, clickable outlined card used as a section footer: a leading magnifying-glass
 * image, the given text, then a trailing forward arrow. Taps anywhere on the card go to onClick,
 * so the caller supplies the action. The caller's modifier is applied to the card, while the inner
 * padding and spacing are fixed. Colours, sizes and typography come from the shared design config.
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
    onClick: () -> Unit
) {
    // Zero elevation keeps the card flat, so only the 1dp neutral border sets it apart from the
    // background.
    val shape = RoundedCornerShape(12.dp)
    val elevation = CardDefaults.cardElevation(
        defaultElevation = 0.dp
    )

    // Giving onClick to the Card makes its whole surface the tap target, not just the arrow.
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = shape,
        elevation = elevation,
        colors = CardDefaults.cardColors(containerColor = systemColor.sysSurfaceDefault),
        border = BorderStroke(1.dp, systemColor.compStyleNeutralDefault)
    ) {
        // The padding is fixed at 16dp horizontally and 12dp vertically, with 8dp gaps between the
        // image, the text and the arrow.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 12.dp,
                    bottom = 12.dp
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy( 8.dp)
        ) {
            // A null content description marks this image and the arrow as decorative; only the
            // text carries meaning for accessibility.
            StableImage(
                R.drawable.ic_magnifying_glass,
                Modifier.size(systemSize.image.md),
                null
            )

            // weight(1f) gives the text all the leftover width, which pushes the arrow to the end
            // edge; long text wraps rather than overlapping the icons.
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                color = systemColor.compContNeutralLight,
                style = systemTypo.titleXSmall
            )
            Icon(
                painter = painterResource(R.drawable.ic_arrow_forward),
                contentDescription = null,
                modifier = Modifier.size(systemSize.image.sm),
                tint = systemColor.compContNeutralLight
            )
        }
    }
}
