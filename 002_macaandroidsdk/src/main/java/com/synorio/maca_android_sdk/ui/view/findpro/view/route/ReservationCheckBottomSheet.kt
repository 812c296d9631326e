/*
 * Shows a bottom sheet that asks the user to confirm a reservation for a selected available time.
 * ReservationCheckBottomSheet turns the AvailableTime bounds into a display string and passes it
 * to ReservationCheckContent inside SystemBottomSheet. The same onDismiss callback closes the
 * sheet and handles the cancel button, while onConfirm is wired only to the apply button.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view.route

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.component.SystemBottomSheet
import com.synorio.maca_android_sdk.design.component.SystemCommonButton
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonHierarchy
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonSize
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemSize
import com.synorio.maca_android_sdk.design.config.systemTypo
import com.synorio.maca_android_sdk.response.AvailableTime
import com.synorio.maca_android_sdk.sdk.structure.SaleTemplateFlagType
import com.synorio.maca_android_sdk.util.DateFormatUtil

@Composable
fun ReservationCheckBottomSheet(
    selectedTime: AvailableTime,
    flagType: SaleTemplateFlagType,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {

    val selectedTimeFrom = selectedTime.timeFrom
    val selectedTimeTo = selectedTime.timeTo

    // When either bound is null, the text is empty. Otherwise, with timeFrom T and timeTo
    // T+3,600,000 under INTERPRET, the shown window becomes T+900,000 to T+3,000,000, which is 15
    // minutes later at the start and 10 minutes earlier at the end.
    val reserveTime =
        if (selectedTimeFrom != null && selectedTimeTo != null) {
            // 15 minutes in milliseconds
            val intervalTime = 900000L
            // 10 minutes in milliseconds
            val reservedTimeTo = 600000L

            // Only the INTERPRET flag moves the start forward. Every other flag keeps the original
            // start.
            val timeFrom = if (flagType == SaleTemplateFlagType.INTERPRET) {
                selectedTimeFrom + intervalTime
            } else {
                selectedTimeFrom
            }
            // The end is always shortened by 10 minutes, whatever the flag type.
            val timeTo = selectedTimeTo - reservedTimeTo
            DateFormatUtil.formatMyReservedTime(timeFrom, timeTo)

        } else ""

    SystemBottomSheet(
        onDismiss = onDismiss,
        content = {
            ReservationCheckContent(
                reserveTime = reserveTime ?: "",
                onClickCancel = onDismiss,
                onClickConfirm = onConfirm
            )
        }
    )
}

@Composable
private fun ReservationCheckContent(
    reserveTime: String,
    onClickCancel: () -> Unit,
    onClickConfirm: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = systemSize.marginHorizontal),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.maca_check_reservation_title),
                color = systemColor.compContNeutralDefault,
                style = systemTypo.titleMedium,
            )
            // The time string and the info text are joined with a space. When reserveTime is
            // empty, the displayed text begins with that space.
            Text(
                modifier = Modifier.padding(top = 12.dp),
                text = reserveTime + " " + stringResource(R.string.maca_my_reserve_complete_time_info),
                color = systemColor.compContNeutralDefault,
                style = systemTypo.bodyMedium,
            )
        }
        // A height of IntrinsicSize.Min lets the cancel button's fillMaxHeight match the height of
        // the taller child. The apply button does not fill the height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(systemSize.gapGutter),
            verticalAlignment = Alignment.Top,
        ) {
            // Both buttons use weight 1f, so they split the row's width equally after the gutter
            // spacing.
            SystemCommonButton(
                text = stringResource(R.string.maca_cancel),
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                size = CommonButtonSize.LARGE,
                hierarchy = CommonButtonHierarchy.TERTIARY,
                onClick = onClickCancel
            )
            SystemCommonButton(
                text = stringResource(R.string.maca_apply),
                modifier = Modifier
                    .weight(1f),
                size = CommonButtonSize.LARGE,
                hierarchy = CommonButtonHierarchy.PRIMARY,
                onClick = onClickConfirm
            )
        }
    }
}
