/*
 * Lets the user narrow a professional search by topic, contact method, gender, tier, sort order
 * and a start date and hour, then returns the choice to the caller. The incoming
 * FindProFilterState is read once from the launching intent and pushed into
 * FindProFilterViewModel, which holds all selections while the screen is open. The layout binds
 * straight to the view model, and this activity observes its LiveData to rebuild the three chip
 * lists, relabel the screen for counselor or coach mode, and show dialogs and toasts. When the
 * view model emits a counselor or coach result event, the activity packs the selections into a new
 * FindProFilterState, returns it under the "state" extra with RESULT_COUNSELOR_FILTER or
 * RESULT_COACHING_FILTER, and finishes.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Toast
import android.widget.TextView
import androidx.activity.viewModels
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.FindProFilterBinding
import com.synorio.maca_android_sdk.response.anyOfflineMethodAvailable
import com.synorio.maca_android_sdk.response.anyTextAvailable
import com.synorio.maca_android_sdk.response.anyVideoAvailable
import com.synorio.maca_android_sdk.response.anyVoiceAvailable
import com.synorio.maca_android_sdk.sdk.DialogWindowHelper
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.findpro.adapter.ProGroupFilterAdapter
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProFilterViewModel
import com.synorio.maca_android_sdk.util.observeEvent
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.chip.Chip
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@Deprecated("Deprecated in v2.0.0")
class MacaFindProFilterActivity :
    BaseActivity<FindProFilterBinding>(R.layout.find_pro_filter) {
    companion object {
        /**
         * Custom result codes passed to setResult instead of RESULT_OK, so the caller can tell
         * which kind of filter came back from the result code alone.
         */
        const val RESULT_COUNSELOR_FILTER = 365
        const val RESULT_COACHING_FILTER = 366
        const val RESULT_GROUP_FILTER = 367
    }

    private val viewModel: FindProFilterViewModel by viewModels { defaultViewModelProviderFactory }

    /**
     * Read lazily on first use, which is in onCreate once the intent is available. It needs a
     * serializable FindProFilterState under the "state" extra; if the extra is absent, the cast to
     * a non-null type throws.
     */
    val state: FindProFragment.FindProFilterState by lazy {
        @Suppress("DEPRECATION")
        intent.getSerializableExtra("state") as FindProFragment.FindProFilterState
    }

    /**
     * lateinit because these are only assigned when the matching list LiveData emits; the refresh
     * observer needs all three to be set by then.
     */
    private lateinit var situationsAdapter: ProGroupFilterAdapter
    private lateinit var symptomsAdapter: ProGroupFilterAdapter
    private lateinit var coachesAdapter: ProGroupFilterAdapter

    /**
     * Mode of the screen, copied from state.type in onCreate (0 when that is null) and written
     * back into whichever result state is returned.
     */
    var type = 0

    private fun setVariable() {
        viewModel.setVariable(state)
    }

    /**
     * Sets up the date picker and 24 hourly chips, restoring any date and hour already in the view
     * model, so it must run after setVariable has applied the incoming state.
     */
    private fun initCalendar() {
        val calendarMinDate = Date()
        // The earliest selectable day is now and there is no practical upper bound; the picker
        // opens on the saved date or on today.
        val calendarMaxDate = Date(Long.MAX_VALUE)
        binding.availableDateCalendar.setRange(
            calendarMinDate,
            calendarMaxDate,
            Date(viewModel.selectedDate.value ?: calendarMinDate.time)
        )
        viewModel.selectedDate.value?.let { selectedDate ->
            binding.availableDateCalendar.selectDate(selectedDate)
        }

        // Both the formatter and the base instant use GMT epoch zero, so chip i is labelled
        // "HH:00" and carries i hours in milliseconds; for example, chip 9 shows "09:00" with
        // timeMillis 32,400,000. That value is an offset that is later added to the selected date.
        val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        timeFormat.timeZone = TimeZone.getTimeZone("GMT")
        val calendar = Calendar.getInstance()
        calendar.time = Date(0)
        val selectedTime = viewModel.selectedTime.value
        val beforeTime = Calendar.getInstance().apply {
            add(Calendar.HOUR_OF_DAY, 1)
        }
        // Stays null when no date is chosen, so every chip is shown; otherwise it starts at the
        // selected date and moves forward one hour per chip, matching the chip's hour.
        var currentTime: Calendar? = null
        if (viewModel.selectedDate.value != null) {
            currentTime = Calendar.getInstance().also {
                it.time = Date(viewModel.selectedDate.value!!)
            }
        }
        for (i in 0..23) {
            val chip = layoutInflater.inflate(
                R.layout.item_available_time,
                binding.timeSlotCg,
                false
            ) as Chip
            chip.text = timeFormat.format(calendar.time)
            chip.isClickable = true
            chip.isEnabled = true
            val timeMillis = calendar.time.time
            // A chip is restored as checked only when the saved hour offset equals this chip's
            // offset exactly.
            chip.isChecked = selectedTime != null && selectedTime == timeMillis
            // Slots that are not at least one hour ahead of now are hidden
            if (currentTime != null && currentTime.time <= beforeTime.time) {
                chip.visibility = View.GONE
            } else {
                chip.visibility = View.VISIBLE
            }
            // Only a check records an hour; an uncheck is handled by the group listener below,
            // which clears the hour once nothing is checked.
            chip.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    viewModel.setSelectedTime(timeMillis)
                }
            }
            binding.timeSlotCg.addView(chip)
            calendar.add(Calendar.HOUR_OF_DAY, 1)
            // Advanced together with calendar, so chip i is compared against the selected date
            // plus i hours.
            currentTime?.add(Calendar.HOUR_OF_DAY, 1)
        }
        binding.timeSlotCg.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == View.NO_ID) {
                viewModel.setSelectedTime(null)
            }
        }
        // Changing the date drops any chosen hour and reapplies the one-hour rule for the new day.
        // A chip stays visible only if date plus i hours is strictly later than now plus one hour;
        // for example, at 14:30 on the same day, only chips from 16:00 onward remain.
        binding.availableDateCalendar.setOnDateSelectionListener { date ->
            binding.timeSlotCg.clearCheck()

            if (date != null) {

                val currentTimeNow = Calendar.getInstance()
                val argTime = Calendar.getInstance().apply {
                    add(Calendar.HOUR_OF_DAY, 1)
                }.time
                currentTimeNow.time = date
                for (i in 0..23) {
                    // This assumes the 24 chips added above sit at child indexes 0 to 23 of
                    // timeSlotCg, in hour order.
                    val chip = binding.timeSlotCg.getChildAt(i)
                    chip.visibility = if (currentTimeNow.time > argTime) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    currentTimeNow.add(Calendar.HOUR_OF_DAY, 1)
                }
            }
            // Set explicitly after clearCheck, so the hour is null before the new date is stored,
            // whether or not the group listener fired.
            viewModel.setSelectedTime(null)
            viewModel.setSelectedDate(date?.time)
        }
    }

    private fun initRecyclerview() {
        // Each request loads one common code group; the results arrive through the situations,
        // symptoms and coaches LiveData observed in setViewModelCallBack.
        viewModel.requestCommonCodes("001")
        viewModel.requestCommonCodes("002")
        viewModel.requestCommonCodes("003")
    }

    private fun setViewModelCallBack() {
        // On every emission, a fresh adapter is built from the current selection and the view
        // model's select method, with a wrapping flex layout so chips flow onto new lines.
        viewModel.situations.observe(this, { situations ->
            situationsAdapter = ProGroupFilterAdapter(
                viewModel.selectedSituation.value,
                viewModel::selectSituation
            )
            binding.situationRecyclerView.adapter = situationsAdapter
            binding.situationRecyclerView.layoutManager = getFlexboxLayoutManager()
        })
        viewModel.symptoms.observe(this, { symptoms ->
            symptomsAdapter = ProGroupFilterAdapter(
                viewModel.selectedSymptoms.value,
                viewModel::selectSymptom
            )
            binding.symptomRecyclerView.adapter = symptomsAdapter
            binding.symptomRecyclerView.layoutManager = getFlexboxLayoutManager()
        })
        viewModel.coaches.observe(this, { coaches ->
            coachesAdapter = ProGroupFilterAdapter(
                viewModel.selectedCoaches.value,
                viewModel::selectCoach
            )
            binding.coachingRecyclerview.adapter = coachesAdapter
            binding.coachingRecyclerview.layoutManager = getFlexboxLayoutManager()
        })
        // Shows the current message as a short toast and also logs it as a warning.
        viewModel.msg.observe(this, {
            Toast.makeText(this, viewModel.msg.value, Toast.LENGTH_SHORT).show()
            viewModel.msg.value?.let { msg -> Timber.w(msg) }
        })
        // Counselor mode shows the situation and symptom sections, hides coaching, and swaps every
        // label to the counselor wording.
        viewModel.showCounselorFilter.observeEvent(this, {
            binding.situationLayout.visibility = View.VISIBLE
            binding.symptomLayout.visibility = View.VISIBLE
            binding.coachingLayout.visibility = View.GONE
            binding.lineTextView1.visibility = View.GONE
            binding.lineTextView3.visibility = View.INVISIBLE
            binding.typeTextView.text = getString(R.string.maca_counselor_type)
            binding.chatTextView.text = getString(R.string.maca_counselor_chat)
            binding.chatDescriptionTextView.text =
                getString(R.string.maca_counselor_chat_content)
            binding.voiceTextView.text = getString(R.string.maca_counselor_voice)
            binding.voiceDescriptionTextView.text =
                getString(R.string.maca_counselor_voice_content)
            binding.videoTextView.text = getString(R.string.maca_counselor_video)
            binding.videoDescriptionTextView.text =
                getString(R.string.maca_counselor_video_content)
            binding.faceTextView.text = getString(R.string.maca_counselor_face)
            binding.faceDescriptionTextView.text =
                getString(R.string.maca_counselor_face_content)
            binding.genderTextView.text = getString(R.string.maca_counselor_gender)
        })
        // Coach mode is the reverse: it shows only the coaching section and uses the coaching
        // wording, apart from the face label, which keeps the counselor string.
        viewModel.showCoachFilter.observeEvent(this, {
            binding.situationLayout.visibility = View.GONE
            binding.symptomLayout.visibility = View.GONE
            binding.coachingLayout.visibility = View.VISIBLE
            binding.lineTextView1.visibility = View.GONE
            binding.lineTextView3.visibility = View.GONE
            binding.typeTextView.text = getString(R.string.maca_coaching_type)
            binding.chatTextView.text = getString(R.string.maca_coaching_filter_chat)
            binding.chatDescriptionTextView.text = getString(R.string.maca_coaching_chat_content)
            binding.voiceTextView.text = getString(R.string.maca_coaching_filter_voice)
            binding.voiceDescriptionTextView.text = getString(R.string.maca_coaching_voice_content)
            binding.videoTextView.text = getString(R.string.maca_coaching_filter_video)
            binding.videoDescriptionTextView.text = getString(R.string.maca_coaching_video_content)
            binding.faceTextView.text = getString(R.string.maca_counselor_face)
            binding.faceDescriptionTextView.text = getString(R.string.maca_coaching_face_content)
            binding.genderTextView.text = getString(R.string.maca_coaching_gender)
        })
        // A non-null item opens a term explanation dialog whose body is the item's codeSubValue.
        // There is a single dismiss button because the submit button is hidden.
        viewModel.itemDialog.observe(this) {
            it?.let {
                val dialog = Dialog(AbstractAppCompatActivity.context)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.new_dialog_default)
                dialog.window?.let { window ->
                    DialogWindowHelper.applyDialogWindowStyle(window, 0, dialog, -1, -2)
                }

                val title = dialog.findViewById<TextView>(R.id.title_text_view)
                val content = dialog.findViewById<TextView>(R.id.content_text_view)
                val cancel = dialog.findViewById<TextView>(R.id.cancel_text_view)
                val submit = dialog.findViewById<TextView>(R.id.submit_text_view)

                title.text = getString(R.string.maca_term_explanation)
                content.text = it.codeSubValue
                cancel.text = "확인"
                submit.visibility = View.GONE
                cancel.setOnClickListener {
                    dialog.dismiss()
                }
                dialog.show()
            }
        }
        // A date chosen without an hour blocks the result with a toast and keeps the screen open.
        // Otherwise the start time is date millis plus the hour offset; for example, date D with
        // the 09:00 chip gives D + 32,400,000. With no date, or an hour but no date, etmsTimeFrom
        // is null.
        viewModel.counselorFilterResult.observeEvent(this, {
            val selectedDateValue = viewModel.selectedDate.value
            val selectedTimeValue = viewModel.selectedTime.value
            val timeMillis: Long? = if (selectedDateValue != null && selectedTimeValue != null) {
                selectedTimeValue + selectedDateValue
            } else {
                null
            }
            if (selectedDateValue != null && selectedTimeValue == null) {
                Toast.makeText(
                    this,
                    "시간을 선택해주세요.",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Counselor results carry situations and symptoms and force selectedCoaches to
                // null.
                val state = FindProFragment.FindProFilterState(
                    type = type,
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
                    etmsTimeFrom = timeMillis
                )
                val intent = Intent()
                intent.putExtra("state", state)
                setResult(RESULT_COUNSELOR_FILTER, intent)
                finish()
            }
        })
        // Same date and hour rule as the counselor result, but it returns under
        // RESULT_COACHING_FILTER.
        viewModel.coachFilterResult.observeEvent(this, {
            val selectedDateValue = viewModel.selectedDate.value
            val selectedTimeValue = viewModel.selectedTime.value
            val timeMillis: Long? = if (selectedDateValue != null && selectedTimeValue != null) {
                selectedTimeValue + selectedDateValue
            } else {
                null
            }
            if (selectedDateValue != null && selectedTimeValue == null) {
                Toast.makeText(
                    this,
                    "시간을 선택해주세요.",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Coach results carry only the coach selection and null out situations and
                // symptoms.
                val state = FindProFragment.FindProFilterState(
                    type = type,
                    selectedSituations = null,
                    selectedSymptoms = null,
                    selectedCoaches = viewModel.selectedCoaches.value,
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
                    etmsTimeFrom = timeMillis
                )
                val intent = Intent()
                intent.putExtra("state", state)
                setResult(RESULT_COACHING_FILTER, intent)
                finish()
            }
        })
        // Clears the date and hour widgets and redraws the three lists from the view model's
        // selections. If any list has not emitted yet, its lateinit adapter is unset and this
        // throws.
        viewModel.refresh.observeEvent(this, {
            binding.availableDateCalendar.clearSelection()
            binding.timeSlotCg.clearCheck()
            situationsAdapter.notifyDataSetChanged()
            symptomsAdapter.notifyDataSetChanged()
            coachesAdapter.notifyDataSetChanged()
        })
    }

    /**
     * Each list gets its own manager, because a RecyclerView cannot share a layout manager with
     * another.
     */
    private fun getFlexboxLayoutManager() = FlexboxLayoutManager(this).also {
        it.flexDirection = FlexDirection.ROW
        it.justifyContent = JustifyContent.FLEX_START
        it.flexWrap = FlexWrap.WRAP
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding vm before anything else lets the layout's data bindings read and write the view
        // model directly.
        binding.vm = viewModel

        // The order matters: type is set and defaults are initialised before setVariable applies
        // the incoming state, and initCalendar reads the selections that result. Observers are
        // registered last, and LiveData delivers the latest values to them once the activity
        // starts.
        type = state.type ?: 0
        viewModel.setType(type)
        viewModel.initVariable()
        viewModel.checkBottomSheetType(type)
        setVariable()
        initCalendar()
        initRecyclerview()
        setViewModelCallBack()
        // Read once here, so the contact method rows reflect the template at creation and are not
        // updated later.
        val viewControl = viewModel.viewControl.value
        val saleTemplate = viewControl?.saleTemplate

        // These availability checks are called directly on a possibly null template; how they
        // treat null is decided by those extension functions.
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

        // The group row appears only when the flag is explicitly true, so a null template or flag
        // hides it.
        if (saleTemplate?.psyGroupProgramView == true) {
            binding.groupLayout.visibility = View.VISIBLE
        } else {
            binding.groupLayout.visibility = View.GONE
        }

        binding.closeBtn.setOnClickListener {
            finish()
        }

        // The close icon on the empty time slot chip opens an information dialog about choosing a
        // time, built like the term dialog with only a dismiss button.
        binding.timeSlotEmptyChip.setOnCloseIconClickListener {
            val dialog = Dialog(AbstractAppCompatActivity.context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.new_dialog_default)
            dialog.window?.let { window ->
                DialogWindowHelper.applyDialogWindowStyle(window, 0, dialog, -1, -2)
            }


            val title = dialog.findViewById<TextView>(R.id.title_text_view)
            val content = dialog.findViewById<TextView>(R.id.content_text_view)
            val cancel = dialog.findViewById<TextView>(R.id.cancel_text_view)
            val submit = dialog.findViewById<TextView>(R.id.submit_text_view)

            title.text =
                getString(R.string.maca_find_pro_filter_time_selection_notice_title)
            content.text =
                getString(R.string.maca_find_pro_filter_time_selection_notice_content)
            cancel.text = "확인"
            submit.visibility = View.GONE
            cancel.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
    }
}
