/*
 * Feeds a RecyclerView with a counseling chat. Each stored message is mapped to one of eleven
 * holder layouts by its layout type, its sender and its form type. It is then bound with lookup
 * data (sessions, suggestions, users, counselors, center, ETMS requests) that the screen pushes in
 * through the setters. Binding compares each message with its neighbours at position + 1 and
 * position − 1 to decide whether time, profile and tail are drawn, and asks getConfirmedMessages
 * for a read count. A main-looper Handler rotates three typing strings in whichever TextView a
 * holder last handed back; setChannel and window attach start it, and detach or a non-typing
 * channel stops it.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.adapter

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.Center
import com.synorio.maca_android_sdk.common.CounselingLinkUserAssociation
import com.synorio.maca_android_sdk.common.CounselingMessage
import com.synorio.maca_android_sdk.common.CounselingSession
import com.synorio.maca_android_sdk.common.CounselingSessionSuggestion
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.DownloadFile
import com.synorio.maca_android_sdk.common.EtmsSessionRequestFromUser
import com.synorio.maca_android_sdk.common.User
import com.synorio.maca_android_sdk.databinding.NewMessageCenterGeneralBinding
import com.synorio.maca_android_sdk.databinding.NewMessageCenterMeBinding
import com.synorio.maca_android_sdk.databinding.NewMessageGeneralBinding
import com.synorio.maca_android_sdk.databinding.NewMessageMeBinding
import com.synorio.maca_android_sdk.databinding.NewMessageSystemBinding
import com.synorio.maca_android_sdk.databinding.NewMessageSystemCenterGeneralBinding
import com.synorio.maca_android_sdk.databinding.NewMessageSystemCenterMeBinding
import com.synorio.maca_android_sdk.databinding.NewMessageSystemGeneralBinding
import com.synorio.maca_android_sdk.databinding.NewMessageSystemMeBinding
import com.synorio.maca_android_sdk.databinding.NewMessageUploadedFileBinding
import com.synorio.maca_android_sdk.databinding.NewMessageUploadedFileMeBinding
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.counseling.viewHolder.NewMessageCenterGeneralHolder
import com.synorio.maca_android_sdk.ui.view.counseling.viewHolder.NewMessageCenterMeHolder
import com.synorio.maca_android_sdk.ui.view.counseling.viewHolder.NewMessageGeneralHolder
import com.synorio.maca_android_sdk.ui.view.counseling.viewHolder.NewMessageMeHolder
import com.synorio.maca_android_sdk.ui.view.counseling.viewHolder.NewMessageSystemCenterGeneralHolder
import com.synorio.maca_android_sdk.ui.view.counseling.viewHolder.NewMessageSystemCenterMeHolder
import com.synorio.maca_android_sdk.ui.view.counseling.viewHolder.NewMessageSystemGeneralHolder
import com.synorio.maca_android_sdk.ui.view.counseling.viewHolder.NewMessageSystemHolder
import com.synorio.maca_android_sdk.ui.view.counseling.viewHolder.NewMessageSystemMeHolder
import com.synorio.maca_android_sdk.ui.view.counseling.viewHolder.NewMessageUploadedFileHolder
import com.synorio.maca_android_sdk.ui.view.counseling.viewHolder.NewMessageUploadedFileMeHolder
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage

/**
 * onItemCLick is handed to every holder except the one for the user's own uploaded files.
 * onDownloadClick, which may be null, goes only to the holder for other people's uploaded files.
 */
