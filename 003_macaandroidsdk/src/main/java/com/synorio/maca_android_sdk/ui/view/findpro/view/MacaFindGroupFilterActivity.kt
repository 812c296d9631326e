/*
 * Lets the user pick group filters and sends them back to the caller. The incoming "state" extra
 * seeds the view model, and two common code requests load the subject and type lists. Each time a
 * list is emitted, its adapter is rebuilt over the view model's selected list, with selection
 * callbacks into the view model. When a filter result event fires, the current selections and the
 * online, offline and session flags are packed into a new FindGroupFilterState and returned with
 * RESULT_GROUP_FILTER. The close button finishes without setting a result here.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.FindGroupFilterBinding
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.findpro.adapter.ProGroupFilterAdapter
import com.synorio.maca_android_sdk.ui.view.findpro.repository.FindGroupFilterRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.findpro.view.FindProFragment.FindGroupFilterState
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindGroupFilterViewModel
import com.synorio.maca_android_sdk.util.observeEvent
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

internal class MacaFindGroupFilterActivity : BaseActivity<FindGroupFilterBinding>(R.layout.find_group_filter) {
    private lateinit var subjectsAdapter: ProGroupFilterAdapter
    private lateinit var typesAdapter: ProGroupFilterAdapter

    /**
     * Precondition: the caller must put a FindGroupFilterState under "state", or this cast throws
     * on first use in onCreate.
     */
    val state: FindGroupFilterState by lazy {
        intent.getSerializableExtra("state") as FindGroupFilterState
    }

    /**
     * The view model is built with a fresh repository, and viewModels caches it, so create runs
     * only when no retained instance exists.
     */
    private val viewModel by viewModels<FindGroupFilterViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val repository = FindGroupFilterRepositoryImpl()

                return FindGroupFilterViewModel(repository) as T
            }
        }
    }

    /**
     * A new manager is made on each read because a layout manager can be attached to only one
     * RecyclerView, and both lists use this getter. Items run left to right and wrap onto new
     * lines.
     */
    private val flexboxLayoutManager: FlexboxLayoutManager
        get() {
            val flexboxLayoutManager = FlexboxLayoutManager(this)
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
            flexboxLayoutManager.flexWrap = FlexWrap.WRAP
            return flexboxLayoutManager
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.vm = viewModel
        viewModel.initVariable()
        // This runs after initVariable, so the values passed in are applied last.
        viewModel.setVariable(state)

        // This only starts the two requests; the adapters are attached later, in the observers.
        initRecyclerview()
        setViewModelCallBack()
        binding.closeBtn.setOnClickListener {
            finish()
        }
    }

    private fun initRecyclerview() {
        viewModel.requestCommonCodes("006")
        viewModel.requestCommonCodes("007")
    }

    private fun setViewModelCallBack() {
        viewModel.subjects.observe(this) {
            // The adapter gets the view model's selected list itself, so selections made through
            // the callback show up when the refresh event redraws.
            subjectsAdapter = ProGroupFilterAdapter(viewModel.selectedSubject.value as ArrayList<String>, viewModel::setSubjectFilterItemSelection)
            binding.subjectRecyclerView.adapter = subjectsAdapter
            binding.subjectRecyclerView.layoutManager = flexboxLayoutManager
        }
        viewModel.types.observe(this) {
            typesAdapter = ProGroupFilterAdapter(viewModel.selectedType.value as ArrayList<String>, viewModel::setTypeFilterItemSelection)
            binding.typeRecyclerView.adapter = typesAdapter
            binding.typeRecyclerView.layoutManager = flexboxLayoutManager
        }
        // The result is built from the view model's current values at the moment the event
        // arrives, not from the state originally passed in.
        viewModel.filterResult.observeEvent(this) {
            val filteredResult = FindGroupFilterState(
                viewModel.selectedSubject.value as ArrayList<String>,
                viewModel.selectedType.value as ArrayList<String>,
                viewModel.online.value,
                viewModel.offline.value,
                viewModel.singleSession.value,
                viewModel.multiSession.value,
            )
            val intent = Intent()
            intent.putExtra("state", filteredResult)
            setResult(RESULT_GROUP_FILTER, intent)
            finish()
        }
        // This redraws both lists after a selection change, which needs both adapters to have been
        // created by their observers first.
        viewModel.refresh.observeEvent(this) {
            subjectsAdapter.notifyDataSetChanged()
            typesAdapter.notifyDataSetChanged()
        }
    }
    companion object {
        const val RESULT_COUNSELOR_FILTER = 365
        const val RESULT_COACHING_FILTER = 366
        const val RESULT_GROUP_FILTER = 367
    }
}
