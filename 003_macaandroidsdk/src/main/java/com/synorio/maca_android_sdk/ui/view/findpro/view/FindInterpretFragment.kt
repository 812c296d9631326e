/*
 * Shows a list of interpret and psychological-test services under an auto-rolling banner carousel.
 * onViewCreated builds the banner scroller, connects the adapters and LiveData observers, then
 * asks the view model for the list. Each list emission runs refreshInterpretList, which splits
 * items by flag type, groups and filters them against the view-control flags, and hands the
 * adapter one list with a header per section. The banner roll starts and stops with resume and
 * pause, with dragging of the pager, and with whether the banner is scrolled into view;
 * bannerState keeps the scroll listener from repeating the same call.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import androidx.viewpager2.widget.ViewPager2
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.InterpretCounselling
import com.synorio.maca_android_sdk.common.PsytestInterpretMapper
import com.synorio.maca_android_sdk.databinding.FragmentFindInterpretBinding
import com.synorio.maca_android_sdk.response.EapAffiliationViewControlSaleTemplate
import com.synorio.maca_android_sdk.sdk.structure.SaleTemplateFlagType
import com.synorio.maca_android_sdk.ui.view.BaseFragment
import com.synorio.maca_android_sdk.ui.view.findpro.adapter.InterpretAdapter
import com.synorio.maca_android_sdk.ui.view.findpro.adapter.NewBannerAdapter
import com.synorio.maca_android_sdk.ui.view.findpro.enums.InterpretType
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindInterpretViewModel
import com.synorio.maca_android_sdk.util.BannerUtil
import com.synorio.maca_android_sdk.util.observeEvent
import com.synorio.maca_android_sdk.util.StaticStorage
import com.synorio.maca_android_sdk.util.VPAutoScroller
import kotlinx.coroutines.launch
import timber.log.Timber

@Deprecated(message = "Deprecated in v2.0.0")
internal class FindInterpretFragment : BaseFragment<FragmentFindInterpretBinding>(R.layout.fragment_find_interpret) {

    /**
     * The factory builds the view model with no arguments; viewModels keeps one instance per
     * fragment across configuration changes.
     */
    private val viewModel: FindInterpretViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return FindInterpretViewModel() as T
            }
        }
    }
    /**
     * Tapping a service opens its profile screen and passes saleTemplateId under the "interpretId"
     * extra. A null item puts a null extra.
     */
    internal val interpretAdapter by lazy { InterpretAdapter{
            val intent = Intent(context, MacaInterpretProfileActivity::class.java)
            intent.putExtra("interpretId", it?.saleTemplateId)
            startActivity(intent)
    } }

    private val adapter by lazy {
        // Each banner tap hands the banner's link to BannerUtil.renderingBanner with an empty
        // completion callback.
        NewBannerAdapter { banner,_ ->
            val link = banner.link
            BannerUtil.renderingBanner(context,link){
            }
        }
    }

    companion object{
        const val BANNER_VISIBLE = 0
        const val BANNER_INVISIBLE = 1
    }

    /**
     * Starts at BANNER_VISIBLE so the first scroll event that finds the banner hidden stops the
     * roll once.
     */
    private var bannerState = BANNER_VISIBLE
    /**
     * Created in onViewCreated so it always drives the pager of the current view.
     */
    private lateinit var autoScroller: VPAutoScroller

    /**
     * Runs after onViewCreated, so autoScroller is already set when the roll starts here.
     */
    override fun onResume() {
        super.onResume()
        startBannerRoll()
    }

    override fun onPause() {
        super.onPause()
        stopBannerRoll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the page callback and onResume use startBannerRoll, since autoScroller
        // is lateinit.
        autoScroller = VPAutoScroller(binding.findProBannerVp)
        binding.vm = viewModel

        initUi()
        initRecyclerView()
        setViewModelCallBack()


        binding.phraseLayout.phraseTextView.text = StaticStorage.getPhraseItem()
        viewModel.requestInterpretList()
        // Pull to refresh empties the list and requests it again. The spinner is hidden at once,
        // without waiting for the reply.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.interpretListClear()
            viewModel.requestInterpretList()
            binding.swipeRefreshLayout.isRefreshing = false
        }

        val scrollView = binding.nestedScrollView
        val rect = Rect()
        scrollView.getHitRect(rect)
        // getLocalVisibleRect is true while any part of the banner is on screen. The bannerState
        // checks make only the change from shown to hidden, or back, call the scroller, not every
        // scroll event.
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            if (bannerState != BANNER_VISIBLE && binding.findProBannerLayout.getLocalVisibleRect(rect)) {
                startBannerRoll()
                bannerState = BANNER_VISIBLE
            } else if (bannerState != BANNER_INVISIBLE && !binding.findProBannerLayout.getLocalVisibleRect(rect)) {
                stopBannerRoll()
                bannerState = BANNER_INVISIBLE
            }
        })


    }

    private fun setViewModelCallBack(){
        // Every new list value rebuilds the whole mapped list on the fragment's lifecycle scope.
        viewModel.interpretList.observe(viewLifecycleOwner){
            lifecycleScope.launch {
                refreshInterpretList()
            }
        }
        // Observed as a one-shot event with the fragment as owner, so one clear reaches the
        // adapter once.
        viewModel.clear.observeEvent(this) {
            lifecycleScope.launch {
                interpretAdapter.interpretListClear()
            }
        }

        // Shows the current message as a short toast and also logs it as a warning when it is not
        // null.
        viewModel.msg.observe(viewLifecycleOwner){
            Toast.makeText(requireContext(),viewModel.msg.value,Toast.LENGTH_SHORT).show()
            viewModel.msg.value?.let { Timber.w(it) }
        }
    }

    private fun initUi() {
        binding.findCounselorRv.adapter = interpretAdapter
        binding.findProBannerVp.adapter = adapter
        binding.findProBannerVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // The counter is one-based. For example, the second of five banners reads "2/5".
                binding.findProBannerCountTv.text = "${binding.findProBannerVp.currentItem + 1}/${adapter.itemCount}"
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)

                // Dragging pauses the roll and idle resumes it. SCROLL_STATE_SETTLING matches
                // neither branch, so nothing changes then.
                when(state){
                    ViewPager2.SCROLL_STATE_IDLE -> startBannerRoll()
                    ViewPager2.SCROLL_STATE_DRAGGING -> stopBannerRoll()
                }
            }
        })

    }

    /**
     * An empty or null list returns before any view or adapter change, so the last shown list and
     * visibility stay as they were.
     */
    internal fun refreshInterpretList() {

        val originList = viewModel.interpretList.value?: emptyList()
        if (originList.isEmpty()) return

        // 根據 flagType 分組
        val psytestList = mutableListOf<InterpretCounselling>()
        val interpretList = mutableListOf<InterpretCounselling>()

        originList.forEach { counselling ->
            when (counselling.flagType) {
                // Only PSYTEST goes to the first section. Every other flag type, unknown ones
                // included, goes to the interpret section.
                SaleTemplateFlagType.PSYTEST.type -> {
                    psytestList.add(counselling)
                }
                else -> {
                    interpretList.add(counselling)
                }
            }
        }

        // 分別處理 psytest 和 interpret 的映射
        val newPsytestMappedList = buildMappedInterpretList(psytestList, viewModel.viewControl.value?.saleTemplate)
        val newInterpretMappedList = buildMappedInterpretList(interpretList, viewModel.viewControl.value?.saleTemplate)

        // 合併成一個掛上標題的清單
        val originMappedList = mutableListOf<PsytestInterpretMapper>()
        if (newPsytestMappedList.isNotEmpty()) {
            // A section gets a header only when it has items left after filtering. For example,
            // two psytest groups and no interpret items give [Header, GroupedItem, GroupedItem].
            originMappedList.add(PsytestInterpretMapper.Header(getString(R.string.maca_psy_test)))
            originMappedList.addAll(newPsytestMappedList)
        }
        if (newInterpretMappedList.isNotEmpty()) {
            originMappedList.add(PsytestInterpretMapper.Header(getString(R.string.maca_psy_test_interpret)))
            originMappedList.addAll(newInterpretMappedList)
        }

        // The size counts headers too. A non-empty source list whose items are all filtered out
        // gives 0 and shows the empty-state text.
        val size = originMappedList.size

        lifecycleScope.launch {
            // Visibility and scroll changes wait until the fragment is resumed. The adapter below
            // gets the new list right away.
            whenResumed {
                if (size >= 1) {
                    binding.findCounselorRv.visibility = View.VISIBLE
                    binding.findCounselorText.visibility = View.GONE
                    binding.findCounselorRv.scrollToPosition(0)
                } else if (size == 0) {
                    binding.findCounselorRv.visibility = View.GONE
                    binding.findCounselorText.visibility = View.VISIBLE
                    binding.findCounselorText.text = "目前尚未有相關解盤師APP"
                }
            }
        }

        interpretAdapter.setInterpretList(originMappedList)
    }

    /**
     * Groups by templateGroupId in order of first appearance. Items with a null group id become
     * single Item rows. The others become one expanded GroupedItem per group, whose id counts only
     * GroupedItems and restarts at 0 on each call.
     */
    private fun buildMappedInterpretList(
        interpretList: List<InterpretCounselling>,
        viewControl: EapAffiliationViewControlSaleTemplate?,
    ): List<PsytestInterpretMapper> {
        val mappedList = mutableListOf<PsytestInterpretMapper>()
        var adapterIndex = 0

        val interpretGroups = interpretList.groupBy { it.templateGroupId } // 解盤師
        interpretGroups.forEach { entry ->
            if (entry.value.isEmpty()) return@forEach

            if (entry.key != null) {
                // a group made only of interpret type 99 is filtered by psytest type
                val hasOneSeriesService = entry.value.any { it.interpretType != 99 }

                // This branch is taken when every member of the group has interpretType 99.
                when (!hasOneSeriesService) {
                    true -> {
                        // `!(flag == false)` is true for true and for null. Only an explicit false
                        // hides a psytest type, and with no viewControl everything is shown.
                        val psytestTypeMap = mapOf(
                            1 to !(viewControl?.psyFindingMyselfPremiumBasicView == false),
                            2 to !(viewControl?.psyFindingMyselfPremiumExtensionView == false)
                        )

                        val filteredList = entry.value.filter {
                            // A psytestType other than 1 or 2 finds no entry, so the lookup gives
                            // null and the item is kept.
                            psytestTypeMap[it.psytestType] != false
                        }

                        if (filteredList.isNotEmpty()) {
                            // The representative is the first member marked isRepresent == 1, or
                            // else the first remaining member.
                            val item = filteredList.firstOrNull { it.isRepresent == 1 }?: filteredList.first()
                            mappedList.add(
                                PsytestInterpretMapper.GroupedItem(
                                    id = adapterIndex,
                                    items = filteredList,
                                    represent = item,
                                    isExpanded = true
                                )
                            )
                            // Incremented only when a group is added, so a fully filtered group
                            // takes no id.
                            adapterIndex++
                        }
                    }
                    false -> {
                        // Mixed groups are not filtered by view flags. All their members are kept.
                        val item = entry.value.firstOrNull { it.isRepresent == 1 } ?: entry.value.first()
                        mappedList.add(
                            PsytestInterpretMapper.GroupedItem(
                                id = adapterIndex,
                                items = entry.value,
                                represent = item,
                                isExpanded = true
                            )
                        )
                        adapterIndex++
                    }
                }

            } else {
                // 獨立服務
                entry.value.forEach { item ->
                    val interpretViewControlMap = mapOf(
                        InterpretType.NEO.type to !(viewControl?.psyInterpretNeoView == false),
                        InterpretType.IESS.type to !(viewControl?.psyInterpretIessView == false),
                        InterpretType.PAI.type to !(viewControl?.psyInterpretPaiView == false),
                        InterpretType.GOLDEN.type to !(viewControl?.psyInterpretGoldenView == false),
                        InterpretType.FIND_ME_COUNSEL.type to !(viewControl?.psyInterpretFindingMyselfPremiumExtensionView == false),
                        InterpretType.MMPI.type to !(viewControl?.psyInterpretMmpiView == false),
                        InterpretType.TCI.type to !(viewControl?.psyInterpretTciView == false),
                        InterpretType.HOLLAND.type to !(viewControl?.psyInterpretHollandView == false),
                        InterpretType.CST.type to !(viewControl?.psyInterpretCstView == false)
                    )
                    // An interpretType with no entry in the map, or whose flag is true or null, is
                    // shown. Only a false flag hides it.
                    val shouldShow = interpretViewControlMap[item.interpretType] != false

                    if (shouldShow) {
                        mappedList.add(PsytestInterpretMapper.Item(item))
                    }
                }
            }
        }
        return mappedList
    }

    private fun initRecyclerView(){
        binding.findCounselorRv.adapter = interpretAdapter
    }


    private fun startBannerRoll() {
        autoScroller.startBannerRoll()
    }

    private fun stopBannerRoll() {
        autoScroller.stopBannerRoll()
    }
}
