// Waits outside the test sources until androidx.databinding.DataBinderMapperImpl is built (it waits for
// every binding class); then it moves to src/test/java. Passed with a mapper of the built bindings only.
package com.synorio.maca_android_sdk.counseling

import android.content.Intent
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.google.gson.Gson
import com.synorio.maca_android_sdk.common.CounselingMessage
import com.synorio.maca_android_sdk.common.CounselingSessionSuggestion
import com.synorio.maca_android_sdk.databinding.NewMessageSystemCenterMeBinding
import com.synorio.maca_android_sdk.databinding.NewMessageSystemGeneralBinding
import com.synorio.maca_android_sdk.databinding.NewMessageSystemMeBinding
import com.synorio.maca_android_sdk.ui.view.counseling.viewHolder.NewMessageSystemCenterMeHolder
import com.synorio.maca_android_sdk.ui.view.counseling.viewHolder.NewMessageSystemGeneralHolder
import com.synorio.maca_android_sdk.ui.view.counseling.viewHolder.NewMessageSystemMeHolder
import com.synorio.maca_android_sdk.sdk.SdkTestSupport
import android.widget.TextView
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.UserMessage
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.records.findShown
import com.synorio.maca_android_sdk.ui.view.counseling.view.MacaChatInfoActivity
import com.synorio.maca_android_sdk.ui.view.counseling.view.MacaChatRoomActivity
import com.synorio.maca_android_sdk.ui.view.counseling.view.MacaChatRoomViewModelFactory
import com.synorio.maca_android_sdk.ui.view.counseling.viewModel.NewChatViewModel
import com.synorio.maca_android_sdk.ui.view.counseling.view.MeditationActivity
import com.synorio.maca_android_sdk.ui.view.counseling.view.PermissionBottomSheetFragment
import com.synorio.maca_android_sdk.ui.view.main.view.MacaCounselApplicationFormActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MyReserveActivity
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.synorio.maca_android_sdk.util.DefaultDialog
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standin.server.ProductStore
import standin.server.RecordsStore
import standin.server.ReviewStore
import standin.server.CounselingData
import standin.server.StandInServer
import standin.server.StandInStore
import standin.server.httpError

/**
 * Each test runs the screens on the JVM under Robolectric. It logs a user in, seeds the server's
 * stores, and then polls with CounselingTestSupport.await until the asynchronous calls and chat
 * events have shown up on screen.
 */
@RunWith(RobolectricTestRunner::class)
class ChatRoomTest {
    @Test
    fun showsTheHistorySendsReceivesKeepsTheMessagesAndOpensTheInfo() {
        // The room joins the user's client id with expert-1. The two seeded messages give the room
        // a history of two rows, the counselor's first.
        val user = CounselingTestSupport.loggedInUser()
        val link = StandInStore.addCounsellingLink(user.clientUserId, "expert-1")
        ProductStore.addPurchase(user.clientUserId, "st-1")
        CounselingData.addMessage(link.id, "expert-1", "무엇이 힘드신가요?")
        CounselingData.addMessage(link.id, user.id, "잠을 못 자요")
        // The announcement window runs from one minute ago (now − 60 000 ms) to 30 minutes ahead
        // (now + 1 800 000 ms). Now lies inside it, which is why the session-in-progress layout is
        // expected to be visible below.
        CounselingData.room(link.id).announcement =
            System.currentTimeMillis() - 60_000 to System.currentTimeMillis() + 30 * 60_000

        val intent = Intent(RuntimeEnvironment.getApplication(), MacaChatRoomActivity::class.java)
            .putExtra("linkId", link.id)
        // setup() carries the activity through create, start and resume, so its loads begin at
        // once.
        val activity = Robolectric.buildActivity(MacaChatRoomActivity::class.java, intent).setup().get()
        val list = activity.binding.chatRecyclerView
        CounselingTestSupport.await("the history") { list.adapter?.itemCount == 2 }
        // The network banner leaving VISIBLE is taken as the channel being connected. Sending
        // before that point is not exercised.
        CounselingTestSupport.await("the channel") { activity.binding.chatNetworkRl.visibility != android.view.View.VISIBLE }
        CounselingTestSupport.await("the counselor") { activity.binding.titleTextView.text.isNotEmpty() }
        assertEquals("김마음 상담사", activity.binding.titleTextView.text.toString())
        assertEquals(android.view.View.VISIBLE, activity.binding.processingCounselSessionLayout.visibility)

        // An empty text is not sent; a text is shown and reaches the channel.
        activity.binding.chatMessageEditText.setText("  ")
        // Text of spaces only must not add a row. Idling the main looper runs any queued work, so
        // a send would already have shown up in the count.
        SdkTestSupport.tap(activity.binding.chatRegisterMessageLayout)
        ShadowLooper.idleMainLooper()
        assertEquals(2, list.adapter?.itemCount)
        activity.binding.chatMessageEditText.setText("오늘은 조금 나아요")
        SdkTestSupport.tap(activity.binding.chatRegisterMessageLayout)
        // One more row means the text was accepted.
        CounselingTestSupport.await("the sent message") { list.adapter?.itemCount == 3 }
        // layOut measures the list so that view holders exist for the positions read below.
        CounselingTestSupport.layOut(list)
        // Position 0 holds the newest message, so the list runs newest first.
        assertEquals("오늘은 조금 나아요",
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.text_group_chat_message).text.toString())
        // The input is cleared once the message is sent.
        assertEquals("", activity.binding.chatMessageEditText.text.toString())

