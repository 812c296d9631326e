/*
 * Draws the flat, bordered card at the top of the reservation product list: a decorative icon
 * beside a title and a caption, both formatted with the pro type. It is a composable that takes a
 * LazyItemScope, and every color and text style comes from the design system's systemColor and
 * systemTypo.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemTypo

/**
 * Header card for the reservation product list, with proType filled into both the title and
 * content strings.
 */
internal class ProductListHeaderCard(
    val proType: String
) {
    /**
     * Must be called from composition. proType is fixed at construction, so showing a different
     * type needs a new instance.
     */
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // Side and top padding only, so the next list item sets the spacing below the card.
        Box(
            modifier = Modifier
                .padding(
                    start = 24.dp,
                    top = 16.dp,
                    end = 24.dp
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The clip and the card shape use the same 16dp radius so the content and border
            // corners line up.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp)),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(
                    containerColor = systemColor.sysSurfaceAlt
                ),
                elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                border = BorderStroke(
                    width = 1.dp,
                    color = systemColor.compStyleNeutralDefault
                )
            ) {
                // 12dp side and 8dp vertical padding inside the border, with an 8dp gap between
                // the icon and the text column, both centered vertically.
                Row(
                    modifier = Modifier.padding(
                        horizontal = 12.dp,
                        vertical = 8.dp
                    ),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon is decorative, so it has no content description.
                    Image(
                        painter = painterResource(id = R.drawable.ic_img_community_upload),
                        contentDescription = null
                    )
                    // weight(1f) gives the column all the row width left after the icon, so long
                    // text wraps inside the card instead of running past its edge.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // proType is passed as a format argument, so the title string needs a
                        // placeholder for it; a title holding %s with proType "X" shows X in that
                        // spot.
                        Text(
                            text = stringResource(
                                id = R.string.maca_product_payment_reserve_header_title,
                                proType
                            ),
                            color = systemColor.sysTextDefault,
                            style = systemTypo.titleXSmall,
                        )
                        // The same argument fills the caption, drawn in a lighter color and a
                        // smaller style than the title.
                        Text(
                            text = stringResource(
                                id = R.string.maca_product_payment_reserve_header_content,
                                proType
                            ),
                            color = systemColor.sysTextLightest,
                            style = systemTypo.captionSmall
                        )
                    }
                }
            }
        }
    }
}
