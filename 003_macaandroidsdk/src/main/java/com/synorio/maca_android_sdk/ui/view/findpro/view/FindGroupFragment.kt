/*
 * Shows a paged banner strip and a list of groups, both fed by LiveData from FindGroupViewModel
 * and observed once the view exists. Filter state is not kept here but read from and written to
 * the parent FindProFragment, so this fragment must be hosted inside that parent. Picking a filter
 * in the bottom sheet stores the new state in the parent and reloads the list. Banner
 * auto-scrolling starts and stops with the resume and pause lifecycle, and also as the banner
 * scrolls into or out of view.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.whenResumed
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.FragmentFindGroupBinding
import com.synorio.maca_android_sdk.ui.view.BaseFragment
import com.synorio.maca_android_sdk.ui.view.findpro.adapter.GroupAdapter
import com.synorio.maca_android_sdk.ui.view.findpro.adapter.NewBannerAdapter
import com.synorio.maca_android_sdk.ui.view.findpro.view.FindProFragment.FindGroupFilterState
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindGroupViewModel
import com.synorio.maca_android_sdk.util.BannerUtil
import com.synorio.maca_android_sdk.util.DeepLinkUtil
import com.synorio.maca_android_sdk.util.StaticStorage
import com.synorio.maca_android_sdk.util.VPAutoScroller
import com.synorio.maca_android_sdk.util.observeEvent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Deprecated in v2.0.0
 * */
