/*
 * Checks the open-rooms tab of CounselingActivity. Twenty-five open rooms and one closed room are
 * seeded, and the open tab must list exactly the 25, which span two server pages. A counsellor
 * message sent into one room must bring that room to the top without listing any room twice, and
 * tapping the top row must open that room. The list is found by walking the child fragments for
 * the CounselingPagingFragment whose s is the open status.
 */
package com.synorio.maca_android_sdk.counseling

import android.widget.TextView
import com.synorio.maca_android_sdk.sdk.SdkTestSupport
import androidx.recyclerview.widget.RecyclerView
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.ui.view.counseling.view.CounselingActivity
import com.synorio.maca_android_sdk.ui.view.counseling.view.CounselingPagingFragment
import com.synorio.maca_android_sdk.ui.view.counseling.view.MacaChatRoomActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.CounselingData
import standin.server.StandInStore

@RunWith(RobolectricTestRunner::class)
class CounselingRoomsTest {
    @Test
    fun listsTheOpenRoomsPageByPageEachOnceAfterAMessageAndOpensOne() {
        val user = CounselingTestSupport.loggedInUser()
        // 25 open rooms take two pages of the server; a closed one belongs to the other tab.
        val rooms = (1..25).map { StandInStore.addCounsellingLink(user.clientUserId, "expert-1") }
        // The closed room belongs to another counsellor; if it were listed, the count would reach
        // 26.
        CounselingData.room(StandInStore.addCounsellingLink(user.clientUserId, "expert-2").id).status =
            CounselingData.STATUS_CLOSED
        // rooms[0] holds the only message, so it starts as the top row.
        CounselingData.addMessage(rooms[0].id, "expert-1", "안녕하세요")

        val activity = Robolectric.buildActivity(CounselingActivity::class.java).setup().get()
        lateinit var list: RecyclerView
        CounselingTestSupport.await("the open rooms") {
            // The paging fragments live in the child managers of the activity's fragments. The
            // early return@await false keeps polling until the page and its view exist.
            val page = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<CounselingPagingFragment>().firstOrNull { it.s == CounselingData.STATUS_OPEN }
            list = page?.view?.findViewById(R.id.counseling_link_recycler_view) ?: return@await false
            list.adapter?.itemCount == 25
        }

        CounselingTestSupport.layOut(list)
        assertEquals("안녕하세요", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.message_tv).text.toString())

        // A counsellor's message reaches the list's channel handler and the new-message broadcast, whose refreshes
        // run at once; the room it was sent in comes on top with it, and each room stands once.
        SendbirdChat.connect("expert-1", null)
        var sent = false
        // rooms[5], the sixth room, receives the new message; sent turns true only in the send
        // callback.
        GroupChannel.getChannel(rooms[5].id) { channel, _ -> channel!!.sendUserMessage("잘 지내셨나요?") { _, _ -> sent = true } }
        CounselingTestSupport.await("the message sent") { sent }
        SendbirdChat.connect(user.id, null)
        // The check must still hold 1.5 seconds after this point, so a later refresh that
        // duplicates or reorders rows would make it fail.
        val settled = System.currentTimeMillis() + 1_500
        CounselingTestSupport.await("the message on top, each room once") {
            CounselingTestSupport.layOut(list)
            val top = list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.message_tv)?.text.toString()
            top == "잘 지내셨나요?" && list.adapter?.itemCount == 25 && System.currentTimeMillis() > settled
        }
        SdkTestSupport.tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.counseling_link_ll))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(MacaChatRoomActivity::class.java.name, opened.component?.className)
        // The top row now opens rooms[5].
        assertEquals(rooms[5].id, opened.getStringExtra("linkId"))
    }
}
