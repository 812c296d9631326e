/*
 * Shows a list of coaches in a fragment, together with a banner pager that scrolls by itself, an
 * optional strip of direct counselors, and bottom sheets for filtering and sorting. In
 * onViewCreated the fragment builds the banner scroller, binds the adapter, registers its LiveData
 * observers and only then fires the first requests. Results then flow back from FindCoachViewModel
 * through those observers into the adapter and the views. The filter state is stored in the parent
 * fragment, so this fragment must be hosted by a FindProFragment. Every parent cast below throws a
 * ClassCastException otherwise.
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
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.DirectCounselor
import com.synorio.maca_android_sdk.databinding.FragmentFindCoachBinding
import com.synorio.maca_android_sdk.response.anyDirectCoachingAvailable
import com.synorio.maca_android_sdk.sdk.GlideRequestHelper
import com.synorio.maca_android_sdk.ui.view.BaseFragment
import com.synorio.maca_android_sdk.ui.view.findpro.adapter.ProAdapter
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindCoachViewModel
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewType
import com.synorio.maca_android_sdk.ui.view.web.view.MacaWebActivity
import com.synorio.maca_android_sdk.util.StaticStorage
import com.synorio.maca_android_sdk.util.VPAutoScroller
import com.synorio.maca_android_sdk.util.observeEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * @suppress
 */
