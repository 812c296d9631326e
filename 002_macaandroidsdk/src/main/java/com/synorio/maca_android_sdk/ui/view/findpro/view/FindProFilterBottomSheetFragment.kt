/*
 * Shows one page of the find-pro filter as a bottom sheet, picked by the index given to
 * newInstance, and sends the edited filter back through onResult. newInstance stores the incoming
 * state and index in the arguments. onCreate copies them into FindProFilterViewModel, and bind
 * builds only the controls for that page: an hourly time grid for the date page, or a chip list
 * for the pages backed by common codes. The view model holds every selection, and the reset,
 * result and refresh paths all go through it. One of its two result events rebuilds a
 * FindProFilterState, type 0 for counselors or 1 for coaches, before the sheet closes.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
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

class FindProFilterBottomSheetFragment : SimpleBottomSheet<BottomSheetFindProFilterBinding>(R.layout.bottom_sheet_find_pro_filter) {

    private val flag: Int = 3

    private val viewModel: FindProFilterViewModel by viewModels()

    override fun getFlag(): Int = flag

    /**
     * Read lazily from the arguments written by newInstance. A missing value, or one that is not a
     * FindProFilterState, gives null, and onCreate then dismisses the sheet.
     */
    private val state: FindProFragment.FindProFilterState? by lazy {
        arguments?.getSerializable("state") as? FindProFragment.FindProFilterState
    }

    /**
     * Null only when there are no arguments at all. If the bundle exists but lacks the key, getInt
     * gives 0, which is the date page.
     */
    private val filterIndex: Int? by lazy {
        arguments?.getInt("index")
    }

    /**
     * Set by the caller. It is called with the rebuilt state just before dismiss on a successful
     * result. If it is null, the result is dropped but the sheet still closes.
     */
    var onResult: ((FindProFragment.FindProFilterState) -> Unit)? = null

    /**
     * The view model is seeded here, before bind, because bind reads filterIndex, type, the
     * selected date and time, and the selections from it. A null type in the state is treated as
     * 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        state?.let {
            filterIndex?.let { index ->
                val type = it.type ?: 0

                viewModel.setFilterIndex(index)
                viewModel.setType(type)
                viewModel.initVariable()
                viewModel.setVariable(it)

                return
            }
        }

        // Reached only when state or index is missing. The sheet closes without calling onResult.
        this.dismiss()
    }

    companion object {

        /**
         * Page indexes passed to newInstance. They also index filterTitles in bind, so their order
         * must match that list.
         */
        const val FILTER_AVAILABLE_DATE = 0
        const val FILTER_MY_SITUATION = 1
        const val FILTER_MY_SYMPTOM = 2
        const val FILTER_COACHING_FIELD = 3
        const val FILTER_COUNSEL_TYPE = 4
        const val FILTER_COUNSELOR_GENDER = 5
        const val FILTER_COUNSELOR_TIER = 6
        const val FILTER_COUNSELOR_GRADE = 7

        @JvmStatic
        fun newInstance(state: FindProFragment.FindProFilterState, index: Int): FindProFilterBottomSheetFragment {
            return FindProFilterBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("state", state)
                    putInt("index", index)
                }
            }
        }
    }

    /**
     * Lays chips out left to right and wraps them onto new rows. A fresh manager is made on each
     * call because a RecyclerView layout manager can belong to only one RecyclerView.
     */
    private fun getFlexboxLayoutManager() = FlexboxLayoutManager(requireContext()).apply {
        flexDirection = FlexDirection.ROW
        justifyContent = JustifyContent.FLEX_START
        flexWrap = FlexWrap.WRAP
    }

    /**
     * Holds the adapter of whichever list page is showing, so the refresh event can redraw it. It
     * stays null on pages without a list.
     */
    private var adapter: ProGroupFilterAdapter? = null

    override fun bind(binding: BottomSheetFindProFilterBinding) {
        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // The first entry is empty, so the date page shows no title. The counsel-type title
        // switches to the coaching wording when type is not 0.
        val filterTitles = listOf("", getString(R.string.maca_my_situation), getString(R.string.maca_my_symptom),
            getString(R.string.maca_coaching_field), getString(if (state!!.type ?: 0 == 0) R.string.maca_counselor_type else R.string.maca_coaching_type),
            getString(R.string.maca_find_counselor_category_gender), getString(R.string.maca_counselor_tier), getString(R.string.maca_counselor_grade))

        // Out-of-range indexes are clamped: 9 becomes 7 and -1 becomes 0. This keeps the title
        // lookup and the when below inside the known pages.
        val index = filterIndex!!.coerceIn(0, filterTitles.size - 1)

        binding.titleTv.text = filterTitles[index]

        // 1. 내 고민
        // 2. 나의 증상
        // 3. 코칭분야
        // 4. 상담유형
        // 5. 상담사 성별
        // 6. 상담사 등급
        // 7. 상담사 급수

        when (index) {
            FILTER_AVAILABLE_DATE -> {
                // min is now, so earlier days cannot be picked. max is the largest Date, which
                // leaves no upper bound. The calendar opens on the stored date, or on today when
                // none is stored.
                val birth = Calendar.getInstance()
                val min = birth.time
                val max = Date(Long.MAX_VALUE)

                binding.availableDateCalendar.setRange(min, max, Date(viewModel.selectedDate.value ?: min.time))

                viewModel.selectedDate.value?.let {
                    binding.availableDateCalendar.selectDate(it)
                }

                val humanReadableable = SimpleDateFormat("HH:mm", Locale.getDefault()).apply {
                    timeZone = TimeZone.getTimeZone("GMT")
                }

                // Slot offsets start at the epoch and are formatted in GMT, so each label shows
                // the plain offset from midnight whatever the device zone is. For example, the
                // slot with i = 9 has t = 32,400,000 ms and reads 09:00.
                birth.time = Date(0L)

                val selectedTime = viewModel.selectedTime.value

                // Slots that start no later than one hour from now are hidden.
                val hourLimit = Calendar.getInstance().apply {
                    add(Calendar.HOUR_OF_DAY, 1)
                }.let {
                    it.time
                }

                // c walks through the selected day one hour per slot. With no date chosen it stays
                // null and every slot is visible. Example: if the stored date is today's midnight
                // and it is now 14:30, the limit is 15:30, so the 15:00 slot is hidden and 16:00
                // is shown.
                var c = viewModel.selectedDate.value?.let {
                    Calendar.getInstance().apply {
                        time = Date(it)
                    }
                }

                val chips = mutableListOf<Chip>()

                for (i in 0 until 24) {
                    val t = birth.time.time
                    val chip = layoutInflater.inflate(R.layout.item_available_time, binding.timeSlotCg, false) as Chip

                    chip.text = humanReadableable.format(birth.time)
                    chip.isClickable = true
                    chip.isEnabled = true
                    // A slot is checked when its offset equals the stored time, which restores a
                    // stored choice.
                    chip.isChecked = selectedTime == t
                    // Visibility is computed here and again whenever the selected date changes.
                    chip.visibility = if (c != null && c.time <= hourLimit) View.GONE else View.VISIBLE

                    // Only checking a chip stores a time. Unchecking is handled by the group
                    // listener below once no chip is left checked.
                    chip.setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) viewModel.setSelectedTime(t)
                    }

                    binding.timeSlotCg.addView(chip)
                    chips.add(chip)

                    // birth and c advance together, so chip i pairs an offset of i hours with the
                    // selected date plus i hours.
                    birth.add(Calendar.HOUR_OF_DAY, 1)
                    c?.add(Calendar.HOUR_OF_DAY, 1)
                }

                // Applies the same hiding rule on every date change, walking a fresh Calendar
                // across the chips in the order they were added.
                viewModel.selectedDate.observe(viewLifecycleOwner) { date ->
                    val limit = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 1) }.time
                    val slot = date?.let { Calendar.getInstance().apply { time = Date(it) } }
                    chips.forEach { chip ->
                        chip.visibility = if (slot != null && slot.time <= limit) View.GONE else View.VISIBLE
                        slot?.add(Calendar.HOUR_OF_DAY, 1)
                    }
                }

                // NO_ID means no slot is checked. The stored time is cleared, so date + time
                // cannot be formed in the result handlers.
                binding.timeSlotCg.setOnCheckedChangeListener { _, checkedId ->
                    if (checkedId == View.NO_ID) viewModel.setSelectedTime(null)
                }

                // Picking a new date clears the checked slot, so a time chosen for one day is not
                // carried over to another.
                binding.availableDateCalendar.setOnDateSelectionListener { dateClicked ->
                    viewModel.setSelectedDate(dateClicked)
                    binding.timeSlotCg.clearCheck()
                }
            }
            FILTER_MY_SITUATION -> {
                // Each list page requests its common codes by group code and builds its adapter
                // when the list arrives. The adapter gets the current selection and the view model
                // setter that records taps.
                viewModel.requestCommonCodes("001")
                viewModel.situations.observe(this) {
                    adapter = ProGroupFilterAdapter(viewModel.selectedSituation.value, viewModel::setSelectedSituation)
                    binding.mySituationView.adapter = adapter
                    binding.mySituationView.layoutManager = getFlexboxLayoutManager()
                }
            }
            FILTER_MY_SYMPTOM -> {
                viewModel.requestCommonCodes("002")
                viewModel.symptoms.observe(this) {
                    adapter = ProGroupFilterAdapter(viewModel.selectedSymptoms.value, viewModel::setSelectedSymptom)
                    binding.mySymptomView.adapter = adapter
                    binding.mySymptomView.layoutManager = getFlexboxLayoutManager()
                }
            }
            FILTER_COACHING_FIELD -> {
                viewModel.requestCommonCodes("003")
                viewModel.coaches.observe(this) {
                    adapter = ProGroupFilterAdapter(viewModel.selectedCoaches.value, viewModel::setSelectedCoaches)
                    binding.coachingFieldView.adapter = adapter
                    binding.coachingFieldView.layoutManager = getFlexboxLayoutManager()
                }
            }
            FILTER_COUNSEL_TYPE -> {
            }
            FILTER_COUNSELOR_GENDER -> {
            }
            FILTER_COUNSELOR_TIER -> {
            }
            FILTER_COUNSELOR_GRADE -> {
            }
        }

        // On the date page, the calendar and the time grid are cleared in the view before the view
        // model resets this page's values.
        binding.resetBtn.setOnClickListener {
            if (index == FILTER_AVAILABLE_DATE) {
                binding.availableDateCalendar.clearSelection()
                binding.timeSlotCg.clearCheck()
            }
            viewModel.selectiveRefreshFilter(index)
        }

        binding.closeBtn.setOnClickListener { this.dismiss() }

        // The button only calls into the view model. The sheet closes only from the result event
        // handlers below.
        binding.resultBtn.setContent {
            SystemCommonButton(
                text = stringResource(R.string.maca_find_counselor),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 12.dp),
                btnSize = CommonButtonSize.LARGE,
                btnHierarchy = CommonButtonHierarchy.PRIMARY,
                clickListener = { viewModel.onClickResult() },
            )
        }

        // Closing the empty-slot chip opens a one-button notice. The confirm view is hidden, and
        // the relabelled cancel view just dismisses the dialog.
        binding.timeSlotEmptyChip.setOnCloseIconClickListener {
            val noticeDialog = Dialog(requireContext()).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(R.layout.new_dialog_default)
            }

            noticeDialog.window?.let {
                DialogWindowHelper.configure(
                    it,
                    0,
                    noticeDialog,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }

            val titleTextView = noticeDialog.findViewById<TextView>(R.id.title_text_view)
            val contentTextView = noticeDialog.findViewById<TextView>(R.id.content_text_view)
            val cancelTextView = noticeDialog.findViewById<TextView>(R.id.cancel_text_view)
            val confirmTextView = noticeDialog.findViewById<TextView>(R.id.submit_text_view)

            titleTextView.text = getString(R.string.maca_find_pro_filter_time_selection_notice_title)
            contentTextView.text = getString(R.string.maca_find_pro_filter_time_selection_notice_content)
            cancelTextView.text = "확인"
            confirmTextView.visibility = View.GONE

            cancelTextView.setOnClickListener { noticeDialog.dismiss() }

            noticeDialog.show()
        }

        // Read once when the view is bound, so later changes to viewControl do not update these
        // visibilities.
        val saleTemplate = viewModel.viewControl.value?.saleTemplate

        binding.voiceLayout.visibility = if (saleTemplate.anyVoiceAvailable()) View.VISIBLE else View.GONE
        binding.videoLayout.visibility = if (saleTemplate.anyVideoAvailable()) View.VISIBLE else View.GONE
        binding.chatLayout.visibility = if (saleTemplate.anyTextAvailable()) View.VISIBLE else View.GONE
        binding.faceLayout.visibility = if (saleTemplate.anyOfflineMethodAvailable()) View.VISIBLE else View.GONE

        // The group option needs type 0. A null template or a null psyGroupProgramView still shows
        // it; only an explicit false hides it.
        binding.groupLayout.visibility = if (viewModel.type.value == 0 && saleTemplate?.psyGroupProgramView != false) View.VISIBLE else View.GONE

        // Counselor result: type 0, carrying situations and symptoms, with coaches left null.
        observeEvent(viewModel.counselorFilterResult, viewLifecycleOwner) {
            val date = viewModel.selectedDate.value
            val time = viewModel.selectedTime.value

            // The stored date plus the slot offset gives the start time, so date + 32,400,000 ms
            // is nine hours after the stored date. If either part is missing, availableDate is
            // null.
            val datetime = if (date != null && time != null) {
                date + time
            } else {
                null
            }

            val filterIndex = viewModel.filterIndex.value

            // On the date page, a date without a time blocks the result and keeps the sheet open.
            // On other pages such a date is simply sent as null.
            if (filterIndex == FILTER_AVAILABLE_DATE && date != null && time == null) {
                Toast.makeText(requireContext(), "시간을 선택해주세요.", Toast.LENGTH_SHORT).show()
            } else {
                onResult?.invoke(FindProFragment.FindProFilterState(
                    0,
                    selectedSituation = viewModel.selectedSituation.value,
                    selectedSymptoms = viewModel.selectedSymptoms.value,
                    selectedCoaches = null,

                    woman = viewModel.woman.value,
                    man = viewModel.man.value,
                    chat = viewModel.chat.value,
                    voice = viewModel.voice.value,
                    video = viewModel.video.value,
                    face = viewModel.face.value,
                    group = viewModel.group.value,
                    tier1 = viewModel.tier1.value,
                    tier2 = viewModel.tier2.value,
                    bestCounselor = viewModel.bestCounselor.value,
                    sortType = viewModel.sortTypeEn.value,
                    availableDate = datetime,
                ))

                dismiss()
            }
        }

        // Coach result: the same checks as above, but type 1, carrying coaches with no situations
        // or symptoms.
        observeEvent(viewModel.coachFilterResult, viewLifecycleOwner) {
            val date = viewModel.selectedDate.value
            val time = viewModel.selectedTime.value

            val datetime = if (date != null && time != null) {
                date + time
            } else {
                null
            }

            val filterIndex = viewModel.filterIndex.value

            if (filterIndex == FILTER_AVAILABLE_DATE && date != null && time == null) {
                Toast.makeText(requireContext(), "시간을 선택해주세요.", Toast.LENGTH_SHORT).show()
            } else {
                onResult?.invoke(FindProFragment.FindProFilterState(
                    1,
                    selectedSituation = null,
                    selectedSymptoms = null,
                    selectedCoaches = viewModel.selectedCoaches.value,

                    woman = viewModel.woman.value,
                    man = viewModel.man.value,
                    chat = viewModel.chat.value,
                    voice = viewModel.voice.value,
                    video = viewModel.video.value,
                    face = viewModel.face.value,
                    group = viewModel.group.value,
                    tier1 = viewModel.tier1.value,
                    tier2 = viewModel.tier2.value,
                    bestCounselor = viewModel.bestCounselor.value,
                    sortType = viewModel.sortTypeEn.value,
                    availableDate = datetime,
                ))

                dismiss()
            }
        }

        // Redraws the list page when the view model signals a refresh. On pages without a list,
        // adapter is null and nothing happens.
        observeEvent(viewModel.refresh, this) { adapter?.notifyDataSetChanged() }
    }
}
