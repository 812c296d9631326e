/*
 * Seeds a room's history on the server and checks how the history screen groups it. Two bought
 * products and one group purchase each get a reservation two, three and four days back, and one
 * reservation is set a day ahead. The screen, opened with the link's id, must list the past
 * sessions in the chat, video and group lists, leave the voice list empty and hide the empty-state
 * quote.
 */
package com.synorio.maca_android_sdk.records

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import org.robolectric.RuntimeEnvironment
import com.synorio.maca_android_sdk.databinding.ActivityMyHistoryBinding
import com.synorio.maca_android_sdk.ui.view.main.repository.EapViewControlRepository
import com.synorio.maca_android_sdk.ui.view.main.view.MacaMyHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.server.ProductStore
import standin.server.StandInStore

/** Job 4: a room's counselling history lists its past sessions of both request forms (text and video; group). */
@RunWith(RobolectricTestRunner::class)
class CounsellingHistoryTest {

    @Test
    fun pastSessionsOfTheRoomAreListedByType() {
        val user = loginNewUser()
        // The sale template has to be loaded before purchases are seeded.
        waitUntil { EapViewControlRepository.viewControl.value?.saleTemplate != null }
        val link = StandInStore.addCounsellingLink(user.clientUserId, "expert-1")
        val now = System.currentTimeMillis()
        val day = 24 * 60 * 60 * 1000L
        // A group product whose seller is set to expert-1, the link's expert, so it belongs to
        // this room.
        val group = ProductStore.Purchase("9201-9201", user.clientUserId, ProductStore.Product(ProductStore.groups.getValue("302").first().template.copy(sellerId = "expert-1"), 120))
        ProductStore.purchases[group.paymentSaleId] = group
        for ((n, purchase) in listOf(ProductStore.addPurchase(user.clientUserId, "st-1"), ProductStore.addPurchase(user.clientUserId, "st-2"), group).withIndex()) {
            // Reservation n starts (n + 2) days ago (2, 3 or 4 days) and lasts 3 000 000 ms, which
            // is 50 minutes.
            ProductStore.reservations["r-92${n}0"] = ProductStore.Reservation("r-92${n}0", purchase, now - (n + 2) * day, now - (n + 2) * day + 3_000_000)
        }
        // An upcoming session is no history yet.
        ProductStore.reservations["r-9299"] = ProductStore.Reservation("r-9299", ProductStore.purchases.values.first { it.product.template.id == "st-1" }, now + day, now + day + 3_000_000)

        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(context, MacaMyHistoryActivity::class.java).putExtra("linkId", link.id)
        // The link id is the only extra, and the screen loads its lists from the server.
        val binding = Robolectric.buildActivity(MacaMyHistoryActivity::class.java, intent).setup().get().binding as ActivityMyHistoryBinding

        // The rows laid out on screen, by their titles.
        fun rows(list: RecyclerView) = (0 until list.childCount).map { (list.getChildAt(it).findShown(R.id.title_text_view) as TextView).text.toString() }
        // The st-1 and st-2 purchases must come out as one row in the chat list and one in the
        // video list; the reservation a day ahead must not add a row.
        waitUntil { rows(binding.chatRecyclerView) == listOf("텍스트 상담 4회") && rows(binding.videoRecyclerView) == listOf("화상 상담 1회") }
        waitUntil { rows(binding.groupRecyclerView) == listOf("관계 워크숍 1기") }
        // Rows are read from laid-out children, so an empty list gives an empty list of titles.
        assertEquals(emptyList<String>(), rows(binding.voiceRecyclerView))
        // Once sessions are shown, the empty-state quote must be hidden.
        assertFalse("the empty-state quote shows beside the sessions", binding.phraseLayout.root.isShown)
    }
}
