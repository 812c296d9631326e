/*
 * Shows a calendar in a bottom sheet, limited to a four-week window starting now, with the date
 * stored in the activity-scoped ProProfileViewModel preselected (or today if none is stored). Only
 * the start times of that view model's available slots are offered as allowed dates. Picking a
 * date writes it back to the view model and closes the sheet.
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

class AvailableCalenderBottomSheetFragment : SimpleBottomSheet<BottomSheetAvailableCalenderBinding>(
    R.layout.bottom_sheet_available_calender
) {

    /**
     * Scoped to the host activity, so the profile screen and this sheet read and write the same
     * selectedDate and availableTimes.
     */
    private val sharedViewModel: ProProfileViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun bind(binding: BottomSheetAvailableCalenderBinding) {
        val calendar: Calendar = Calendar.getInstance()
        val startDate = calendar.time

        // Adding 4 to WEEK_OF_MONTH moves the calendar 28 days ahead; for example, opening on the
        // 1st gives an end date of the 29th.
        calendar.add(Calendar.WEEK_OF_MONTH, 4)
        val endDate = calendar.time

        val selectedDate = sharedViewModel.selectedDate.value ?: startDate.time

        binding.availableDateCalendar.setRange(
            startDate,
            endDate,
            Date(selectedDate)
        )
        sharedViewModel.availableTimes.value?.let { timeList ->
            val uniqueList = timeList.map {
                // A null timeFrom becomes the epoch (0L). distinct() compares exact milliseconds,
                // so two slots on the same day at different times stay separate entries.
                Date(it.timeFrom ?: 0L)
            }.distinct()
            binding.availableDateCalendar.setAllowedDates(uniqueList)
        }
        binding.availableDateCalendar.selectDate(
            DateFormatUtil.toSimpleDate(Date(selectedDate))
        )
        binding.availableDateCalendar.setSelectionHighlight()
        binding.availableDateCalendar.setOnDateSelectionListener {
            it?.also { selectDate ->
                sharedViewModel.setSelectedDate(selectDate.time)
            }
            // Dismisses even when the listener receives null, in which case the stored date is
            // left unchanged.
            dismiss()
        }
    }
}