@Deprecated(message = "Deprecated in v2.0.0")
class FindGroupFragment : BaseFragment<FragmentFindGroupBinding>(R.layout.fragment_find_group) {
    /**
     * The factory always returns a new no-argument FindGroupViewModel, and viewModels caches it so
     * the fragment keeps one instance across view recreation.
     */
    private val viewModel : FindGroupViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return FindGroupViewModel() as T
            }
        }
    }

    /**
     * Built lazily on first use in initRecyclerView; a click opens the group profile screen,
     * passing the clicked id under the "groupId" extra.
     */
    internal val groupAdapter by lazy {
        GroupAdapter(
            onItemClick = {
                val intent = Intent(context, MacaGroupProfileActivity::class.java).apply {
                    putExtra("groupId", it)
                }
                startActivity(intent)
            }
        )
    }

    /**
     * Re-read from the parent on every access, so it always reflects the parent's current filter;
     * a parent of another type throws ClassCastException.
     */
    private val groupState : FindGroupFilterState
        get() = (parentFragment as FindProFragment).getGroupFilterState()

    /**
     * Bottom sheet result target: the state is saved in the parent first, then the group list is
     * cleared and refetched for it.
     */
    internal fun setGroupState(state: FindGroupFilterState) {
        (parentFragment as FindProFragment).setGroupFilterState(state)
        getGroupFilterData(state)
    }

    /**
     * Banner Auto Scroller
     */
    private lateinit var autoScroller: VPAutoScroller
    /**
     * The last banner visibility acted on, holding BANNER_VISIBLE or BANNER_INVISIBLE, so the
     * scroll listener starts or stops rolling only when visibility changes.
     */
    private var bannerState: Int = 0

    companion object {
        const val BANNER_VISIBLE = 0
        const val BANNER_INVISIBLE = 1
    }

    private fun initRecyclerView() {
        binding.findCounselorRv.adapter = groupAdapter
    }

    private fun setViewModelCallBack() {
        // Each emission waits until the fragment is resumed, then replaces the pager adapter; an
        // empty or null list leaves the banner layout as it was.
        viewModel.bannerList.observe(viewLifecycleOwner) { list ->
            GlobalScope.launch {
                whenResumed {
                    if (!list.isNullOrEmpty()) {
                        binding.findProBannerLayout.isVisible = true

                        val newBannerAdapter = NewBannerAdapter(
                            onClick = { bannerItems, pageNum ->
                                val link = bannerItems.link

                                BannerUtil.renderingBanner(requireContext(), link) { }

                                DeepLinkUtil.getLinkProperties().value?.also {
                                    // A deep link is launched only when link properties exist; a
                                    // missing key becomes the text "null" through toString.
                                    if (!it.isNullOrEmpty()) {
                                        val eventId = it["event_id"].toString()
                                        val eventType = it["event_type"].toString()
                                        val targetId = it["target_id"].toString()
                                        DeepLinkUtil.launchDeepLink(
                                            requireContext(),
                                            eventId,
                                            eventType,
                                            targetId
                                        )
                                    }
                                }

                            }
                        )

                        binding.findProBannerVp.adapter = newBannerAdapter
                        newBannerAdapter.also { adapter ->
                            adapter.setBanners(list)
                            // The counter appears only with two or more banners and starts at
                            // "1/n".
                            if (list.size > 1) {
                                binding.findProBannerCountTv.text = "${1}/${list.size}"
                                binding.findProBannerCountTv.visibility = View.VISIBLE
                            } else {
                                binding.findProBannerCountTv.visibility = View.GONE
                            }
                            // Equal to the banner count, so every banner page stays attached.
                            binding.findProBannerVp.offscreenPageLimit = list.size

                            binding.findProBannerVp.registerOnPageChangeCallback(
                                object : OnPageChangeCallback() {
                                    override fun onPageSelected(position: Int) {
                                        // Positions past the list end wrap back: with 3 banners,
                                        // position 3 gives keyId 0 and "1/3", and position 4 gives
                                        // "2/3".
                                        val keyId =
                                            if (position + 1 > list.size) position - list.size else position
                                        val index = keyId + 1
                                        binding.findProBannerCountTv.text = "${index}/${list.size}"
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }

        viewModel.groupList.observe(viewLifecycleOwner) { list ->
            GlobalScope.launch {
                updateGroupList(list)
            }
        }

        // Clearing runs in a coroutine like the list update above, so it is not tied to the
        // observer's call.
        viewModel.clear.observeEvent(viewLifecycleOwner) {
            GlobalScope.launch {
                clearGroupList()
            }
        }

        // Observed with the fragment, not the view, as lifecycle owner, so it stays active while
        // the view is destroyed.
        viewModel.resetFilter.observeEvent(this) {
            (parentFragment as FindProFragment).setClearFilter(2)
        }

        // The sheet opens with the parent's current filter and the emitted stateNum, and its
        // result goes through setGroupState.
        viewModel.openFilterDialog.observeEvent(viewLifecycleOwner) { stateNum ->
            val bottomSheet =
                FindGroupFilterBottomSheetFragment.newInstance(groupState, stateNum)
            bottomSheet.onResult = ::setGroupState
            bottomSheet.show(parentFragmentManager, bottomSheet.tag)
        }

        viewModel.msg.observe(viewLifecycleOwner) {
            // The toast reads msg's current value instead of the observed argument; the value is
            // also logged as a warning when it is not null.
            Toast.makeText(requireContext(), viewModel.msg.value, Toast.LENGTH_SHORT).show()

            viewModel.msg.value?.also { message ->
                Timber.w(message)
            }
        }
    }


    // Start scrolling slider
    internal fun startBannerRoll() {
        // autoScroller is lateinit and is set only in onViewCreated, so calling this earlier
        // throws.
        autoScroller.startBannerRoll()
    }

    internal fun stopBannerRoll() {
        autoScroller.stopBannerRoll()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before the observers and the lifecycle callbacks that start or stop it.
        autoScroller = VPAutoScroller(binding.findProBannerVp)

        // binding
        binding.vm = viewModel
        initRecyclerView()
        setViewModelCallBack()

        // phraseTextView 바인딩
        binding.phraseLayout.phraseTextView.text = StaticStorage.getPhraseItem()
        // The filter is reset before the first banner and group requests so the initial list is
        // unfiltered.
        viewModel.initializeFilter()

        viewModel.requestBanners()
        viewModel.listTypeGroup()

        // Pull to refresh resets the filter, clears and reloads the list, tells the parent to
        // clear its filter, and hides the spinner at once without waiting for the data.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.initializeFilter()
            viewModel.groupListClear()
            viewModel.listTypeGroup()
            (parentFragment as FindProFragment).setClearFilter(2)
            binding.swipeRefreshLayout.isRefreshing = false
        }

        binding.nestedScrollView.apply {
            // This Rect is reused; each getLocalVisibleRect call overwrites it and returns whether
            // any part of the banner layout is visible.
            val outRect = Rect()
            this.getHitRect(outRect)
            this.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                when {
                    // Each branch fires only on a change against bannerState, so repeated scroll
                    // events do not restart or re-stop the scroller.
                    bannerState != BANNER_VISIBLE && binding.findProBannerLayout.getLocalVisibleRect(
                        outRect
                    ) -> {
                        startBannerRoll()
                        bannerState = BANNER_VISIBLE
                    }
                    bannerState != BANNER_INVISIBLE && !binding.findProBannerLayout.getLocalVisibleRect(
                        outRect
                    ) -> {

                        stopBannerRoll()
                        bannerState = BANNER_INVISIBLE
                    }
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Rolling follows the resume and pause lifecycle, independent of the scroll-based
        // toggling.
        startBannerRoll()
    }

    override fun onPause() {
        super.onPause()
        stopBannerRoll()
    }

    /**
     * State에 따라 -> filter 에 해당하는 정보로 List&Card data get
     * @param [state] FindGroupFilterState 현재 필터 상태
     */
    fun getGroupFilterData(state : FindGroupFilterState){
        // The old list is cleared before the filtered fetch so previous results are not mixed with
        // new ones.
        viewModel.groupListClear()
        viewModel.getGroupFilterData(state)
    }
}
