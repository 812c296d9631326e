/*
 * Draws an outlined, rounded card as one lazy list item and fills it with the reservation product
 * header for the given pro type. The outer Box adds 24dp side and 16dp top insets, the Card
 * supplies the surface colour and border, and proType is passed unchanged to
 * ReservationProductHeader.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.synorio.maca_android_sdk.design.config.systemColor

@Composable
internal fun LazyItemScope.ReservationProductCard(
    proType: String
) {
    Box(
        modifier = Modifier
            .padding(start = 24.dp, top = 16.dp, end = 24.dp)
    ) {
        // Clipping to the same 16dp shape as the card keeps its content inside the rounded
        // corners. Elevation is zero, so only the 1dp neutral border sets the card apart from the
        // list behind it.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp)),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(
                containerColor = systemColor.sysSurfaceAlt
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 0.dp
            ),
            border = BorderStroke(
                width = 1.dp,
                color = systemColor.compStyleNeutralDefault
            )
        ) {
            ReservationProductHeader(proType)
        }
    }
}
