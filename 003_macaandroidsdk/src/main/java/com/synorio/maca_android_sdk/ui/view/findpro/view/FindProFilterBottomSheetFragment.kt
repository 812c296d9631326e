/*
 * Hosts a bottom sheet that edits one part of the find-pro filter, chosen by an index passed in
 * the arguments along with the current filter state. onCreate loads that state into a
 * FindProFilterViewModel, and bind builds the controls for the chosen index: a calendar plus
 * hourly time chips for the date filter, or a chip list for three of the code-based filters.
 * Selections go to the view model; the result button asks it for a result. The event that comes
 * back, either a counselor one or a coach one, is turned into a new FindProFilterState and handed
 * to onResult, and then the sheet closes.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.BottomSheetFindProFilterBinding
import com.synorio.maca_android_sdk.design.component.SystemCommonButton
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonHierarchy
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonSize
import com.synorio.maca_android_sdk.response.anyOfflineMethodAvailable
import com.synorio.maca_android_sdk.response.anyTextAvailable
import com.synorio.maca_android_sdk.response.anyVideoAvailable
import com.synorio.maca_android_sdk.response.anyVoiceAvailable
import com.synorio.maca_android_sdk.sdk.DialogWindowHelper
import com.synorio.maca_android_sdk.ui.view.findpro.adapter.ProGroupFilterAdapter
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProFilterViewModel
import com.synorio.maca_android_sdk.util.SimpleBottomSheet
import com.synorio.maca_android_sdk.util.observeEvent
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.chip.Chip
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Bottom sheet for a single filter section; the section is fixed by the "index" argument and never
 * changes after creation.
 */
class FindProFilterBottomSheetFragment : SimpleBottomSheet<BottomSheetFindProFilterBinding>(R.layout.bottom_sheet_find_pro_filter) {
    override val flag: Int = 3

