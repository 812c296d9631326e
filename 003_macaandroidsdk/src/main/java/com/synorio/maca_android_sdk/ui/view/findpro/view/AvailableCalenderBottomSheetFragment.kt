/*
 * Shows a calendar bottom sheet limited to the next four weeks, using the activity-scoped
 * ProProfileViewModel for both input and output. It preselects the view model's stored date, or
 * today if none is stored, and allows only the days on which available slots start. It then writes
 * the picked date back to the view model before closing.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.BottomSheetAvailableCalenderBinding
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ProProfileViewModel
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.synorio.maca_android_sdk.util.SimpleBottomSheet
import java.util.Calendar
import java.util.Date

internal class AvailableCalenderBottomSheetFragment :
    SimpleBottomSheet<BottomSheetAvailableCalenderBinding>(R.layout.bottom_sheet_available_calender) {
    private val sharedViewModel: ProProfileViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun bind(binding: BottomSheetAvailableCalenderBinding) {
        val calendar = Calendar.getInstance()
        // Calendar.getTime returns a new Date, so the later add on the same calendar moves only
        // endDate; for example, a start of the 3rd gives an end of the 31st.
        val startDate = calendar.time

        val endDate = calendar.apply {
            add(Calendar.WEEK_OF_MONTH, 4)
        }.time

        // The stored value is epoch milliseconds, so the fallback also uses milliseconds from
        // startDate.
        val selectedDate = sharedViewModel.selectedDate.value ?: startDate.time

        binding.availableDateCalendar.setRange(
            minDate = startDate,
            maxDate = endDate,
            selectedDate = Date(selectedDate)
        )

        sharedViewModel.availableTimes.value?.let { times ->
            val allowedDates = times
                .map { Date(it.timeFrom ?: 0L) }
                .distinct()
            binding.availableDateCalendar.setAllowedDates(allowedDates)
        }

        binding.availableDateCalendar.selectDate(DateFormatUtil.toSimpleDate(Date(selectedDate)))
        binding.availableDateCalendar.setSelectionHighlight()

        binding.availableDateCalendar.setOnDateSelectionListener { date ->
            date?.let { sharedViewModel.setSelectedDate(it.time) }
            dismiss()
        }
    }
}
