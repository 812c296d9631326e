/*
 * Shows up to four search pages (counselor, coach, group, interpret) as tabs in a ViewPager2 and
 * opens a filter screen for the page that is open. The sale template in the view model decides
 * which pages appear. The adapter is built lazily, on its first read in initRecyclerView, and that
 * build fills renderList. The tab titles, the selected position in state and the filter button all
 * find their page by its position in that list, so the list must be filled before any of them run.
 * Filter choices go out to the filter activities as the "state" extra and come back through an
 * activity-result launcher. The launcher stores them in the view model and passes them to the
 * matching child page.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IntDef
import androidx.annotation.StringDef
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.FragmentFindProBinding
import com.synorio.maca_android_sdk.response.anyCoachingAvailable
import com.synorio.maca_android_sdk.response.anyCounsellingAvailable
import com.synorio.maca_android_sdk.response.anyInterpretAvailable
import com.synorio.maca_android_sdk.ui.view.BaseFragment
import com.synorio.maca_android_sdk.ui.view.findpro.adapter.FindProAdapter
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import java.io.Serializable
import java.lang.reflect.Field
import timber.log.Timber

@Deprecated("Deprecated in v2.0.0")
class FindProFragment : BaseFragment<FragmentFindProBinding>(R.layout.fragment_find_pro) {

    /**
     * Supplies a factory that builds FindProViewModel with no arguments; the cast to T is
     * unchecked and only holds because this delegate requests FindProViewModel.
     */
    private val viewModel: FindProViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return FindProViewModel() as T
            }
        }
    }

    /**
     * Pages in tab order, added only when findProAdapter is first read; until then it is empty, so
     * every getOrNull lookup returns null and no when branch runs.
     */
    private val renderList = arrayListOf<Fragment>()

    /**
     * The same page instances go into the adapter and receive results in the activity-result
     * callback, so the filter state reaches the page that is on screen.
     */
    private val findCounselorFragment = FindCounselorFragment()
    private val findCoachFragment = FindCoachFragment()
    private val findGroupFragment = FindGroupFragment()
    private val findInterpretFragment = FindInterpretFragment()

    private val findProAdapter: FindProAdapter by lazy {
        val verifyViewControl = viewModel.viewControl.value
        // saleTemplate is null when viewControl has no value yet or has no template; the group
        // check below then falls back to true.
        val saleTemplate = verifyViewControl?.saleTemplate
        val isPsyConsultAvailable =
            saleTemplate.anyCounsellingAvailable()
        if (isPsyConsultAvailable) {
            renderList.add(findCounselorFragment)
        }

        val isCoachingAvailable = saleTemplate.anyCoachingAvailable()
        if (isCoachingAvailable) {
            renderList.add(findCoachFragment)
        }

        // the group tab is shown unless it is explicitly disabled
        val isGroupProgramAvailable = saleTemplate?.psyGroupProgramView ?: true
        if (isGroupProgramAvailable) {
            renderList.add(findGroupFragment)
        }

        val isInterpretAvailable = saleTemplate.anyInterpretAvailable()
        if (isInterpretAvailable) {
            renderList.add(findInterpretFragment)
        }
        // Example: with counselling and group available and the others not, renderList is
        // [counselor, group], so tab 1 is the group page.
        FindProAdapter(this, renderList)
    }

    /**
     * Holds the selected tab's position in renderList; clickFilter uses it as an index into that
     * list, so 0 means whichever page was added first.
     */
    @FindProType
    private var state: Int = 0

    /**
     * Registered during field initialization, before the fragment is created, as the Activity
     * Result API requires. The result code picks the branch. A missing or wrongly typed "state"
     * extra returns with no change, and other codes, such as a cancel, are ignored.
     */
    private val requestActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                RESULT_COUNSELOR_FILTER -> {
                    val state = it.data?.getSerializableExtra("state") as? FindProFilterState
                            ?: return@registerForActivityResult
                    // The view model keeps the filter, and the same object is then handed to the
                    // counselor page.
                    viewModel.setCounselorFilter(state)
                    findCounselorFragment.getCounselorFilterData(state)
                }
                RESULT_COACHING_FILTER -> {
                    val state = it.data?.getSerializableExtra("state") as? FindProFilterState
                            ?: return@registerForActivityResult
                    viewModel.setCoachFilter(state)
                    findCoachFragment.getCoachFilterData(state)
                }
                RESULT_GROUP_FILTER -> {
                    val state =
                        it.data?.getSerializableExtra("state") as? FindGroupFilterState
                                ?: return@registerForActivityResult
                    viewModel.setGroupFilter(state)
                    findGroupFragment.getGroupFilterData(state)
                }
            }
        }

    /**
     * Typeface read from the tab text view as each tab is built; reused so that switching between
     * bold and normal changes only the weight.
     */
    private var saveTypeFace: Typeface? = null

    fun invalidateSearchButtonVisibility() {
    }

    private fun initRecyclerView() {
        binding.findProViewPager.apply {
            // The pager does not restore its own state along with the parent. offscreenPageLimit 4
            // keeps up to four pages on each side alive, which covers every page this screen can
            // add.
            isSaveFromParentEnabled = false
            offscreenPageLimit = 4

            reduceDragSensitivity()
            // Reading findProAdapter here runs its lazy block, so renderList is filled before the
            // mediator and the tab listener below index into it.
            adapter = findProAdapter
        }

        // The mediator makes one tab per adapter item and calls this block for each position. The
        // title comes from the type of the page at that position, and only position 0 starts bold.
        TabLayoutMediator(binding.findProTabLayout, binding.findProViewPager) { tab, position ->
            tab.setCustomView(R.layout.find_pro_tab_item)
            saveTypeFace = tab.customView?.findViewById<TextView>(R.id.tab_tv)?.typeface
            when (renderList.getOrNull(position)) {
                is FindCounselorFragment -> {
                    tab.customView?.findViewById<TextView>(R.id.tab_tv)
                        ?.setText(R.string.maca_find_pro_tab_item_psychological_consultation)
                }
                is FindCoachFragment -> {
                    tab.customView?.findViewById<TextView>(R.id.tab_tv)
                        ?.setText(R.string.maca_find_pro_tab_item_coaching)
                }
                is FindGroupFragment -> {
                    tab.customView?.findViewById<TextView>(R.id.tab_tv)
                        ?.setText(R.string.maca_find_pro_tab_item_group)
                }
                is FindInterpretFragment -> {
                    tab.customView?.findViewById<TextView>(R.id.tab_tv)
                        ?.setText(R.string.maca_find_pro_tab_item_psy_check)
                }
            }
            when (position == 0) {
                true -> {
                    tab.customView?.findViewById<TextView>(R.id.tab_tv)
                        ?.setTypeface(saveTypeFace, Typeface.BOLD)
                }
                false -> {
                    tab.customView?.findViewById<TextView>(R.id.tab_tv)
                        ?.setTypeface(saveTypeFace, Typeface.NORMAL)
                }
            }
        }.attach()
        // Runs after attach so the tab views exist. The outer ends get 10 dp, and each inner side
        // gets 8 dp, giving 16 dp between neighbouring tabs.
        binding.findProTabLayout.wrapTabIndicatorToTitle(getDpAsPixel(10), getDpAsPixel(8))
        binding.findProTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Saved so that clickFilter later opens the filter for this page.
                state = tab.position
                invalidateSearchButtonVisibility()
                // The interpret page has no filter, so the button is hidden there; the other pages
                // show it with a filter label.
                when (renderList.getOrNull(state)) {
                    is FindCounselorFragment -> {
                        binding.findProFilterFab.visibility = View.VISIBLE
                        binding.findProFilterFab.setText(getString(R.string.maca_find_counselor_filter))
                    }
                    is FindCoachFragment -> {
                        binding.findProFilterFab.visibility = View.VISIBLE
                        binding.findProFilterFab.setText(getString(R.string.maca_find_counselor_filter))
                    }
                    is FindGroupFragment -> {
                        binding.findProFilterFab.visibility = View.VISIBLE
                        binding.findProFilterFab.setText(getString(R.string.maca_find_group_filter))
                    }
                    is FindInterpretFragment -> {
                        binding.findProFilterFab.visibility = View.GONE
                    }

                }

                // Restyles the tabs so that only the one at state is bold, keeping the captured
                // typeface.
                for (i in 0..renderList.size) {
                    val selectedTab =
                        binding.findProTabLayout.getTabAt(i)?.customView?.findViewById<TextView>(R.id.tab_tv)
                    when (i == state) {
                        true -> selectedTab?.setTypeface(saveTypeFace, Typeface.BOLD)
                        false -> selectedTab?.setTypeface(saveTypeFace, Typeface.NORMAL)
                    }
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    /**
     * initRecyclerView must run before any click handler or tab callback reads renderList, and the
     * view model is bound to the layout before that.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        initRecyclerView()
        setViewModelCallBack()
        viewModel.initializeFilter()

        binding.searchBarLl.setOnClickListener {
            // Opens search with a plain start; nothing comes back to this fragment.
            val intent = Intent(context, MacaFindProSearchActivity::class.java)
            startActivity(intent)
        }

        binding.findProFilterLl.setOnClickListener {
            clickFilter()
        }

        binding.findProFilterFab.setOnClickListener {
            clickFilter()
        }
    }

    /**
     * Builds the filter intent for the current page from the stored state, read with deepCopy
     * false, and launches it through requestActivity so that the result reaches its callback. The
     * local state is the filter object, not the tab position. Counselor and coach share one
     * activity and differ only in the state they pass. The interpret page matches no branch, so
     * nothing opens.
     */
    private fun clickFilter() {
        when (renderList.getOrNull(state)) {
            is FindCounselorFragment -> {
                val state = getCounselorFilterState(false)
                val intent = Intent(context, MacaFindProFilterActivity::class.java)
                intent.putExtra("state", state)
                requestActivity.launch(intent)
            }
            is FindCoachFragment -> {
                val state = getCoachFilterState(false)
                val intent = Intent(context, MacaFindProFilterActivity::class.java)
                intent.putExtra("state", state)
                requestActivity.launch(intent)
            }
            is FindGroupFragment -> {
                val state = getGroupFilterState(false)
                val intent = Intent(context, MacaFindGroupFilterActivity::class.java)
                intent.putExtra("state", state)
                requestActivity.launch(intent)
            }
        }
    }

    private fun setViewModelCallBack() {
        // Each emission shows a short toast and logs a warning; the text is read back from the
        // LiveData, not taken from the observer argument.
        viewModel.msg.observe(viewLifecycleOwner) {
            Toast.makeText(context, viewModel.msg.value, Toast.LENGTH_SHORT).show()
            viewModel.msg.value?.let { Timber.w(it) }
        }
    }

    /**
     * Fits each tab's width to its title by clearing its minimum width and horizontal padding,
     * then sets margins by index. Example with three tabs: tab 0 gets start 10 and end 8, tab 1
     * gets 8 and 8, tab 2 gets 8 and 10. With a single tab, index 0 matches first, so it gets
     * external start and internal end. If the first child is not a ViewGroup, nothing changes.
     */
    private fun TabLayout.wrapTabIndicatorToTitle(
        externalMargin: Int,
        internalMargin: Int
    ) {
        val tabStrip = getChildAt(0)
        if (tabStrip is ViewGroup) {
            val tabStripChildCount = tabStrip.childCount
            for (i in 0 until tabStripChildCount) {
                val tabView = tabStrip.getChildAt(i)
                // set minimum width to 0, otherwise the indicator is not wrapped for short texts
                tabView.minimumWidth = 0
                // set padding to 0 for wrapping indicator as title
                tabView.setPadding(0, tabView.paddingTop, 0, tabView.paddingBottom)
                // setting custom margin between tabs
                if (tabView.layoutParams is MarginLayoutParams) {
                    val layoutParams = tabView.layoutParams as MarginLayoutParams
                    when (i) {
                        0 -> settingMargin(
                            layoutParams,
                            externalMargin,
                            internalMargin
                        ) // left
                        (tabStripChildCount - 1) -> settingMargin(
                            layoutParams,
                            internalMargin,
                            externalMargin
                        ) // right
                        else -> settingMargin(
                            layoutParams,
                            internalMargin,
                            internalMargin
                        ) // internal
                    }
                }
            }
            // The layout params were changed in place, so a new layout pass is requested to apply
            // them.
            requestLayout()
        }
    }

    private fun settingMargin(
        layoutParams: MarginLayoutParams,
        start: Int,
        end: Int
    ) {
        // marginStart and marginEnd exist from API 17. From there both the start/end and the
        // left/right pairs are set, so either resolution gets the same values. Older versions set
        // only left and right.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            layoutParams.marginStart = start
            layoutParams.marginEnd = end
            layoutParams.leftMargin = start
            layoutParams.rightMargin = end
        } else {
            layoutParams.leftMargin = start
            layoutParams.rightMargin = end
        }
    }

    /**
     * Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, which truncates to 28.
     */
    private fun getDpAsPixel(dp: Int) =
        (dp * resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Reaches ViewPager2's private RecyclerView and its touch slop through reflection and
     * multiplies the slop by five, so a swipe must travel five times farther before paging starts.
     * Example: 16 px becomes 80 px. getDeclaredField throws NoSuchFieldException if a field with
     * that name is absent.
     */
    fun ViewPager2.reduceDragSensitivity() {
        val recyclerViewField: Field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView
        val touchSlopField: Field = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField.get(recyclerView) as Int
        touchSlopField.set(recyclerView, touchSlop * 5)
    }

    /**
     * Resets one filter in the view model. INTERPRET has no filter and does nothing, and any other
     * value matches no branch.
     */
    fun setClearFilter(@FindProType type: Int) {
        when (type) {
            COUNSELOR -> viewModel.initializeCounselorFilter()
            COACH -> viewModel.initializeCoachFilter()
            GROUP -> viewModel.initializeGroupFilter()
            INTERPRET -> {
            }
        }
    }

    /**
     * Counselor filter state
     */
    fun getCounselorFilterState(deepCopy: Boolean = true): FindProFilterState {
        // deepCopy defaults to true for outside callers, while clickFilter passes false before
        // putting the result into an intent extra.
        return viewModel.getCounselorFilterState(deepCopy)
    }

    fun setCounselorFilterState(state: FindProFilterState) {
        // Updates only the view model; unlike the result callback, this does not pass the new
        // state to the counselor page.
        viewModel.setCounselorFilter(state)
    }

    /**
     * Coach filter state
     */
    fun getCoachFilterState(deepCopy: Boolean = true): FindProFilterState {
        return viewModel.getCoachFilterState(deepCopy)
    }

    fun setCoachFilterState(state: FindProFilterState) {
        viewModel.setCoachFilter(state)
    }

    /**
     * Group filter state
     */
    fun getGroupFilterState(deepCopy: Boolean = true): FindGroupFilterState {
        return viewModel.getGroupFilterState(deepCopy)
    }

    fun setGroupFilterState(state: FindGroupFilterState) {
        viewModel.setGroupFilter(state)
    }

    // Filters
    data class FindProFilterState(
        var type: Int? = COUNSELOR,
        // Counselor only
        val selectedSituations: ArrayList<String>? = null,
        val selectedSymptoms: ArrayList<String>? = null,
        // Coach only
        val selectedCoaches: ArrayList<String>? = null,
        var female: Boolean? = null,
        var male: Boolean? = null,
        var chat: Boolean? = null,
        var voice: Boolean? = null,
        var video: Boolean? = null,
        var face: Boolean? = null,
        var group: Boolean? = null,
        var tier1: Boolean? = null,
        var tier2: Boolean? = null,
        var bestCounselor: Boolean? = null,
        var sortTypeEn: String? = null,
        var etmsTimeFrom: Long? = null,
    ): Serializable {

        /**
         * Counts the true options in each group, from 0 up to the group's size; null and false
         * both count as 0. Example: chat and video true with voice null gives a counseling type
         * count of 2.
         */
        fun getGenderCount() = (if (female == true) 1 else 0) + (if (male == true) 1 else 0)
        fun getCounselingTypeCount() = listOf(chat, voice, video, face, group).count { it == true }
        fun getTierCount() = (if (tier1 == true) 1 else 0) + (if (tier2 == true) 1 else 0)
        fun getBestCounselorCount() = if (bestCounselor == true) 1 else 0

        /**
         * True when any list is non-empty, any option is true, or a sort or start time is set. An
         * empty list counts the same as null. type is not checked, so a state with only type set
         * counts as unset.
         */
        fun isFilterSet(): Boolean {
            return selectedSituations?.isNotEmpty() == true
                    || selectedSymptoms?.isNotEmpty() == true
                    || selectedCoaches?.isNotEmpty() == true
                    || female == true || male == true || chat == true || voice == true || video == true
                    || face == true || group == true || tier1 == true || tier2 == true
                    || bestCounselor == true
                    || sortTypeEn != null || etmsTimeFrom != null
        }
    }

    /**
     * Group filter choices that travel as the "state" extra to the group filter activity and come
     * back with RESULT_GROUP_FILTER; null means the option was not chosen.
     */
    data class FindGroupFilterState(
        val selectedSubjects: ArrayList<String>? = null,
        val selectedTypes: ArrayList<String>? = null,
        val online: Boolean? = null,
        val offline: Boolean? = null,
        val singleSession: Boolean? = null,
        val multiSession: Boolean? = null
    ) : Serializable {

        /**
         * Each count ranges from 0 to 2, with null and false counted as 0.
         */
        fun getOnOfflineCount() = (if (online == true) 1 else 0) + (if (offline == true) 1 else 0)
        fun getSessionCount() =
            (if (singleSession == true) 1 else 0) + (if (multiSession == true) 1 else 0)

        /**
         * Any non-empty subject or type list or any true flag marks the filter as set; a state
         * where every field is null is unset.
         */
        fun isFilterSet(): Boolean {
            return selectedSubjects?.isNotEmpty() == true
                    || selectedTypes?.isNotEmpty() == true
                    || online == true || offline == true
                    || singleSession == true || multiSession == true
        }
    }

    companion object {

        /**
         * Filter types used by setClearFilter. The selected page is found by its position in
         * renderList, not by these values.
         */
        const val COUNSELOR: Int = 0
        const val COACH: Int = 1
        const val GROUP: Int = 2
        const val INTERPRET: Int = 3

        @IntDef(COUNSELOR, COACH, GROUP, INTERPRET)
        @Retention(AnnotationRetention.SOURCE)
        annotation class FindProType

        /**
         * Allowed sort keys. With SOURCE retention, lint checks them only at compile time, and the
         * annotation is not present at runtime.
         */
        @StringDef(
            SORT_HIGH_RATING,
            SORT_LOW_PRICE,
            SORT_COUNSELLING_SESSION,
            SORT_ETMS_FASTEST_START_TIME
        )
        @Retention(AnnotationRetention.SOURCE)
        annotation class SortType

        const val SORT_HIGH_RATING: String = "satisfaction"
        const val SORT_LOW_PRICE: String = "high_price"
        const val SORT_COUNSELLING_SESSION: String = "counselling_session"
        const val SORT_ETMS_FASTEST_START_TIME: String = "etms_fastest_start_time"

        /**
         * Result codes that the filter activities set when they finish so that requestActivity
         * acts on the result; they differ from RESULT_OK (-1) and RESULT_CANCELED (0).
         */
        const val RESULT_COUNSELOR_FILTER = 365
        const val RESULT_COACHING_FILTER = 366
        const val RESULT_GROUP_FILTER = 367
    }
}
