/*
 * Shows a scrollable list of counselors with an auto-rolling banner and an optional row of instant
 * counselors, and passes filter, sort, refresh and paging actions to FindCounselorViewModel. It
 * must be hosted by a FindProFragment, which holds the counselor filter state. Filter and sort
 * results are written into that parent first, and then the list is cleared and reloaded through
 * the view model. onViewCreated connects the view model's LiveData and events to the adapter and
 * layouts. Lifecycle callbacks and the scroll position start and stop the banner auto-scroll.
 * Tapping a counselor opens their profile page as a GET web view in MacaWebActivity.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.DirectCounselor
import com.synorio.maca_android_sdk.common.PrefetchedImageInfo
import com.synorio.maca_android_sdk.databinding.FragmentFindCounselorBinding
import com.synorio.maca_android_sdk.response.anyDirectCounsellingAvailable
import com.synorio.maca_android_sdk.sdk.GlideRequestHelper
import com.synorio.maca_android_sdk.ui.view.BaseFragment
import com.synorio.maca_android_sdk.ui.view.findpro.adapter.ProAdapter
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindCounselorViewModel
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewType
import com.synorio.maca_android_sdk.ui.view.web.view.MacaWebActivity
import com.synorio.maca_android_sdk.util.StaticStorage
import com.synorio.maca_android_sdk.util.VPAutoScroller
import com.synorio.maca_android_sdk.util.observeEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.imageview.ShapeableImageView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

@Deprecated("Deprecated in v2.0.0")
internal class FindCounselorFragment : BaseFragment<FragmentFindCounselorBinding>(R.layout.fragment_find_counselor) {

    /**
     * The factory ignores modelClass and always builds a FindCounselorViewModel with no arguments,
     * so this delegate only works for that type.
     */
    private val viewModel: FindCounselorViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return FindCounselorViewModel() as T
            }
        }
    }
    internal val counselorAdapter: ProAdapter by lazy {
        // Taps on counselors without an id are ignored. Otherwise the profile URL is the COUNSELOR
        // base path plus "/" and the id.
        ProAdapter { counselor->
            counselor.id?.let { id ->
                startActivity(
                    MacaWebActivity.launchIntent(
                        requireContext(),
                        WebViewConfig(
                            type = WebViewType.GET,
                            url = WebPath.COUNSELOR.url + "/" + id
                        )
                    )
                )
            }
        }
    }

    /**
     * Assigned in onViewCreated. startBannerRoll and stopBannerRoll must not run before that, or
     * the lateinit access throws.
     */
    private lateinit var autoScroller: VPAutoScroller

    /**
     * Starts as visible, so the first scroll only changes anything once the banner leaves the
     * viewport. It is updated only by updateBannerRoll, not by onResume or onPause.
     */
    private var bannerState = BANNER_VISIBLE

    companion object {
        const val BANNER_VISIBLE = 0
        const val BANNER_INVISIBLE = 1
    }

    /**
     * Reads the filter state from the parent. The cast throws if the parent is not a
     * FindProFragment.
     */
    private fun getCounselorState(): FindProFragment.FindProFilterState {
        return (parentFragment as FindProFragment).getCounselorFilterState()
    }

    /**
     * Stores the new state in the parent before reloading, so the parent and the list stay
     * consistent. This is used both as the filter sheet's result callback and for onFilterToggle
     * events.
     */
    private fun setCounselorState(state: FindProFragment.FindProFilterState) {
        (parentFragment as FindProFragment).setCounselorFilterState(state)
        getCounselorFilterData(state)
    }

    private fun initRecyclerView() = with(binding.findCounselorRv) {
        adapter = counselorAdapter
    }

    private fun setViewModelCallBack() = with(viewModel) {
        // Each emitted banner list is passed to the suspending setupBannersWhenResumed inside a
        // new coroutine.
        bannerList.observe(viewLifecycleOwner) {
            GlobalScope.launch {
                setupBannersWhenResumed(it)
            }
        }
        proList.observe(viewLifecycleOwner) {
            viewLifecycleOwner.lifecycleScope.launch {
                setCounselorListWhenResumed(it)
            }
        }
        // The sale template is read once, here. If direct counselling is not available at this
        // moment, directProList is never observed for this view.
        if(viewModel.viewControl.value?.saleTemplate.anyDirectCounsellingAvailable()){
            directProList.observe(viewLifecycleOwner) {
                GlobalScope.launch {
                    setInstantCounselorsWhenResumed(it)
                }
            }
        }

        clear.observeEvent(this@FindCounselorFragment) {
            viewLifecycleOwner.lifecycleScope.launch {
                onClear()
            }
        }
        resetFilter.observeEvent(this@FindCounselorFragment){
            (parentFragment as FindProFragment).setClearFilter(0)
        }

        openFilterDialog.observeEvent(viewLifecycleOwner) {
            // Filter requests are dropped while a load is in progress, so a sheet cannot change
            // state mid-request.
            if (viewModel.isLoading.value == true) return@observeEvent
            // Filter type 7 toggles the great-counselor flag instead of opening a sheet
            if (it == 7) {
                viewModel.toggleGreatCounselor()
            } else {
                val filterFragment = FindProFilterBottomSheetFragment.newInstance(getCounselorState(), it)
                filterFragment.onResult = ::setCounselorState
                filterFragment.show(parentFragmentManager, filterFragment.tag)
            }
        }
        openSortDialog.observeEvent(viewLifecycleOwner) {
            if (viewModel.isLoading.value == true) return@observeEvent
            val sortFragment = FindProSortCriteriaBottomSheetFragment()
            // Maps the sheet's choice to request arguments. For 0, the sort type stays null, and
            // either recommendation is requested or, if the view model cannot recommend, it is
            // cleared. 1 and 2 map to fixed sort keys, and any other value maps to
            // "counselling_session". The sort state is set and copied to the parent before the
            // list is cleared and re-requested. The !! assumes state already holds a value.
            sortFragment.onResult = { type ->
                var sortType: String? = null
                var recommendCriteria: String? = null
                var clearRecommend = false

                when (type) {
                    0 -> {
                        if (viewModel.isAbleToRecommend.value == true) {
                            recommendCriteria = "true"
                        } else {
                            clearRecommend = true
                        }
                    }
                    1 -> sortType = "satisfaction"
                    2 -> sortType = "high_price"
                    else -> sortType = "counselling_session"
                }
                viewModel.setSortTypeState(sortType)
                val filterState = (parentFragment as FindProFragment)
                filterState.setCounselorFilterState(viewModel.state.value!!)
                viewModel.proListClear()
                viewModel.requestSortProList(sortType, recommendCriteria, clearRecommend)
            }
            sortFragment.show(parentFragmentManager, sortFragment.tag)
        }
        onFilterToggle.observeEvent(viewLifecycleOwner) {
            setCounselorState(it)
        }

        // Shows the current message as a short toast and also logs it as a warning. msg.value is
        // read rather than the emitted argument.
        msg.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), msg.value, Toast.LENGTH_SHORT).show()
            msg.value?.let { message -> Timber.w(message) }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    internal fun addInstantCounselorView(counselor: DirectCounselor) {
        val view: View = View.inflate(activity, R.layout.item_instant_pro, null)
        val linear_layout =
            view.findViewById<View>(R.id.pro_item_layout) as LinearLayout
        val coverLayout =
            view.findViewById<View>(R.id.pro_background_rl) as RelativeLayout
        val profileImageView =
            view.findViewById<View>(R.id.pro_image_view) as ShapeableImageView
        val textView = view.findViewById<View>(R.id.pro_name_tv) as TextView
        val nickname = counselor.nickname
        coverLayout.background = resources.getDrawable(
            R.drawable.draw_circle_counselor,
            null
        )
        // If the nickname already contains the literal checked here, it is shown as is. Otherwise
        // the maca_counselor string is appended after a space.
        if (nickname?.contains("상담사") == true) {
            textView.text = counselor.nickname
        } else {
            textView.text = "${counselor.nickname} ${getString(R.string.maca_counselor)}"
        }
        if (counselor.prefetchedImageInfos != null) {
            var croppedPrefetchedImageInfo: PrefetchedImageInfo? = null
            // Uses the first image info whose type is "profile" and whose source is
            // "cropped-cover-image". Later matches are ignored.
            for (prefetchedImageInfo in counselor.prefetchedImageInfos!!) {
                if ("profile" == prefetchedImageInfo.imageTypeString
                    && "cropped-cover-image" == prefetchedImageInfo.imageSourceTypeString
                ) {
                    croppedPrefetchedImageInfo = prefetchedImageInfo
                    break
                }
            }
            // With no matching image or no URL, nothing is loaded, but the mask background below
            // is still applied. The unknown-user icon is used only when the list itself is null.
            if (croppedPrefetchedImageInfo?.url != null) {
                GlideRequestHelper.applyCircleCrop(Glide.with(this).load(croppedPrefetchedImageInfo.url))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(profileImageView)
            }
            profileImageView.background = resources.getDrawable(
                R.drawable.profile_image_mask,
                null
            )
        } else {
            profileImageView.setImageResource(R.drawable.ic_unknown_user)
        }
        linear_layout.setOnClickListener {
            startActivity(
                MacaWebActivity.launchIntent(
                    requireContext(),
                    WebViewConfig(
                        type = WebViewType.GET,
                        url = WebPath.COUNSELOR.url + "/" + counselor.id
                    )
                )
            )
        }
        binding.instantCounselorContentLayout.addView(view)
    }

    /**
     * Empties the list and scrolls back to the top once the fragment is resumed.
     */
    private suspend fun onClear() {
        // Suspends until the fragment is resumed, so the list is cleared and the scroll is reset
        // only while the view is active.
        whenResumed {
            counselorAdapter.proListClear()
            binding.nestedScrollView.scrollTo(0, 0)
        }
    }

    internal fun showInstantCounselorLayout() {
        binding.instantCounselorLayout.visibility = View.VISIBLE
    }

    internal fun hideInstantCounselorLayout() {
        binding.instantCounselorLayout.visibility = View.GONE
    }

    internal fun clearInstantCounselorView() {
        binding.instantCounselorContentLayout.removeAllViews()
    }

    internal fun startBannerRoll() {
        autoScroller.startBannerRoll()
    }

    internal fun stopBannerRoll() {
        autoScroller.stopBannerRoll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be created before the first onResume, which calls startBannerRoll.
        autoScroller = VPAutoScroller(binding.findProBannerVp)

        // The view model is bound and the observers are registered before the initial requests, so
        // their first results reach the UI.
        binding.vm = viewModel
        initRecyclerView()
        setViewModelCallBack()
        val phaseText = StaticStorage.getPhraseItem()
        binding.phraseLayout.phraseTextView.text = phaseText
        viewModel.initializeFilter()
        viewModel.requestBanners()
        viewModel.listTypeCounselor()

        val instantProStringFull = SpannableString(getString(R.string.maca_instant_counselor_header))
        // Bolds the characters from index 8 up to, but not including, index 12 of the header text.
        // The string must be at least 12 characters long, or setSpan throws.
        instantProStringFull.setSpan(StyleSpan(Typeface.BOLD), 8, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.instantWordTv.text = instantProStringFull
        // Captured once and reused by the refresh listener and the refresh button check below.
        val template = viewModel.viewControl.value?.saleTemplate

        // Resets the filter and the list and reloads them. The direct-counsellor list is reloaded
        // only when the template allows it. The parent's filter UI is then cleared. The spinner is
        // stopped at once instead of waiting for the requests.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.initializeFilter()
            viewModel.proListClear()
            if(template.anyDirectCounsellingAvailable()){
                viewModel.requestDirectCounsellingCounselorList()
            }
            viewModel.listTypeCounselor()
            (parentFragment as FindProFragment).setClearFilter(0)
            binding.swipeRefreshLayout.isRefreshing = false
        }

        val scrollView = binding.nestedScrollView
        val scrollBounds = Rect()

        // getLocalVisibleRect later overwrites this rect with the banner's visible area, so it is
        // reused as scratch space.
        scrollView.getHitRect(scrollBounds)
        // Acts only on changes between visible and invisible. For example, while the banner stays
        // off-screen, repeated scroll events do not call stopBannerRoll again.
        fun updateBannerRoll() {
            if (bannerState != BANNER_VISIBLE && binding.findProBannerLayout.getLocalVisibleRect(scrollBounds)) {
                startBannerRoll()
                bannerState = BANNER_VISIBLE
            } else if (bannerState != BANNER_INVISIBLE && !binding.findProBannerLayout.getLocalVisibleRect(scrollBounds)) {
                stopBannerRoll()
                bannerState = BANNER_INVISIBLE
            }
        }

        binding.nestedScrollView.setOnScrollChangeListener { v: NestedScrollView?, _, scrollY: Int, _, oldScrollY: Int ->
            updateBannerRoll()
            // Pages only while items remain. With totalCnt 45 and getCnt 20, page 3 checks 45 > 40
            // and may load. Page 4 checks 45 > 60 and stops. The !! calls require all three values
            // to be set.
            if (viewModel.totalCnt.value!! > viewModel.getCnt.value!! * (viewModel.page.value!! - 1)) {
                if (v == null) return@setOnScrollChangeListener
                val view = v.getChildAt(v.childCount - 1) ?: return@setOnScrollChangeListener
                // The bottom is reached when the scroll offset equals the content height minus the
                // viewport height. For example, content of 3000 and a viewport of 1000 give 2000.
                val diff = view.measuredHeight - v.measuredHeight
                if (scrollY >= diff) {
                    // Loads the next page only when scrolling downward, so bouncing at the bottom
                    // or scrolling up does not trigger a request.
                    if (scrollY > oldScrollY) {
                        viewModel.requestCounselorList()
                    }
                }
            }
        }

        binding.showMoreInstantCounselorImageView.setOnClickListener {
            // The extras select counselors rather than coaches in MacaInstantProActivity.
            val intent = Intent(context, MacaInstantProActivity::class.java)
            intent.putExtra("isCounselor", true)
            intent.putExtra("isCoach", false)
            startActivity(intent)
        }

        if(template.anyDirectCounsellingAvailable()){
            binding.instantCounselorRefreshIb.setOnClickListener {
                viewModel.requestDirectCounsellingCounselorList()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the instant counselors on every resume when allowed, and restarts the banner
        // roll that onPause stopped.
        if(viewModel.viewControl.value?.saleTemplate.anyDirectCounsellingAvailable()){
            viewModel.requestDirectCounsellingCounselorList()
        }
        startBannerRoll()
    }

    override fun onPause() {
        super.onPause()
        stopBannerRoll()
    }

    /**
     * Clears the current list before requesting, so the filtered results replace the old ones
     * instead of being appended.
     */
    fun getCounselorFilterData(state: FindProFragment.FindProFilterState) {
        viewModel.proListClear()
        viewModel.getCounselorFilterData(state)
    }
}