    /**
     * The factory builds the view model with no arguments, so all of its inputs come from the
     * setter calls in onCreate.
     */
    private val viewModel: FindProFilterViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = FindProFilterViewModel() as T
        }
    }

    /**
     * Read lazily from the arguments under the key that newInstance writes; null when the key is
     * absent or holds another type.
     */
    private val state: FindProFragment.FindProFilterState? by lazy {
        arguments?.getSerializable("state") as? FindProFragment.FindProFilterState
    }

    /**
     * Read lazily under the "index" key that newInstance writes; null only when the fragment has
     * no arguments at all.
     */
    private val filterIndex: Int? by lazy {
        arguments?.getInt("index")
    }

    /**
     * Rebuilt each time a code list is observed, so the refresh observer always notifies the
     * latest adapter.
     */
    private var adapter: ProGroupFilterAdapter? = null
    /**
     * Set by the caller; if it is never set, a valid result only dismisses the sheet.
     */
    var onResult: ((FindProFragment.FindProFilterState) -> Unit)? = null

    /**
     * Seeds the view model before bind runs, or closes the sheet when it has no state or index to
     * edit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (state != null && filterIndex != null) {
            // A null type counts as 0, which is the same default bind uses when it picks the type
            // title.
            val type = state!!.type ?: 0
            viewModel.setFilterIndex(filterIndex!!)
            viewModel.setType(type)
            // setVariable runs after initVariable, so the values from the passed state are applied
            // last.
            viewModel.initVariable()
            viewModel.setVariable(state!!)
        } else {
            dismiss()
        }
    }

    /**
     * Builds a new row-wrapping, start-aligned manager on every read, so each assignment to a list
     * gets its own instance.
     */
    private val flexboxLayoutManager: FlexboxLayoutManager
        get() {
            val flexboxLayoutManager = FlexboxLayoutManager(requireContext())
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
            flexboxLayoutManager.flexWrap = FlexWrap.WRAP
            return flexboxLayoutManager
        }

    override fun bind(binding: BottomSheetFindProFilterBinding) {
        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Clamped so that it always indexes the eight-entry title list; an index of 9, for
        // example, becomes 7.
        val index = filterIndex!!.coerceIn(0..7)

        val situationTitle = getString(R.string.maca_my_situation)
        val symptomTitle = getString(R.string.maca_my_symptom)
        val coachingFieldTitle = getString(R.string.maca_coaching_field)
        // Which title is shown depends on state.type: type 0 gets the counselor wording and any
        // other value gets the coaching wording.
        val consultTypeTitle = getString(
            if ((state!!.type ?: 0) == 0) {
                R.string.maca_counselor_type
            } else {
                R.string.maca_coaching_type
            }
        )
        val counselorGenderTitle = getString(R.string.maca_find_counselor_category_gender)
        val counselorTierTitle = getString(R.string.maca_counselor_tier)
        val counselorGradeTitle = getString(R.string.maca_counselor_grade)

        // The positions match the FILTER_* constants in the companion object; the date filter at 0
        // has an empty title.
        val filterTypeTitles = listOf(
            "", situationTitle, symptomTitle, coachingFieldTitle, consultTypeTitle,
            counselorGenderTitle, counselorTierTitle, counselorGradeTitle
        )
        binding.titleTv.text = filterTypeTitles[index]

        if (index == 0) {
            val currentDate = Calendar.getInstance()
            val minDate = currentDate.time
            // The calendar range starts at the current instant and has no practical upper bound.
            val maxDate = Date(Long.MAX_VALUE)
            // When no date is stored yet, the calendar opens on today.
            val selectedDate = viewModel.selectedDate.value ?: minDate.time
            binding.availableDateCalendar.setRange(minDate, maxDate, Date(selectedDate))

            if (viewModel.selectedDate.value != null) {
                binding.availableDateCalendar.selectDate(viewModel.selectedDate.value!!)
            }
            // Formatted in GMT because each chip's time is an offset from the epoch, not a
            // wall-clock instant; 3,600,000 ms prints as 01:00.
            val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("GMT")

            // currentDate is reused from here on as an hour counter that starts at zero
            // milliseconds.
            currentDate.time = Date(0)
            val preSelectedTime = viewModel.selectedTime.value

            val nowCalendar = Calendar.getInstance()
            // Only slots that start more than one hour from now can be shown.
            nowCalendar.add(Calendar.HOUR_OF_DAY, 1)
            val maxTime = nowCalendar.time
            // Walks forward one hour per chip from midnight of the stored date; it stays null when
            // no date is stored, and then every chip is visible.
            val selectedDateCalendar = if (viewModel.selectedDate.value != null) {
                val calendar = Calendar.getInstance()
                calendar.time = Date(viewModel.selectedDate.value!!)
                calendar
            } else {
                null
            }

            // One chip per hour; slots less than an hour from now are hidden for the selected date
            for (h in 0..23) {
                val chip = layoutInflater.inflate(
                    R.layout.item_available_time,
                    binding.timeSlotCg, false
                ) as Chip
                chip.text = sdf.format(currentDate.time)
                chip.isClickable = true
                chip.isEnabled = true
                // Captured per chip as h × 3,600,000, which is later added to the date's millis to
                // form etmsTimeFrom.
                val time = currentDate.time.time
                chip.isChecked = preSelectedTime == time
                // For example, a selected date of today at midnight with the time now at 14:30
                // gives a limit of 15:30. The 15:00 chip is hidden, because 15:00 is not later
                // than 15:30, and the 16:00 chip is shown.
                chip.isVisible = selectedDateCalendar?.let { it.time > maxTime } ?: true

                // Only checking a chip stores a time; unchecking is handled by the group listener,
                // which reports -1.
                chip.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        viewModel.setSelectedTime(time)
                    }
                }

                binding.timeSlotCg.addView(chip)

                // Both counters advance together so that chip h is compared against selected date
                // + h hours.
                currentDate.add(Calendar.HOUR_OF_DAY, 1)
                selectedDateCalendar?.add(Calendar.HOUR_OF_DAY, 1)
            }

            // -1 means that no chip in the group is checked, so the stored time is cleared to
            // match.
            binding.timeSlotCg.setOnCheckedChangeListener { _, position ->
                if (position == -1) {
                    viewModel.setSelectedTime(null)
                }
            }

            // Each date change drops the checked time and recomputes chip visibility against a
            // fresh "one hour from now". Deselecting the date, which passes null, leaves the
            // current visibility unchanged.
            binding.availableDateCalendar.setOnDateSelectionListener { date ->
                binding.timeSlotCg.clearCheck()

                if (date != null) {
                    val cal = Calendar.getInstance()
                    cal.add(Calendar.HOUR_OF_DAY, 1)
                    val maxTime = cal.time
                    cal.time = date
                    // Assumes the group's first 24 children are the hourly chips, in the order
                    // they were added above.
                    for (i in 0..23) {
                        val visible = cal.time > maxTime
                        binding.timeSlotCg.getChildAt(i).isVisible = visible
                        cal.add(Calendar.HOUR_OF_DAY, 1)
                    }
                }
                // The time is cleared before the new date is stored, and a null date clears the
                // stored date as well.
                viewModel.setSelectedTime(null)
                viewModel.setSelectedDate(date?.time)
            }
        } else if (index == 1) {
            // Requests the code list for this section; the observer below builds the adapter once
            // the list arrives.
            viewModel.requestCommonCodes("001")
            viewModel.situations.observe(this) {
                // The adapter takes the current selection and the view model's select function, so
                // taps change the view-model state directly.
                adapter = ProGroupFilterAdapter(
                    viewModel.selectedSituation.value,
                    viewModel::selectSituation
                )
                binding.mySituationView.adapter = adapter
                binding.mySituationView.layoutManager = flexboxLayoutManager
            }

        } else if (index == 2) {
            viewModel.requestCommonCodes("002")
            viewModel.symptoms.observe(this) {
                adapter = ProGroupFilterAdapter(
                    viewModel.selectedSymptoms.value,
                    viewModel::selectSymptom
                )
                binding.mySymptomView.adapter = adapter
                binding.mySymptomView.layoutManager = flexboxLayoutManager
            }
        } else if (index == 3) {
            viewModel.requestCommonCodes("003")
            viewModel.coaches.observe(this) {
                adapter = ProGroupFilterAdapter(
                    viewModel.selectedCoaches.value,
                    viewModel::selectCoach
                )
                binding.coachingFieldView.adapter = adapter
                binding.coachingFieldView.layoutManager = flexboxLayoutManager
            }
        }

        // For the date filter, the calendar and chips are cleared first, which also clears the
        // stored time through the group listener. The view model then resets only this section.
        binding.resetBtn.setOnClickListener {
            if (index == 0) {
                binding.availableDateCalendar.clearSelection()
                binding.timeSlotCg.clearCheck()
            }
            viewModel.selectiveRefreshFilter(index)
        }

        binding.closeBtn.setOnClickListener { dismiss() }

        // The Compose button only asks the view model for a result, and the result comes back
        // through the two events observed below.
        binding.resultBtn.setContent {
            SystemCommonButton(
                text = stringResource(R.string.maca_find_counselor),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 12.dp),
                hierarchy = CommonButtonHierarchy.PRIMARY,
                size = CommonButtonSize.LARGE
            ) { viewModel.filterTypeResult() }
        }

        // The close icon on the empty-time chip opens an informational dialog with a single button
        // that dismisses it.
        binding.timeSlotEmptyChip.setOnCloseIconClickListener {
            val dialog = Dialog(requireContext())
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.new_dialog_default)

            DialogWindowHelper.applyDialogWindowStyle(
                dialog.window,
                0,
                dialog,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            val title = dialog.findViewById<TextView>(R.id.title_text_view)
            val content = dialog.findViewById<TextView>(R.id.content_text_view)
            val cancel = dialog.findViewById<TextView>(R.id.cancel_text_view)
            val submit = dialog.findViewById<TextView>(R.id.submit_text_view)
            title.text = getString(R.string.maca_find_pro_filter_time_selection_notice_title)
            content.text = getString(R.string.maca_find_pro_filter_time_selection_notice_content)

            cancel.text = "확인"
            // The submit button is hidden, so this dialog offers only the one action.
            submit.isVisible = false
            cancel.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }

        // Read once at bind time; later changes to viewControl do not update these layouts.
        val viewControl = viewModel.viewControl.value
        val saleTemplate = viewControl?.saleTemplate

        // Each consult-method row is shown only if the sale template offers that method; the
        // checks are extension functions that also receive a null template.
        if (saleTemplate.anyVoiceAvailable()) {
            binding.voiceLayout.visibility = View.VISIBLE
        } else {
            binding.voiceLayout.visibility = View.GONE
        }
        if (saleTemplate.anyVideoAvailable()) {
            binding.videoLayout.visibility = View.VISIBLE
        } else {
            binding.videoLayout.visibility = View.GONE
        }
        if (saleTemplate.anyTextAvailable()) {
            binding.chatLayout.visibility = View.VISIBLE
        } else {
            binding.chatLayout.visibility = View.GONE
        }
        if (saleTemplate.anyOfflineMethodAvailable()) {
            binding.faceLayout.visibility = View.VISIBLE
        } else {
            binding.faceLayout.visibility = View.GONE
        }

        // Group programs are shown only for type 0, and a missing template or flag counts as
        // allowed.
        if (viewModel.type.value == 0 && saleTemplate?.psyGroupProgramView != false) {
            binding.groupLayout.visibility = View.VISIBLE
        } else {
            binding.groupLayout.visibility = View.GONE
        }

        // Builds a type 0 result that carries situations and symptoms, and sets coaches to null.
        viewModel.counselorFilterResult.observeEvent(viewLifecycleOwner) {
            val date = viewModel.selectedDate.value
            val time = viewModel.selectedTime.value
            // The start instant is the date's millis plus the hour offset; when the date or the
            // time is missing, no start time is sent.
            val selectedDateTimeMillis = if (date != null && time != null) date + time else null
            val result = FindProFragment.FindProFilterState(
                type = 0,
                selectedSituations = viewModel.selectedSituation.value,
                selectedSymptoms = viewModel.selectedSymptoms.value,
                selectedCoaches = null,
                female = viewModel.woman.value,
                male = viewModel.man.value,
                chat = viewModel.chat.value,
                voice = viewModel.voice.value,
                video = viewModel.video.value,
                face = viewModel.face.value,
                group = viewModel.group.value,
                tier1 = viewModel.tier1.value,
                tier2 = viewModel.tier2.value,
                bestCounselor = viewModel.bestCounselor.value,
                sortTypeEn = viewModel.sortTypeEn.value,
                etmsTimeFrom = selectedDateTimeMillis
            )

            // On the date section, a date with no time keeps the sheet open and shows a toast
            // instead of returning a result.
            if (viewModel.filterIndex.value == 0 && date != null && time == null) {
                Toast.makeText(requireContext(), "시간을 선택해 주세요.", Toast.LENGTH_SHORT).show()
            } else {
                onResult?.invoke(result)
                dismiss()
            }
        }

        // Builds a type 1 result that carries only the coaching fields; situations and symptoms
        // are set to null.
        viewModel.coachFilterResult.observeEvent(viewLifecycleOwner) {
            val date = viewModel.selectedDate.value
            val time = viewModel.selectedTime.value
            val selectedDateTimeMillis = if (date != null && time != null) date + time else null
            val result = FindProFragment.FindProFilterState(
                type = 1,
                selectedSituations = null,
                selectedSymptoms = null,
                selectedCoaches = viewModel.selectedCoaches.value,
                etmsTimeFrom = selectedDateTimeMillis,
                female = viewModel.woman.value,
                male = viewModel.man.value,
                chat = viewModel.chat.value,
                voice = viewModel.voice.value,
                video = viewModel.video.value,
                face = viewModel.face.value,
                group = viewModel.group.value,
                tier1 = viewModel.tier1.value,
                tier2 = viewModel.tier2.value,
                bestCounselor = viewModel.bestCounselor.value,
                sortTypeEn = viewModel.sortTypeEn.value
            )

            if (viewModel.filterIndex.value == 0 && date != null && time == null) {
                Toast.makeText(requireContext(), "시간을 선택해 주세요.", Toast.LENGTH_SHORT).show()
            } else {
                onResult?.invoke(result)
                dismiss()
            }
        }

        // Redraws the current adapter so that its rows reflect the view model's selections.
        viewModel.refresh.observeEvent(this) {
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Section indexes used by the caller and by filterTypeTitles. Sections 4 to 7 only get their
     * title and the shared controls in bind.
     */
    companion object {
        const val FILTER_AVAILABLE_DATE = 0
        const val FILTER_MY_SITUATION = 1
        const val FILTER_MY_SYMPTOM = 2
        const val FILTER_COACHING_FIELD = 3
        const val FILTER_COUNSEL_TYPE = 4
        const val FILTER_COUNSELOR_GENDER = 5
        const val FILTER_COUNSELOR_TIER = 6
        const val FILTER_COUNSELOR_GRADE = 7

        /**
         * Packs the state and the index under the keys that the lazy properties read; a state with
         * no type is treated as type 0.
         */
        @JvmStatic
        fun newInstance(
            state: FindProFragment.FindProFilterState,
            filterIndex: Int
        ): FindProFilterBottomSheetFragment {
            val bundle = Bundle()
            bundle.putSerializable("state", state)
            bundle.putInt("index", filterIndex)
            val fragment = FindProFilterBottomSheetFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
