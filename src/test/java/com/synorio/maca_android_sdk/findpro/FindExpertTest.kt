/*
 * Robolectric tests drive the find-an-expert screens as a user would and check the lists against
 * the data served once useStandInServer has run. The tab test hosts a FindProFragment in a bare
 * AppCompatActivity, selects tabs by their custom-view label, and reads each child page's
 * RecyclerView adapter count. The search tests drive MacaFindProSearchActivity through its view
 * model and adapters, and one of them recreates the activity to check that loaded pages survive.
 * Another test wraps FindProAllRepositoryImpl so the server's refresh stamp moves between pages.
 * AbstractAppCompatActivity.context is a shared static, so the fragment-hosting tests set it
 * before adding the fragment, and firstName and rows read rows back as the list would show them.
 */
package com.synorio.maca_android_sdk.findpro

import android.view.View
import com.synorio.maca_android_sdk.sdk.SdkTestSupport
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.counseling.CounselingTestSupport
import com.synorio.maca_android_sdk.databinding.ActivityFindProSearchBinding
import com.synorio.maca_android_sdk.databinding.FragmentFindCoachBinding
import com.synorio.maca_android_sdk.databinding.FragmentFindCounselorBinding
import com.synorio.maca_android_sdk.databinding.FragmentFindGroupBinding
import com.synorio.maca_android_sdk.databinding.FragmentFindInterpretBinding
import com.synorio.maca_android_sdk.databinding.FragmentFindProBinding
import com.synorio.maca_android_sdk.request.V2CounselorsRequest
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.V2CounselorsResponse
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView
import com.synorio.maca_android_sdk.ui.view.findpro.view.FindCoachFragment
import com.synorio.maca_android_sdk.ui.view.findpro.view.FindCounselorFragment
import com.synorio.maca_android_sdk.ui.view.findpro.view.FindGroupFilterBottomSheetFragment
import com.synorio.maca_android_sdk.ui.view.findpro.view.FindGroupFragment
import com.synorio.maca_android_sdk.ui.view.findpro.view.FindInterpretFragment
import com.synorio.maca_android_sdk.ui.view.findpro.view.FindProFragment
import com.synorio.maca_android_sdk.ui.view.findpro.view.FindProSortCriteriaBottomSheetFragment
import com.synorio.maca_android_sdk.ui.view.findpro.view.MacaFindProSearchActivity
import com.synorio.maca_android_sdk.ui.view.findpro.repository.FindProAllRepository
import com.synorio.maca_android_sdk.ui.view.findpro.repository.FindProAllRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindCounselorViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.server.FindProStore

