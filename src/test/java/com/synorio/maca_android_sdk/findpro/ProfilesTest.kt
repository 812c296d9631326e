/*
 * Robolectric tests open the group, interpretation and expert profile screens with an id in their
 * Intent and check that each shows what the server returns once useStandInServer has run. Each
 * test builds the screen and waits on its binding or view model. The interpretation test goes on
 * through taps into a sort sheet, the interpretation's counsellor list and a reservation screen,
 * each built from the Intent the previous screen started. goOffline strips the active network's
 * capabilities so later requests fail, and two tests use it to check that the group screen's
 * isLoading returns to false. One test recreates the expert profile and counts the server's review
 * requests, to check that nothing is fetched again.
 */
package com.synorio.maca_android_sdk.findpro

import com.synorio.maca_android_sdk.sdk.SdkTestSupport
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.databinding.ActivityGroupProfileBinding
import com.synorio.maca_android_sdk.databinding.ActivityInterpretProfileBinding
import com.synorio.maca_android_sdk.databinding.ActivityProProfileBinding
import com.synorio.maca_android_sdk.main.MainTestSupport
import com.synorio.maca_android_sdk.records.composeClick
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.findpro.enums.ReviewSortType
import com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView
import com.synorio.maca_android_sdk.ui.view.findpro.view.FindProFilterBottomSheetFragment
import com.synorio.maca_android_sdk.ui.view.findpro.view.InterpretProfileReviewSectionFragment
import com.synorio.maca_android_sdk.ui.view.findpro.view.InterpretReviewSortBottomSheetFragment
import com.synorio.maca_android_sdk.ui.view.findpro.view.MacaFindProInterpretActivity
import com.synorio.maca_android_sdk.ui.view.findpro.view.MacaGroupProfileActivity
import com.synorio.maca_android_sdk.ui.view.findpro.view.MacaInterpretProfileActivity
import com.synorio.maca_android_sdk.ui.view.findpro.view.ProProfileActivity
import com.synorio.maca_android_sdk.ui.view.findpro.view.ReserveCounsellingActivity
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingContract.ReserveCounsellingEvent
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingContract.ReserveCounsellingUiState
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.InterpretProfileViewModel
import com.synorio.maca_android_sdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.server.StandInServer

/** Job 3: a group's, an interpretation's and an expert's profile show the stand-in server's data. */
@RunWith(RobolectricTestRunner::class)
class ProfilesTest {

    /**
     * A getter, so each use reads the current application rather than one captured earlier.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        // Runs before every test, so each profile loads from the server that useStandInServer sets
        // up.
        useStandInServer()
    }

    @Test
    fun groupProfileShowsTheGroupItsHostsChartAndReviews() {
        val binding = openGroupProfile()

        // Each field is awaited on its own rather than assumed present once the title is.
        waitUntil { binding.groupTitleTv.text.toString() == "마음챙김 8주 그룹" }
        waitUntil { binding.educationNicknameTv.text.toString() == "김마음 상담사" }
        // The host's survey averages label the chart's axes, in the server's order.
        waitUntil { binding.reviewRadarChart.xAxis.valueFormatter != null }
        // The labels are read through the x-axis formatter at indices 0 to 2, and the third label
        // contains a line break.
        val axis = binding.reviewRadarChart.xAxis.valueFormatter
        assertEquals(listOf("공감", "전문성", "해결\n방향"), (0..2).map { axis.getFormattedValue(it.toFloat()) })
        // Five review rows are shown while the total count reads 7; the load-more control used in
        // a later test fetches the rest.
        waitUntil { binding.groupReviewListLayout.childCount == 5 }
        assertEquals("(7)", binding.groupReviewTotalCountTv.text.toString())
    }

    @Test
    fun groupProfileStopsLoadingWhenItsRequestCannotBeSent() {
        // Going offline before the screen is built makes its first request fail, and the test
        // passes only if isLoading then ends false.
        goOffline()
        // vm!! throws if the binding has no view model set.
        val viewModel = openGroupProfile().vm!!
        waitUntil { viewModel.isLoading.value == false }
    }

    @Test
    fun groupProfileStopsLoadingWhenMoreReviewsCannotBeAskedFor() {
        val binding = openGroupProfile()
        // Both the first page and the end of loading are awaited, so the later isLoading of true
        // can only come from the tap.
        waitUntil { binding.groupReviewListLayout.childCount == 5 && binding.vm!!.isLoading.value == false }

        goOffline()
        SdkTestSupport.tap(binding.loadMoreReviewLayout)
        // Checked straight after the tap: the flag is raised before the failed request clears it.
        assertTrue(binding.vm!!.isLoading.value == true)
        waitUntil { binding.vm!!.isLoading.value == false }
    }

    private fun openGroupProfile(): ActivityGroupProfileBinding {
        // The group id is passed as a String extra under "groupId".
        val intent = Intent(context, MacaGroupProfileActivity::class.java).putExtra("groupId", "301")
        val activity = Robolectric.buildActivity(MacaGroupProfileActivity::class.java, intent).setup().get()
        // The static context is set after building, so it points at this profile activity for the
        // rest of the test.
        AbstractAppCompatActivity.context = activity
        return activity.binding as ActivityGroupProfileBinding
    }

    /** The device's network loses its internet, so the SDK's requests fail before they are sent. */
    private fun goOffline() {
        // Setting empty NetworkCapabilities on the active network through Robolectric's
        // ConnectivityManager shadow removes its internet capability.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
    }

