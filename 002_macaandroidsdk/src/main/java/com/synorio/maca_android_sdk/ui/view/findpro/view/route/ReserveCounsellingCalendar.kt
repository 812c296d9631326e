/*
 * Shows the given dates as Compose on/off buttons under one header per month in Korea time, at
 * most four buttons per row. The caller owns the selection: a tap only reports its date through
 * onDateSelected.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view.route

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.synorio.maca_android_sdk.design.component.SystemOnOffButton
import com.synorio.maca_android_sdk.design.component.enums.OnOffButtonSize
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemSize
import com.synorio.maca_android_sdk.design.config.systemTypo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The days that have a free time, by month, four to a row; the picked one is shown on. A day
 * without a free time is not offered.
 */
@Composable
internal fun ReserveCounsellingCalendar(
    selectedDate: Date?,
    availableDates: Set<Date>,
    onDateSelected: (Date) -> Unit,
) {
    // Fixing the zone keeps month groups and day labels the same on every device: 16:00 UTC is
    // already the next day in Seoul (UTC+9).
    val korea = TimeZone.getTimeZone("Asia/Seoul")
    val monthFormat = SimpleDateFormat("yyyy년 M월", Locale.KOREA).apply { timeZone = korea }
    val dayFormat = SimpleDateFormat("d일 (E)", Locale.KOREA).apply { timeZone = korea }
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = systemSize.marginHorizontal, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // sorted() orders the dates by time and groupBy keeps that order, so months and their days
        // run ascending; an empty set draws no header at all.
        availableDates.sorted().groupBy { monthFormat.format(it) }.forEach { (month, days) ->
            Text(text = month, color = systemColor.sysTextDefault, style = systemTypo.titleXSmall)
            days.chunked(4).forEach { week ->
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Date equality is per millisecond, so a button is on only when selectedDate
                    // is the same instant; a null selection leaves every button off.
                    week.forEach { day ->
                        SystemOnOffButton(
                            text = dayFormat.format(day),
                            modifier = Modifier.weight(1f),
                            on = day == selectedDate,
                            size = OnOffButtonSize.SMALL,
                            onClick = { onDateSelected(day) },
                        )
                    }
                    // Pads a short last row so each button keeps a quarter of the width; 10 dates
                    // give rows of 4, 4 and 2, the last with two spacers.
                    repeat(4 - week.size) { Spacer(modifier = Modifier.weight(1f)) }
                }
            }
        }
    }
}