        // The counsellor answers through the chat service; the open room shows it and reads it.
        SendbirdChat.connect("expert-1", null)
        // The answer is kept so that its read state can be checked after switching back to the
        // user.
        lateinit var answer: UserMessage
        var channel: GroupChannel? = null
        // getChannel answers through a callback, so the channel is awaited before use.
        GroupChannel.getChannel(link.id) { c, _ -> channel = c }
        CounselingTestSupport.await("the counsellor's channel") { channel != null }
        // The message is sent while connected as expert-1, so it comes from the counselor's side.
        assertTrue(channel!!.sendUserMessage("그렇군요", null).also { answer = it }.message == "그렇군요")
        // Switching the connection back to the user lets the open room receive the answer as an
        // incoming message.
        SendbirdChat.connect(user.id, null)
        CounselingTestSupport.await("the answer") { list.adapter?.itemCount == 4 }
        // An unread member count of zero shows that the open room marked the answer as read.
        CounselingTestSupport.await("the answer read") { channel!!.getUnreadMemberCount(answer) == 0 }
        CounselingTestSupport.await("the read confirmation") {
            // The server's log holds entries of the form "METHOD path". At least two confirmations
            // are required rather than exactly two, so further confirmations do not fail the test.
            StandInServer.start().requests.count { it == "POST /api/sdk/confirm-counselling-messages" } >= 2
        }

        // The menu opens the room's info screen for this room, which counts the text sessions bought of the counsellor.
        SdkTestSupport.tap(activity.binding.chatRoomMenuLayout)
        // Robolectric records started activities without launching them, so the info screen is
        // built by hand from the recorded intent.
        val info = shadowOf(activity).nextStartedActivity
        assertEquals("com.synorio.maca_android_sdk.ui.view.counseling.view.MacaChatInfoActivity", info.component?.className)
        assertEquals(link.id, info.getStringExtra("linkId"))
        // The info screen is built from the intent the menu produced, so it gets that intent's
        // linkId.
        val infoScreen = Robolectric.buildActivity(MacaChatInfoActivity::class.java, info).setup().get()
        CounselingTestSupport.await("the sessions left") {
            // The expected text is built from the same resources the screen uses, so the check
            // does not depend on the wording of those strings.
            infoScreen.findViewById<TextView>(R.id.chat_remain_text_view)?.text.toString() ==
                infoScreen.getString(R.string.maca_remain) + " 4" + infoScreen.getString(R.string.maca_count)
        }
        // A form the user never wrote reads the server's word for it; written through its row, the reopened info reads the word for a written one.
        CounselingTestSupport.await("the form's status") {
            // Before any answers are stored, the status reads "작성 전".
            infoScreen.findViewById<TextView>(R.id.questionnaire_status_text_view).text.toString() == "작성 전"
        }
        SdkTestSupport.tap(infoScreen.findViewById(R.id.questionnaire_layout))
        // The form is opened from the intent that the row's tap recorded.
        val form = Robolectric.buildActivity(MacaCounselApplicationFormActivity::class.java, shadowOf(infoScreen).nextStartedActivity).setup().get()
        // yes() searches the whole window again on each call, so it also finds options that load
        // after the form opens.
        fun yes() = ArrayList<android.view.View>().also { form.window.decorView.findViewsWithText(it, "있어요", android.view.View.FIND_VIEWS_WITH_TEXT) }
        CounselingTestSupport.await("the form's questions") { yes().isNotEmpty() }
        SdkTestSupport.tap(yes().first())
        // save() is called directly and then awaited through the store, because the answers reach
        // the server asynchronously.
        form.save()
        CounselingTestSupport.await("the form's answers") { ReviewStore.answers[user.id] != null }
        // A fresh info screen from the same intent reads the status again, now "작성 완료".
        val reopenedInfo = Robolectric.buildActivity(MacaChatInfoActivity::class.java, info).setup().get()
        CounselingTestSupport.await("the written form's status") {
            reopenedInfo.findViewById<TextView>(R.id.questionnaire_status_text_view).text.toString() == "작성 완료"
        }

