/*
 * Drives the voucher screen that the SDK's intent opens for a logged-in user. That user's
 * purchases, reservations and diaries are placed directly into the server's stores. Each test
 * builds the activity with open() and then polls the Compose texts under its decor view, since the
 * data arrives asynchronously. Clicks and taps go through the helpers in RecordsTestSupport.
 */
package com.synorio.maca_android_sdk.records

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.synorio.maca_android_sdk.sdk.MindCafe
import com.synorio.maca_android_sdk.ui.view.counseling.view.CounsellingReportActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaVoucherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.ProductStore
import standin.server.RecordsStore

/** Job 3: the voucher screen the host opens lists the vouchers, sorts them, opens a session's report, and shows the refund notice or the empty state. */
@RunWith(RobolectricTestRunner::class)
class VoucherTest {

    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * setup() runs create, start and resume, so the screen begins loading at once.
     */
    private fun open(): MacaVoucherActivity =
        Robolectric.buildActivity(MacaVoucherActivity::class.java, MindCafe.getVoucherActivityIntent(context)).setup().get()

    @Test
    fun vouchersAreListedWithTheRefundNoticeAndSortByExpiry() {
        val user = loginNewUser()
        // Only the first purchase's result is kept, because the reservation below is tied to it.
        val text = ProductStore.addPurchase(user.clientUserId, "st-1")
        ProductStore.addPurchase(user.clientUserId, "st-2")
        // A session held, of which the counsellor wrote a diary.
        val held = System.currentTimeMillis() - 2 * RecordsStore.DAY
        // The session started two days ago and lasted 3,000,000 ms, that is 50 minutes.
        ProductStore.reservations["r-9301"] = ProductStore.Reservation("r-9301", text, held, held + 3_000_000)
        // 9301 matches the number in the reservation id r-9301 above.
        RecordsStore.diaries.add(9301)
        val activity = open()
        val root = activity.window.decorView

        // Expiring first is the default order; the earlier purchase comes first.
        waitUntil { composeTexts(root).containsAll(listOf("텍스트 상담 4회", "화상 상담 1회")) }
        val texts = composeTexts(root)
        assertTrue(texts.any { it.startsWith("이용권 환불은") })
        // After the wait both indexes exist, so this compares real positions.
        assertTrue(texts.indexOf("텍스트 상담 4회") < texts.indexOf("화상 상담 1회"))
        assertTrue("총 2개" in texts)

        // The card's details show the session's report, which opens the report screen.
        composeClick(root, "상세 보기")
        waitUntil { "상담 리포트" in composeTexts(root) }
        composeClick(root, "상담 리포트")
        // Robolectric records the started activity instead of launching it, so the test checks the
        // component of the recorded intent.
        assertEquals(CounsellingReportActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        composeClick(root, "접기")

        composeClick(root, "유효기간")
        // The range check fails whenever either text is missing: if the text card is at -1, the
        // range 0 until -1 is empty.
        waitUntil { composeTexts(root).let { it.indexOf("화상 상담 1회") in 0 until it.indexOf("텍스트 상담 4회") } }
    }

    @Test
    fun tappingTheUsedTabShowsUsedVouchers() {
        loginNewUser()
        val root = open().window.decorView
        waitUntil { "사용할 수 있는 이용권이 없어요." in composeTexts(root) }
        // This is a real touch rather than a semantics action, so the tab's touch handling is
        // exercised.
        composeTap(root, "사용 완료")
        waitUntil { "사용을 마친 이용권이 없어요." in composeTexts(root) }
    }

    @Test
    fun aUserWithoutVouchersSeesTheEmptyState() {
        loginNewUser()
        val root = open().window.decorView
        waitUntil { "사용할 수 있는 이용권이 없어요." in composeTexts(root) }
        // With no vouchers there is no total line at all, not even one with a zero count.
        assertEquals(emptyList<String>(), composeTexts(root).filter { it.startsWith("총 ") })
    }
}
