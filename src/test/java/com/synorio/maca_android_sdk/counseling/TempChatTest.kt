/*
 * Exercises the pre-match chat screen through its Sendbird channel and its adapter. One test sends
 * as the user and answers as the counselor, checks what the channel stored, and then checks that
 * the instant-session button asks the server for an order form. The other two feed a file message
 * to the adapter and bind an admin message to its holder directly, without the network. The
 * connection must be switched back to the user after each counselor send.
 */
package com.synorio.maca_android_sdk.counseling

import android.content.Intent
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.TextView
import com.sendbird.android.message.AdminMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.user.User
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.TempMessageAdminBinding
import com.synorio.maca_android_sdk.ui.view.counseling.viewHolder.TempMessageAdminHolder
import com.synorio.maca_android_sdk.sdk.SdkTestSupport
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.UserMessage
import com.sendbird.android.params.MessageListParams
import com.synorio.maca_android_sdk.ui.view.counseling.adapter.TempChatAdapter
import com.synorio.maca_android_sdk.ui.view.counseling.view.TempChatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.server.StandInServer
import standin.server.StandInStore

@RunWith(RobolectricTestRunner::class)
class TempChatTest {
    @Test
    fun thePreMatchChatSendsAndShowsMessages() {
        val user = CounselingTestSupport.loggedInUser()
        // The counselor "101" is used because the comment below says it takes instant sessions,
        // which decides which path the button takes.
        val link = StandInStore.addCounsellingLink(user.clientUserId, "101")

        // As instant counselling opens it: the room, the counsellor (one who takes instant sessions) and the time left.
        val intent = Intent(RuntimeEnvironment.getApplication(), TempChatActivity::class.java)
            .putExtra("linkId", link.id)
            .putExtra("counselorId", "101")
            .putExtra("remainingCloseTimeSecond", 300)
            .putExtra("expertType", 1)
        val activity = Robolectric.buildActivity(TempChatActivity::class.java, intent).setup().get()
        CounselingTestSupport.await("the counsellor") { activity.binding.titleTextView.text.contains("김마음") }
        // The channel field is awaited before sending, because the send goes through it.
        CounselingTestSupport.await("the channel") { activity.mChannel != null }

        activity.binding.chatMessageEditText.setText("바로 상담 가능할까요?")
        SdkTestSupport.tap(activity.binding.chatRegisterMessageLayout)
        val list = activity.binding.chatRecyclerView
        // One row means the sent message was added to an empty history.
        CounselingTestSupport.await("the sent message") { list.adapter?.itemCount == 1 }
        assertEquals("", activity.binding.chatMessageEditText.text.toString())

        // The counsellor's answer arrives in the open chat.
        SendbirdChat.connect("101", null)
        // The callback sends as "101", so the open chat receives an incoming message.
        GroupChannel.getChannel(link.id) { channel, _ -> channel!!.sendUserMessage("네, 가능합니다", null) }
        CounselingTestSupport.await("the answer") { list.adapter?.itemCount == 2 }
        SendbirdChat.connect(user.id, null)

        var stored: List<String>? = null
        // The channel's stored messages are read from timestamp 0, inclusive, up to 10 of them.
        // Every message here is a user message, so the cast holds.
        activity.mChannel!!.getMessagesByTimestamp(0, MessageListParams().apply { nextResultSize = 10; isInclusive = true }) { messages, _ ->
            stored = messages?.map { (it as UserMessage).message }
        }
        CounselingTestSupport.await("the channel's messages") { stored != null }
        // The channel returns them oldest first.
        assertEquals(listOf("바로 상담 가능할까요?", "네, 가능합니다"), stored)

        // "바로 상담": the counsellor takes instant sessions, so the order form is asked for, not the "already waiting" dialog.
        val orderForms = { StandInServer.start().requests.count { it == "POST /api/sdk/make-order-form" } }
        // Requests logged before the tap are counted first, so only a new order-form request
        // passes.
        val before = orderForms()
        SdkTestSupport.tap(activity.binding.instantSessionLayout)
        CounselingTestSupport.await("the order form") { orderForms() > before }
    }

    @Test
    fun aFileTheCounsellorSendsShowsItsName() {
        val user = CounselingTestSupport.loggedInUser()
        val link = StandInStore.addCounsellingLink(user.clientUserId, "101")
        val intent = Intent(RuntimeEnvironment.getApplication(), TempChatActivity::class.java)
            .putExtra("linkId", link.id).putExtra("counselorId", "101").putExtra("remainingCloseTimeSecond", 300).putExtra("expertType", 1)
        val activity = Robolectric.buildActivity(TempChatActivity::class.java, intent).setup().get()
        CounselingTestSupport.await("the channel") { activity.mChannel != null }

        // The message is inserted straight into the adapter, as if its send had succeeded, with no
        // upload.
        val list = activity.binding.chatRecyclerView
        (list.adapter as TempChatAdapter).insertSucceededMessages(listOf(FileMessage(
            1L, System.currentTimeMillis(), User("101", "김마음"), null, "상담 안내.pdf", "https://files.example/1.pdf", "application/pdf", "req-1")))
        CounselingTestSupport.layOut(list)
        // The file's name appears in the same text view that user messages use.
        assertEquals("상담 안내.pdf",
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.text_group_chat_message).text.toString())
    }

    @Test
    fun anAdminMessageWhoseDataHasNoFormTypeOrTextShowsItsOwnText() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.MacaAppTheme)
        val holder = TempMessageAdminHolder(TempMessageAdminBinding.inflate(LayoutInflater.from(context))) {}
        // The data carries only a link id, with no form type and no text, so the holder falls back
        // to the admin message's own text.
        holder.bind(AdminMessage(1L, 0L, """{"counselling_link_id":"cl-1"}""", "상담사가 곧 들어와요"), null, false, false, false)
        assertEquals("상담사가 곧 들어와요", holder.itemView.findViewById<TextView>(R.id.system_text_view).text.toString())
    }
}
