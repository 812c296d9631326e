/*
 * Lays out the reservation header as a row with a fixed image on the left and a title over a
 * smaller caption filling the rest of the width. Both strings are formatted with proType, so the
 * caller's product type text appears in each line.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemTypo

@Composable
internal fun ColumnScope.ReservationProductHeader(proType: String) {
    Row (
        modifier = Modifier
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription makes accessibility services treat the image as decoration and
        // skip it.
        Image(
            painter = painterResource(id = R.drawable.ic_img_community_upload),
            contentDescription = null
        )
        // This weight comes from the enclosing Row's scope and gives the text column all the width
        // left after the image and the 8dp gap.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.maca_product_payment_reserve_header_title, proType),
                color = systemColor.sysTextDefault,
                style = systemTypo.titleXSmall
            )

            // The lightest text colour and captionSmall style keep this content line visually
            // below the title.
            Text(
                text = stringResource(id = R.string.maca_product_payment_reserve_header_content, proType),
                color = systemColor.sysTextLightest,
                style = systemTypo.captionSmall
            )
        }
    }
}
