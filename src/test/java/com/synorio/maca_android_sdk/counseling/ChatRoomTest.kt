// Waits outside the test sources until androidx.databinding.DataBinderMapperImpl is built (it waits for
// every binding class); then it moves to src/test/java. Passed with a mapper of the built bindings only.
package com.synorio.maca_android_sdk.counseling

import android.content.Intent
import android.widget.TextView
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.UserMessage
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.ui.view.counseling.view.MacaChatRoomActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.server.CounselingData
import standin.server.StandInServer
import standin.server.StandInStore

@RunWith(RobolectricTestRunner::class)
class ChatRoomTest {
    @Test
    fun showsTheHistorySendsReceivesAndOpensTheInfo() {
        val user = CounselingTestSupport.loggedInUser()
        val link = StandInStore.addCounsellingLink(user.clientUserId, "expert-1")
        CounselingData.addMessage(link.id, "expert-1", "무엇이 힘드신가요?")
        CounselingData.addMessage(link.id, user.id, "잠을 못 자요")
        CounselingData.room(link.id).announcement =
            System.currentTimeMillis() - 60_000 to System.currentTimeMillis() + 30 * 60_000

        val intent = Intent(RuntimeEnvironment.getApplication(), MacaChatRoomActivity::class.java)
            .putExtra("linkId", link.id)
        val activity = Robolectric.buildActivity(MacaChatRoomActivity::class.java, intent).setup().get()
        val list = activity.binding.chatRecyclerView
        CounselingTestSupport.await("the history") { list.adapter?.itemCount == 2 }
        CounselingTestSupport.await("the channel") { activity.binding.chatNetworkRl.visibility != android.view.View.VISIBLE }
        assertEquals("김마음 상담사", activity.binding.titleTextView.text.toString())
        assertEquals(android.view.View.VISIBLE, activity.binding.processingCounselSessionLayout.visibility)

        // An empty text is not sent; a text is shown and reaches the channel.
        activity.binding.chatMessageEditText.setText("  ")
        CounselingTestSupport.tap(activity.binding.chatRegisterMessageLayout)
        ShadowLooper.idleMainLooper()
        assertEquals(2, list.adapter?.itemCount)
        activity.binding.chatMessageEditText.setText("오늘은 조금 나아요")
        CounselingTestSupport.tap(activity.binding.chatRegisterMessageLayout)
        CounselingTestSupport.await("the sent message") { list.adapter?.itemCount == 3 }
        CounselingTestSupport.layOut(list)
        assertEquals("오늘은 조금 나아요",
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.text_group_chat_message).text.toString())
        assertEquals("", activity.binding.chatMessageEditText.text.toString())

        // The counsellor answers through the chat service; the open room shows it and reads it.
        SendbirdChat.connect("expert-1", null)
        lateinit var answer: UserMessage
        var channel: GroupChannel? = null
        GroupChannel.getChannel(link.id) { c, _ -> channel = c }
        CounselingTestSupport.await("the counsellor's channel") { channel != null }
        assertTrue(channel!!.sendUserMessage("그렇군요", null).also { answer = it }.message == "그렇군요")
        SendbirdChat.connect(user.id, null)
        CounselingTestSupport.await("the answer") { list.adapter?.itemCount == 4 }
        CounselingTestSupport.await("the answer read") { channel!!.getUnreadMemberCount(answer) == 0 }
        CounselingTestSupport.await("the read confirmation") {
            StandInServer.start().requests.count { it == "POST /api/sdk/confirm-counselling-messages" } >= 2
        }

        // The menu opens the room's info screen for this room.
        CounselingTestSupport.tap(activity.binding.chatRoomMenuLayout)
        val info = shadowOf(activity).nextStartedActivity
        assertEquals("com.synorio.maca_android_sdk.ui.view.counseling.view.MacaChatInfoActivity", info.component?.className)
        assertEquals(link.id, info.getStringExtra("linkId"))
    }
}