    @Test
    fun aRecreatedExpertProfileShowsEveryReviewPageLoaded() {
        val screen = Robolectric.buildActivity(ProProfileActivity::class.java,
            Intent(context, ProProfileActivity::class.java).putExtra("counselorId", "101")).setup()
        // shown reads the merits text of each review row now in counselorReviewListLayout, in
        // child order.
        fun shown() = (screen.get().binding as ActivityProProfileBinding).counselorReviewListLayout.children
            .map { it.findViewById<TextView>(R.id.merits_content_text_view).text.toString() }.toList()
        // reviewRequests reads the request log from StandInServer.start() and counts the GET
        // requests for expert reviews.
        val reviewRequests = { StandInServer.start().requests.count { it == "GET /api/expert-reviews" } }
        // 101's seven reviews, newest first: a first page of 1, then a page of 5.
        waitFor(listOf("김마음 상담사 님과의 상담 후기 7")) { shown() }
        SdkTestSupport.tap((screen.get().binding as ActivityProProfileBinding).loadMoreReviewLayout)
        // loaded is reviews 7 down to 2: the one review of the first page and the five of the
        // next, newest first.
        val loaded = (7 downTo 2).map { "김마음 상담사 님과의 상담 후기 $it" }
        waitFor(loaded) { shown() }
        // asked records the request count before the rotation, for comparison afterwards.
        val asked = reviewRequests()

        screen.recreate()
        // After recreate, the new activity must show the same six reviews and make no further
        // review request.
        waitUntil { screen.get().viewModel.isLoading.value == false }
        assertEquals(loaded, shown())
        assertEquals(asked, reviewRequests())
    }

