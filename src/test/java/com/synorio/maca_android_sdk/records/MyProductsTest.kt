package com.synorio.maca_android_sdk.records

import android.content.Context
import com.synorio.maca_android_sdk.sdk.SdkTestSupport
import android.content.Intent
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.ui.view.main.view.MacaVoucherActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MyProductActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MyProductFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.ProductStore
import standin.server.RecordsRoutes
import standin.server.StandInServer
import standin.server.httpError

/** Job 2: my products list what was bought with its sessions; a product's reserve button leads on to reserving. */
@RunWith(RobolectricTestRunner::class)
class MyProductsTest {

    @Test
    fun productsInUseAreListedAndReserveLeadsToTheVouchers() {
        val user = loginNewUser()
        val purchase = ProductStore.addPurchase(user.clientUserId, "st-1")
        val now = System.currentTimeMillis()
        // The reservation starts 100,000,000 ms (about 27.8 hours) from now and ends 3,000,000 ms
        // (50 minutes) after that. Going by the assertions below, this one reservation against the
        // purchase is what brings the remaining count from four to three.
        ProductStore.reservations["r-9101"] = ProductStore.Reservation("r-9101", purchase, now + 100_000_000, now + 103_000_000)

        val context = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MyProductActivity::class.java, Intent(context, MyProductActivity::class.java)).setup().get()
        lateinit var page: MyProductFragment
        // The fragment and its view may not exist yet right after setup(), so the test polls until
        // the fragment tagged "f0" has a view before keeping a reference to it.
        waitUntil { (activity.supportFragmentManager.findFragmentByTag("f0") as MyProductFragment?)?.also { page = it }?.view != null }

        // A header row and the product, with its sessions left: four bought, one reserved.
        waitUntil { page.myProductItemAdapter.itemCount == 2 }
        lateinit var title: TextView
        // The row's views are bound after the adapter reports its items, so the title is polled
        // for separately instead of being read right after the item count check.
        waitUntil { (page.requireView().findShown(R.id.title_text_view) as TextView?)?.also { title = it } != null }
        assertEquals("텍스트 상담 4회", title.text.toString())
        assertEquals("3회", (page.requireView().findShown(R.id.remain_counselling_text_view) as TextView).text.toString())

        val reserve = page.requireView().findShown(R.id.go_to_my_reserve_button) as TextView
        assertEquals("예약하기", reserve.text.toString())
        SdkTestSupport.tap(reserve)
        // nextStartedActivity comes from the Robolectric shadow; if no activity was started, or it
        // has no component, the assertion fails rather than throwing.
        assertEquals(MacaVoucherActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun theServersMessageIsShownWhenItCannotListTheProducts() {
        loginNewUser()
        val server = StandInServer.start()
        // Overrides only the sale-list route, so the activity's first product request gets the 500
        // and its message body.
        server.get("/api/etms-payment-sale-list") { httpError(500, "InternalServerError", "잠시 후 다시 시도해 주세요.") }
        try {
            val context = RuntimeEnvironment.getApplication()
            Robolectric.buildActivity(MyProductActivity::class.java, Intent(context, MyProductActivity::class.java)).setup()
            waitUntil { ShadowToast.showedToast("잠시 후 다시 시도해 주세요.") }
        } finally {
            // Runs in finally so that a timed-out toast wait still restores the normal records
            // routes, and later tests don't inherit the 500 route.
            server.register(RecordsRoutes)
        }
    }
}
