/*
 * Shows a scrolling list of counselors under an auto-rolling banner pager, with an optional strip
 * of instant-consultation counselors. The filter state is kept in the parent FindProFragment, and
 * filter, sort and toggle events from the view model are routed through it. onViewCreated sets the
 * adapter and observers before it asks the view model for the filter, the banners and the first
 * list page. The list is paged by scrolling to the bottom, and the banner rolls only while the
 * fragment is resumed.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.DirectCounselor
import com.synorio.maca_android_sdk.common.PrefetchedImageInfo
import com.synorio.maca_android_sdk.databinding.FragmentFindCounselorBinding
import com.synorio.maca_android_sdk.response.anyDirectCounsellingAvailable
import com.synorio.maca_android_sdk.sdk.ImageRequestHelper
import com.synorio.maca_android_sdk.ui.view.BaseFragment
import com.synorio.maca_android_sdk.ui.view.findpro.adapter.ProAdapter
import com.synorio.maca_android_sdk.ui.view.findpro.view.FindProFragment.FindProFilterState
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindCounselorViewModel
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewType
import com.synorio.maca_android_sdk.ui.view.web.view.CommonWebViewActivity
import com.synorio.maca_android_sdk.util.StaticStorage
import com.synorio.maca_android_sdk.util.VPAutoScroller
import com.synorio.maca_android_sdk.util.observeEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.imageview.ShapeableImageView

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Hosts the counselor list. It must be a child of FindProFragment, because several members cast
 * parentFragment to that type, and the cast throws otherwise.
 */
@Deprecated(message = "Deprecated in v2.0.0")
class FindCounselorFragment : BaseFragment<FragmentFindCounselorBinding>(R.layout.fragment_find_counselor) {

    private val viewModel: FindCounselorViewModel by viewModels()

    /**
     * Created on first access, and every row callback goes through ProAdapterCallback bound to
     * this fragment.
     */
    private val counselorAdapter: ProAdapter by lazy {
        ProAdapter(ProAdapterCallback(this))
    }

    /**
     * Built lazily from the banner ViewPager, so the first start or stop call must come after the
     * view binding exists.
     */
    private val autoScroller by lazy {
        VPAutoScroller(binding.findProBannerVp)
    }

    companion object {
        const val BANNER_VISIBLE = 0
        const val BANNER_INVISIBLE = 1
    }

    /**
     * Starts as visible so that the scroll check only reacts when the banner leaves the screen,
     * and then again when it returns.
     */
    private var bannerState = BANNER_VISIBLE

    /**
     * Reads the filter from the parent on every access, so this fragment keeps no copy of its own.
     */
    private val counselorState: FindProFilterState
        get() = (parentFragment as FindProFragment).getCounselorFilterState()

    /**
     * Stores the new filter in the parent first, then clears the list and refetches it with the
     * same state.
     */
    private fun setCounselorState(filterItem: FindProFilterState) {
        (parentFragment as FindProFragment).setCounselorFilterState(filterItem)

        getCounselorFilterData(filterItem)
    }

    private fun initRecyclerView() {
        binding.findCounselorRv.adapter = counselorAdapter
    }

    private fun setViewModelCallBack() {
        // Observers are registered against viewLifecycleOwner, or against the fragment for the
        // clear and reset events. Each data handler runs in a coroutine so that it does not block
        // the observer callback.
        with(viewModel) {
            bannerList.observe(viewLifecycleOwner) {
                GlobalScope.launch {
                    bannerListHandler(it)
                }
            }

            proList.observe(viewLifecycleOwner) {
                GlobalScope.launch {
                    proListHandler(it)
                }
            }

            // The sale template is checked once, when the observers are set up. If direct
            // counselling is not available at that moment, direct-list updates are never observed.
            if (anyDirectCounsellingAvailable(viewControl.value?.saleTemplate)) {
                directProList.observe(viewLifecycleOwner) {
                    GlobalScope.launch {
                        directProListHandler(it)
                    }
                }
            }

            clear.observeEvent(this@FindCounselorFragment) {
                GlobalScope.launch {
                    clearHandler()
                }
            }
            // A reset event clears the parent's filter selection with the argument 0.
            resetFilter.observeEvent(this@FindCounselorFragment) {
                (parentFragment as FindProFragment).setClearFilter(0)
            }

            openFilterDialog.observeEvent(viewLifecycleOwner) {
                // Filter and sort requests are ignored while a load is in progress. A null loading
                // value counts as not loading.
                if (isLoading.value != true) {
                    // The value 7 toggles the great-counselor option in place, and no sheet is
                    // opened for it. Any other value is passed to the sheet along with the current
                    // filter state.
                    if (it == 7) {
                        viewModel.toggleGreatCounselor()
                    } else {
                        FindProFilterBottomSheetFragment.newInstance(counselorState, it)
                            .apply {
                                setOnResult(onFilterResult())
                            }.let { sheet -> sheet.show(parentFragmentManager, sheet.tag) }
                    }
                }
            }

            openSortDialog.observeEvent(viewLifecycleOwner) {
                if (isLoading.value != true) {
                    FindProSortCriteriaBottomSheetFragment().apply {
                        setOnResult(onSortResult())
                    }.let { sheet -> sheet.show(parentFragmentManager, sheet.tag) }
                }
            }

            onFilterToggle.observeEvent(viewLifecycleOwner) {
                setCounselorState(it)
            }
            // Shows the current message as a short toast and also logs it as a warning when it is
            // non-null.
            msg.observe(viewLifecycleOwner) {
                Toast.makeText(requireContext(), viewModel.msg.value, Toast.LENGTH_SHORT).show()
                viewModel.msg.value?.let {
                    Timber.w(it)
                }
            }
        }
    }

