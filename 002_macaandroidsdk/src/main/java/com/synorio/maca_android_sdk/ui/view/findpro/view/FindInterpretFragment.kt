/*
 * Shows a paging banner carousel above a list of interpreters, both fed by LiveData from
 * FindInterpretViewModel. onViewCreated binds the view model, creates the auto-scroller, attaches
 * the observers and then requests banners and the list; swipe-to-refresh clears and reloads the
 * list. The banner roll is started and stopped from three places that share autoScroller and
 * bannerState: the pager's scroll state, the nested scroll view's visibility check, and
 * onResume/onPause. Tapping a list item opens InterpretProfileActivity with the item id; tapping a
 * banner renders its link and may then launch a deep link.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.FragmentFindInterpretBinding
import com.synorio.maca_android_sdk.ui.view.BaseFragment
import com.synorio.maca_android_sdk.ui.view.findpro.adapter.InterpretAdapter
import com.synorio.maca_android_sdk.ui.view.findpro.adapter.NewBannerAdapter
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindInterpretViewModel
import com.synorio.maca_android_sdk.util.BannerUtil
import com.synorio.maca_android_sdk.util.DeepLinkUtil
import com.synorio.maca_android_sdk.util.StaticStorage
import com.synorio.maca_android_sdk.util.VPAutoScroller
import com.synorio.maca_android_sdk.util.observeEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@Deprecated("Deprecated in v2.0.0")
class FindInterpretFragment :
    BaseFragment<FragmentFindInterpretBinding>(R.layout.fragment_find_interpret) {

    private val viewModel by viewModels<FindInterpretViewModel>()

    companion object {
        // These values only tell the two states apart in bannerState.
        const val BANNER_VISIBLE = 0
        const val BANNER_INVISIBLE = 1
    }

    /**
     * Created on first use in initRecyclerView, so the RecyclerView and the list observers share
     * one instance; its click handler puts the item's id under "interpretId".
     */
    private val interpretAdapter: InterpretAdapter by lazy {
        InterpretAdapter {
            val intent = Intent(context, InterpretProfileActivity::class.java)
            intent.putExtra("interpretId", it.id)
            startActivity(intent)
        }
    }

    /**
     * Starts as visible, so the scroll listener does not start the roll again until it has first
     * seen the banner leave the screen.
     */
    private var bannerState = BANNER_VISIBLE

    /**
     * Set in onViewCreated because binding is only usable once the view exists; the first start or
     * stop call must come after onViewCreated.
     */
    private lateinit var autoScroller: VPAutoScroller

    private fun setViewModelCallBack(){

        viewModel.bannerList.observe(viewLifecycleOwner){bannerList ->
            GlobalScope.launch {
                // View changes run on the main dispatcher; a null or empty list leaves the banner
                // layout unchanged.
                withContext(Dispatchers.Main) {
                    if (!bannerList.isNullOrEmpty()){
                        binding.findProBannerLayout.visibility = View.VISIBLE
                        val bannerAdapter = NewBannerAdapter { banner, _ ->
                            val bannerLink = banner.link
                            BannerUtil.renderingBanner(
                                context = requireContext(),
                                deepLinkUrl = bannerLink
                            ){}
                            // After rendering, the current linkProperties value is read; a missing
                            // key becomes the text "null" through toString.
                            DeepLinkUtil.linkProperties.value?.let { value ->
                                if(value.isNotEmpty()) {
                                    val eventId = value["event_id"].toString()
                                    val eventType = value["event_type"].toString()
                                    val targetId = value["target_id"].toString()
                                    DeepLinkUtil.launchDeepLink(
                                        requireContext(),
                                        eventId,
                                        eventType,
                                        targetId
                                    )
                                }
                            }
                        }
                        binding.findProBannerVp.adapter = bannerAdapter
                        bannerAdapter.setBanners(bannerList)
                        // With 3 banners the counter starts at "1/3"; a single banner hides it.
                        if(bannerList.size > 1) {
                            binding.findProBannerCountTv.text = "1/${bannerList.size}"
                            binding.findProBannerCountTv.visibility = View.VISIBLE
                        } else{
                            binding.findProBannerCountTv.visibility = View.GONE
                        }
                        // A limit equal to the list size keeps every banner page created.
                        binding.findProBannerVp.offscreenPageLimit = bannerList.size
                        binding.findProBannerVp.registerOnPageChangeCallback(object:ViewPager2.OnPageChangeCallback(){
                            override fun onPageSelected(position: Int) {
                                super.onPageSelected(position)
                                // Moving to the second of 3 pages makes currentItem 1, so the
                                // counter reads "2/3".
                                binding.findProBannerCountTv.text = "${binding.findProBannerVp.currentItem + 1}/${bannerList.size}"
                            }

                            override fun onPageScrollStateChanged(state: Int) {
                                super.onPageScrollStateChanged(state)
                                // The roll stops while the user drags and restarts once the pager
                                // is idle; the settling state changes nothing.
                                when (state) {
                                    ViewPager2.SCROLL_STATE_IDLE -> {
                                        startBannerRoll()
                                    }
                                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                                        stopBannerRoll()
                                    }
                                }
                            }
                        })
                    }
                }
            }
        }

        // The list, the clear event and the count are each passed with the shared adapter to a
        // helper run in a GlobalScope coroutine.
        viewModel.interpretList.observe(viewLifecycleOwner) {interpretList ->
            GlobalScope.launch {
                setInterpretList(interpretAdapter, interpretList)
            }
        }

        // The clear event is observed with the fragment, not viewLifecycleOwner, as its owner.
        viewModel.clear.observeEvent(this) {
            GlobalScope.launch {
                clearInterpret(interpretAdapter)
            }
        }

        viewModel.count.observe(viewLifecycleOwner) {count ->
            GlobalScope.launch {
                updateCount(interpretAdapter, count)
            }
        }
        viewModel.msg.observe(viewLifecycleOwner) {
            // The toast reads msg.value at the time it runs, not the emitted value; the log is
            // written only when that value is non-null.
            Toast.makeText(requireContext(), viewModel.msg.value, Toast.LENGTH_SHORT).show()
            viewModel.msg.value?.let { msg ->
                Timber.w(msg)
            }
        }
    }

    private fun initRecyclerView() {
        binding.findCounselorRv.adapter = interpretAdapter
    }

    private fun startBannerRoll() {
        autoScroller.startBannerRoll()
    }

    private fun stopBannerRoll() {
        autoScroller.stopBannerRoll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        // Built before any start or stop call can happen, since the observers, the scroll listener
        // and onResume all come after this line.
        autoScroller = VPAutoScroller(vp = binding.findProBannerVp)

        initRecyclerView()
        setViewModelCallBack()
        binding.phraseLayout.phraseTextView.text = StaticStorage.phraseItem
        viewModel.requestBanners()
        viewModel.listTypeInterpret()
        // The refresh spinner is turned off right after the requests are made, without waiting for
        // new data.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.interpretListClear()
            viewModel.listTypeInterpret()
            binding.swipeRefreshLayout.isRefreshing = false
        }
        // The rect gets the scroll view's hit rect here and is then reused as the output of each
        // getLocalVisibleRect call.
        val rect = Rect()
        val nestedScrollView = binding.nestedScrollView.apply {
            getHitRect(rect)
        }
        // Roll the banner only while it is visible on screen
        nestedScrollView.setOnScrollChangeListener { _, _, _, _, _ ->

            if (bannerState != BANNER_VISIBLE && binding.findProBannerLayout.getLocalVisibleRect(rect)) {
                // Reached only on the change from invisible to visible, so scroll events while the
                // banner stays visible do not restart the roll.
                startBannerRoll()
                bannerState = BANNER_VISIBLE
            } else if (bannerState != BANNER_INVISIBLE && !binding.findProBannerLayout.getLocalVisibleRect(rect)) {
                // Reached only on the change from visible to invisible, after which bannerState
                // blocks repeated stops.
                stopBannerRoll()
                bannerState = BANNER_INVISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Starts the roll on every resume without checking bannerState.
        startBannerRoll()
    }

    override fun onPause() {
        super.onPause()
        // Stops the roll whenever the fragment leaves the foreground.
        stopBannerRoll()
    }
}
