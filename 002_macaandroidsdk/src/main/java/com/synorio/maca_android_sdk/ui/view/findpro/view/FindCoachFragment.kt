/*
 * Shows a pageable list of coaches below a rolling banner pager, plus an optional strip of coaches
 * available for instant direct coaching. The view model supplies banners, the coach list and the
 * direct list as LiveData. Observers registered in onViewCreated push the coach list into
 * ProAdapter and build the strip views by hand. Filter state lives in the parent FindProFragment,
 * so filter and sort changes read or write it there and then reload the list. Scrolling drives
 * both paging and the banner roll, and the roll also starts on resume and stops on pause.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.DirectCounselor
import com.synorio.maca_android_sdk.databinding.FragmentFindCoachBinding
import com.synorio.maca_android_sdk.response.anyDirectCoachingAvailable
import com.synorio.maca_android_sdk.sdk.ImageRequestHelper
import com.synorio.maca_android_sdk.ui.view.BaseFragment
import com.synorio.maca_android_sdk.ui.view.findpro.adapter.ProAdapter
import com.synorio.maca_android_sdk.ui.view.findpro.view.FindProFragment.FindProFilterState
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindCoachViewModel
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@Deprecated("Deprecated in v2.0.0")
class FindCoachFragment : BaseFragment<FragmentFindCoachBinding>(R.layout.fragment_find_coach) {

    companion object {
        /**
         * Values for bannerState, recording whether the banner roll was last started or stopped.
         */
        const val BANNER_VISIBLE = 0
        const val BANNER_INVISIBLE = 1
    }

    private val viewModel: FindCoachViewModel by viewModels()

    private val coachAdapter by lazy {
        // Tapping a row opens a GET web view at the COUNSELOR path followed by the counselor id,
        // for example ending in /42 for id 42.
        ProAdapter { counselor ->
            startActivity(
                CommonWebViewActivity.launchIntent(
                    requireContext(), WebViewConfig(
                        webType = WebViewType.GET,
                        url = "${WebPath.COUNSELOR.url}/${counselor.id}"
                    )
                )
            )
        }
    }

    private lateinit var autoScroller: VPAutoScroller
    /**
     * Starts as BANNER_VISIBLE, which matches onResume starting the roll unconditionally.
     */
    private var bannerState: Int = BANNER_VISIBLE


    private fun getCoachState(): FindProFilterState {
        // The cast throws ClassCastException if this fragment is hosted by anything other than
        // FindProFragment.
        return (parentFragment as FindProFragment).getCoachFilterState()
    }

    private fun setCoachState(state: FindProFilterState) {
        (parentFragment as FindProFragment).setCoachFilterState(state)
        getCoachFilterData(state)
    }

    /**
     * Must run after binding and autoScroller are set up, because the banner observer starts the
     * roll and the other observers touch binding views.
     */
    private fun setViewModelCallBack() {
        viewModel.bannerList.observe(
            viewLifecycleOwner
        ) { banners ->
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    if (!banners.isNullOrEmpty()) {
                        // The roll only starts when at least one banner arrived; an empty or null
                        // list leaves it as it was.
                        startBannerRoll()
                    }
                }
            }
        }

        viewModel.proList.observe(
            viewLifecycleOwner
        ) { counselors ->
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    coachAdapter.submitList(counselors)
                }
            }
        }

        val viewControl = viewModel.viewControl.value
        val saleTemplate = viewControl?.saleTemplate
        // The direct-list observer is registered only if viewControl already holds a sale template
        // with direct coaching at this point; a value that arrives later does not add it.
        if (saleTemplate.anyDirectCoachingAvailable()) {
            viewModel.directProList.observe(
                viewLifecycleOwner,
            ) { directCounselors ->
                GlobalScope.launch {
                    withContext(Dispatchers.Main) {
                        // Old entries are removed first, so each update replaces the strip instead
                        // of appending to it; an empty or null list hides the strip.
                        clearInstantCoachView()
                        if (directCounselors.isNullOrEmpty()) {
                            hideInstantCoachLayout()
                        } else {
                            showInstantCoachLayout()
                            directCounselors.forEach { counselor -> addInstantCoachView(counselor) }
                        }
                    }
                }
            }
        }

        viewModel.clear.observeEvent(this) {
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    coachAdapter.submitList(emptyList())
                }
            }
        }
        viewModel.resetFilter.observeEvent(this) {
            (this.parentFragment as FindProFragment).setClearFilter(1)
        }
        viewModel.openFilterDialog.observeEvent(viewLifecycleOwner) {
            if (viewModel.isLoading.value != true) {
                // Ignored while a load is in progress. A filter id of 7 toggles the
                // great-counselor flag instead of opening a sheet. Any other id opens the filter
                // sheet preset with the parent's state, and its result goes through setCoachState.
                if (it == 7) {
                    viewModel.toggleGreatCounselor()
                    return@observeEvent
                }
                FindProFilterBottomSheetFragment.newInstance(getCoachState(), it).also { fragment ->
                    fragment.setOnResult { state -> setCoachState(state) }
                    fragment.show(parentFragmentManager, fragment.tag)
                }
            }
        }
        viewModel.openSortDialog.observeEvent(viewLifecycleOwner) {
            if (viewModel.isLoading.value != true) {
                FindProSortCriteriaBottomSheetFragment().also {
                    // The sort sheet returns no state of its own, so on result the list is
                    // reloaded with the parent's current filter state.
                    it.setOnResult { getCoachFilterData(getCoachState()) }
                    it.show(parentFragmentManager, it.tag)
                }
            }
        }
        viewModel.onFilterToggle.observeEvent(viewLifecycleOwner) {
            setCoachState(it)
        }

        viewModel.msg.observe(viewLifecycleOwner) {

            // Shows the current message as a short toast and logs it at warning level when it is
            // not null.
            Toast.makeText(requireContext(), viewModel.msg.value, Toast.LENGTH_SHORT).show()
            viewModel.msg.value?.let { msg -> Timber.w(msg) }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun addInstantCoachView(counselor: DirectCounselor) {
        // Inflates one item_instant_pro view for the counselor and appends it to
        // instantCoachContentLayout; callers clear the container before adding a new batch.
        val view: View = View.inflate(activity, R.layout.item_instant_pro, null)
        val proItemLayout =
            view.findViewById<LinearLayout>(R.id.pro_item_layout)
        val proBackgroundRl =
            view.findViewById<RelativeLayout>(R.id.pro_background_rl)
        val proImageView =
            view.findViewById<ShapeableImageView>(R.id.pro_image_view)
        val proNameTv = view.findViewById<TextView>(R.id.pro_name_tv)
        // If the nickname already contains the literal being checked, it is shown unchanged;
        // otherwise the maca_coach string is appended after a space.
        val coachText = if (counselor.nickname?.contains("코치") == true) counselor.nickname
        else "${counselor.nickname} ${getString(R.string.maca_coach)}"
        proBackgroundRl.background =
            resources.getDrawable(R.drawable.draw_circle_coach, null)
        proNameTv.text = coachText
        if (counselor.prefetchedImageInfos != null) {
            // Picks the first prefetched image whose type is profile and whose source is
            // cropped-cover-image. If none matches, no image is loaded, but the mask background is
            // still set. Only a null list falls back to the unknown-user icon.
            val imageInfo = counselor.prefetchedImageInfos.filter {
                (it.imageTypeString == "profile")
                        && (it.imageSourceTypeString == "cropped-cover-image")
            }.firstOrNull()
            imageInfo?.url?.let {
                ImageRequestHelper.prepare(
                    Glide.with(this).load(it)
                )
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(proImageView)
            }
            proImageView.background =
                resources.getDrawable(R.drawable.profile_image_mask, null)
        } else {
            proImageView.setImageResource(R.drawable.ic_unknown_user)
        }
        proItemLayout.setOnClickListener {
            startActivity(
                CommonWebViewActivity.launchIntent(
                    requireContext(), WebViewConfig(
                        webType = WebViewType.GET,
                        url = "${WebPath.COUNSELOR.url}/${counselor.id}"
                    )
                )
            )
        }

        binding.instantCoachContentLayout.addView(view)
    }

    fun showInstantCoachLayout() {
        binding.instantCoachLayout.visibility = View.VISIBLE
    }

    fun hideInstantCoachLayout() {
        binding.instantCoachLayout.visibility = View.GONE
    }

    fun clearInstantCoachView() {
        binding.instantCoachContentLayout.removeAllViews()
    }

    private fun startBannerRoll() {
        autoScroller.startBannerRoll()
    }

    private fun stopBannerRoll() {
        autoScroller.stopBannerRoll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before setViewModelCallBack, because the banner observer and onResume both call
        // into it.
        autoScroller = VPAutoScroller(binding.findProBannerVp)

        // data binding 설정, 변수 생성
        binding.vm = viewModel

        initRecyclerView()
        setViewModelCallBack()

        // bottom my phrase get
        binding.phraseLayout.phraseTextView.text = StaticStorage.phraseItem

        viewModel.initializeFilter()
        viewModel.requestBanners()
        viewModel.listTypeCoach()

        val instantCoachHeaderString = SpannableString(getString(R.string.maca_instant_coach_header))
        // Bolds characters 8 through 11 of the header; the resource text must be at least 12
        // characters long, or setSpan throws.
        instantCoachHeaderString.setSpan(
            StyleSpan(Typeface.BOLD),
            8,
            12,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.instantWordTv.text = instantCoachHeaderString

        // 새로고침
        val viewControl = viewModel.viewControl.value
        // Read once here; the refresh listener and the instant-coach refresh button both use this
        // captured value.
        val saleTemplate = viewControl?.saleTemplate
        // Resets the filter and list, reloads the direct list when available and then the coach
        // list, and clears the parent's filter. The spinner is turned off right away rather than
        // when loading ends.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.initializeFilter()
            viewModel.proListClear()
            if (saleTemplate.anyDirectCoachingAvailable()) {
                viewModel.requestDirectCounsellingCounselorList()
            }
            viewModel.listTypeCoach()

            (this.parentFragment as FindProFragment).setClearFilter(1)

            binding.swipeRefreshLayout.isRefreshing = false
        }

        // 스크롤링에 따른 배너 컨트롤
        val scrollView = binding.nestedScrollView
        val scrollViewBounds = Rect()
        scrollView.getHitRect(scrollViewBounds)

        // getLocalVisibleRect returns true while any part of the banner layout is on screen. The
        // state checks make each branch run only on a transition, so scrolling the banner out
        // causes one stop and scrolling it back causes one start.
        fun updateBannerRoll() {
            if (
                (bannerState != BANNER_VISIBLE)
                && binding.findProBannerLayout.getLocalVisibleRect(scrollViewBounds)
            ) {
                startBannerRoll()
                bannerState = BANNER_VISIBLE
            } else if (
                (bannerState != BANNER_INVISIBLE)
                && !binding.findProBannerLayout.getLocalVisibleRect(scrollViewBounds)
            ) {
                stopBannerRoll()
                bannerState = BANNER_INVISIBLE
            }
        }

        // 리스트 페이지처리(가장 아래 도달분기, 더 가져올 데이터가 있는지)
        binding.nestedScrollView.setOnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
            updateBannerRoll()
            // These values must already be set in the view model, or the non-null assertions
            // throw. getCnt times (page minus one) is compared with the total. With getCnt 20,
            // page 3 and totalCnt 45, 40 is below 45, so another page may be requested. With
            // totalCnt 40, nothing more is requested.
            val totalCnt = viewModel.totalCnt.value!!
            val getCnt = viewModel.getCnt.value!! * (viewModel.page.value!! - 1)
            if (totalCnt > getCnt) {
                v ?: return@setOnScrollChangeListener

                val view = (v as ViewGroup).getChildAt(v.childCount - 1) ?: return@setOnScrollChangeListener
                // The last child's height minus the viewport height is the largest possible
                // scrollY. For a 3000 px child in a 1000 px view, paging triggers at scrollY 2000
                // or more, but only while scrolling down.
                val diff = (view.measuredHeight - v.measuredHeight)
                if (scrollY >= diff && scrollY > oldScrollY) {
                    viewModel.requestCoachList()
                }
            }

        }

        binding.showMoreInstantCoachImageView.setOnClickListener {
            // Opens the full instant list in coach mode through the isCounselor and isCoach
            // extras.
            val intent = Intent(context, InstantProActivity::class.java)
            intent.putExtra("isCounselor", false)
            intent.putExtra("isCoach", true)
            startActivity(intent)
        }

        // The manual refresh button gets a listener only when direct coaching is available.
        if (saleTemplate.anyDirectCoachingAvailable()) {
            binding.instantCoachRefreshIb.setOnClickListener {
                viewModel.requestDirectCounsellingCounselorList()
            }
        }


    }

    override fun onResume() {
        super.onResume()
        val viewControl = viewModel.viewControl.value
        val saleTemplate = viewControl?.saleTemplate
        // Refreshes the direct list on every resume when it is available, and restarts the banner
        // roll that onPause stopped.
        if (saleTemplate.anyDirectCoachingAvailable()) {
            viewModel.requestDirectCounsellingCounselorList()
        }
        startBannerRoll()
    }

    override fun onPause() {
        super.onPause()
        stopBannerRoll()
    }

    fun initRecyclerView() {
        binding.findCounselorRv.adapter = coachAdapter
    }

    fun getCoachFilterData(state: FindProFilterState) {
        // Empties the list in the view model before requesting results for the given state; the
        // filter, sort and toggle paths all reload through here.
        viewModel.proListClear()
        viewModel.getCoachFilterData(state)
    }
}