        // Reopened, the room shows the messages sent in it, which the server kept.
        val reopened = Robolectric.buildActivity(MacaChatRoomActivity::class.java, intent).setup().get()
        // A new room built from the same intent has to load its rows from the server again.
        val kept = reopened.binding.chatRecyclerView
        // Four rows: the two seeded messages, the sent one and the answer.
        CounselingTestSupport.await("the kept messages") { kept.adapter?.itemCount == 4 }
        CounselingTestSupport.layOut(kept)
        // Newest first: the answer at position 0, then the user's message.
        assertEquals(listOf("그렇군요", "오늘은 조금 나아요"), (0..1).map {
            kept.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.text_group_chat_message).text.toString()
        })
    }

    /**
     * The route for this one room answers 404 with a message. The info screen is expected to show
     * that message as a toast.
     */
    @Test
    fun theInfoShowsTheServersMessageWhenItRefusesTheRoom() {
        val user = CounselingTestSupport.loggedInUser()
        val link = StandInStore.addCounsellingLink(user.clientUserId, "expert-1")
        // The server refuses this room alone (a route of its own path wins over the rooms' route).
        StandInServer.start().get("/api/sdk/counselling-links/${link.id}") { httpError(404, "NotFoundException", "상담방을 찾을 수 없습니다.") }
        // The info screen is opened directly, without the room.
        val intent = Intent(RuntimeEnvironment.getApplication(), MacaChatInfoActivity::class.java).putExtra("linkId", link.id)
        Robolectric.buildActivity(MacaChatInfoActivity::class.java, intent).setup()
        CounselingTestSupport.await("the server's message") { ShadowToast.showedToast("상담방을 찾을 수 없습니다.") }
    }

    /**
     * This test covers an answer that arrives while the room is paused. The room must reload on
     * resume.
     */
    @Test
    fun anAnswerSentWhileAnotherScreenCoversTheRoomIsShownOnReturn() {
        val user = CounselingTestSupport.loggedInUser()
        val link = StandInStore.addCounsellingLink(user.clientUserId, "expert-1")
        CounselingData.addMessage(link.id, "expert-1", "무엇이 힘드신가요?")
        val intent = Intent(RuntimeEnvironment.getApplication(), MacaChatRoomActivity::class.java).putExtra("linkId", link.id)
        val room = Robolectric.buildActivity(MacaChatRoomActivity::class.java, intent).setup()
        val list = room.get().binding.chatRecyclerView
        CounselingTestSupport.await("the history") { list.adapter?.itemCount == 1 }

        // Pausing puts the room in the same state as when another screen covers it.
        room.pause()
        SendbirdChat.connect("expert-1", null)
        var channel: GroupChannel? = null
        GroupChannel.getChannel(link.id) { c, _ -> channel = c }
        CounselingTestSupport.await("the counsellor's channel") { channel != null }
        // The answer is sent while the room is paused.
        channel!!.sendUserMessage("그렇군요", null)
        SendbirdChat.connect(user.id, null)
        room.resume()
        // After resume the list must reach two rows without any new event.
        CounselingTestSupport.await("the answer") { list.adapter?.itemCount == 2 }
    }

    @Test
    fun aRoomWithNoHistoryIsNotLeftLoading() {
        val user = CounselingTestSupport.loggedInUser()
        val link = StandInStore.addCounsellingLink(user.clientUserId, "expert-1")
        val intent = Intent(RuntimeEnvironment.getApplication(), MacaChatRoomActivity::class.java).putExtra("linkId", link.id)
        val room = Robolectric.buildActivity(MacaChatRoomActivity::class.java, intent).setup().get()
        // With the activity as owner, the provider returns the instance the room already holds.
        // The factory is used only when none exists.
        val viewModel = ViewModelProvider(room, MacaChatRoomViewModelFactory())[NewChatViewModel::class.java]
        CounselingTestSupport.await("the room loaded") {
            // The check waits both for the title and for the loading flag to settle to false.
            room.binding.titleTextView.text.isNotEmpty() && viewModel.isLoading.value == false
        }
        // The read confirmation asked for while no message is loaded sends nothing, and so loads nothing.
        viewModel.requestConfirmCounsellingMessages(link.id)
        // The flag is checked right away. A confirmation with nothing loaded must not set it to
        // true.
        assertEquals(false, viewModel.isLoading.value)
    }

    @Test
    fun aRotationClosesThePermissionSheetItCannotRebuild() {
        CounselingTestSupport.loggedInUser()
        val intent = Intent(RuntimeEnvironment.getApplication(), MacaChatRoomActivity::class.java).putExtra("linkId", "link-1")
        val room = Robolectric.buildActivity(MacaChatRoomActivity::class.java, intent).setup()
        // The sheet is built with an empty callback and tagged so it can be found after the
        // recreation.
        PermissionBottomSheetFragment.newInstance(true) {}.show(room.get().supportFragmentManager, "permission")
        // Idling runs the fragment transaction before the activity is rebuilt.
        ShadowLooper.idleMainLooper()
        // recreate destroys the activity and rebuilds it, and the fragment manager restores the
        // fragments it held.
        room.recreate()
        // The rebuilt sheet has lost its camera row and its callback, so it closes.
        assertNull(room.get().supportFragmentManager.findFragmentByTag("permission"))
    }

    @Test
    fun aRowsButtonsOpenTheirScreensAndASessionsCancelLeadsToTheCancel() {
        val user = CounselingTestSupport.loggedInUser()
        val link = StandInStore.addCounsellingLink(user.clientUserId, "expert-1")
        val now = System.currentTimeMillis()
        // The reservation starts 72 h ahead (259 200 000 ms) and lasts one hour. Its id matches
        // the session message's "9101" below and the cancelled record checked at the end.
        ProductStore.reservations["r-9101"] = ProductStore.Reservation(
            "r-9101", ProductStore.addPurchase(user.clientUserId, "st-1"), now + 72 * 3_600_000L, now + 73 * 3_600_000L)
        // Four system messages, each with a form type. Shown newest first, the meditation notice
        // is at 0, the session at 1, the contact at 2 and the result share at 3.
        CounselingData.addMessage(link.id, "expert-1", "검사 결과를 공유할까요?", "psy_result_share")
        // "7001" and "9101" are the ids that tie the rows to a contact and to the reservation.
        CounselingData.addMessage(link.id, "expert-1", "연락처를 보내 드려요", "private-contact", "7001")
        CounselingData.addMessage(link.id, "expert-1", "상담이 예약되었어요", "counselling-session", "9101")
        CounselingData.addMessage(link.id, "expert-1", "상담 전에 마음을 가라앉혀 보세요", "pre_counselling_meditation")

        val intent = Intent(RuntimeEnvironment.getApplication(), MacaChatRoomActivity::class.java)
            .putExtra("linkId", link.id)
        val activity = Robolectric.buildActivity(MacaChatRoomActivity::class.java, intent).setup().get()
        val list = activity.binding.chatRecyclerView
        CounselingTestSupport.await("the messages and the counsellor") {
            list.adapter?.itemCount == 4 && activity.binding.titleTextView.text.toString() == "김마음 상담사"
        }
        CounselingTestSupport.layOut(list)

        // The notice's button opens the meditation before the session.
        val notice = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.first_system_button)
        assertEquals("상담 전 명상하기", notice.text.toString())
        SdkTestSupport.tap(notice)
        val meditation = shadowOf(activity).nextStartedActivity
        assertEquals(MeditationActivity::class.java.name, meditation.component?.className)
        // The meditation screen receives the notice's form type as "preCounseling".
        assertEquals("pre_counselling_meditation", meditation.getStringExtra("preCounseling"))

        // The result share asks with two buttons that other rows don't show; accepted, the answer is kept and a cover takes the row's taps.
        CounselingTestSupport.layOut(list)
        // The list is laid out again, since starting an activity may have rebound rows.
        val share = list.findViewHolderForAdapterPosition(3)!!.itemView
        val accept = share.findViewById<TextView>(R.id.psy_share_accept_text_view)
        assertEquals("예 아니요", accept.text.toString() + " " + share.findViewById<TextView>(R.id.psy_share_refuse_text_view).text)
        // Row 0's layout also contains the accept view, because findViewById returns it, but it is
        // not shown there. Only the share row shows it.
        assertTrue(accept.isShown && !list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.psy_share_accept_text_view).isShown)
        SdkTestSupport.tap(accept)
        CounselingTestSupport.await("the share decided") {
            CounselingTestSupport.layOut(list)
            // The layout pass runs inside the wait because the row is rebound once the answer is
            // stored.
            list.findViewHolderForAdapterPosition(3)?.itemView?.findViewById<android.view.View>(R.id.blind_layout)?.isShown == true
        }
        val decided = list.findViewHolderForAdapterPosition(3)!!.itemView
        val cover = decided.findViewById<android.view.View>(R.id.blind_layout).height
        // The cover must have a positive height equal to the share layout's height, so that it
        // covers the whole area of the buttons.
        assertTrue(cover > 0 && cover == decided.findViewById<android.view.View>(R.id.psy_share_layout).height)
        // interpretShares is keyed "userId:expertId". The value is the one the server stored for
        // the accepted share.
        assertEquals(20, CounselingData.interpretShares["${user.id}:expert-1"])

        // The counsellor's private contact, asked of the server, dials the counsellor's safe number.
        val contact = list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.system_button_tv)
        assertEquals("연락처 받기", contact.text.toString())
        SdkTestSupport.tap(contact)
        lateinit var dial: Intent
        // The dial intent starts only after the server replies, so the test polls for it and
        // captures it.
        CounselingTestSupport.await("the dial") { shadowOf(activity).nextStartedActivity?.also { dial = it } != null }
        assertEquals(Intent.ACTION_DIAL to "tel:050-7123-4501", dial.action to dial.dataString)
        CounselingTestSupport.layOut(list)

        // The session's row shows its day, and its cancel button opens the room's reservations.
        val session = list.findViewHolderForAdapterPosition(1)!!.itemView
        // The expected day comes from the same formatter the row uses, 72 h after now.
        assertEquals(DateFormatUtil.getFormattedChatRoomDate(now + 72 * 3_600_000L),
            session.findViewById<TextView>(R.id.session_day_text_view).text.toString())
        SdkTestSupport.tap(session.findViewById(R.id.system_button_tv))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MyReserveActivity::class.java.name, started.component?.className)
        assertEquals(link.id, started.getStringExtra("linkId"))
        // The reservations screen receives both the room and the counselor.
        assertEquals("expert-1", started.getStringExtra("counselorId"))

        // The room's reservations list the session; cancelling it asks, and confirming cancels it on the server.
        val reserve = Robolectric.buildActivity(MyReserveActivity::class.java, started).setup().get()
        lateinit var cancel: android.view.View
        CounselingTestSupport.await("the session's cancel") {
            // findShown returns the first visible view with that id, which exists only after the
            // reservations have loaded.
            reserve.window.decorView.findShown(R.id.reserve_cancel_card_view)?.also { cancel = it } != null
        }
        SdkTestSupport.tap(cancel)
        lateinit var dialog: DefaultDialog
        CounselingTestSupport.await("the dialog") {
            (ShadowDialog.getLatestDialog() as? DefaultDialog)?.takeIf { it.isShowing }?.also { dialog = it } != null
        }
        // Confirming the dialog sends the cancel to the server.
        SdkTestSupport.tap(dialog.binding.positiveTv)
        CounselingTestSupport.await("the cancel") { ShadowToast.getTextOfLatestToast() == "예약이 취소되었어요." }
        // Both sides are checked: the reservation is gone and a cancelled record with id 9101
        // exists.
        assertTrue(ProductStore.reservations["r-9101"] == null && RecordsStore.cancelled.any { it.id == 9101L })
    }

    /**
     * This test binds a holder directly, with no activity. The only slot has a start and no end,
     * and the row must still show the start's day.
     */
    @Test
    fun aSuggestionWhoseFirstSlotHasNoEndShowsItsDay() {
        // A themed context lets the layout resolve its theme attributes outside an activity.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.MacaAppTheme)
        val holder = NewMessageSystemGeneralHolder(NewMessageSystemGeneralBinding.inflate(LayoutInflater.from(context))) { _, _ -> }
        val start = 1_800_000_000_000L
        val message = Gson().fromJson("""{"form_type_string":"counselling-session-suggestion","registered_time":$start}""", CounselingMessage::class.java)
        val suggestion = Gson().fromJson("""{"start_ends":[{"start":$start}]}""", CounselingSessionSuggestion::class.java)
        // The suggestion is the fourth positional argument. The flags and the 0 are the defaults
        // this test relies on.
        holder.bind(message, null, null, suggestion, null, null, false, false, true, false, 0, false, false) {}
        assertEquals(DateFormatUtil.getFormattedChatRoomDate(start),
            holder.itemView.findViewById<TextView>(R.id.session_day_text_view).text.toString())
    }

    /**
     * One holder is bound twice, as happens when RecyclerView recycles a row. After a contact
     * bind, a session bind must set its own button text again.
     */
    @Test
    fun aSessionRowAfterAContactRowShowsTheCancelButton() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.MacaAppTheme)
        val holder = NewMessageSystemGeneralHolder(NewMessageSystemGeneralBinding.inflate(LayoutInflater.from(context))) { _, _ -> }
        for (form in listOf("private-contact", "counselling-session")) {
            val message = Gson().fromJson("""{"form_type_string":"$form","registered_time":1800000000000}""", CounselingMessage::class.java)
            holder.bind(message, null, null, null, null, null, false, false, true, false, 0, false, false) {}
        }
        assertEquals(context.getString(R.string.maca_cancel_reserve_button_text),
            holder.itemView.findViewById<TextView>(R.id.system_button_tv).text.toString())
    }

    /**
     * The session key is present in the message data but holds null. Both holders must still show
     * the card, with the day formatted from 0L.
     */
    @Test
    fun aSystemMessageWhoseSessionIsNullShowsItsCard() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.MacaAppTheme)
        val centre = NewMessageSystemCenterMeHolder(NewMessageSystemCenterMeBinding.inflate(LayoutInflater.from(context))) { _, _ -> }
        val me = NewMessageSystemMeHolder(NewMessageSystemMeBinding.inflate(LayoutInflater.from(context))) { _, _ -> }
        // Each form type is paired with the data key that its session is read from.
        for ((form, key) in listOf("counselling-session" to "counselling_session", "suggested_session_request_from_user" to "etms_session_request",
                "deny_suggested_session_request_from_user" to "etms_session_request", "counselling-session-user" to "etms_session_request")) {
            // The data JSON maps the key to null, so every bind sees an explicit null session.
            val message = Gson().fromJson("""{"form_type_string":"$form","registered_time":1800000000000}""", CounselingMessage::class.java)
                .copy(baseMessage = UserMessage(1, 1_800_000_000_000L, null, """{"$key":null}""", "", null))
            centre.bind(message, null, null, null, false, false, true, 0, false) {}
            me.bind(message, null, null, null, false, false, true, 0, false) {}
            // The form is passed as the assertion message, so a failure names the failing pair.
            for (holder in listOf(centre, me)) assertEquals(form, DateFormatUtil.getFormattedChatRoomDate(0L),
                holder.itemView.findViewById<TextView>(R.id.session_day_text_view).text.toString())
        }
    }
}
