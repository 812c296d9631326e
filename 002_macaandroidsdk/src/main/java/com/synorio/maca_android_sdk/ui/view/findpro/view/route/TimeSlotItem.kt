/*
 * Renders one time-slot entry of a lazy grid as a small on/off button. The button reads as on only
 * when its label equals the selected slot. When clicked, it passes its own label to the selection
 * callback.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view.route

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.synorio.maca_android_sdk.design.component.SystemOnOffButton
import com.synorio.maca_android_sdk.design.component.enums.OnOffButtonSize

@Suppress("FunctionName")
@Composable
internal fun LazyGridItemScope.TimeSlotItem(
    items: List<Any>,
    columnScope: ColumnScope, // for `Modifier.weight` call
    index: Int,
    selectedTimeSlot: String?,
    onTimeSlotSelected: (String) -> Unit
) {
    // The item at this index must be a String; any other type throws a ClassCastException here.
    val timeSlot = items[index] as String
    SystemOnOffButton(
        text = timeSlot,
        modifier = columnScope.run { Modifier.weight(1f) },
        size = OnOffButtonSize.SMALL,
        on = timeSlot == selectedTimeSlot,
        onClick = remember(onTimeSlotSelected, timeSlot) {
            TimeSlotSelectAction(
                onTimeSlotSelected,
                timeSlot
            )
        }
    )
}
