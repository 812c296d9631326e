/*
 * Shows a single row holding a status title and a local-time notice, vertically centred and spaced
 * 6 dp apart. The title says whether time slots are available, judged only by whether the list has
 * entries. The notice text is the same in every case. Colours and type styles come from the design
 * system's shared colour and typography values.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view.route

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemTypo

@Suppress("FunctionName")
@Composable
internal fun LazyGridItemScope.TimeSlotsRow(timeSlots: List<String>?) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // A null list and an empty list both take the unavailable branch, since isNullOrEmpty
        // covers both.
        val text = if (!timeSlots.isNullOrEmpty()) {
            stringResource(R.string.maca_reserve_counselling_available_time_slots)
        } else {
            stringResource(R.string.maca_reserve_counselling_unavailable_time_slots)
        }
        // Uses the default sub-text colour and title style, which sets it apart from the notice's
        // light colour and body style.
        Text(
            text = text,
            color = systemColor.sysTextSubDefault,
            style = systemTypo.titleXSmall
        )

        // Shown whether or not any slots exist.
        Text(
            text = stringResource(R.string.maca_local_time_base_notify),
            color = systemColor.sysTextSubLight,
            style = systemTypo.bodySmall
        )
    }
}
