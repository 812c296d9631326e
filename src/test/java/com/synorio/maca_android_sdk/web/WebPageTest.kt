/*
 * Robolectric tests of the SDK's web screen. Each test logs in, opens a REVIEWS page through
 * WebTestSupport, then drives the page's JavaScript bridge with page().getSession or JSON action
 * messages. Results are read back from the shadows: the WebView shadow keeps the last loaded URL,
 * its extra headers and the last evaluated script, and the activity shadow hands out started
 * intents one at a time. The updateSession test counts logins on the StandInServer.
 */
package com.synorio.maca_android_sdk.web

import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.preferences.AppConfig
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.sdk.SdkTestSupport
import com.synorio.maca_android_sdk.ui.view.findpro.view.MacaPurchaseActivity
import com.synorio.maca_android_sdk.ui.view.findpro.view.MacaReserveCounsellingActivity
import com.synorio.maca_android_sdk.ui.view.findpro.view.MacaSelectProductActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaEditProfileActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaMyCouponActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaReviewActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaReviewDetailActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaSelectApplicationFormActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaTermsAndPolicyActivity
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewType
import com.synorio.maca_android_sdk.ui.view.web.view.MacaWebActivity
import com.synorio.maca_android_sdk.web.WebTestSupport.action
import com.synorio.maca_android_sdk.web.WebTestSupport.context
import com.synorio.maca_android_sdk.web.WebTestSupport.open
import com.synorio.maca_android_sdk.web.WebTestSupport.page
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    /**
     * A GET of the REVIEWS path with one parameter; the first test expects it to load as
     * /reviews/new?review_id=7 on the web host.
     */
    private val config = WebViewConfig(type = WebViewType.GET, path = WebPath.REVIEWS, params = mapOf("review_id" to "7"))

    @Before
    fun setUp() {
        // Runs before each test, and the assertions compare against the cookie and access token
        // read back from UserProperties afterwards.
        WebTestSupport.login()
    }

    @Test
    fun pageOpensAtTheWebHostWithTheSession() {
        val (_, webView) = open(config)
        val shadow = shadowOf(webView)
        assertEquals(AppConfig.webHost + "/reviews/new?review_id=7", shadow.lastLoadedUrl)
        // The stored cookie string must go out unchanged as the Cookie header of the first load.
        assertEquals(UserProperties.getCookie(context), shadow.lastAdditionalHttpHeaders["Cookie"])

        // The answer is posted to the main looper, so the test idles the looper before reading the
        // evaluated script.
        webView.page().getSession("{}")
        ShadowLooper.idleMainLooper()
        // Takes just the session value from the stored cookie: for "a=1; session=abc; b=2" this
        // gives "abc".
        val session = UserProperties.getCookie(context).substringAfter("session=").substringBefore(";")
        assertEquals("javascript:getSessionWebView({\"app_cookie\":\"$session\"})", shadow.lastEvaluatedJavascript)

        // A bridge message names an action and a callbackId, and the reply must go to
        // HybridBridge.callbackBridge carrying the same callbackId.
        webView.action("""{"action":"getAppInfo","callbackId":"cb-1"}""")
        val answer = shadow.lastEvaluatedJavascript
        assertTrue(answer, answer.startsWith("javascript:HybridBridge.callbackBridge({\"callbackId\":\"cb-1\""))
        assertTrue(answer, answer.contains("\"sdkClientKey\":\"test-client-key\""))
        assertTrue(answer, answer.contains("\"accessToken\":\"${UserProperties.getAccessToken(context)}\""))
    }

    @Test
    fun aPageAskingForTheSessionWithoutASessionCookieGetsAnEmptyOne() {
        val (_, webView) = open(config)
        // The cookie is cleared after the page loaded, so only the later getSession call sees it
        // empty; the page must still get a well-formed call with an empty app_cookie.
        UserProperties.setCookie(context, "")
        webView.page().getSession("{}")
        ShadowLooper.idleMainLooper()
        assertEquals("javascript:getSessionWebView({\"app_cookie\":\"\"})", shadowOf(webView).lastEvaluatedJavascript)
    }

    @Test
    fun navigateOpensTheNativeScreens() {
        val (activity, webView) = open(config)
        // Sends navigateTo with the payload and takes the next started intent, or null when none
        // was started; nextStartedActivity removes that intent, so each call sees only its own.
        fun navigate(payload: String) = webView.action("""{"action":"navigateTo","payload":$payload}""")
            .let { shadowOf(activity).nextStartedActivity }
        fun opened(payload: String) = navigate(payload)?.component?.className

        val product = navigate("""{"type":"productSelection","id":"expert-1"}""")
        assertEquals(MacaSelectProductActivity::class.java.name, product.component?.className)
        assertEquals("expert-1", product.getStringExtra("counselorId"))
        val etms = navigate("""{"type":"etms","saleTemplateId":"st-1","sellerId":"expert-1"}""")
        assertEquals(MacaReserveCounsellingActivity::class.java.name, etms.component?.className)
        assertEquals("st-1", etms.getStringExtra("saleTemplateId"))
        assertEquals(MacaPurchaseActivity::class.java.name, opened("""{"type":"payment","saleTemplateId":"st-1","sellerId":"expert-1","priceCurrencyUnit":1}"""))
        assertEquals(MacaMyCouponActivity::class.java.name, opened("""{"type":"coupon"}"""))
        assertEquals(MacaReviewActivity::class.java.name, opened("""{"type":"review"}"""))
        assertEquals(MacaReviewDetailActivity::class.java.name, opened("""{"type":"review","id":"r-1"}"""))
        assertEquals(MacaEditProfileActivity::class.java.name, opened("""{"type":"profile"}"""))
        assertEquals(MacaSelectApplicationFormActivity::class.java.name, opened("""{"type":"apply"}"""))
        assertEquals("com.synorio.maca_android_sdk.ui.view.main.view.MacaVoucherActivity", opened("""{"type":"voucher"}"""))
        // Only the suffix is checked, so any activity whose class name ends in ReviewActivity
        // passes for "reviews".
        assertTrue(opened("""{"type":"reviews"}""")!!.endsWith("ReviewActivity"))
        val deep = navigate("""{"type":"psychCheckDeep"}""")
        assertEquals(MacaWebActivity::class.java.name, deep.component?.className)
        // A path payload opens the main screen: the /counselors destination keeps the whole path,
        // query included, as the expert filter.
        val main = navigate("""{"type":"path","path":"/counselors?symptoms=2"}""")
        assertEquals("EXPERT", main.getStringExtra("EXTRA_DESTINATION"))
        assertEquals("/counselors?symptoms=2", main.getStringExtra("EXTRA_FIND_EXPERT_FILTER_PATH"))
        assertEquals("MY_SPACE", navigate("""{"type":"path","path":"/my-page"}""").getStringExtra("EXTRA_DESTINATION"))
        assertEquals("HOME", navigate("""{"type":"path","path":"/"}""").getStringExtra("EXTRA_DESTINATION"))
        // A path with no native screen, such as /events/3, opens in another MacaWebActivity.
        assertEquals(MacaWebActivity::class.java.name, opened("""{"type":"path","path":"/events/3"}"""))
        // checkoutSuccess must start no activity at all.
        assertNull(navigate("""{"type":"checkoutSuccess"}"""))

        webView.action("""{"action":"openLegalDocument","payload":{"type":"privacy"}}""")
        val legal = shadowOf(activity).nextStartedActivity
        assertEquals(MacaTermsAndPolicyActivity::class.java.name, legal.component?.className)
        // The privacy document must arrive as type 1; -1 would mean the extra was missing.
        assertEquals(1, legal.getIntExtra("type", -1))
    }

    @Test
    fun backGoesBackInThePageThenClosesTheScreen() {
        val (activity, webView) = open(config)
        // When the WebView has history, navigateBack steps back in the page and leaves the screen
        // open.
        shadowOf(webView).setCanGoBack(true)
        webView.action("""{"action":"navigateBack"}""")
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertFalse(activity.isFinishing)

        shadowOf(webView).setCanGoBack(false)
        // With no history left the screen closes, and the reload flag of the payload must show as
        // result code 1.
        webView.action("""{"action":"navigateBack","payload":{"reload":true}}""")
        assertTrue(activity.isFinishing)
        assertEquals(1, shadowOf(activity).resultCode)
    }

    @Test
    fun updateSessionLogsInAgainAndReloadsThePage() {
        val (_, webView) = open(config)
        val server = StandInServer.start()
        // Logins made before this point are counted first, so the assertion below measures only
        // the one caused by updateSession.
        val logins = server.requests.count { it == "POST /api/sdk/login" }

        webView.action("""{"action":"updateSession","callbackId":"cb-2"}""")

        // The new login and the reload happen asynchronously, so the test polls until exactly one
        // reload has been made.
        SdkTestSupport.await("page reload") { shadowOf(webView).reloadInvocations == 1 }
        assertEquals(logins + 1, server.requests.count { it == "POST /api/sdk/login" })
    }

    @Test
    fun aPageThatCannotLoadShowsTheNetworkError() {
        val (activity, webView) = open(config)
        // A minimal main-frame request, since the error under test is for the page itself.
        val request = object : WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse(AppConfig.webHost + "/reviews/new")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val error = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        }

        // Calls the WebViewClient the screen installed directly, which gives a host lookup failure
        // without touching the network.
        shadowOf(webView).webViewClient.onReceivedError(webView, request, error)

        // The network error view must be shown and the progress bar hidden.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.network_error_view).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.web_view_pb).visibility)
    }
}