    /**
     * Inflates one instant-counselor item and fills in its name, image and click target. The item
     * is appended to the instant content layout, so callers clear that layout first when they
     * rebuild the strip.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun addInstantCounselorView(counselor: DirectCounselor) {

        val instantCounselorView =
            View.inflate(activity, R.layout.item_instant_pro, null)
        val linearLayout: LinearLayout = instantCounselorView.findViewById(R.id.pro_item_layout)
        val relativeLayout: RelativeLayout =
            instantCounselorView.findViewById(R.id.pro_background_rl)
        val imageView: ShapeableImageView = instantCounselorView.findViewById(R.id.pro_image_view)
        val textView: TextView = instantCounselorView.findViewById(R.id.pro_name_tv)
        val nickname = counselor.nickname
        // A nickname that already contains the counselor word is used unchanged. Otherwise the
        // localized counselor suffix is appended after a space.
        val nicknameSuffix =
            if (nickname != null && nickname.contains("상담사")) counselor.nickname else "${counselor.nickname} ${
                getString(R.string.maca_counselor)
            }" // 닉네임 가공 처리

        relativeLayout.background =
            resources.getDrawable(R.drawable.draw_circle_counselor, null)

        textView.text = nicknameSuffix

        var prefetchedImageInfo: PrefetchedImageInfo? = null

        // Picks the first image info that is of type profile with the source cropped-cover-image.
        // If the list exists but nothing matches, or the match has no url, nothing is loaded, but
        // the mask background is still applied.
        if (counselor.prefetchedImageInfos != null) {
            for (info in counselor.prefetchedImageInfos) {
                if ("profile" == info.imageTypeString && "cropped-cover-image" == info.imageSourceTypeString) {
                    prefetchedImageInfo = info
                    break
                }
            }

            prefetchedImageInfo?.url?.let {
                ImageRequestHelper.applyDefaults(
                    requestBuilder = Glide.with(this)
                        .load(it)
                )
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView)
            }

            imageView.background =
                resources.getDrawable(R.drawable.profile_image_mask, null)

        } else {
            // The unknown-user icon is shown only when the counselor has no prefetched image list
            // at all.
            imageView.setImageResource(R.drawable.ic_unknown_user)
        }

        // Tapping the item opens the counselor page in a web view with a GET request. The URL is
        // the counselor base URL plus a slash and the counselor id.
        linearLayout.setOnClickListener{

            val webPath = WebPath.COUNSELOR.url

            startActivity(
                CommonWebViewActivity.launchIntent(
                    requireContext(),
                    WebViewConfig(WebViewType.GET, url = webPath + "/" + counselor.id)
                )
            )
        }

        binding.instantCounselorContentLayout.addView(instantCounselorView)
    }

    fun showInstantCounselorLayout() {
        binding.instantCounselorLayout.visibility = View.VISIBLE
    }

    fun hideInstantCounselorLayout() {
        binding.instantCounselorLayout.visibility = View.GONE
    }

    fun clearInstantCounselorView() {
        binding.instantCounselorContentLayout.removeAllViews()
    }

    fun startBannerRoll() {
        autoScroller.startBannerRoll()
    }

    fun stopBannerRoll() {
        autoScroller.stopBannerRoll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is bound to the layout before the observers and the requests, so data
        // binding can see its values.
        binding.vm = viewModel

        initRecyclerView()
        setViewModelCallBack()

        binding.phraseLayout.apply {
            phraseTextView.text = StaticStorage.phraseItem
        }
        // The filter is initialized before the first list request, so that request uses the reset
        // filter.
        viewModel.initializeFilter()
        viewModel.requestBanners()
        viewModel.listTypeCounselor()

        //인스턴트 상담 상담사 헤더 부분 Bold
        val instantStr = getString(R.string.maca_instant_counselor_header)
        val spannable = SpannableString(instantStr)
        // Characters 8 up to, but not including, 12 of the header are made bold. The string
        // resource must be at least 12 characters long, or setSpan throws.
        spannable.setSpan(StyleSpan(Typeface.BOLD), 8, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.instantWordTv.text = spannable

        // The sale template is read once here. The refresh listener and the refresh button below
        // both use this snapshot.
        val saleTemplate = viewModel.viewControl.value?.saleTemplate

        // A refresh resets the filter, empties the list and refetches the direct list when it is
        // available. It then reloads the counselor list and clears the parent's filter. The
        // spinner is hidden at once, without waiting for the requests.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.initializeFilter()
            viewModel.proListClear()
            if (anyDirectCounsellingAvailable(saleTemplate))
                viewModel.requestDirectCounsellingCounselorList()
            viewModel.listTypeCounselor()
            (parentFragment as FindProFragment).setClearFilter(0)
            binding.swipeRefreshLayout.isRefreshing = false
        }

        val nestedScrollView = binding.nestedScrollView
        val scrollBounds = Rect()
        // BANNER VISIBLE/INVISIBLE CHECK
        nestedScrollView.getHitRect(scrollBounds)
        // The banner roll is toggled only on a change of state. It starts when some part of the
        // banner layout becomes visible and stops once none of it is visible.
        nestedScrollView.setOnScrollChangeListener { _, _,_, _, _ ->
            when {
                bannerState != BANNER_VISIBLE && binding.findProBannerLayout.getLocalVisibleRect(scrollBounds) -> {
                    startBannerRoll()

                    bannerState = BANNER_VISIBLE
                }
                bannerState != BANNER_INVISIBLE && !binding.findProBannerLayout.getLocalVisibleRect(
                    scrollBounds
                ) -> {
                    stopBannerRoll()

                    bannerState = BANNER_INVISIBLE
                }
            }
        }

        // Loads the next page only while the total count exceeds getCnt times (page minus one).
        // For example, with a total of 45, getCnt 20 and page 3, 45 > 40, so loading goes on. All
        // three values must be set, because a null makes !! throw.
        binding.nestedScrollView.setOnScrollChangeListener { v: NestedScrollView?, _, scrollY, _, oldScrollY ->
            if (viewModel.totalCnt.value!! > viewModel.getCnt.value!! * (viewModel.page.value!! - 1)) {
                // 현재까지 불러온 리스트 보다 전체 상담사 수가 더 많을 경우

                // nestedScrollView 맨 밑에 도달 여부 확인
                val view =
                    v?.getChildAt(v.childCount - 1) ?: return@setOnScrollChangeListener
                // This detects the bottom of the content. For example, with content 3000 tall, a
                // viewport 1000 tall and scrollY 2000, the check passes. The scrollY > oldScrollY
                // condition limits the request to downward scrolls.
                val diff = scrollY >= view.measuredHeight - v.measuredHeight
                if (diff && scrollY > oldScrollY) {
                    viewModel.requestCounselorList()
                }
            }
        }

        binding.showMoreInstantCounselorImageView.setOnClickListener {
            // Opens the full instant list in counselor mode, so coaches are excluded through the
            // two flags.
            val intent = Intent(context, InstantProActivity::class.java)
            intent.putExtra("isCounselor", true)
            intent.putExtra("isCoach", false)

            startActivity(intent)
        }

        if (anyDirectCounsellingAvailable(saleTemplate)) {
            with(binding) {
                instantCounselorRefreshIb.setOnClickListener {
                    viewModel.requestDirectCounsellingCounselorList()
                }
            }
        }
    }

    /**
     * The direct-counselor list is refetched on every resume when it is available, and the banner
     * roll restarts. It is stopped again in onPause.
     */
    override fun onResume() {
        super.onResume()
        if (anyDirectCounsellingAvailable(viewModel.viewControl.value?.saleTemplate))
            viewModel.requestDirectCounsellingCounselorList()

        startBannerRoll()
    }

    override fun onPause() {
        super.onPause()
        stopBannerRoll()
    }

    /**
     * Clears the shown list before requesting, so results from the new filter do not mix with
     * earlier pages.
     */
    fun getCounselorFilterData(state: FindProFilterState) {
        viewModel.proListClear()
        viewModel.getCounselorFilterData(state)
    }
}
