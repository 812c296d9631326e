/*
 * Shows a confirmation bottom sheet for a chosen reservation slot. The public composable shifts
 * the slot's start and end, formats them into one display string and passes it, with the two
 * callbacks, to a private content composable. The content shows a title, the time string followed
 * by a fixed message, and a cancel and an apply button. Cancel and sheet dismissal both go to
 * onDismiss, and only apply goes to onConfirm.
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
    onConfirm: () -> Unit
) {
    //시간 유효성 검증
    val info = if (selectedTime.timeFrom != null && selectedTime.timeTo != null) {
        // 60_000L is one minute if the times are in milliseconds. The shown start moves 15 minutes
        // later only for INTERPRET, and the shown end is always 10 minutes earlier. For example,
        // an INTERPRET slot of 10:00–11:00 is shown as 10:15–10:50, and the same slot of another
        // type is shown as 10:00–10:50. If either bound is null, info is empty.
        val visibleTimeFrom = selectedTime.timeFrom!! + if (flagType == SaleTemplateFlagType.INTERPRET) 15 * 60_000L else 0L
        val visibleTimeTo = selectedTime.timeTo!! - 10 * 60_000L
        DateFormatUtil.formatMyReservedTime(visibleTimeFrom, visibleTimeTo)
    } else ""
    // Dismissing the sheet calls the same onDismiss as the cancel button, so the caller sees both
    // actions as one.
    SystemBottomSheet(onDismiss = onDismiss) {
        ReservationCheckContent(
            info = info,
            onDismiss = onDismiss,
            onConfirm = onConfirm
        )
    }
}

@Composable
private fun ReservationCheckContent(
    info: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // The outer column adds only the horizontal system margin. Vertical spacing comes from the
    // padding of the inner blocks.
    Column(
        modifier = Modifier.padding(
            horizontal = systemSize.marginHorizontal,
            vertical = 0.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.maca_check_reservation_title),
                color = systemColor.compContNeutralDefault,
                style = systemTypo.titleMedium
            )
            // The time string and the resource message are joined with a space. When info is
            // empty, the text starts with a leading space.
            Text(
                modifier = Modifier.padding(top = 12.dp),
                text = info + " " + stringResource(R.string.maca_my_reserve_complete_time_info),
                color = systemColor.compContNeutralDefault,
                style = systemTypo.bodyMedium
            )
        }
        // IntrinsicSize.Min limits the row to its tallest child. That lets fillMaxHeight on the
        // cancel button match that height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(horizontal = 0.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(systemSize.gapGutter),
            verticalAlignment = Alignment.Top
        ) {
            // Gets equal width through weight(1f) and stretches to the row height.
            SystemCommonButton(
                text = stringResource(R.string.maca_cancel),
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                size = CommonButtonSize.LARGE,
                hierarchy = CommonButtonHierarchy.TERTIARY,
                onClick = onDismiss
            )
            // Gets the same weight but no fillMaxHeight, and it calls only onConfirm, never
            // onDismiss.
            SystemCommonButton(
                text = stringResource(R.string.maca_apply),
                modifier = Modifier
                    .weight(1f),
                size = CommonButtonSize.LARGE,
                hierarchy = CommonButtonHierarchy.PRIMARY,
                onClick = onConfirm
            )
        }
    }
}
