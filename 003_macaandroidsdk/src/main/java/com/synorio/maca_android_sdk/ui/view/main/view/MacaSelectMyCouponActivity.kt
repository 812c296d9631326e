/*
 * Shows the counselors a coupon can be used with, loads them page by page through
 * MyCouponSelectViewModel, and opens a counselor's web page when one is tapped. onCreate copies
 * the coupon id and seller-type string from the intent into the view model, attaches the adapter
 * and observers, then initializes the filter and requests the first page. Pull-to-refresh calls
 * clearFilter, and the clear event empties the adapter and requests the list again. When scrolling
 * stops on the last row, another page is requested, with a count-based check for ALL and a
 * cursor-based check for INDIVIDUALS.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.databinding.ActivityMyCouponSelectBinding
import com.synorio.maca_android_sdk.design.component.SystemTopNav
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.findpro.adapter.ProAdapter
import com.synorio.maca_android_sdk.ui.view.main.repository.MyCouponSelectRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.main.viewModel.MyCouponSelectViewModel
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewType
import com.synorio.maca_android_sdk.ui.view.web.view.MacaWebActivity
import com.synorio.maca_android_sdk.util.observeEvent
import com.synorio.maca_android_sdk.util.StaticStorage
import timber.log.Timber

class MacaSelectMyCouponActivity :
    BaseActivity<ActivityMyCouponSelectBinding>(R.layout.activity_my_coupon_select) {
    companion object {
        /**
         * These are the values of targetSellersTypeString that decide how the scroll listener
         * pages; any other value, or null, never loads past the first request.
         */
        const val ALL = "all"
        const val INDIVIDUALS = "individuals"
    }

    /**
     * The factory builds the view model around a fresh MyCouponSelectRepositoryImpl, and
     * viewModels keeps that instance across configuration changes.
     */
    private val viewModel: MyCouponSelectViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                MyCouponSelectViewModel(MyCouponSelectRepositoryImpl()) as T
        }
    }

    private val proAdapter: ProAdapter by lazy {
        // A tap does something only when the counselor id is non-null; id 42 opens a GET web view
        // on the counselor path followed by "/42".
        ProAdapter { model: Counselor ->
            model.id?.let {
                startActivity(
                    MacaWebActivity.launchIntent(
                        AbstractAppCompatActivity.context,
                        WebViewConfig(
                            WebViewType.GET,
                            url = "${WebPath.COUNSELOR.url}/${it}"
                        )
                    )
                )
            }
        }
    }

    private fun initVariable() {
        // Either extra may be absent, and the null is passed on to the view model unchanged.
        val couponId = intent.getStringExtra("couponId")
        val targetSellersTypeString = intent.getStringExtra("targetSellersTypeString")

        viewModel.setCouponId(couponId)
        viewModel.setTargetSellersTypeString(targetSellersTypeString)
    }

    private fun initRecyclerView() {
        binding.counselorRecyclerView.adapter = proAdapter
    }

    private fun setViewModelCallBack() {
        viewModel.proList.observe(this) {
            // New data ends the pull-to-refresh spinner, if one is running.
            if (binding.swipeRefreshLayout.isRefreshing) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
            proAdapter.setProList(it)

            // The phrase layout is the empty state, so it shows only when the adapter holds no
            // rows after the update.
            if (proAdapter.itemCount > 0) {
                binding.phraseLayout.visibility = View.GONE
            } else {
                binding.phraseLayout.visibility = View.VISIBLE
            }
        }

        // The adapter is emptied before the new request so that rows from the previous list do not
        // stay in front of the refreshed results.
        viewModel.clear.observeEvent(this) {
            proAdapter.proListClear()
            viewModel.requestProList()
        }

        viewModel.msg.observe(this) {
            // The toast reads the view model's current msg value, and the same text is logged as a
            // warning when it is non-null.
            Toast.makeText(this, viewModel.msg.value, Toast.LENGTH_SHORT).show()
            viewModel.msg.value?.let { Timber.w(it) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        // Only non-null values are written, so a missing key later restores as null.
        viewModel.couponId.value?.let {
            outState.putString("couponId", it)
        }
        viewModel.targetSellersTypeString.value?.let {
            outState.putString("targetSellersTypeString", it)
        }

        super.onSaveInstanceState(outState, outPersistentState)
    }

    override fun onRestoreInstanceState(
        savedInstanceState: Bundle?,
        persistentState: PersistableBundle?,
    ) {
        savedInstanceState?.let {
            // Restores the values through the same setters that initVariable uses, so a missing
            // key sets null.
            viewModel.setCouponId(it.getString("couponId", null))
            viewModel.setTargetSellersTypeString(it.getString("targetSellersTypeString", null))
        }

        super.onRestoreInstanceState(savedInstanceState, persistentState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.vm = viewModel

        initVariable()

        initRecyclerView()

        setViewModelCallBack()

        // The filter is initialized before the first request, and the observers above are already
        // attached when that result arrives.
        viewModel.initializeFilter()

        viewModel.requestProList()

        binding.phraseIncludeLayout.phraseTextView.text = StaticStorage.getPhraseItem()
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.clearFilter()
        }

        binding.topbarCv.setContent {
            SystemTopNav(
                centerText = stringResource(id = R.string.maca_useable_pro),
                useBackButton = true,
                onBackOrCloseClick = { finish() },
            )
        }

        val manager = LinearLayoutManager(this)
        binding.counselorRecyclerView.layoutManager = manager
        binding.counselorRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Paging is checked only once scrolling has come to rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val count = manager.findLastVisibleItemPosition()
                    // This is true when the last adapter row is visible; with 10 rows, position 9.
                    if (count == proAdapter.itemCount - 1) {
                        when (viewModel.targetSellersTypeString.value) {
                            // The !! calls require all three values to be set. For example, with
                            // totalCnt 25 and getCnt 10, page 3 gives 25 > 20, so another page
                            // loads, while page 4 gives 25 > 30, so loading stops.
                            ALL -> if (viewModel.totalCnt.value!!.toInt() > (viewModel.page.value!!.toInt() - 1) * viewModel.getCnt.value!!.toInt()) {
                                viewModel.requestProList()
                            }

                            // Loading continues only while both next-page values nextP and nextRt
                            // are non-null.
                            INDIVIDUALS -> if (viewModel.nextP.value != null && viewModel.nextRt.value != null) {
                                viewModel.requestProList()
                            }

                            else -> {
                            }
                        }
                    }
                }
            }
        })
    }
}
