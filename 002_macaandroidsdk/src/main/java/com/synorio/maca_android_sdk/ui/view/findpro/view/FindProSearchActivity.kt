/*
 * Drives a counselor search screen whose lists are all fed by LiveData from
 * FindProSearchViewModel: a paged monthly-expert list, recent searches and paged search results. A
 * new search starts from the IME search key or a recent-search tap: it hides the keyboard, empties
 * the result adapter and calls the view model with the query. Scrolling to the end of either list
 * asks the view model for its next page. Tapping a counselor in either list opens
 * CommonWebViewActivity with a GET URL ending in the counselor's id. Back handling depends on
 * viewModel.state: at value 1 it clears the input instead of leaving.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityFindProSearchBinding
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.findpro.adapter.FindProRecentSearchAdapter
import com.synorio.maca_android_sdk.ui.view.findpro.adapter.ProAdapter
import com.synorio.maca_android_sdk.ui.view.findpro.adapter.ProSearchResultAdapter
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProSearchViewModel
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewType
import com.synorio.maca_android_sdk.ui.view.web.view.CommonWebViewActivity
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.TextForm

internal class FindProSearchActivity :
    BaseActivity<ActivityFindProSearchBinding>(R.layout.activity_find_pro_search) {
    val viewModel: FindProSearchViewModel by viewModels()

    /**
     * Items whose id is null are ignored on click; an id of 42 opens WebPath.COUNSELOR.url
     * followed by "/42".
     */
    val monthlyAdapter by lazy {
        ProAdapter { counselor ->
            counselor.id?.also {
                startActivity(
                    CommonWebViewActivity.launchIntent(
                        AbstractAppCompatActivity.context, WebViewConfig(
                            type = WebViewType.GET,
                            url = "${WebPath.COUNSELOR.url}/$it"
                        )
                    )
                )
            }
        }
    }

    /**
     * Same click handling as monthlyAdapter, but for the search result rows.
     */
    val searchResultAdapter by lazy {
        ProSearchResultAdapter { model ->
            model.id?.also {
                startActivity(
                    CommonWebViewActivity.launchIntent(
                        AbstractAppCompatActivity.context, WebViewConfig(
                            type = WebViewType.GET,
                            url = "${WebPath.COUNSELOR.url}/$it"
                        )
                    )
                )
            }
        }
    }
    /**
     * Kept as a field because the scroll listener on searchResultRv reads its last visible
     * position, so it must be the same instance that is set on that RecyclerView in onCreate.
     */
    val searchResultLM by lazy { LinearLayoutManager(AbstractAppCompatActivity.context) }
    /**
     * A recent-search tap runs a full new search: hide the keyboard, drop old results so new pages
     * are not appended to them, show the query in the input with the cursor at its end, then
     * search.
     */
    val recentSearchAdapter by lazy {
        FindProRecentSearchAdapter(onClickItem = { model ->
            setSoftKeyboardState(false)
            searchResultAdapter.clearList()
            viewModel.queryInput.value = model.query
            binding.searchEt.setSelection(binding.searchEt.text.length)
            search(model.query)
        }, onClickRemove = { model ->
            viewModel.deleteRecentSearch(model)
        })
    }

    /**
     * Called with null from the results scroll listener to ask for the next page rather than a new
     * query.
     */
    private fun search(query: String?) {
        viewModel.search(q = query)
    }

    /**
     * Builds a fresh balloon on each call and shows it to the right of the view; width is 0.6 of
     * the screen and the arrow sits at the middle of the balloon edge. Tying it to this activity's
     * lifecycle lets the library dismiss it with the screen.
     */
    private fun setToolTip(view: View, toolTipMsg: String) {
        val textForm = TextForm.Builder(this)
            .setText(toolTipMsg)
            .setTextColorResource(R.color.maca_color_ffffff)
            .setTextSize(13f)
            .setTextGravity(Gravity.START or Gravity.CENTER_VERTICAL)
            .build()

        val balloon = Balloon.Builder(this)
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
            .also {
                it.setArrowPositionRules(ArrowPositionRules.ALIGN_BALLOON)
                it.setArrowPosition(0.5f)
            }
            .build()
        balloon.showAlignRight(view)
    }

    /**
     * Showing requests focus first, since the input method attaches to the focused view; hiding
     * clears focus and closes the keyboard through the field's window token.
     */
    private fun setSoftKeyboardState(isShow: Boolean) {
        val imm =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (isShow) {
            binding.searchEt.requestFocus()
            imm.showSoftInput(binding.searchEt, 0)
        } else {
            binding.searchEt.clearFocus()
            imm.hideSoftInputFromWindow(binding.searchEt.windowToken, 0)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // At state 1 back only clears input and hides the keyboard. Otherwise the callback
        // disables itself before re-dispatching, so the dispatcher runs the default back handling
        // instead of calling this callback again.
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
        // Only the search action is consumed (true); any other action returns false and keeps its
        // default behavior.
        binding.searchEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                setSoftKeyboardState(false)
                searchResultAdapter.clearList()
                search(viewModel.queryInput.value)
                return@setOnEditorActionListener true
            }
            false
        }

        // The query is capped at 8 characters.
        binding.searchEt.filters = arrayOf(InputFilter.LengthFilter(8))
        binding.deleteIv.setOnClickListener {
            viewModel.clearUserInput()
            setSoftKeyboardState(true)
        }
        // Dispatching back here goes through the enabled callback above, which repeats the state
        // check and then disables itself to leave.
        binding.backBtn.setOnClickListener {
            if (viewModel.state.value == 1) {
                viewModel.clearUserInput()
                setSoftKeyboardState(false)
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        }

        // Load the next page of search results once the last item is fully visible
        binding.searchResultRv.setOnScrollChangeListener { _, _, _, _, _ ->
            if (viewModel.isSearchEnd == false && searchResultLM.findLastCompletelyVisibleItemPosition() >= searchResultAdapter.itemCount - 1) {
                // With 20 loaded items, the next page is requested once position 19 is completely
                // visible, and only while isSearchEnd is false.
                search(null)
            }
        }

        // Load more monthly experts when scrolling down to the bottom
        binding.mainNsv.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
                val view = v.getChildAt(v.childCount - 1)
                if (viewModel.isMonthlyExpertEnd == false) {
                    if (view != null) {
                        // The last child's height minus the viewport height is the largest scroll
                        // offset, e.g. 3000 - 1800 = 1200. Requests fire only at or past it and
                        // only while scrolling down.
                        if ((scrollY >= (view.measuredHeight - v.measuredHeight))
                            && scrollY > oldScrollY
                        ) {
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

        // The section and its divider line are hidden for a null or empty list and shown with the
        // new items otherwise.
        viewModel.monthlyExpertList.observe(this) {
            if (it.isNullOrEmpty()) {
                binding.monthlyExpertLineView.visibility = View.GONE
                binding.monthlyExpertLl.visibility = View.GONE
            } else {
                binding.monthlyExpertLineView.visibility = View.VISIBLE
                binding.monthlyExpertLl.visibility = View.VISIBLE
                monthlyAdapter.setProList(it)
            }
        }

        // The query and total count shown by the adapter are refreshed on every emission, with a
        // null total treated as 0. Non-empty pages are appended, which is why new searches clear
        // the adapter first.
        viewModel.searchList.observe(this) {
            searchResultAdapter.setQueryCount(Pair(viewModel.query, viewModel.totalCount.value ?: 0))
            if (!it.isNullOrEmpty()) {
                searchResultAdapter.addList(it)
            }
        }
        viewModel.recentSearches.observe(this) {
            recentSearchAdapter.submitList(it)
        }

        // Empty input resets the state to 0, so back then leaves the screen instead of clearing
        // input.
        viewModel.queryInput.observe(this) {
            if (it!!.isEmpty()) {
                viewModel.setState(0)
            }
        }

        viewModel.requestRecentSearches()
        // viewModels() keeps the view model across recreation, so monthly experts are requested
        // only while no page has been loaded yet.
        if (viewModel.monthlyExpertListPage == 0) {
            viewModel.requestMonthlyExpertList()
        }

        // Tapping the question icon shows the monthly-expert info text as a tooltip.
        binding.questionImageView.setOnClickListener {
            val msg = getString(R.string.maca_find_pro_search_monthly_expert_info)
            setToolTip(it, msg)
        }
    }

}