/** Job 1: the find-an-expert tabs, a filter, a sort and the search, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class FindExpertTest {

    @Before
    fun server() {
        // Runs before every test, so each test starts against the server that useStandInServer
        // sets up.
        useStandInServer()
    }

    @Test
    fun tabsListTheServersExpertsAndAFilterAndASortChangeTheList() {
        // A plain AppCompatActivity hosts the fragment, and the shared static context is pointed
        // at that host before the fragment is added.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AbstractAppCompatActivity.context = host
        val findPro = FindProFragment()
        // commitNow attaches the fragment synchronously, so its binding and child fragments exist
        // on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, findPro).commitNow()
        // page returns the first child fragment of the given class; first() throws
        // NoSuchElementException if that tab's page has not been created yet.
        fun <T> page(type: Class<T>): T = findPro.childFragmentManager.fragments.filterIsInstance(type).first()

        // Like a person, open each tab; a page fills its list once it is the one shown.
        fun open(tab: Int) {
            // open compares each tab's custom tab_tv text with the string resource and selects the
            // first match (first throws if no tab has that label), then idles the main looper so
            // the work posted by the selection runs.
            val tabs = (findPro.binding as FragmentFindProBinding).findProTabLayout
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }
                .first { it.customView?.findViewById<TextView>(R.id.tab_tv)?.text == host.getString(tab) }.select()
            ShadowLooper.idleMainLooper()
        }
        // counselors is a lambda rather than a value, so each call looks up the page and its
        // RecyclerView again instead of keeping the first ones found.
        val counselors = { (page(FindCounselorFragment::class.java).binding as FragmentFindCounselorBinding).findCounselorRv }
        // The counselling tab is shown on start, so its list of 3 is awaited before any tab is
        // opened; the coaching and group pages are then expected to hold 2 rows each.
        waitFor(3) { counselors().adapter?.itemCount }
        open(R.string.maca_find_pro_tab_item_coaching)
        waitFor(2) { (page(FindCoachFragment::class.java).binding as FragmentFindCoachBinding).findCounselorRv.adapter?.itemCount }
        open(R.string.maca_find_pro_tab_item_group)
        waitFor(2) { (page(FindGroupFragment::class.java).binding as FragmentFindGroupBinding).findCounselorRv.adapter?.itemCount }
        open(R.string.maca_find_pro_tab_item_psy_check)
        // For the interpretation tab only a non-empty list is required, not an exact count.
        waitUntil { ((page(FindInterpretFragment::class.java).binding as FragmentFindInterpretBinding).findCounselorRv.adapter?.itemCount ?: 0) > 0 }
        // Returning to the counselling tab puts its page back on screen before its chips are
        // tapped.
        open(R.string.maca_find_pro_tab_item_psychological_consultation)

        // Sort by low price, the option so labelled: the cheapest counsellor comes first.
        val chips = (page(FindCounselorFragment::class.java).binding.root as ViewGroup).children.filterIsInstance<FilterSelectionChipView>().toList()
        // chips are the FilterSelectionChipView children directly under the page's root, in layout
        // order; index 1 is taken as the sort chip, and the assertion on the sheet's label
        // confirms it.
        SdkTestSupport.tap(chips[1])
        // The sort sheet is added to FindProFragment's child fragment manager, so the test looks
        // for it there rather than in the activity's manager.
        waitUntil { findPro.childFragmentManager.fragments.any { it is FindProSortCriteriaBottomSheetFragment } }
        val sheet = findPro.childFragmentManager.fragments.filterIsInstance<FindProSortCriteriaBottomSheetFragment>().first()
        val lowPrice = sheet.requireView().findViewById<TextView>(R.id.order_low_price_btn)
        // The button is checked by its label before it is tapped, so a layout that moved the
        // low-price option fails here instead of sorting some other way.
        assertEquals(host.getString(R.string.maca_sort_order_low_price), lowPrice.text.toString())
        SdkTestSupport.tap(lowPrice)
        // firstName binds row 0 afresh, so the name comes from the adapter's current data even
        // when the list has not been laid out again.
        waitFor("이하늘 상담사") { firstName(counselors()) }

        // The great-counsellor filter, the chip so labelled, keeps the two great counsellors only.
        SdkTestSupport.tap(chips.single { it.text == host.getString(R.string.maca_counselor_grade) })
        // The grade chip is found by its text with single, which throws if no chip or several
        // chips carry that label; the count of 2 and the first row's name are awaited together,
        // since either could settle first.
        waitUntil { counselors().adapter?.itemCount == 2 && firstName(counselors()) == "김마음 상담사" }
    }

    @Test
    fun searchFindsByNameKeepsRecentSearchesAndShowsTheEmptyState() {
        // The search activity is built on its own, and its binding and viewModel are read straight
        // off the activity.
        val activity = Robolectric.buildActivity(MacaFindProSearchActivity::class.java).setup().get()
        val binding = activity.binding as ActivityFindProSearchBinding
        // search sets both the field's text and the view model's queryInput, then fires
        // IME_ACTION_SEARCH as the keyboard's search key would.
        fun search(query: String) {
            binding.searchEt.setText(query)
            activity.viewModel.queryInput.value = query
            binding.searchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }

        search("박바다")
        // A totalCount of 1 means one expert matched the name; searchList.single() then fails if
        // the list holds any other row.
        waitUntil { activity.viewModel.totalCount.value == 1 }
        assertEquals("박바다 상담사", activity.viewModel.searchList.value?.single()?.nickname)
        // The recent search is recorded after the result arrives, so it is awaited separately.
        waitUntil { activity.viewModel.recentSearches.value?.map { it.query }?.contains("박바다") == true }

        val recent = activity.viewModel.recentSearches.value!!.first { it.query == "박바다" }
        // deleteRecentSearch is given the very item taken from recentSearches, and the wait then
        // checks that no entry with that query remains.
        activity.viewModel.deleteRecentSearch(recent)
        waitUntil { activity.viewModel.recentSearches.value?.none { it.query == "박바다" } == true }

        search("없는이름")
        // The empty state is checked only after loading has ended as well as the count being 0.
        waitUntil { activity.viewModel.totalCount.value == 0 && activity.viewModel.isLoadingSearch().value == false }
        // Idling the looper lets posted visibility changes run before textShown walks the view
        // tree.
        ShadowLooper.idleMainLooper()
        // textShown needs the matching TextView to be shown, so a hidden view with the right text
        // does not count.
        assertTrue(textShown(binding.root, activity.getString(R.string.maca_find_pro_search_empty)))
    }

    @Test
    fun aRotatedSearchShowsEveryPageLoaded() {
        // 21 counsellors answer "검색": a first page of 20 and a second of 1. They are monthly experts too.
        val added = (1..21).map { FindProStore.Expert("search-$it", "검색 상담사 $it", true, "woman", 4.0, 1, 10000.0, false, true, 1, listOf("S01"), setOf("chat"), false, "") }
        // The 21 experts go into FindProStore's shared experts map and are removed in finally, so
        // other tests see the usual set even if a wait here times out.
        added.forEach { FindProStore.experts[it.id] = it }
        try {
            // The controller is kept so that recreate() can later rebuild the same activity.
            val screen = Robolectric.buildActivity(MacaFindProSearchActivity::class.java).setup()
            val activity = screen.get()
            (activity.binding as ActivityFindProSearchBinding).searchEt.setText("검색")
            activity.viewModel.queryInput.value = "검색"
            (activity.binding as ActivityFindProSearchBinding).searchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            // 21 is the header plus a first page of 20; calling search with null then asks for the
            // next page, which adds the one remaining expert for 22.
            waitFor(21) { activity.searchResultAdapter.itemCount }
            activity.viewModel.search(null)
            waitFor(22) { activity.searchResultAdapter.itemCount }
            // monthly counts every monthly expert in the store, the 21 added ones included; the
            // first page shows 20, and requestMonthlyExpertList loads the rest.
            val monthly = FindProStore.experts.values.count { it.isMonthlyExpert }
            waitFor(20) { activity.monthlyAdapter.itemCount }
            activity.viewModel.requestMonthlyExpertList()
            waitFor(monthly) { activity.monthlyAdapter.itemCount }

            // The header and the 21 rows, and both pages of monthly experts, as before the rotation.
            screen.recreate()
            // screen.get() is read again after recreate because the controller now holds the new
            // activity; both counts must come back without the test asking for any page again.
            waitFor(22) { screen.get().searchResultAdapter.itemCount }
            waitFor(monthly) { screen.get().monthlyAdapter.itemCount }
        } finally {
            // Removing by id restores the shared store on every exit from the try block.
            added.forEach { FindProStore.experts.remove(it.id) }
        }
    }

    @Test
    fun aGroupFilterSheetOpenAtARotationClosesRatherThanDropTheChoice() {
        // The controller is kept so the activity can be recreated while the sheet is open.
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        AbstractAppCompatActivity.context = screen.get()
        val findPro = FindProFragment()
        screen.get().supportFragmentManager.beginTransaction().add(android.R.id.content, findPro).commitNow()
        val tabs = (findPro.binding as FragmentFindProBinding).findProTabLayout
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }
            .first { it.customView?.findViewById<TextView>(R.id.tab_tv)?.text == screen.get().getString(R.string.maca_find_pro_tab_item_group) }.select()
        // Idling runs the tab change, so the group page exists before it is looked up.
        ShadowLooper.idleMainLooper()
        val group = findPro.childFragmentManager.fragments.filterIsInstance<FindGroupFragment>().first()
        // The topic chip on the group page opens FindGroupFilterBottomSheetFragment in
        // FindProFragment's child fragment manager.
        SdkTestSupport.tap(group.binding.root.findViewById<View>(R.id.filter_topic_chip))
        waitUntil { findPro.childFragmentManager.fragments.any { it is FindGroupFilterBottomSheetFragment } }

        // The rebuilt sheet has no one to hand the filter to, so it closes.
        screen.recreate()
        ShadowLooper.idleMainLooper()
        // After recreate the fragment manager restores FindProFragment; single throws unless
        // exactly one instance is present.
        val rebuilt = screen.get().supportFragmentManager.fragments.filterIsInstance<FindProFragment>().single()
        // The restored child manager must hold no filter sheet, so the sheet was dismissed rather
        // than shown again without a receiver.
        assertTrue(rebuilt.childFragmentManager.fragments.none { it is FindGroupFilterBottomSheetFragment })
    }

    @Test
    fun resultsAddedAfterAClearComeFirstAndTheCountIsThenPutAboveThem() {
        val activity = Robolectric.buildActivity(MacaFindProSearchActivity::class.java).setup().get()
        val list = (activity.binding as ActivityFindProSearchBinding).searchResultRv
        // search is called directly on the view model with a query the server answers with three
        // experts.
        activity.viewModel.search("상담사")
        waitUntil { activity.viewModel.totalCount.value == 3 }
        val found = activity.viewModel.searchList.value!!
        val names = found.map { it.nickname.toString() }

        // Cleared, then given the results before their count: the first row is the first counsellor.
        activity.searchResultAdapter.clearList()
        activity.searchResultAdapter.addList(found)
        assertEquals(names, rows(list))
        // The count then comes above them, each counsellor once and in order.
        activity.searchResultAdapter.setQueryCount(Pair("상담사", 3))
        // The expected rows are one "count" header followed by the unchanged names, so adding the
        // header must not duplicate or reorder any row.
        assertEquals(listOf("count") + names, rows(list))
    }

    @Test
    fun aListChangedOnTheServerBetweenPagesStartsAgainAtItsFirstPage() {
        // The view model is built here without an activity, so the static context is the
        // application.
        AbstractAppCompatActivity.context = RuntimeEnvironment.getApplication()
        // The server's answers, whose refresh stamp moves on once its list has changed.
        var changed = 0L
        // The object delegates every repository call to a FindProAllRepositoryImpl and overrides
        // only findProList, adding changed to each response's refreshTimestamp (the !! throws if
        // the stamp is null); while changed is 0 the stamp passes through unchanged.
        val server = object : FindProAllRepository by FindProAllRepositoryImpl() {
            override fun findProList(request: V2CounselorsRequest, onSuccess: (V2CounselorsResponse) -> Unit, notSuccess: (ErrorResponse) -> Unit, onFailure: (String) -> Unit) =
                FindProAllRepositoryImpl().findProList(request, { onSuccess(it.apply { refreshTimestamp = refreshTimestamp!! + changed }) }, notSuccess, onFailure)
        }
        // initializeFilter is called before listTypeCounselor, which loads a first page of 3.
        val viewModel = FindCounselorViewModel(server)
        viewModel.initializeFilter()
        viewModel.listTypeCounselor()
        waitFor(3) { viewModel.proList.value?.size }

        // The next page comes after the list changed: the three counsellors are shown again from the first page.
        changed = 1
        // before keeps the list object itself, and the wait uses !==, so it ends when a new list
        // is published even if its content is equal.
        val before = viewModel.proList.value
        // requestCounselorList asks for the next page; with the stamp now 1 higher, the expected
        // result is the same three counsellors rather than a longer list.
        viewModel.requestCounselorList()
        waitUntil { viewModel.proList.value !== before }
        assertEquals(3, viewModel.proList.value?.size)
    }

    /** The name the list's first row shows (the row is bound as the list would bind it). */
    @Suppress("UNCHECKED_CAST")
    private fun firstName(list: RecyclerView): String? {
        // The unchecked cast lets createViewHolder and bindViewHolder be called with the adapter's
        // own view holder type.
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // An empty adapter gives null instead of binding position 0.
        if (adapter.itemCount == 0) return null
        // A fresh holder is created and bound for position 0, so the name comes from the adapter's
        // data, not from whichever view is attached.
        val row = adapter.createViewHolder(list, adapter.getItemViewType(0))
        adapter.bindViewHolder(row, 0)
        // Gives null if the row's layout has no nickname_tv.
        return row.itemView.findViewById<TextView>(R.id.nickname_tv)?.text?.toString()
    }

    /** The rows of a list as laid out, a counsellor by its name and the header as "count". */
    private fun rows(list: RecyclerView): List<String> {
        // The list is laid out first; only attached children are read, so rows outside the
        // laid-out area are not returned.
        CounselingTestSupport.layOut(list)
        // Children are sorted by adapter position because attach order need not match it, and any
        // row without nickname_tv is reported as "count".
        return list.children.sortedBy { list.getChildAdapterPosition(it) }
            .map { it.findViewById<TextView>(R.id.nickname_tv)?.text?.toString() ?: "count" }.toList()
    }

    /**
     * textShown searches depth first; it is true only for a TextView that is shown and whose text
     * equals text exactly, and false for every other kind of view.
     */
    private fun textShown(root: View, text: String): Boolean = when (root) {
        is TextView -> root.isShown && root.text.toString() == text
        is ViewGroup -> root.children.any { textShown(it, text) }
        else -> false
    }
}
