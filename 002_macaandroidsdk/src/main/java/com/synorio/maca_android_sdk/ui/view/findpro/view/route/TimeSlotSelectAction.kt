/*
 * Wraps a slot-selection callback into a no-argument click handler that passes the captured slot
 * string.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view.route

@Suppress("FunctionName")
internal fun TimeSlotSelectAction(
    onTimeSlotSelected: (String) -> Unit,
    timeString: String
): () -> Unit {
    return {
        onTimeSlotSelected(timeString)
    }
}
