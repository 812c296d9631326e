/*
 * Runs the counselor search screen. Typing a query, tapping a recent search or paging a list all
 * go to FindProSearchViewModel; observers on its LiveData then refill three adapters: recent
 * searches, monthly experts and search results. The view model's state value 1 marks the screen as
 * mid-search. In that state, both back paths clear the input instead of leaving, and emptying the
 * input sets the state back to 0. Tapping a counselor in either list opens MacaWebActivity with a
 * GET request to the counselor path, then a slash, then the counselor's id.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.databinding.ActivityFindProSearchBinding
import com.synorio.maca_android_sdk.room.FindProRecentSearchDatabase
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.findpro.adapter.FindProRecentSearchAdapter
import com.synorio.maca_android_sdk.ui.view.findpro.adapter.ProAdapter
import com.synorio.maca_android_sdk.ui.view.findpro.adapter.ProSearchResultAdapter
import com.synorio.maca_android_sdk.ui.view.findpro.repository.FindProSearchRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProSearchViewModel
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewType
import com.synorio.maca_android_sdk.ui.view.web.view.MacaWebActivity
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.TextForm

internal class MacaFindProSearchActivity : BaseActivity<ActivityFindProSearchBinding>(R.layout.activity_find_pro_search) {
    /**
     * The factory ignores modelClass and always builds a FindProSearchViewModel, backed by a
     * repository over the recent-search Room DAO, so the cast to T is unchecked.
     */
    val viewModel: FindProSearchViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val repository = FindProSearchRepositoryImpl(FindProRecentSearchDatabase.getInstance(context).searchDao())
                return FindProSearchViewModel(repository) as T
            }
        }
    }

    /**
     * Rows whose counselor id is null open nothing. For an id of 42, the URL ends in "/42".
     */
    val monthlyAdapter: ProAdapter by lazy {
        ProAdapter(onItemCLick = { counselor: Counselor ->
            val counselorKey = counselor.id
            if (counselorKey != null) {
                startActivity(
                    MacaWebActivity.launchIntent(
                        context,
                        WebViewConfig(webViewType = WebViewType.GET, url = WebPath.COUNSELOR.url + "/" + counselorKey)
                    )
                )
            }
        })
    }

    /**
     * A tapped result opens the same counselor page as the monthly list, built from the activity
     * itself as the context.
     */
    val searchResultAdapter: ProSearchResultAdapter by lazy {
        ProSearchResultAdapter(
            onItemClick = { counselor: Counselor ->
                startActivity(
                    MacaWebActivity.launchIntent(
                        this@MacaFindProSearchActivity,
                        WebViewConfig(
                            webViewType = WebViewType.GET,
                            url = WebPath.COUNSELOR.url + "/" + counselor.id
                        )
                    )
                )
            }
        )
    }

    /**
     * Kept as a field so the result list's scroll listener can read the last fully visible row
     * from the same manager the list uses.
     */
    val searchResultLM: LinearLayoutManager by lazy { LinearLayoutManager(context) }

    /**
     * Tapping a recent search hides the keyboard and clears the old results. It writes the query
     * into the input, moves the cursor to the end of the field's text, and searches again.
     * Removing one only asks the view model to delete it.
     */
    val recentSearchAdapter: FindProRecentSearchAdapter by lazy {
        FindProRecentSearchAdapter(
            onClickItem = { item ->
                setSoftKeyboardState(false)
                searchResultAdapter.clearList()
                viewModel.queryInput.value = item.query
                binding.searchEt.setSelection(binding.searchEt.text.length)
                search(item.query)
            },
            onClickRemove = { item ->
                viewModel.deleteRecentSearch(item)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the state is not 1, the callback disables itself before dispatching back again.
        // Otherwise the dispatcher would call this same callback in a loop instead of reaching the
        // default handling.
        onBackPressedDispatcher.addCallback(this) {
            if (viewModel.state.value == 1) {
                viewModel.clearUserInput()
                setSoftKeyboardState(false)
            } else {
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }

        binding.vm = viewModel
        binding.searchEt.isFocusableInTouchMode = true
        binding.searchEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                setSoftKeyboardState(false)
                // The list is cleared before a new search so the old results are not shown while
                // it loads.
                searchResultAdapter.clearList()
                search(viewModel.queryInput.value)
                true
            } else false
        }
        // Input is capped at 8 characters. Typed or pasted text beyond that is cut off.
        binding.searchEt.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))

        // Clearing the text keeps the user in the field: focus and the keyboard come back at once.
        binding.deleteIv.setOnClickListener {
            viewModel.clearUserInput()
            setSoftKeyboardState(true)
        }

        // This button does not disable the callback itself. Outside state 1, it re-dispatches
        // back, which runs the callback above; that callback then disables itself and dispatches
        // again to leave.
        binding.backBtn.setOnClickListener {
            if (viewModel.state.value == 1) {
                viewModel.clearUserInput()
                setSoftKeyboardState(false)
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        }

        // Loads the next result page once the last row is fully visible and the view model has not
        // flagged the end. With 20 rows, row 19 being fully visible fires search(null). With no
        // rows, the position is -1, which also meets -1, so any scroll fires the request.
        binding.searchResultRv.setOnScrollChangeListener { _, _, _, _, _ ->
            if (!viewModel.isSearchEnd && searchResultLM.findLastCompletelyVisibleItemPosition() >= (searchResultAdapter.itemCount - 1)) {
                viewModel.search(null)
            }
        }

        // The last child's height minus the viewport height is the largest scroll offset. A child
        // of 3000 in a 1800 viewport asks for more monthly experts once scrollY reaches 1200 while
        // scrolling down. This can fire again on every further downward scroll event until the end
        // flag is set.
        binding.mainNsv.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
                val view = v.getChildAt(v.childCount - 1)
                if (!viewModel.isMonthlyExpertEnd) {
                    view?.let {
                        if (scrollY >= view.measuredHeight - v.measuredHeight && scrollY > oldScrollY) {
                            viewModel.requestMonthlyExpertList()
                        }
                    }
                }
            }
        )

        binding.monthlyExpertRv.adapter = monthlyAdapter
        binding.searchResultRv.adapter = searchResultAdapter
        binding.searchResultRv.layoutManager = searchResultLM
        binding.recentSearchRv.adapter = recentSearchAdapter

        // An empty or null list hides both the divider line and the whole monthly expert section.
        viewModel.monthlyExpertList.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                binding.monthlyExpertLineView.visibility = View.GONE
                binding.monthlyExpertLl.visibility = View.GONE
            } else {
                binding.monthlyExpertLineView.visibility = View.VISIBLE
                binding.monthlyExpertLl.visibility = View.VISIBLE
                // The list holds every page loaded, so it replaces the shown rows.
                monthlyAdapter.proListClear()
                monthlyAdapter.setProList(list)
            }
        }

        viewModel.searchList.observe(this) { list ->
            // The list holds every page loaded, so it replaces the shown rows (all of them on a
            // recreated screen).
            searchResultAdapter.clearList()
            // The header shows the view model's stored query with its total count, or 0 while no
            // total has arrived.
            searchResultAdapter.setQueryCount(Pair(viewModel.query, viewModel.totalCount.value ?: 0))
            if (!list.isNullOrEmpty()) searchResultAdapter.addList(list)
        }

        viewModel.recentSearches.observe(this) { list ->
            recentSearchAdapter.submitList(list)
        }

        // Only an empty input is acted on here, and it returns the screen to state 0. Non-empty
        // text leaves the state as it is.
        viewModel.queryInput.observe(this) {
            if (it.isEmpty()) {
                viewModel.setState(0)
            }
        }

        // Recent searches are reloaded on every creation. The monthly list is fetched only while
        // its page is 0, so a recreated screen keeps the pages already loaded in the surviving
        // view model.
        viewModel.requestRecentSearches()

        if (viewModel.monthlyExpertListPage == 0) {
            viewModel.requestMonthlyExpertList()
        }

        binding.questionImageView.setOnClickListener { view ->
            val message = getString(R.string.maca_find_pro_search_monthly_expert_info)
            setToolTip(view, message)
        }
    }

    /**
     * Callers clear the result list before calling this.
     */
    private fun search(keyword: String?) {
        viewModel.search(keyword)
    }

    //특정 뷰 오른쪽에 툴팁 표시
    private fun setToolTip(view: View, message: String) {
        // White 13sp text, aligned to the start and centered vertically inside the balloon.
        val textForm = TextForm.Builder(this) //text 설정
            .setText(message)
            .setTextColorResource(R.color.maca_color_ffffff)
            .setTextSize(13f)
            .setTextGravity(Gravity.START or Gravity.CENTER_VERTICAL)
            .build()

        // The balloon spans 0.6 of the screen width and wraps its height. It is shifted 6 left,
        // toward the view it points at.
        val builder = Balloon.Builder(this) //말풍선 기본 설정
            .setWidthRatio(0.6f)
            .setHeight(BalloonSizeSpec.WRAP)
            .setMarginLeft(-6)
            .setPaddingTop(8)
            .setPaddingBottom(8)
            .setPaddingLeft(12)
            .setPaddingRight(12)
            .setTextForm(textForm)
            .setArrowDrawableResource(R.drawable.ic_tool_tip_up)
            .setArrowColor(getColor(R.color.maca_gray_700))
            .setArrowOrientation(ArrowOrientation.START)
            .setCornerRadius(4f)
            .setArrowSize(16)
            .setBackgroundColorResource(R.color.maca_gray_700)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setLifecycleOwner(this)

        // The arrow sits at the middle of the balloon's start edge. showAlignRight places the
        // balloon to the right of the view, so the arrow points back at it.
        builder.setArrowPositionRules(ArrowPositionRules.ALIGN_BALLOON)
        builder.setArrowPosition(0.5f)
        builder.build().showAlignRight(view)
    }

    /**
     * Showing needs the field focused first, so focus is requested before showSoftInput. Hiding
     * clears focus and closes the keyboard through the field's window token.
     */
    private fun setSoftKeyboardState(isShowing: Boolean) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (isShowing) {
            binding.searchEt.requestFocus()
            inputMethodManager.showSoftInput(binding.searchEt, 0)
        } else {
            binding.searchEt.clearFocus()
            inputMethodManager.hideSoftInputFromWindow(binding.searchEt.windowToken, 0)
        }
    }
}