class NewChatAdapter(
    private val onDownloadClick: ((String?, DownloadFile) -> Unit)? = null, // ë‹¤ìš´ë¡œë“œ í´ë¦­ ë¦¬ìŠ¤ë„ˆ
    private val onItemCLick: (String, CounselingMessage) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index 0 is treated as the latest message: setRegisterCounselingMessage inserts there and
     * getLastMessageSendMe reads it as the last one, while setCounselingMessageList appends at the
     * end.
     */
    private val counselingMessageList: ArrayList<CounselingMessage> = ArrayList()
    /**
     * Keyed by formId, as are the suggestion and ETMS maps; the user and counselor maps are keyed
     * by fromUserId. Setters merge into all of them with putAll and nothing clears them.
     */
    private val counselingSessionIdMap: HashMap<String, CounselingSession> = hashMapOf() // Session ì •ë³´ ë§µ
    private val counselingSessionSuggestionIdMap: HashMap<String, CounselingSessionSuggestion> = hashMapOf() // Session Suggestion ì •ë³´ ë§µ
    /**
     * Read only for messages without a baseMessage: getConfirmedMessages counts the entries whose
     * nConfirmedMessages is below the message's seq.
     */
    private val counsellingLinkUserAssociationsList: ArrayList<CounselingLinkUserAssociation> = arrayListOf() // ìƒë‹´ ì‹ ì²­ ì •ë³´(ì½ìŒ ì—¬ë¶€ íŒë‹¨ ìš©)
    private val userIdMap: HashMap<String, User> = hashMapOf() // ê³ ê° ëŒ€í™” ì •ë³´ ë§µ
    private val counselorIdMap: HashMap<String, Counselor> = hashMapOf() // ì „ë¬¸ê°€ ì •ë³´ ë§µ
    private val etmsSessionRequestMap: HashMap<String, EtmsSessionRequestFromUser> = hashMapOf() // ETMS ì„¸ì…˜ ìš”ì²­ ì •ë³´ ë§µ
    /**
     * Last channel passed to setChannel; its typing state gates the typing loop and isLastPage,
     * and it supplies unread member counts and markAsRead. Null until setChannel runs.
     */
    private var mChannel: GroupChannel? = null // ì±„ë„ ì±„íŒ… ë°©
    /**
     * Passed to the holders for other people's messages (general, center general, system general,
     * system center general, uploaded file), never to the "me" holders.
     */
    private var isSubscribe: Boolean = false
    /**
     * Passed only to the plain system-message holder.
     */
    private var counselorUserInterpretShareStatus: Int? = null  // ì „ë¬¸ê°€ ê²°ê³¼ ê³µìœ  sign
    private var counselor: Counselor? = null // ìƒë‹´ì‚¬ ì •ë³´
    private var center: Center? = null // ê¸°ê´€ ì •ë³´
    /**
     * When true, messages without a baseMessage show a read count of 0; setting it does not
     * redraw.
     */
    private var legacyReadFlag: Boolean = false // êµ¬ ê³„ì • ì½ìŒ ìƒíƒœ ê´€ë¦¬

    companion object {
        /**
         * Values of CounselingMessage.layoutType that getItemViewType turns into view ids. Any
         * value other than 0, 2, 5 and 6, including USER_MSG_LAYOUT, takes the plain or
         * uploaded-file path.
         */
        const val SYSTEM_MSG_LAYOUT: Int = 0 // ìœ ì € ì „ë¬¸ê°€ ìƒë‹´ ë©”ì‹œì§€
        const val USER_MSG_LAYOUT: Int = 1 // ìœ ì € ë©”ì‹œì§€
        const val USER_SYSTEM_MSG_LAYOUT: Int = 2 // ìœ ì € ìƒë‹´ ì‹ ì²­ ë©”ì‹œì§€
        const val CENTER_MSG_LAYOUT: Int = 5 // ê¸°ê´€ ë©”ì‹œì§€
        const val CENTER_SYSTEM_MSG_LAYOUT: Int = 6 // ê¸°ê´€ ìƒë‹´ ì‹ ì²­ ë©”ì‹œì§€
        /**
         * formTypeString value that, for layout types outside the system and center ones, selects
         * the uploaded-file holders.
         */
        const val UPLOADED_FILE_DATA = "uploaded_file_data"
        /**
         * Message.what code of the typing-loop tick, used for posting, removing and checking
         * pending ticks.
         */
        const val INTERVAL = 20

        /**
         * Delay between ticks, so each of the three typing strings shows for half a second.
         */
        const val INTERVAL_MILLIS = 500L
    }

    // Cycles the typing indicator text while the channel reports typing
    private val intervalHandler: Handler = @SuppressLint("HandlerLeak")
    /**
     * Bound to the main looper so handleMessage can change the TextView directly; the strings are
     * read through the static AbstractAppCompatActivity.context on every tick.
     */
    object : Handler(Looper.getMainLooper()) {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            if (msg.what == INTERVAL) {
                val text1 = (AbstractAppCompatActivity.context.getString(R.string.maca_chat_room_typing_text1))
                val text2 = (AbstractAppCompatActivity.context.getString(R.string.maca_chat_room_typing_text2))
                val text3 = (AbstractAppCompatActivity.context.getString(R.string.maca_chat_room_typing_text3))
                val texts = listOf(text1, text2, text3)
                // Modulo keeps the index in range as it keeps growing: intervalChangeIndex 4 gives
                // 4 % 3 = 1, the second string; 5 gives the third and 6 wraps back to the first.
                val index = intervalChangeIndex % texts.size
                // changeTextView stays null until a holder's bind callback hands one over; in that
                // case the tick only advances the index.
                changeTextView?.apply {
                    text = texts[index]
                    invalidate()
                }
                // After advancing, any pending tick is removed before the next is posted, so extra
                // posts from setChannel or attach collapse back into one loop instead of running
                // several at once.
                intervalChangeIndex++
                removeMessages(INTERVAL)
                // The loop keeps repeating every 500 ms until setChannel is called with a channel
                // that is not typing, or the list leaves the window.
                sendEmptyMessageDelayed(INTERVAL, INTERVAL_MILLIS)
            }
        }
    }
    /**
     * Reset to 0 by every holder bind callback and by setChannel when typing starts, so the
     * rotation restarts at the first string.
     */
    var intervalChangeIndex: Int = 0
    /**
     * Last TextView handed over by a holder's bind callback; only this most recent view is
     * animated.
     */
    var changeTextView: TextView? = null

    // Pauses the typing loop while the list is off the window and resumes it when the list returns
    private val windowAttachListener = object : View.OnAttachStateChangeListener {
        // Resumes the loop only if the channel still reports typing when the list comes back on
        // screen.
        override fun onViewAttachedToWindow(v: View) {
            if (mChannel?.isTyping() == true) intervalHandler.sendEmptyMessage(INTERVAL)
        }

        // Drops queued ticks so the handler does not keep redrawing a view that is off the window.
        override fun onViewDetachedFromWindow(v: View) {
            intervalHandler.removeMessages(INTERVAL)
        }
    }

    /**
     * The listener fires only on later attach changes, so a RecyclerView that is already on the
     * window has to have its loop started here.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnAttachStateChangeListener(windowAttachListener)
        if (recyclerView.isAttachedToWindow && mChannel?.isTyping() == true) intervalHandler.sendEmptyMessage(INTERVAL)
    }

    /**
     * Unregisters the listener and stops the loop, so no ticks stay queued for a list this adapter
     * no longer serves.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnAttachStateChangeListener(windowAttachListener)
        intervalHandler.removeMessages(INTERVAL)
    }

    // Case-insensitive comparison of two ids that are both present
    private infix fun String?.isNotNullAndEquals(other: String?): Boolean =
        this != null && other != null && this.equals(other, ignoreCase = true)

    // ëŒ€í™” ë‚´ìš© ê°€ì ¸ì˜¤ê¸°
    private fun getMessage(position: Int): CounselingMessage? {
        // Out-of-range positions, such as −1 before the first item or size after the last, give
        // null instead of throwing; onBindViewHolder relies on this for its neighbours.
        return if (position in 0..<counselingMessageList.size) {
            counselingMessageList[position]
        } else null
    }

    // ì„¸ì…˜ í‚¤ê°’ ê¸°ì¤€ìœ¼ë¡œ ì¡°íšŒ
    private fun getCounselingSessionSuggestion(counselingMessage: CounselingMessage?): CounselingSessionSuggestion? {
        // The empty-map check only short-circuits; a formId with no entry also yields null.
        return if (counselingMessage == null || counselingSessionSuggestionIdMap.isEmpty()) null
        else counselingSessionSuggestionIdMap[counselingMessage.formId]
    }

    // ì „ë¬¸ê°€ í‚¤ê°’ ê¸°ì¤€ìœ¼ë¡œ ì¡°íšŒ
    private fun getCounselor(counselingMessage: CounselingMessage?): Counselor? {
        // Falls back to the single counselor from setCounselor when the message is null, the map
        // is empty or the sender has no entry. So the result can be non-null even for the user's
        // own messages.
        return (if (counselingMessage == null || counselorIdMap.isEmpty()) null
        else counselorIdMap[counselingMessage.fromUserId]) ?: counselor
    }

    // ìœ ì € í‚¤ê°’ ê¸°ì¤€ìœ¼ë¡œ ì¡°íšŒ
    private fun getUser(counselingMessage: CounselingMessage?): User? {
        // No fallback, unlike getCounselor: an unknown sender gives null.
        return if (counselingMessage == null || userIdMap.isEmpty()) null
        else userIdMap[counselingMessage.fromUserId]
    }

    // ì„¸ì…˜ í‚¤ê°’ ê¸°ì¤€ìœ¼ë¡œ ì¡°íšŒ
    private fun getCounselingSession(counselingMessage: CounselingMessage?): CounselingSession? {
        return if (counselingMessage == null || counselingSessionIdMap.isEmpty()) null
        else counselingSessionIdMap[counselingMessage.formId]
    }

    // í€„ë¦¬ ì‹ ì²­ í‚¤ê°’ ê¸°ì¤€ìœ¼ë¡œ ì¡°íšŒ
    private fun getEtmsSessionRequest(counselingMessage: CounselingMessage?): EtmsSessionRequestFromUser? {
        // Uses the same formId key as the session and suggestion lookups, so one form can resolve
        // in all three maps.
        return if (counselingMessage == null || etmsSessionRequestMap.isEmpty()) null
        else etmsSessionRequestMap[counselingMessage.formId]
    }

    // ìŠ¹ì¸ ìš”ì²­, ìˆ˜ë½ ê±°ì ˆ, ê´€ì‹¬ í‘œí˜„ ë“±ì˜ ë°˜ë³µ ì—¬ë¶€ íŒë‹¨
    private fun isContinuous(currentMsg: CounselingMessage?, precedingMsg: CounselingMessage?): Boolean {
        // Each message is only classed as mine or not against the stored user id. So messages from
        // two different other users still count as the same side here.
        return if (currentMsg != null && precedingMsg != null) {
            val currentIsMe = UserProperties.getUserId(AbstractAppCompatActivity.context).isNotNullAndEquals(currentMsg.fromUserId)
            val precedingIsMe = UserProperties.getUserId(AbstractAppCompatActivity.context).isNotNullAndEquals(precedingMsg.fromUserId)
            // Same side and same layoutType are required. For example, my USER_MSG_LAYOUT next to
            // my USER_SYSTEM_MSG_LAYOUT is not continuous here.
            if (currentIsMe != precedingIsMe) false
            else currentMsg.layoutType == precedingMsg.layoutType
        } else false
    }

    // Like isContinuous, but a plain message and a card message of the same kind also count as continuous
    private fun isNewContinuous(currentMsg: CounselingMessage?, precedingMsg: CounselingMessage?): Boolean {
        return if (currentMsg != null && precedingMsg != null) {
            val currentIsMe = UserProperties.getUserId(AbstractAppCompatActivity.context).isNotNullAndEquals(currentMsg.fromUserId)
            val precedingIsMe = UserProperties.getUserId(AbstractAppCompatActivity.context).isNotNullAndEquals(precedingMsg.fromUserId)
            if (currentIsMe != precedingIsMe) false
            else {
                // Plain and system layouts of the same family pair up: my type 1 next to my type 2
                // is continuous, but type 1 next to type 5 is not, because user and center layouts
                // are different families.
                if ((currentMsg.layoutType == USER_MSG_LAYOUT && precedingMsg.layoutType == USER_SYSTEM_MSG_LAYOUT) ||
                    (currentMsg.layoutType == USER_SYSTEM_MSG_LAYOUT && precedingMsg.layoutType == USER_MSG_LAYOUT) ||
                    (currentMsg.layoutType == CENTER_MSG_LAYOUT && precedingMsg.layoutType == CENTER_SYSTEM_MSG_LAYOUT) ||
                    (currentMsg.layoutType == CENTER_SYSTEM_MSG_LAYOUT && precedingMsg.layoutType == CENTER_MSG_LAYOUT)
                ) true
                else { currentMsg.layoutType == precedingMsg.layoutType }
            }
        } else { false }
    }

    /**
     * ì±„íŒ… ë§¤ë‹ˆì €ê°€ ìƒì„±ëœ ê²½ìš°
     * ê·¸ë£¹ ì±„ë„ ê²°ê³¼ì˜ unreadMemberCount ê°’ ì‚¬ìš©
     */
    private fun getConfirmedMessages(counselingMessage: CounselingMessage): Int {
        // Checks the head of the list, not this message. When the latest message came from someone
        // else, every row shows 0; when it is mine, every row is counted.
        if (!getLastMessageSendMe()) return 0 // ë‚´ ë©”ì‹œì§€ê°€ ì•„ë‹ˆë©´ ì½ìŒ ê°œìˆ˜ êµ¬í•  í•„ìš” ì—†ìŒ
        // A message that carries a Sendbird BaseMessage takes the channel's unread member count
        // and skips the association path; with no channel set this gives 0.
        counselingMessage.baseMessage?.let { baseMessage ->
            return getUnreadMessageCount(baseMessage)
        }

        // Only messages without a BaseMessage reach this point.
        if (legacyReadFlag) return 0 // êµ¬ ê³„ì • ìœ ì €ì¸ ê²½ìš° ì½ìŒ í‘œì‹œ ì—†ìŒ
        if (counsellingLinkUserAssociationsList.isEmpty()) return 0

        // Counts the associations whose confirmed count is below this seq. For example,
        // nConfirmedMessages 5 and 9 with seq 7 gives 1.
        var confirmedMessages = 0
        counsellingLinkUserAssociationsList.forEach { consultationInfo ->
            if (counselingMessage.seq ==null || counselingMessage.fromUserId == null)
                // Without a seq or a sender nothing is counted. Because this test depends only on
                // the message, the whole loop then yields 0.
                return@forEach

            if (counselingMessage.seq!! > consultationInfo.nConfirmedMessages!!) {
                confirmedMessages += 1
            }
        }

        // This means opponent hasn't confirmed
        if (counselingMessage.fromUserId != null &&
            !counselingMessage.fromUserId.equals(UserProperties.getUserId(AbstractAppCompatActivity.context), ignoreCase = true)
        ) {
            // A message from another user drops by one, so the example above becomes 0 for their
            // message and stays 1 for mine; with nothing counted the result is −1.
            confirmedMessages -= 1
        }

        return confirmedMessages
    }

    // ë§ˆì§€ë§‰ ë©”ì‹œì§€ê°€ ë‚´ ë©”ì‹œì§€ì¸ì§€ í™•ì¸
    private fun getLastMessageSendMe(): Boolean {
        // An empty list gives false, so getConfirmedMessages returns 0.
        return if (counselingMessageList.isNotEmpty()) {
            // Index 0 is the entry setRegisterCounselingMessage inserts at.
            val lastMessage = counselingMessageList[0]
            UserProperties.getUserId(AbstractAppCompatActivity.context).isNotNullAndEquals(lastMessage.fromUserId)
        } else false
    }

    // ë¹„ê°•í‡´ ìœ ì € ì¤‘ ì½ì§€ ì•Šì€ ìœ ì € ìˆ˜ í™•ì¸
    private fun getUnreadMessageCount(message: BaseMessage): Int {
        // Returns 0 until setChannel has supplied a channel.
        mChannel?.let { return it.getUnreadMemberCount(message) }
        return 0
    }

    /*
     * viewHolder ì¶œë ¥ ë¡œì§ ì²˜ë¦¬.
     * */
    override fun getItemViewType(position: Int): Int {
        // Indexes the list directly, so the position must be in range; RecyclerView only passes
        // positions below getItemCount.
        val currentMessage = counselingMessageList[position]
        val currentUserId: String? = UserProperties.getUserId(AbstractAppCompatActivity.context)
        val senderUserId: String? = currentMessage.fromUserId
        // Exact, case-sensitive comparison, unlike the isNotNullAndEquals helper used elsewhere.
        // An id that differs only in case is therefore drawn as someone else's message.
        val isMessageMine = currentUserId == senderUserId
        val messageType = currentMessage.layoutType
        return when {
            // ì‹œìŠ¤í…œ ë©”ì‹œì§€
            messageType == SYSTEM_MSG_LAYOUT -> R.id.new_message_system_layout
            messageType == USER_SYSTEM_MSG_LAYOUT -> {
                if (isMessageMine) R.id.new_message_system_me_layout
                else R.id.new_message_system_general_layout
            }
            messageType == CENTER_MSG_LAYOUT -> {
                if (isMessageMine) R.id.new_message_center_me_layout
                else R.id.new_message_center_general_layout
            }
            messageType == CENTER_SYSTEM_MSG_LAYOUT -> {
                if (isMessageMine) R.id.new_message_system_center_me_layout
                else R.id.new_message_system_center_general_layout
            }
            // ì¼ë°˜ ë©”ì‹œì§€
            else -> {
                // The uploaded-file holders are reached only for layout types outside 0, 2, 5 and
                // 6 whose formTypeString matches exactly.
                if (currentMessage.formTypeString == UPLOADED_FILE_DATA) {
                    if (isMessageMine) R.id.new_message_uploaded_file_me_layout
                    else R.id.new_message_uploaded_file_layout
                } else {
                    if (isMessageMine) R.id.new_message_me_layout
                    else R.id.new_message_general_layout
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder { // viewTypeë³„ view ì¸ì‹
        // Each id that getItemViewType returns maps to one binding and holder; an id not listed
        // throws. A new view type therefore needs a branch here and in onBindViewHolder.
        when (viewType) {
            R.id.new_message_system_layout -> {
                // ìœ ì € ì „ë¬¸ê°€ ìƒë‹´ ì‹œìŠ¤í…œ ë©”ì‹œì§€
                val binding =DataBindingUtil.inflate<NewMessageSystemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.new_message_system,
                    parent,
                    false
                )
                return NewMessageSystemHolder(binding, onItemCLick)
            }

            R.id.new_message_system_me_layout -> {
                // ë‚´ê°€ ë³´ë‚¸ ìƒë‹´ ì‹ ì²­ ì‹œìŠ¤í…œ ë©”ì‹œì§€
                val binding =DataBindingUtil.inflate<NewMessageSystemMeBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.new_message_system_me,
                    parent,
                    false
                )
                return NewMessageSystemMeHolder(binding, onItemCLick)
            }

            R.id.new_message_system_general_layout -> {
                // ì „ë¬¸ê°€ ìƒë‹´ ì‹œìŠ¤í…œ ë©”ì‹œì§€
                val binding = DataBindingUtil.inflate<NewMessageSystemGeneralBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.new_message_system_general,
                    parent,
                    false
                )
                return NewMessageSystemGeneralHolder(binding, onItemCLick)
            }

            R.id.new_message_me_layout -> {
                // ë‚´ ë©”ì‹œì§€
                val binding =DataBindingUtil.inflate<NewMessageMeBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.new_message_me,
                    parent,
                    false
                )
                return NewMessageMeHolder(binding, onItemCLick)
            }

            R.id.new_message_general_layout -> {
                // ì¼ë°˜ ë©”ì‹œì§€
                val binding =DataBindingUtil.inflate<NewMessageGeneralBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.new_message_general,
                    parent,
                    false
                )
                return NewMessageGeneralHolder(binding, onItemCLick)
            }

            R.id.new_message_center_me_layout -> {
                // ê¸°ê´€ ë‚´ ë©”ì‹œì§€
                val binding =DataBindingUtil.inflate<NewMessageCenterMeBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.new_message_center_me,
                    parent,
                    false
                )
                return NewMessageCenterMeHolder(binding, onItemCLick)
            }

            R.id.new_message_center_general_layout -> {
                // ê¸°ê´€ ì¼ë°˜ ë©”ì‹œì§€
                val binding =DataBindingUtil.inflate<NewMessageCenterGeneralBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.new_message_center_general,
                    parent,
                    false
                )
                return NewMessageCenterGeneralHolder(binding, onItemCLick)
            }

            R.id.new_message_system_center_me_layout -> {
                // ê¸°ê´€ ë‚´ê°€ ë³´ë‚¸ ìƒë‹´ ì‹ ì²­ ì‹œìŠ¤í…œ ë©”ì‹œì§€
                val binding =DataBindingUtil.inflate<NewMessageSystemCenterMeBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.new_message_system_center_me,
                    parent,
                    false
                )
                return NewMessageSystemCenterMeHolder(binding, onItemCLick)
            }

            R.id.new_message_system_center_general_layout -> {
                // ê¸°ê´€ ìƒë‹´ ì‹œìŠ¤í…œ ë©”ì‹œì§€
                val binding =DataBindingUtil.inflate<NewMessageSystemCenterGeneralBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.new_message_system_center_general,
                    parent,
                    false
                )
                return NewMessageSystemCenterGeneralHolder(binding, onItemCLick)
            }

            R.id.new_message_uploaded_file_layout -> {
                // íŒŒì¼ ì—…ë¡œë“œ ë©”ì‹œì§€
                val binding =DataBindingUtil.inflate<NewMessageUploadedFileBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.new_message_uploaded_file,
                    parent,
                    false
                )
                // The only holder given the download callback, which may be null.
                return NewMessageUploadedFileHolder(binding, onDownloadClick, onItemCLick)
            }

            R.id.new_message_uploaded_file_me_layout -> {
                // ë‚´ê°€ì„œ í•œ íŒŒì¼ ì—…ë¡œë“œ ë©”ì‹œì§€
                val binding =DataBindingUtil.inflate<NewMessageUploadedFileMeBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.new_message_uploaded_file_me,
                    parent,
                    false
                )
                // Receives neither callback.
                return NewMessageUploadedFileMeHolder(binding)
            }
            else -> throw RuntimeException("Unknown ViewType Error")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Neighbours: position + 1 is the entry stored after this one, which is older when new
        // messages are inserted at index 0. Both neighbours are null past the ends.
        val currentMessage = getMessage(position)
        val nextMessage = getMessage(position + 1)
        val precedingMessage = getMessage(position - 1)
        // Defaults: time shown, no profile, tail shown, starts a new group, not joined to the
        // preceding item, read count 0.
        var isTimeShow = true
        var isProfileShow = false
        var isTimeTailedMessage = true
        var isNewContinuousMessage = true
        var isPrecedingContinuous = false
        var confirmedMessages = 0
        // Elvis binds tighter than &&, so this is true only for position 0 while the channel
        // reports typing.
        val isLastPage = mChannel?.isTyping() ?: false && position == 0

        if (position >= counselingMessageList.size) {
            isTimeShow = true // ë§ˆì§€ë§‰ ì‹œê°„ ë³´ì—¬ì£¼ê¸°
        } else if ((currentMessage != null)) {
            if (nextMessage != null) { // ë§ˆì§€ë§‰ ë©”ì‹œì§€ê°€ ì•„ë‹ ê²½ìš°ì˜ ë¡œì§ì„
                // A date change between this message and the one at position + 1 forces the time
                // row and the tail.
                if (!DateFormatUtil.hasSameDate(
                        currentMessage.registeredTime,
                        nextMessage.registeredTime
                    )
                ) {
                    isTimeShow = true
                    isTimeTailedMessage = true
                } else {
                    // On the same date the time row is hidden, and the tail shows only when
                    // hasSameTime reports a different time.
                    isTimeShow = false
                    isTimeTailedMessage = !DateFormatUtil.hasSameTime(currentMessage.registeredTime, nextMessage.registeredTime)
                    // Inverted, so true means this message does not join the one at position + 1
                    // under the looser family rule of isNewContinuous.
                    isNewContinuousMessage = !isNewContinuous(currentMessage, nextMessage)
                    // The profile flag follows strict continuity with position + 1. For example,
                    // two of my type 1 messages on the same date with the same time give true.
                    isProfileShow = isContinuous(currentMessage, nextMessage)
                }
            } else {
                // ë§ˆì§€ë§‰ ë©”ì‹œì§€ì¼ ê²½ìš°ì˜ ë¡œì§
                isTimeShow = true
                isTimeTailedMessage = true
                isNewContinuousMessage = true
            }

            // Only a neighbour at position − 1 with the same date and time can join; otherwise
            // isPrecedingContinuous stays false.
            if ((precedingMessage != null) && DateFormatUtil.hasSameDate(currentMessage.registeredTime, precedingMessage.registeredTime) && DateFormatUtil.hasSameTime(currentMessage.registeredTime, precedingMessage.registeredTime)) {
                isPrecedingContinuous = isContinuous(currentMessage, precedingMessage)
            }
        }
        if (currentMessage != null) {
            // Computed for every message type, although the plain system holder does not receive
            // it.
            confirmedMessages = getConfirmedMessages(currentMessage)
        }
        // Each cast below relies on this id matching the one that created the holder, which holds
        // while the list is unchanged between creation and binding.
        when (getItemViewType(position)) {
            R.id.new_message_system_layout -> { // ìœ ì € ì „ë¬¸ê°€ ìƒë‹´ ì‹œìŠ¤í…œ ë©”ì‹œì§€
                (holder as NewMessageSystemHolder).bind(currentMessage, getCounselor(currentMessage), getEtmsSessionRequest(currentMessage), isTimeShow, counselorUserInterpretShareStatus, isLastPage) {
                    // Each holder hands back its TextView through this callback. Storing it and
                    // resetting the index makes the typing loop animate that view, starting from
                    // the first string.
                    changeTextView = it
                    intervalChangeIndex = 0
                }
            }

            R.id.new_message_system_me_layout -> { // ë‚´ê°€ ë³´ë‚¸ ìƒë‹´ ì‹ ì²­ ì‹œìŠ¤í…œ ë©”ì‹œì§€
                (holder as NewMessageSystemMeHolder).bind(currentMessage, getCounselor(currentMessage), getCounselingSession(currentMessage), getEtmsSessionRequest(currentMessage), isTimeShow, isNewContinuousMessage, isPrecedingContinuous, confirmedMessages, isLastPage) {
                    changeTextView = it
                    intervalChangeIndex = 0
                }
            }

            R.id.new_message_system_general_layout -> { // ì „ë¬¸ê°€ ìƒë‹´ ì‹œìŠ¤í…œ ë©”ì‹œì§€
                (holder as NewMessageSystemGeneralHolder).bind(currentMessage, getUser(currentMessage), getCounselor(currentMessage), getCounselingSessionSuggestion(currentMessage), getCounselingSession(currentMessage), getEtmsSessionRequest(currentMessage), isProfileShow, isTimeShow, isTimeTailedMessage, isPrecedingContinuous, confirmedMessages, isSubscribe, isLastPage) {
                    changeTextView = it
                    intervalChangeIndex = 0
                }
            }

            R.id.new_message_me_layout -> { // ë‚´ê°€ ë³´ë‚¸ ë©”ì‹œì§€
                (holder as NewMessageMeHolder).bind(currentMessage, getCounselor(currentMessage), isProfileShow, isTimeShow, isTimeTailedMessage, isNewContinuousMessage, isPrecedingContinuous, confirmedMessages, isLastPage) {
                    // This lambda takes the TextView as its receiver, so it is this rather than
                    // it.
                    changeTextView = this
                    intervalChangeIndex = 0
                }
            }

            R.id.new_message_general_layout -> { // ì¼ë°˜ ë©”ì‹œì§€
                (holder as NewMessageGeneralHolder).bind(currentMessage, getUser(currentMessage), getCounselor(currentMessage), isSubscribe, isProfileShow, isTimeShow, isTimeTailedMessage, isPrecedingContinuous, confirmedMessages, isLastPage) {
                    changeTextView = this
                    intervalChangeIndex = 0
                }
            }

            R.id.new_message_center_me_layout -> { // ê¸°ê´€ ë‚´ ë©”ì‹œì§€
                (holder as NewMessageCenterMeHolder).bind(currentMessage, getCounselor(currentMessage), isProfileShow, isTimeShow, isTimeTailedMessage, isNewContinuousMessage, isPrecedingContinuous, confirmedMessages, isLastPage) {
                    changeTextView = it
                    intervalChangeIndex = 0
                }
            }

            R.id.new_message_center_general_layout -> { // ê¸°ê´€ ì¼ë°˜ ë©”ì‹œì§€
                (holder as NewMessageCenterGeneralHolder).bind(currentMessage, getUser(currentMessage), getCounselor(currentMessage), center, isSubscribe, isProfileShow, isTimeShow, isTimeTailedMessage, isPrecedingContinuous, confirmedMessages, isLastPage) {
                    changeTextView = it
                    intervalChangeIndex = 0
                }
            }

            R.id.new_message_system_center_me_layout -> { // ê¸°ê´€ ë‚´ê°€ ë³´ë‚¸ ìƒë‹´ ì‹ ì²­ ì‹œìŠ¤í…œ ë©”ì‹œì§€
                (holder as NewMessageSystemCenterMeHolder).bind(currentMessage, getCounselor(currentMessage), getCounselingSession(currentMessage), getEtmsSessionRequest(currentMessage), isTimeShow, isNewContinuousMessage, isPrecedingContinuous, confirmedMessages, isLastPage) {
                    changeTextView = it
                    intervalChangeIndex = 0
                }
            }

            R.id.new_message_system_center_general_layout -> { // ê¸°ê´€ ìƒë‹´ ì‹œìŠ¤í…œ ë©”ì‹œì§€
                (holder as NewMessageSystemCenterGeneralHolder).bind(currentMessage, getUser(currentMessage), getCounselor(currentMessage), center, getCounselingSessionSuggestion(currentMessage), getCounselingSession(currentMessage), getEtmsSessionRequest(currentMessage), isProfileShow, isTimeShow, isTimeTailedMessage, isPrecedingContinuous, confirmedMessages, isSubscribe, isLastPage) {
                    changeTextView = it
                    intervalChangeIndex = 0
                }
            }

            R.id.new_message_uploaded_file_layout -> { // íŒŒì¼ ì—…ë¡œë“œ ë©”ì‹œì§€
                (holder as NewMessageUploadedFileHolder).bind(currentMessage, getUser(currentMessage), getCounselor(currentMessage), isSubscribe, isProfileShow, isTimeShow, isTimeTailedMessage, isPrecedingContinuous, confirmedMessages, isLastPage) {
                    changeTextView = it
                    intervalChangeIndex = 0
                }
            }

            R.id.new_message_uploaded_file_me_layout -> { // ë‚´ê°€ì„œ í•œ íŒŒì¼ ì—…ë¡œë“œ ë©”ì‹œì§€
                (holder as NewMessageUploadedFileMeHolder).bind(currentMessage, getCounselor(currentMessage), isTimeShow, isNewContinuousMessage, isPrecedingContinuous, confirmedMessages, isLastPage) {
                    changeTextView = it
                    intervalChangeIndex = 0
                }
            }
        }
    }

    /**
     * Counts messages only; the lookup maps add no rows.
     */
    override fun getItemCount(): Int {
        return counselingMessageList.size
    }

    // ë‚´ ë©”ì‹œì§€ í'œì‹œ
    @SuppressLint("NotifyDataSetChanged")
    fun setRegisterCounselingMessage(counselingMessage: CounselingMessage) {
        // Inserts at index 0 and redraws everything, which also refreshes read counts, since those
        // depend on the head of the list.
        counselingMessageList.add(0, counselingMessage)
        notifyDataSetChanged()
    }

    // ëŒ€í™” ëª©ë¡ ë¦¬ìŠ¤íŠ¸
    @SuppressLint("NotifyDataSetChanged")
    fun setCounselingMessageList(counselingMessageList: List<CounselingMessage>) {
        // Appends after the existing messages; repeated calls accumulate and nothing is
        // deduplicated.
        this.counselingMessageList.addAll(counselingMessageList)
        notifyDataSetChanged()
    }

    // ìƒë‹´ ì •ë³´
    @SuppressLint("NotifyDataSetChanged")
    fun setCounselingSessionIdMap(counselingSessionIdMap: Map<String, CounselingSession>) {
        // putAll merges: incoming keys overwrite existing ones and all other entries are kept.
        this.counselingSessionIdMap.putAll(counselingSessionIdMap)
        notifyDataSetChanged()
    }

    // ìƒë‹´ ì •ë³´
    @SuppressLint("NotifyDataSetChanged")
    fun setCounselingSessionSuggestionIdMap(counselingSessionSuggestionIdMap: Map<String, CounselingSessionSuggestion>) {
        this.counselingSessionSuggestionIdMap.putAll(counselingSessionSuggestionIdMap)
        notifyDataSetChanged()
    }


    // ì½ì§€ ì•Šì€ ë©”ì‹œì§€ ê°œìˆ˜
    @SuppressLint("NotifyDataSetChanged")
    fun setCounsellingLinkUserAssociationsList(counsellingLinkUserAssociationsList: List<CounselingLinkUserAssociation>) {
        // Appends; calling twice with the same list doubles each entry and so doubles its
        // contribution to the fallback read count.
        this.counsellingLinkUserAssociationsList.addAll(counsellingLinkUserAssociationsList)
        notifyDataSetChanged()
    }

    // ê³ ê° ëŒ€í™” ì •ë³´
    @SuppressLint("NotifyDataSetChanged")
    fun setUserIdMap(userIdMap: Map<String, User>) {
        this.userIdMap.putAll(userIdMap)
        notifyDataSetChanged()
    }

    // ì „ë¬¸ê°€ ì •ë³´
    @SuppressLint("NotifyDataSetChanged")
    fun setCounselorIdMap(counselorIdMap: Map<String, Counselor>) {
        // Entries here win over the single counselor from setCounselor inside getCounselor.
        this.counselorIdMap.putAll(counselorIdMap)
        notifyDataSetChanged()
    }

    /**
     * Stores the fallback counselor that getCounselor uses when counselorIdMap has no entry for
     * the sender.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setCounselor(counselor: Counselor) {
        this.counselor = counselor
        notifyDataSetChanged()
    }

    // ETMS ì •ë³´
    @SuppressLint("NotifyDataSetChanged")
    fun setEtmsSessionRequestMap(etmsSessionRequestMap: Map<String, EtmsSessionRequestFromUser>) {
        this.etmsSessionRequestMap.putAll(etmsSessionRequestMap)
        notifyDataSetChanged()
    }

    /**
     * Affects only holders for other people's messages, which receive isSubscribe.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setIsSubscribe(isSubscribe: Boolean) {
        this.isSubscribe = isSubscribe
        notifyDataSetChanged()
    }

    // ì „ë¬¸ê°€ ì˜ê²¬ ê³µìœ  ì—¬ë¶€
    @SuppressLint("NotifyDataSetChanged")
    fun setCounselorUserInterpretShareStatus(counselorUserInterpretShareStatus: Int?) {
        // Only the plain system-message holder reads this value.
        this.counselorUserInterpretShareStatus = counselorUserInterpretShareStatus
        notifyDataSetChanged()
    }

    /**
     * Does not redraw: isLastPage and channel-based read counts change only when rows are rebound.
     */
    fun setChannel(channel: GroupChannel) {
        mChannel = channel
        // Resets the index and posts a tick at once; any tick already queued is cleared by the
        // next handleMessage, so only one loop runs.
        if (channel.isTyping()) {
            intervalChangeIndex = 0
            intervalHandler.sendEmptyMessage(INTERVAL)
        } else if (intervalHandler.hasMessages(INTERVAL)) {
            intervalHandler.removeMessages(INTERVAL)
        }
    }

    // ê¸°ê´€ ì •ë³´
    @SuppressLint("NotifyDataSetChanged")
    fun setCenter(center: Center) {
        // Only the center general and system center general holders receive the center.
        this.center = center
        notifyDataSetChanged()
    }

    // ëª¨ë“  ë©”ì‹œì§€ ì½ìŒ í‘œì‹œ
    @SuppressLint("NotifyDataSetChanged")
    fun markAllMessagesAsRead() {
        // The completion handler is empty and the redraw happens immediately, so rows may rebind
        // before the channel's read state has changed.
        mChannel?.markAsRead {}
        notifyDataSetChanged()
    }

    // êµ¬ ê³„ì • ì½ìŒ í‘œì‹œ ì„¤ì • (ê¸°ë³¸ê°’ false)
    fun setLegacyReadFlag(flag: Boolean) {
        // Does not redraw, so rows already on screen keep their read counts until they are
        // rebound.
        legacyReadFlag = flag
    }
}
