/*
 * Lets the user pick group filters and returns them to the caller. It reads a FindGroupFilterState
 * from the intent, resets the view model and seeds it with that state, then requests two
 * common-code lists. It shows them in two wrapping flexbox lists whose adapters send selection
 * changes back to the view model. When the view model emits filterResult, the current selections
 * and the online, offline, single-session and multi-session values are packed into a new state.
 * That state is returned under the "state" extra with RESULT_GROUP_FILTER. The close button leaves
 * without setting a result.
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

class FindGroupFilterActivity: BaseActivity<FindGroupFilterBinding>(R.layout.find_group_filter){
    /**
     * This factory always builds the view model with a FindGroupFilterRepositoryImpl. viewModels
     * keeps the same instance across configuration changes.
     */
    private val viewModel : FindGroupFilterViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return FindGroupFilterViewModel(FindGroupFilterRepositoryImpl()) as T
            }
        }
    }

    private lateinit var subjectsAdapter: ProGroupFilterAdapter
    private lateinit var typesAdapter: ProGroupFilterAdapter

    companion object{
        const val RESULT_COUNSELOR_FILTER = 365
        const val RESULT_COACHING_FILTER = 366
        const val RESULT_GROUP_FILTER = 367
    }

    /**
     * Callers must pass a FindGroupFilterState under "state". The non-null cast throws if the
     * extra is missing or has another type.
     */
    val state  by lazy {
        intent.getSerializableExtra("state") as FindGroupFilterState
    }
    /**
     * Only triggers the two requests. The lists are built later, in the subjects and types
     * observers.
     */
    private fun initRecyclerview() {
        viewModel.requestCommonCodes("006")
        viewModel.requestCommonCodes("007")
    }
    private fun setViewModelCallBack() {

        // Each emission replaces the adapter with a new one. The new adapter gets the view model's
        // current selected subjects and its selection setter as the click callback.
        viewModel.subjects.observe(this){ subjects->
            subjectsAdapter = ProGroupFilterAdapter(
                viewModel.selectedSubject.value as java.util.ArrayList<String>?,
                viewModel::setSubjectFilterItemSelection
            )
            binding.subjectRecyclerView.adapter = subjectsAdapter
            // The getter returns a new manager on each access, because one LayoutManager cannot be
            // attached to two RecyclerViews.
            binding.subjectRecyclerView.layoutManager = flexboxLayoutManager
        }

        viewModel.types.observe(this){types->
            typesAdapter = ProGroupFilterAdapter(
                viewModel.selectedType.value as java.util.ArrayList<String>?,
                viewModel::setTypeFilterItemSelection
            )
            binding.typeRecyclerView.adapter = typesAdapter
            binding.typeRecyclerView.layoutManager = flexboxLayoutManager
        }

        // Snapshots every selection from the view model when the filter is applied. This becomes
        // the result the caller reads back.
        viewModel.filterResult.observeEvent(this){

            val state = FindGroupFilterState(
                viewModel.selectedSubject.value as java.util.ArrayList<String>?,
                viewModel.selectedType.value as java.util.ArrayList<String>?,
                viewModel.online.value,
                viewModel.offline.value,
                viewModel.singleSession.value,
                viewModel.multiSession.value
            )

            val intent = Intent()
            intent.putExtra("state", state)

            setResult(RESULT_GROUP_FILTER, intent)
            finish()
        }
        // Redraws both lists after the view model changes selections. Both adapters must already
        // exist when this fires.
        viewModel.refresh.observeEvent(this){
            subjectsAdapter.notifyDataSetChanged()
            typesAdapter.notifyDataSetChanged()
        }
    }
    /**
     * Lays items left to right, packed at the start and wrapping onto new lines like chips.
     */
    private val flexboxLayoutManager: FlexboxLayoutManager
        get() {
            val layoutManager = FlexboxLayoutManager(this)
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.justifyContent = JustifyContent.FLEX_START
            layoutManager.flexWrap = FlexWrap.WRAP
            return layoutManager
        }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.vm = viewModel
        // initVariable runs before setVariable, so the incoming state is the last thing applied to
        // the view model.
        viewModel.initVariable()
        viewModel.setVariable(state)
        initRecyclerview()
        // Observers are registered after the requests are issued. LiveData delivers its latest
        // value when observation starts, so results that came back earlier still reach the lists.
        setViewModelCallBack()

        binding.closeBtn.setOnClickListener{
            finish()
        }
    }
}