    @Test
    fun interpretationProfileShowsItsReviewsAndSortsThem() {
        // The user is logged in first, since the interpretation screens are opened as a signed-in
        // user.
        MainTestSupport.login()
        val intent = Intent(context, MacaInterpretProfileActivity::class.java).putExtra("interpretId", "401")
        val activity = Robolectric.buildActivity(MacaInterpretProfileActivity::class.java, intent).setup().get()
        AbstractAppCompatActivity.context = activity
        val binding = activity.binding as ActivityInterpretProfileBinding
        // ViewModelProvider on the activity gives the activity-scoped InterpretProfileViewModel,
        // so the test reads the screen's own review state.
        val viewModel = ViewModelProvider(activity)[InterpretProfileViewModel::class.java]

        waitUntil { binding.interpretTitleTextView.text.toString() == "성격 검사 해석상담" }
        assertTrue(binding.interpretCompositionContentTv.text.isNotBlank() && binding.interpretTermContentTv.text.isNotBlank())
        // Highest rating first by default.
        waitFor(listOf(5f, 4f, 3f)) { viewModel.reviewList.value?.map { it.reviewInfoData?.rating } }
        // The first review under the default order, rated 5, carries the expected content.
        assertEquals("해석이 자세했어요", viewModel.reviewList.value!!.first().reviewInfoData?.content)

        // The review section is a fragment in the activity's layout, found by its container id.
        val section = activity.supportFragmentManager.findFragmentById(R.id.interpret_review_fragment) as InterpretProfileReviewSectionFragment
        SdkTestSupport.tap(section.binding.counselorReviewOrder.root)
        waitUntil { section.parentFragmentManager.fragments.any { it is InterpretReviewSortBottomSheetFragment } }
        val sheet = section.parentFragmentManager.fragments.filterIsInstance<InterpretReviewSortBottomSheetFragment>().first()
        // The option tapped is the third child of the sort sheet's root view; the assertions below
        // confirm it is the low-rating order.
        SdkTestSupport.tap(sheet.requireView().let { it as android.view.ViewGroup }.getChildAt(2))

        waitUntil { viewModel.reviewSortType.value == ReviewSortType.Asc }
        waitFor(listOf(3f, 4f, 5f)) { viewModel.reviewList.value?.map { it.reviewInfoData?.rating } }
        val order = section.binding.counselorReviewOrder.root.findViewById<TextView>(R.id.title_tv)
        // The section's order label also switches to the low-rating string.
        assertEquals(activity.getString(R.string.maca_sort_order_low_rating), order.text.toString())

        // The counsellor choice opens the interpretation's counsellor list; its chips are labelled, a chosen gender counted.
        composeClick(binding.footLayout, activity.getString(R.string.maca_interpret_profile_select_counselor))
        // The started Intent is used to build MacaFindProInterpretActivity, so its extras are
        // those the profile sent.
        val list = Robolectric.buildActivity(MacaFindProInterpretActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val chips = (list.binding.root as ViewGroup).children.filterIsInstance<FilterSelectionChipView>().toList()
        // The chips are FilterSelectionChipView children of the list's root in layout order;
        // indices 2 and 3 are the time and gender chips.
        assertEquals(listOf("예약 가능한 시간", "성별"), listOf(chips[2].text.toString(), chips[3].text.toString()))
        // Loading is awaited before the gender chip is tapped, so the filter is applied to a
        // loaded list.
        waitUntil { list.viewModel.isLoading.value == false }
        SdkTestSupport.tap(chips[3])
        waitUntil { list.supportFragmentManager.fragments.any { it is FindProFilterBottomSheetFragment } }
        val filter = list.supportFragmentManager.fragments.filterIsInstance<FindProFilterBottomSheetFragment>().first().requireView()
        SdkTestSupport.tap(filter.findViewById<View>(R.id.female_layout))
        composeClick(filter, list.getString(R.string.maca_find_counselor))
        // With one gender chosen, the reset chip at index 0 is shown and the gender chip counts 1;
        // takeIf gives null while the reset chip is hidden, so the wait keeps going.
        waitFor(listOf("초기화", "성별 1")) { listOf(chips[0].text.toString().takeIf { chips[0].isShown }, chips[3].text.toString()) }

        // Choosing the first counsellor (101) opens the reservation, which offers that counsellor's free days and times.
        waitUntil { list.viewModel.isLoading.value == false && list.binding.findCounselorRv.childCount == 2 }
        // select_ll in the first row starts ReserveCounsellingActivity for that counsellor, whose
        // sellerId must be 101.
        SdkTestSupport.tap(list.binding.findCounselorRv.getChildAt(0).findViewById(R.id.select_ll))
        waitUntil { shadowOf(list).peekNextStartedActivity() != null }
        val reserve = Robolectric.buildActivity(ReserveCounsellingActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertEquals("101", reserve.intent.getStringExtra("sellerId"))
        // state() is null unless the UI state is Success.
        fun state() = (reserve.viewModel.uiState.value as? ReserveCounsellingUiState.Success)?.state
        waitUntil { state()?.availableDays?.isNotEmpty() == true }
        reserve.viewModel.dispatch(ReserveCounsellingEvent.DateSelected(state()!!.availableDays.first()))
        // Choosing the first free day makes availableTimes the hours 10 to 17 as two-digit HH:00
        // strings, from 10:00 to 17:00.
        assertEquals((10..17).map { "%02d:00".format(it) }, state()!!.availableTimes)
    }
}
