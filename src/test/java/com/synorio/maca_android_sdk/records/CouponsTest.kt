/*
 * Exercises the coupon screens against the StandInServer. The first test lists one issued coupon
 * and opens the registration dialog. It then posts codes straight to the registration page over
 * HttpURLConnection and hands the redirect from the valid code to the dialog's WebViewClient,
 * which must close the dialog and cause a second coupon to be listed. The second test taps a
 * coupon meant for chosen experts and follows the started Intent to the selection screen, which
 * must list one counsellor. All waits idle the main looper until the server's answers arrive.
 */
package com.synorio.maca_android_sdk.records

import android.content.Context
import com.synorio.maca_android_sdk.sdk.SdkTestSupport
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import org.robolectric.RuntimeEnvironment
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityMyCouponBinding
import com.synorio.maca_android_sdk.databinding.ActivityMyCouponSelectBinding
import com.synorio.maca_android_sdk.preferences.AppConfig
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.ui.view.main.view.MacaMyCouponActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaSelectMyCouponActivity
import com.synorio.maca_android_sdk.ui.view.main.view.RegisterCouponDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.RecordsStore
import java.net.HttpURLConnection
import java.net.URL

/** Job 5: my coupons list; a registered code adds one, a wrong one shows the server's message; a coupon leads to its experts. */
@RunWith(RobolectricTestRunner::class)
class CouponsTest {

    /**
     * A getter, so the application is fetched on each use.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /** What the registration page does with a code: its answer page, or where it sends the web view. */
    private fun submitCode(code: String): Pair<String, String?> {
        val connection = URL(AppConfig.webHost + "/counselling-app-get-issued-coupon").openConnection() as HttpURLConnection
        // Redirects are not followed, so the page's Location header can be read and returned.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        // Sends the SDK's stored cookie, so the page answers for the logged-in user.
        connection.setRequestProperty("Cookie", UserProperties.getCookie(context))
        connection.outputStream.use { it.write("code=$code".toByteArray()) }
        // Returns the body for error messages and the redirect target, which is null when the page
        // does not redirect.
        return connection.inputStream.bufferedReader().readText() to connection.getHeaderField("Location")
    }

    @Test
    fun couponsAreListedAndARegisteredCodeIsAdded() {
        val user = loginNewUser()
        // One coupon is issued first, so the list starts at exactly one item.
        RecordsStore.issue(user.clientUserId, RecordsStore.coupons.getValue("c-1"), null)
        val activity = Robolectric.buildActivity(MacaMyCouponActivity::class.java, Intent(context, MacaMyCouponActivity::class.java)).setup().get()
        val binding = activity.binding as ActivityMyCouponBinding
        waitUntil { binding.myCouponRecyclerView.adapter?.itemCount == 1 }

        composeClick(binding.buttonCv, activity.getString(R.string.maca_register_coupon))
        // The cast fails if the latest dialog is not the registration dialog.
        val dialog = ShadowDialog.getLatestDialog() as RegisterCouponDialog
        // The dialog's web view must have loaded the same page that submitCode posts to.
        assertEquals(AppConfig.webHost + "/counselling-app-get-issued-coupon", shadowOf(dialog.webView).lastLoadedUrl)

        // An empty code, an unknown code and, at the end, a repeated code each get their own
        // message in the page's body.
        assertTrue(submitCode("").first.contains("쿠폰 코드를 입력해 주세요."))
        assertTrue(submitCode("NOPE").first.contains("존재하지 않는 쿠폰 코드예요."))
        val next = submitCode("MIND5000").second!!
        // A main-frame redirect request to the Location the valid code returned, built by hand to
        // pass to the client.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(next)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The client must report that it handled the URL itself.
        assertTrue(shadowOf(dialog.webView).webViewClient.shouldOverrideUrlLoading(dialog.webView, request))

        // Handling that URL closes the dialog and the list reloads to two coupons.
        assertFalse(dialog.isShowing)
        waitUntil { binding.myCouponRecyclerView.adapter?.itemCount == 2 }
        // The same code a second time must be refused as already registered.
        assertTrue(submitCode("MIND5000").first.contains("이미 등록한 쿠폰이에요."))
    }

    @Test
    fun aCouponForChosenExpertsListsThem() {
        val user = loginNewUser()
        // Coupon c-2 is issued with the code MIND5000.
        RecordsStore.issue(user.clientUserId, RecordsStore.coupons.getValue("c-2"), "MIND5000")
        val activity = Robolectric.buildActivity(MacaMyCouponActivity::class.java, Intent(context, MacaMyCouponActivity::class.java)).setup().get()
        val binding = activity.binding as ActivityMyCouponBinding
        // Waits until the first row has a view holder, so its coupon layout can be tapped.
        waitUntil { binding.myCouponRecyclerView.findViewHolderForAdapterPosition(0) != null }
        SdkTestSupport.tap(binding.myCouponRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findShown(R.id.coupon_layout)!!)

        val next = shadowOf(activity).nextStartedActivity
        // The tap must start a screen carrying the coupon's id.
        assertEquals("c-2", next.getStringExtra("couponId"))
        // The selection screen is built from that exact Intent.
        val select = Robolectric.buildActivity(MacaSelectMyCouponActivity::class.java, next).setup().get()
        val selectBinding = select.binding as ActivityMyCouponSelectBinding
        waitUntil { selectBinding.counselorRecyclerView.adapter?.itemCount == 1 }
        // Checked separately from itemCount, so the expert's row is actually laid out on screen.
        waitUntil { selectBinding.counselorRecyclerView.childCount == 1 } // the list has room to show its expert
    }
}
