/*
 * Shows a bottom sheet for editing one category of a group search filter. It starts from a
 * serialized FindGroupFilterState and a category index passed in the arguments. onCreate loads
 * both into a FindGroupFilterViewModel. bind then fetches the subject or type lists, wires the
 * reset and close buttons, and observes the view model's events. On filterResult, the sheet builds
 * a new FindGroupFilterState from the view model, hands it to onResult and closes.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.BottomSheetFindGroupFilterBinding
import com.synorio.maca_android_sdk.ui.view.findpro.adapter.ProGroupFilterAdapter
import com.synorio.maca_android_sdk.ui.view.findpro.repository.FindGroupFilterRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.findpro.view.FindProFragment.FindGroupFilterState
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindGroupFilterViewModel
import com.synorio.maca_android_sdk.util.SimpleBottomSheet
import com.synorio.maca_android_sdk.util.observeEvent
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import java.util.ArrayList

class FindGroupFilterBottomSheetFragment : SimpleBottomSheet<BottomSheetFindGroupFilterBinding>(R.layout.bottom_sheet_find_group_filter) {

    /**
     * These indices match the order of indexTitles in bind; only SUBJECT and TYPE have
     * list-loading branches there.
     */
    companion object {
        const val FILTER_SUBJECT = 0
        const val FILTER_TYPE = 1
        const val FILTER_ONLINE_OFFLINE = 2
        const val FILTER_SESSION = 3

        @JvmStatic
        fun newInstance(state: FindGroupFilterState, filterIndex: Int): FindGroupFilterBottomSheetFragment {
            val args = Bundle()
            args.putSerializable("state", state)
            args.putInt("index", filterIndex)
            return FindGroupFilterBottomSheetFragment().apply { arguments = args }
        }
    }

    override val flag = 3

    private val viewModel by viewModels<FindGroupFilterViewModel>{
        @Suppress("UNCHECKED_CAST")
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val repository = FindGroupFilterRepositoryImpl()
                return FindGroupFilterViewModel(repository) as T
            }
        }
    }

    /**
     * Becomes null when there are no arguments or the stored value is not a FindGroupFilterState.
     */
    private val state by lazy {
        arguments?.getSerializable("state") as? FindGroupFilterState
    }

    /**
     * Null only when arguments is null; a Bundle without the key yields 0, which is
     * FILTER_SUBJECT.
     */
    private val filterIndex by lazy {
        arguments?.getInt("index")
    }

    private var adapter: ProGroupFilterAdapter? = null

    /**
     * Set by the caller after newInstance; it is not stored in the arguments, so it does not
     * survive recreation.
     */
    var onResult: ((FindGroupFilterState) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system rebuilds has lost onResult, so it closes rather than drop the choice.
        if (savedInstanceState != null) dismiss()

        // The index is set before initVariable and setVariable, which copy the incoming state into
        // the view model.
        if (state != null && filterIndex != null) {
            viewModel.apply {
                this.setFilterIndex(this@FindGroupFilterBottomSheetFragment.filterIndex!!)
                this.initVariable()
                this.setVariable(state!!)
            }
        } else {
            dismiss()
        }

    }

    override fun bind(binding: BottomSheetFindGroupFilterBinding) {
        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Clamps the index so the title lookup stays in range; for example, 7 becomes 3 and -1
        // becomes 0.
        val index = filterIndex!!.coerceIn(0..3)
        val indexTitles = listOf(
            getString(R.string.maca_group_topic),
            getString(R.string.maca_group_type),
            getString(R.string.maca_group_way),
            getString(R.string.maca_group_session))
        binding.titleTv.text = indexTitles[index]

        // The online/offline and session categories have no branch here, so no list adapter is
        // created for them.
        when (index) {
            FILTER_SUBJECT -> {
                // Each emission of subjects builds a fresh adapter around the current selection
                // list. The adapter reports taps back through the view model's selection setter.
                viewModel.requestCommonCodes("006")
                viewModel.subjects.observe(this) {
                    adapter = ProGroupFilterAdapter(viewModel.selectedSubject.value as ArrayList<String>, viewModel::setSubjectFilterItemSelection)
                    binding.subjectView.adapter = adapter
                    binding.subjectView.layoutManager = getFlexboxLayoutManager()
                }
            }
            FILTER_TYPE -> {
                viewModel.requestCommonCodes("007")
                viewModel.types.observe(this) {
                    adapter = ProGroupFilterAdapter(viewModel.selectedType.value as ArrayList<String>, viewModel::setTypeFilterItemSelection)
                    binding.typeView.adapter = adapter
                    binding.typeView.layoutManager = getFlexboxLayoutManager()
                }
            }
        }

        with(binding) {
            resetBtn.setOnClickListener {
                // Passes the clamped index so that only the category shown in this sheet is reset.
                viewModel.selectiveRefreshFilter(index)
            }
            closeBtn.setOnClickListener {
                this@FindGroupFilterBottomSheetFragment.dismiss()
            }
        }

        // The result gathers all six selections, so categories not shown in this sheet are
        // returned as the view model holds them.
        viewModel.filterResult.observeEvent(viewLifecycleOwner) {
            val filterState = FindGroupFilterState(
                viewModel.selectedSubject.value as ArrayList<String>,
                viewModel.selectedType.value as ArrayList<String>,
                viewModel.online.value as Boolean?,
                viewModel.offline.value as Boolean?,
                viewModel.singleSession.value as Boolean?,
                viewModel.multiSession.value as Boolean?)
            onResult?.invoke(filterState)

            this@FindGroupFilterBottomSheetFragment.dismiss()
        }

        // adapter stays null for categories without a list, so a refresh then does nothing.
        viewModel.refresh.observeEvent(this) {
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Lays items out left to right, wrapping onto new rows when a row is full.
     */
    private fun getFlexboxLayoutManager(): FlexboxLayoutManager = FlexboxLayoutManager(requireContext()).apply {
        this.flexDirection = FlexDirection.ROW
        this.justifyContent = JustifyContent.FLEX_START
        this.flexWrap = FlexWrap.WRAP
    }

}
