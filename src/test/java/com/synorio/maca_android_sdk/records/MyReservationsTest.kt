/*
 * Seeds ProductStore with reservations for two purchases and a RecordsStore cancel, then opens
 * MyReserveActivity for expert-1 and walks its ViewPager tabs: upcoming, previous and cancelled.
 * Only the st-1 purchase is checked as expert-1's, and the st-3 reservations r-9003 to r-9005 must
 * stay out of every tab. The open and page helpers share the activity and binding vars, so page
 * always looks fragments up in the latest activity, by the "f" plus position tags. After the
 * cancel is confirmed, the activity is opened again so that the cancelled tab and the new st-4
 * voucher are built afresh.
 */
package com.synorio.maca_android_sdk.records

import android.content.Context
import com.synorio.maca_android_sdk.sdk.SdkTestSupport
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityMyReserveBinding
import com.synorio.maca_android_sdk.ui.view.main.view.MyReserveActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MyReserveFragment
import com.synorio.maca_android_sdk.ui.view.main.viewHolder.MyReserveItemHolder
import com.synorio.maca_android_sdk.util.DefaultDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.server.ProductStore
import standin.server.RecordsStore

/** Job 1: a room's reservations list its expert's upcoming, previous and cancelled ones; a cancel is checked, done and shown. */
@RunWith(RobolectricTestRunner::class)
class MyReservationsTest {

    /**
     * Reservation times below are now plus or minus whole hours; 72 * hour puts r-9001 three days
     * ahead.
     */
    private val hour = 60 * 60 * 1000L

    @Test
    fun upcomingPreviousAndCancelledReservationsAndACancel() {
        val user = loginNewUser()
        val purchase = ProductStore.addPurchase(user.clientUserId, "st-1")
        val now = System.currentTimeMillis()
        // Arguments are id, purchase, start and end: r-9001 runs from 72 to 73 hours ahead, so it
        // is upcoming; r-9002 ended 72 hours ago, so it is previous.
        ProductStore.reservations["r-9001"] = ProductStore.Reservation("r-9001", purchase, now + 72 * hour, now + 73 * hour)
        ProductStore.reservations["r-9002"] = ProductStore.Reservation("r-9002", purchase, now - 73 * hour, now - 72 * hour)
        // Another expert's product, which the room's lists leave out.
        val other = ProductStore.addPurchase(user.clientUserId, "st-3")
        ProductStore.reservations["r-9003"] = ProductStore.Reservation("r-9003", other, now + 96 * hour, now + 97 * hour)
        ProductStore.reservations["r-9004"] = ProductStore.Reservation("r-9004", other, now - 97 * hour, now - 96 * hour)
        ProductStore.reservations["r-9005"] = ProductStore.Reservation("r-9005", other, now + 120 * hour, now + 121 * hour)
        // Cancels the st-3 reservation 9005, so the cancelled tab later must still list only 9001.
        RecordsStore.cancel(user.clientUserId, 9005)

        val context = RuntimeEnvironment.getApplication()
        // Each call builds a new activity, and the caller reassigns activity and binding because
        // page() reads those vars.
        fun open(): Pair<MyReserveActivity, ActivityMyReserveBinding> {
            val activity = Robolectric.buildActivity(MyReserveActivity::class.java, Intent(context, MyReserveActivity::class.java).putExtra("counselorId", "expert-1")).setup().get()
            return activity to activity.binding as ActivityMyReserveBinding
        }
        var (activity, binding) = open()
        fun page(position: Int): MyReserveFragment {
            binding.counselSessionViewPager.currentItem = position
            lateinit var fragment: MyReserveFragment
            // The fragment is found before its view exists; waiting for a non-null view lets
            // requireView() below succeed.
            waitUntil { (activity.supportFragmentManager.findFragmentByTag("f$position") as MyReserveFragment?)?.also { fragment = it }?.view != null }
            return fragment
        }

        // Upcoming: the product with its reserved session, which can be cancelled.
        val reserved = page(MyReserveFragment.RESERVED)
        // A count of 2 fits the layout checked at the end, where adapter position 1 is the first
        // product after the header.
        waitUntil { reserved.myReserveItemAdapter.itemCount == 2 }
        lateinit var cancelButton: android.view.View
        waitUntil { reserved.requireView().findShown(R.id.reserve_cancel_card_view)?.also { cancelButton = it } != null }

        // Previous: the session held three days ago.
        val previous = page(MyReserveFragment.FINISHED)
        waitUntil { previous.myPreviousReserveItemAdapter.currentList.size == 1 }
        // One product whose session list holds only r-9002; r-9004 belongs to st-3.
        assertEquals(1, previous.myPreviousReserveItemAdapter.currentList.single().counsellingSessionList?.size)
        waitUntil { (previous.requireView().findShown(R.id.used_tv) as TextView).text.toString() == "1회" }
        assertNull("the empty-state quote shows beside the previous reservation", previous.requireView().findShown(R.id.phrase_layout))

        // Cancelling asks the server's check first, then confirms in a dialog; the session leaves the upcoming list.
        binding.counselSessionViewPager.currentItem = MyReserveFragment.RESERVED
        SdkTestSupport.tap(cancelButton)
        lateinit var dialog: DefaultDialog
        // getLatestDialog may return a dialog that is already dismissed, so isShowing is also
        // required; the safe cast skips dialogs of other types.
        waitUntil { (ShadowDialog.getLatestDialog() as? DefaultDialog)?.takeIf { it.isShowing }?.also { dialog = it } != null }
        assertTrue(dialog.binding.messageTv.text.endsWith("예약이 취소돼요."))
        SdkTestSupport.tap(dialog.binding.positiveTv)
        // The product stays in the list, but none of its session requests keeps an id once the
        // session is cancelled.
        waitUntil { reserved.viewModel.etmsMyReservationList.value?.single()?.etmsSessionRequestList?.all { it.etmsSessionRequestId == null } == true }

        // A voucher with its one session booked, none left to reserve.
        val booked = ProductStore.addPurchase(user.clientUserId, "st-4")
        // Added before the activity is opened again, so the new screen loads this voucher, booked
        // 48 hours ahead.
        ProductStore.reservations["r-9006"] = ProductStore.Reservation("r-9006", booked, now + 48 * hour, now + 49 * hour)

        // Opened again, the cancelled tab lists it.
        open().let { activity = it.first; binding = it.second }
        val cancelled = page(MyReserveFragment.CANCELED)
        waitUntil { cancelled.myCancelItemAdapter.currentList.size == 1 }
        assertEquals("9001", cancelled.myCancelItemAdapter.currentList.single().etmsSessionRequestId)
        waitUntil { cancelled.requireView().findShown(R.id.cancel_badge_tv) != null }
        assertNull("the empty-state quote shows beside the cancelled reservation", cancelled.requireView().findShown(R.id.phrase_layout))

        // The fully booked voucher (the newest, first after the header) names its count as the others do.
        val upcoming = page(MyReserveFragment.RESERVED)
        lateinit var title: TextView
        // Position 1 is the newest product; possibleCnt == 0 singles out the st-4 voucher, and the
        // wait repeats until that holder is bound.
        waitUntil { (upcoming.requireView().findViewById<RecyclerView>(R.id.counsel_session_recycler_view).findViewHolderForAdapterPosition(1) as MyReserveItemHolder?)
            ?.takeIf { it.etmsMyReservation?.possibleCnt == 0 }?.itemView?.findShown(R.id.total_count_title)?.also { title = it as TextView } != null }
        assertEquals("전체 회차", title.text.toString())
    }
}
