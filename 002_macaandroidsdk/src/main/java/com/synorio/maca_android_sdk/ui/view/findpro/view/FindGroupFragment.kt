/*
 * Shows the find-group screen inside a parent FindProFragment: a banner pager and a group list fed
 * by FindGroupViewModel, plus a filter bottom sheet. onViewCreated wires the observers, then
 * requests filter defaults, banners and groups. Filter state is kept in the parent, and banner
 * rolling follows both the lifecycle and whether the banner is on screen.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.FragmentFindGroupBinding
import com.synorio.maca_android_sdk.ui.view.BaseFragment
import com.synorio.maca_android_sdk.ui.view.findpro.adapter.BannerAdapter
import com.synorio.maca_android_sdk.ui.view.findpro.adapter.GroupAdapter
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindGroupViewModel
import com.synorio.maca_android_sdk.util.StaticStorage
import com.synorio.maca_android_sdk.util.VPAutoScroller
import com.synorio.maca_android_sdk.util.observeEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@Deprecated("Deprecated in v2.0.0")
class FindGroupFragment :
    BaseFragment<FragmentFindGroupBinding>(R.layout.fragment_find_group) {
    private val viewModel: FindGroupViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }
    /**
     * Filter state lives in the parent; the cast throws unless this fragment is hosted in a
     * FindProFragment.
     */
    private fun getGroupState() = (parentFragment as FindProFragment).getGroupFilterState()
    /**
     * Stores the chosen state in the parent, then reloads the group list for it.
     */
    private fun setGroupState(state: FindProFragment.FindGroupFilterState) {
        (parentFragment as FindProFragment).setGroupFilterState(state)
        getGroupFilterData(state)
    }

    /**
     * Starts as visible, so the scroll listener only starts rolling after the banner has first
     * been scrolled out of view.
     */
    private var bannerState = BANNER_VISIBLE


    private val groupAdapter: GroupAdapter by lazy {
        // Tapping a group opens GroupProfileActivity with the group id as the "groupId" extra.
        GroupAdapter {
            val intent = Intent(context, GroupProfileActivity::class.java)
            intent.putExtra("groupId", it)
            startActivity(intent)
        }
    }

    private val autoScroller: VPAutoScroller by lazy { VPAutoScroller(binding.findProBannerVp) }

    private fun initRecyclerView() {
        binding.findCounselorRv.adapter = groupAdapter
    }

    private fun setViewModelCallBack() {
        viewModel.bannerList.observe(viewLifecycleOwner) {
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    // Each banner list emission replaces the pager adapter with a new one whose
                    // clicks go to FindGroupBannerClickHandler.
                    val adapter = BannerAdapter(it, FindGroupBannerClickHandler(this@FindGroupFragment))
                    binding.findProBannerVp.adapter = adapter
                }
            }
        }

        viewModel.groupList.observe(viewLifecycleOwner) {
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    groupAdapter.submitList(it)
                }
            }
        }

        viewModel.clear.observeEvent(viewLifecycleOwner) {
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    groupAdapter.submitList(null)
                }
            }
        }

        viewModel.resetFilter.observeEvent(this) {
            (parentFragment as FindProFragment).setClearFilter(2)
        }

        viewModel.openFilterDialog.observeEvent(viewLifecycleOwner) {
            // The event payload is passed to the sheet together with the current filter state; the
            // sheet's result goes through setGroupState.
            FindGroupFilterBottomSheetFragment.newInstance(getGroupState(), it)
                .apply {
                    setOnResult { state -> this@FindGroupFragment.setGroupState(state) }
                    show(this@FindGroupFragment.parentFragmentManager, tag)
                }
        }

        // Shows each message as a short toast and also logs it as a warning when it is non-null.
        viewModel.msg.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), viewModel.msg.value, Toast.LENGTH_SHORT).show()
            viewModel.msg.value?.let {
                Timber.w(it)
            }
        }
    }

    private fun startBannerRoll() {
        autoScroller.startBannerRoll()
    }

    private fun stopBannerRoll() {
        autoScroller.stopBannerRoll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout's data-binding expressions access to the view model.
        binding.vm = viewModel

        initRecyclerView()

        setViewModelCallBack()

        binding.phraseLayout.phraseTextView.text = StaticStorage.phraseItem
        viewModel.initializeFilter()
        viewModel.requestBanners()
        viewModel.listTypeGroup()
        // A pull to refresh resets the filter and reloads the list, then hides the spinner at once
        // without waiting for the load.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.initializeFilter()
            viewModel.groupListClear()
            viewModel.listTypeGroup()
            (parentFragment as FindProFragment).setClearFilter(2)
            binding.swipeRefreshLayout.isRefreshing = false
        }
        val scrollView = binding.nestedScrollView
        val scrollBounds = Rect()
        // getLocalVisibleRect returns true while any part of the banner layout is visible, and
        // writes that visible area into scrollBounds.
        scrollView.getHitRect(scrollBounds)
        // Roll the banner only while it is on screen
        scrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
            if (bannerState != BANNER_VISIBLE && binding.findProBannerLayout.getLocalVisibleRect(scrollBounds)) {
                // Checking bannerState first makes start and stop run once per change in
                // visibility, not on every scroll event.
                startBannerRoll()
                bannerState = BANNER_VISIBLE
            } else if (bannerState != BANNER_INVISIBLE && !binding.findProBannerLayout.getLocalVisibleRect(
                    scrollBounds
                )
            ) {
                stopBannerRoll()
                bannerState = BANNER_INVISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rolling is tied to the resumed lifecycle: it is started here and stopped in onPause.
        startBannerRoll()
    }

    override fun onPause() {
        super.onPause()
        stopBannerRoll()
    }

    /**
     * Empties the current list in the view model before requesting groups that match the state.
     */
    fun getGroupFilterData(state: FindProFragment.FindGroupFilterState) {
        viewModel.groupListClear()
        viewModel.getGroupFilterData(state)
    }


    companion object {
        //////////Banner visibility status/////
        const val BANNER_VISIBLE = 0
        const val BANNER_INVISIBLE = 1
        //////////////////////////////////////
    }
}
