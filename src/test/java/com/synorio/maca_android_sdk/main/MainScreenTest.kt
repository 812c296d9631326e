/*
 * Robolectric tests of how the main screen is entered. Each MainDestination and each Route is
 * turned into an intent by MindCafe.getMainActivityIntent and launched into MacaMainActivity. The
 * tests then read which screens that activity started and which tab it shows. Every launch also
 * starts a splash on top, so the route tests filter the splash out to find the one other screen.
 * MainTestSupport logs in before each test and supplies the lookups of started intents and of the
 * tab host. The last test drives MainActivity directly through a recreation and a back press.
 */
package com.synorio.maca_android_sdk.main

import android.content.Intent
import androidx.core.os.bundleOf
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.sdk.MindCafe
import com.synorio.maca_android_sdk.sdk.structure.MainDestination
import com.synorio.maca_android_sdk.sdk.structure.Route
import com.synorio.maca_android_sdk.sdk.structure.SaleTemplateFlagType
import com.synorio.maca_android_sdk.sdk.structure.tabName
import com.synorio.maca_android_sdk.sdk.structure.toNavId
import com.synorio.maca_android_sdk.ui.view.counseling.view.MacaChatRoomActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaMainActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaSplashActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaVoucherActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MainActivity
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.view.MacaWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * A getter rather than a stored value, so each access returns the application Robolectric set
     * up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Every launch below expects a logged-in user.
        MainTestSupport.login()
    }

    @Test
    fun theSplashCoversTheMainScreenOpenedOnEachDestinationsTab() {
        // One destination per bottom tab; FindExpert carries a situation list so its web tab's
        // address can be checked.
        val destinations = listOf(
            MainDestination.Home,
            MainDestination.FindExpert(situations = listOf("우울")),
            MainDestination.Counseling,
            MainDestination.MySpace
        )
        for (destination in destinations) {
            // setup() takes the activity through create, start and resume, so the splash and the
            // initial tab are already in place when it returns.
            val activity = Robolectric.buildActivity(
                MacaMainActivity::class.java, MindCafe.getMainActivityIntent(app, destination)
            ).setup().get()
            // single() also asserts that the splash is the only screen started for a plain
            // destination.
            val splash = MainTestSupport.started(activity).single()
            assertEquals(MacaSplashActivity::class.java.name, splash.component?.className)

            val tabs = MainTestSupport.tabs(activity)
            // The selected bottom item must be the nav id that toNavId maps the destination to.
            assertEquals(destination.toNavId(), tabs.binding.bottomNavigationView.selectedItemId)
            // Only the visible child fragment counts, so exactly one tab fragment, tagged with the
            // destination's tabName, may be showing.
            val shown = tabs.childFragmentManager.fragments.filter { it.isVisible }
            assertEquals(listOf(destination.tabName()), shown.map { it.tag })
            if (destination is MainDestination.FindExpert) {
                // The FindExpert situations become a query on the counselors path: listOf("우울")
                // gives situations=우울.
                val config = shown.single().requireArguments().getParcelable<WebViewConfig>("config")!!
                assertEquals("/counselors?situations=우울", config.rawUrl)
            }
        }

        // The splash closes itself after its time, uncovering the main screen.
        val splash = Robolectric.buildActivity(MacaSplashActivity::class.java).setup().get()
        // Running the main looper 1500 ms ahead fires the splash's delayed close.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun eachRouteOpensItsScreenOverTheMainScreen() {
        // Launches the main screen with the route and the given extras and returns the single
        // started intent other than the splash.
        fun opened(route: Route, vararg extras: Pair<String, Any>): Intent {
            val intent = MindCafe.getMainActivityIntent(app, route).putExtras(bundleOf(*extras))
            val activity = Robolectric.buildActivity(MacaMainActivity::class.java, intent).setup().get()
            return MainTestSupport.started(activity)
                .single { it.component?.className != MacaSplashActivity::class.java.name }
        }
        // Finds the WebViewConfig among the extras whatever key it is stored under, failing unless
        // there is exactly one.
        fun Intent.config() = extras!!.keySet().map { extras!!.get(it) }.filterIsInstance<WebViewConfig>().single()

        // The counselorId extra is expected to be passed on unchanged to the voucher screen.
        val voucher = opened(Route.VOUCHER, "counselorId" to "expert-1")
        assertEquals(MacaVoucherActivity::class.java.name, voucher.component?.className)
        assertEquals("expert-1", voucher.getStringExtra("counselorId"))

        // The report route opens a web screen, and its linkId ends up as the counselling_link_id
        // query parameter.
        val report = opened(
            Route.COUNSELING_REPORT, "counselorId" to "expert-1", "linkId" to "link-1",
            "flagType" to SaleTemplateFlagType.COACHING.type
        )
        assertEquals(MacaWebActivity::class.java.name, report.component?.className)
        assertEquals(WebPath.SURVEY_COUNSELLING_ANALYSIS, report.config().path)
        assertEquals("link-1", report.config().params?.get("counselling_link_id"))

        val psyCheck = opened(Route.PSY_CHECK_DEEP)
        assertEquals(WebPath.PSYCH_CHECK_DEEP, psyCheck.config().path)

        // The room route opens the chat room directly, with linkId copied across.
        val room = opened(Route.COUNSELING_ROOM, "linkId" to "link-1")
        assertEquals(MacaChatRoomActivity::class.java.name, room.component?.className)
        assertEquals("link-1", room.getStringExtra("linkId"))
    }

    @Test
    fun backOnAnotherTabOfARecreatedMainScreenGoesHome() {
        // MainActivity takes its destination as the tab name string under EXTRA_DESTINATION.
        val intent = Intent(app, MainActivity::class.java)
            .putExtra(MainActivity.EXTRA_DESTINATION, MainDestination.Counseling.tabName())
        // recreate() destroys and rebuilds the activity, so the Counseling tab has to come back
        // from saved state before back is pressed.
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup().recreate()
        controller.get().onBackPressedDispatcher.onBackPressed()
        // The back callback's effects are posted, so the looper is idled before the selected tab
        // is read.
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.nav_home, MainTestSupport.tabs(controller.get()).binding.bottomNavigationView.selectedItemId)
    }
}