@Deprecated("Deprecated in v2.0.0")
class FindCoachFragment :
    BaseFragment<FragmentFindCoachBinding>(R.layout.fragment_find_coach) {
    /**
     * The factory builds FindCoachViewModel with no arguments, and the viewModels delegate scopes
     * it to this fragment.
     */
    private val viewModel: FindCoachViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return FindCoachViewModel() as T
            }
        }
    }

    /**
     * Tapping a row opens the counselor web page at the counselor path plus the item id. Rows
     * whose id is null do nothing when tapped.
     */
    internal val coachAdapter: ProAdapter by lazy {
        ProAdapter {
            it.id?.let { id ->
                startActivity(
                    MacaWebActivity.launchIntent(
                        requireContext(),
                        WebViewConfig(
                            type = WebViewType.GET,
                            path = "${WebPath.COUNSELOR.url}/$id"
                        )
                    )
                )
            }
        }
    }

    /**
     * Created in onViewCreated so it always drives the pager of the current view.
     */
    private lateinit var autoScroller: VPAutoScroller

    /**
     * The parent is read again on every access, so the value always matches what FindProFragment
     * currently holds.
     */
    private val coachState: FindProFragment.FindProFilterState
        get() = (parentFragment as FindProFragment).getCoachFilterState()

    /**
     * Holds the last start or stop that was applied, so scrolling only toggles the banner roll
     * when visibility actually changes. It starts as visible, and onResume starts the roll.
     */
    private var bannerState = BANNER_VISIBLE

    private fun setViewModelCallBack() {
        // A null or empty banner list stops the roll; any banners start it.
        viewModel.bannerList.observe(viewLifecycleOwner) { banners ->
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    if (banners.isNullOrEmpty()) stopBannerRoll() else startBannerRoll()
                }
            }
        }

        // A null emission is ignored. A non-null list is passed whole to setProList.
        viewModel.proList.observe(viewLifecycleOwner) { counselors ->
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    counselors?.let { coachAdapter.setProList(it) }
                }
            }
        }

        // Direct Counselor
        if (viewModel.viewControl.value?.saleTemplate.anyDirectCoachingAvailable()) {
            // This observer is registered only if viewControl already reports direct coaching when
            // setup runs. The check is made just once.
            viewModel.directProList.observe(viewLifecycleOwner) { counselors ->
                GlobalScope.launch {
                    withContext(Dispatchers.Main) {
                        // The strip is emptied first so that each emission rebuilds it, instead of
                        // adding rows to the previous ones.
                        clearInstantCoachView()
                        if (counselors.isNullOrEmpty()) {
                            hideInstantCoachLayout()
                        } else {
                            counselors.forEach { addInstantCoachView(it) }
                            showInstantCoachLayout()
                        }
                    }
                }
            }
        }
        // Unlike most observers here, this one and resetFilter are bound to the fragment itself,
        // not to viewLifecycleOwner.
        viewModel.clear.observeEvent(this) {
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    coachAdapter.proListClear()
                }
            }
        }

        viewModel.resetFilter.observeEvent(this) {
            (parentFragment as FindProFragment).setClearFilter(1)
        }

        // Dialogs open only while isLoading is not true; a null loading value counts as not
        // loading.
        viewModel.openFilterDialog.observeEvent(viewLifecycleOwner) { itemType ->
            if (viewModel.isLoading.value != true) {
                // Item type 7 toggles the great-counselor filter directly, without showing a
                // sheet.
                if (itemType == 7) {
                    viewModel.toggleGreatCounselor()
                } else {
                    // The sheet starts from the parent's current coach state. Its result goes
                    // through setCoachState, which saves the state and reloads the list.
                    FindProFilterBottomSheetFragment.newInstance(coachState, itemType)
                        .apply {
                            onResult = {
                                setCoachState(it)
                            }
                        }
                        .also { it.show(parentFragmentManager, it.tag) }
                }
            }
        }

        viewModel.openSortDialog.observeEvent(viewLifecycleOwner) {
            if (viewModel.isLoading.value != true) {
                FindProSortCriteriaBottomSheetFragment()
                    .apply {
                        // Picks map to sort keys as follows: 1 gives satisfaction, 2 gives
                        // high_price, and any other value except 0 gives counselling_session. Pick
                        // 0 sends a null sort type and chooses between a great-pro flag and a
                        // non-included flag. For example, pick 0 while isAbleToRecommend is false
                        // calls requestSortProList(null, null, true).
                        onResult = {
                            var greatPro: String? = null
                            var nonIncluded = false
                            val sortType = when (it) {
                                0 -> {
                                    if (viewModel.isAbleToRecommend.value == true) {
                                        greatPro = "true"
                                    } else {
                                        nonIncluded = true
                                    }
                                    null
                                }
                                1 -> "satisfaction"
                                2 -> "high_price"
                                else -> "counselling_session"
                            }
                            viewModel.setSortTypeState(sortType)
                            (this@FindCoachFragment.parentFragment as FindProFragment).setCoachFilterState(viewModel.state.value!!)
                            viewModel.proListClear()
                            viewModel.requestSortProList(
                                sortType,
                                greatPro,
                                nonIncluded
                            )
                        }
                    }
                    .also { it.show(parentFragmentManager, it.tag) }
            }
        }
        // A filter toggled inside the view model takes the same save-and-reload path as a sheet
        // result.
        viewModel.onFilterToggle.observeEvent(viewLifecycleOwner) { filter ->
            setCoachState(filter)
        }

        // The toast shows the current value of msg, and a non-null message is also logged as a
        // warning.
        viewModel.msg.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), viewModel.msg.value, Toast.LENGTH_SHORT).show()
            viewModel.msg.value?.let { Timber.w(it) }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    internal fun addInstantCoachView(counselor: DirectCounselor) {
        // The row is inflated with no parent and is appended to the end of
        // instantCoachContentLayout at the bottom of this method.
        val rootView = View.inflate(activity, R.layout.item_instant_pro, null)

        val instantProLayout = rootView.findViewById<LinearLayout>(R.id.pro_item_layout)
        val backgroundImageView = rootView.findViewById<RelativeLayout>(R.id.pro_background_rl)
        val profileImageView =
            rootView.findViewById<com.google.android.material.imageview.ShapeableImageView>(R.id.pro_image_view)
        val nickNameTextView: TextView = rootView.findViewById(R.id.pro_name_tv)

        val nickName = counselor.nickname
        backgroundImageView.background = resources.getDrawable(R.drawable.draw_circle_coach, null)
        // A nickname that already contains "코치" is shown as it is. Otherwise the maca_coach string
        // is appended after a space.
        if (nickName != null && nickName.contains("코치")) {
            nickNameTextView.text = counselor.nickname
        } else {
            nickNameTextView.text = "${counselor.nickname} ${getString(R.string.maca_coach)}"
        }
        // Uses the first image whose type is "profile" and whose source is "cropped-cover-image".
        // If the list exists but nothing matches, no image is loaded but the mask is still set.
        // The unknown-user icon is used only when the list itself is null.
        counselor.prefetchedImageInfos?.let { imageInfos ->
            val info = imageInfos
                .find { it.imageTypeString == "profile" && it.imageSourceTypeString == "cropped-cover-image" }
            info?.url?.let {
                GlideRequestHelper.applyCircleCrop(Glide.with(this)
                    .load(it))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(profileImageView)
            }
            profileImageView.background =
                resources.getDrawable(R.drawable.profile_image_mask, null)
        } ?: run {
            profileImageView.setImageResource(R.drawable.ic_unknown_user)
        }

        instantProLayout.setOnClickListener {
            startActivity(
                MacaWebActivity.launchIntent(
                    requireContext(),
                    WebViewConfig(
                        type = WebViewType.GET,
                        path = "${WebPath.COUNSELOR.url}/${counselor.id}"
                    )
                )
            )
        }
        binding.instantCoachContentLayout.addView(rootView)
    }

    internal fun showInstantCoachLayout() {
        binding.instantCoachLayout.visibility = View.VISIBLE
    }

    internal fun hideInstantCoachLayout() {
        binding.instantCoachLayout.visibility = View.GONE
    }

    internal fun clearInstantCoachView() {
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
        // This must run before setViewModelCallBack, because the banner observer calls into
        // autoScroller as soon as data arrives.
        autoScroller = VPAutoScroller(binding.findProBannerVp)
        binding.vm = viewModel
        initRecyclerView()
        setViewModelCallBack()

        binding.phraseLayout.phraseTextView.text = StaticStorage.getPhraseItem()

        // The filter is reset before the first banner and coach requests, so the first page uses a
        // clean state.
        viewModel.initializeFilter()
        viewModel.requestBanners()
        viewModel.listTypeCoach()

        val instantCoachSpan = SpannableString(getString(R.string.maca_instant_coach_header))
        // Bolds characters 8 through 11 of the header, since the end index is exclusive. The
        // header string must be at least 12 characters long, or setSpan throws.
        instantCoachSpan.setSpan(StyleSpan(Typeface.BOLD), 8, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.instantWordTv.text = instantCoachSpan

        // refresh
        val saleTemplate = viewModel.viewControl.value?.saleTemplate

        // A refresh resets the filter, clears the list, optionally reloads direct counselors,
        // reloads coaches and asks the parent to clear its filter. The spinner is hidden right
        // away rather than when loading finishes.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.initializeFilter()
            viewModel.proListClear()
            // Direct Counselor
            // refresh 를 위해서 layout 에서 매번 direct list api 를 호출한다.
            if (saleTemplate.anyDirectCoachingAvailable()) {
                viewModel.requestDirectCounsellingCounselorList()
            }

            viewModel.listTypeCoach()
            (parentFragment as FindProFragment).setClearFilter(1)

            binding.swipeRefreshLayout.isRefreshing = false
        }

        val nestedScrollView = binding.nestedScrollView
        // The hit rect is taken once, here, and is reused by every later visibility check.
        val rect = Rect()
        nestedScrollView.getHitRect(rect)
        // getLocalVisibleRect returns true while any part of the banner is on screen. The roll
        // starts or stops only when that result differs from bannerState.
        fun updateBannerRoll() {
            if (bannerState != BANNER_VISIBLE && binding.findProBannerLayout.getLocalVisibleRect(
                    rect
                )
            ) {
                startBannerRoll()
                bannerState = BANNER_VISIBLE
            } else if (bannerState != BANNER_INVISIBLE && !binding.findProBannerLayout.getLocalVisibleRect(
                    rect
                )
            ) {
                stopBannerRoll()
                bannerState = BANNER_INVISIBLE
            }
        }

        binding.nestedScrollView.setOnScrollChangeListener { v: NestedScrollView?, _, scrollY: Int, _, oldScrollY: Int ->
            updateBannerRoll()
            val total = viewModel.totalCnt.value!!
            val page = viewModel.page.value!!
            val getCnt = viewModel.getCnt.value!!
            // Paging stops once the total is at most getCnt times (page - 1). With total 45 and
            // getCnt 20, page 3 gives 45 <= 40, which is false, so loading continues. Page 4 gives
            // 45 <= 60, so loading stops.
            if (total <= getCnt * (page - 1)) {
                return@setOnScrollChangeListener
            }

            // The last child holds the content. Its height minus the viewport height is the
            // largest possible scrollY, so reaching it means the bottom.
            val view = v?.getChildAt(v.childCount - 1) ?: return@setOnScrollChangeListener
            val diff: Int = view.measuredHeight - v.measuredHeight
            if (scrollY >= diff) {
                // Only a downward scroll that reaches the bottom requests the next page, so
                // scrolling back up does not trigger requests.
                if (scrollY > oldScrollY) {
                    viewModel.requestCoachList()
                }
            }
        }

        binding.showMoreInstantCoachImageView.setOnClickListener {
            // The flags tell the activity to list coaches rather than counselors.
            val intent = Intent(context, MacaInstantProActivity::class.java)
            intent.putExtra("isCounselor", false)
            intent.putExtra("isCoach", true)
            startActivity(intent)
        }

        // Like the observer setup, this button is wired only if direct coaching is available when
        // the view is created.
        if (saleTemplate.anyDirectCoachingAvailable()) {
            binding.instantCoachRefreshIb.setOnClickListener {
                viewModel.requestDirectCounsellingCounselorList()
            }
        }
    }

    /**
     * Each resume reloads the direct counselor list when it is available and restarts the banner
     * roll. onPause stops the roll again.
     */
    override fun onResume() {
        super.onResume()
        val viewControl = viewModel.viewControl.value
        if (viewControl?.saleTemplate.anyDirectCoachingAvailable()) {
            viewModel.requestDirectCounsellingCounselorList()
        }

        startBannerRoll()
    }

    override fun onPause() {
        super.onPause()
        stopBannerRoll()
    }

    /**
     * The parent is updated before the reload, so a later read of coachState returns the new
     * state.
     */
    private fun setCoachState(state: FindProFragment.FindProFilterState) {
        (parentFragment as FindProFragment).setCoachFilterState(state)
        getCoachFilterData(state)
    }

    fun initRecyclerView() {
        binding.findCounselorRv.adapter = coachAdapter
    }

    /**
     * The list is cleared first, so the filtered results replace the old rows instead of being
     * added after them.
     */
    fun getCoachFilterData(state: FindProFragment.FindProFilterState) {
        viewModel.proListClear()
        viewModel.getCoachFilterData(state)
    }

    companion object {
        /**
         * These are the only values bannerState takes.
         */
        const val BANNER_VISIBLE = 0
        const val BANNER_INVISIBLE = 1
    }
}
