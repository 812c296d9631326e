/*
 * Renders one system message in a counseling chat list, choosing which parts of a single layout to
 * show from the message's form type. Each call to bind first hides every optional view and then
 * turns on only what that type needs, because a recycled holder still carries the previous item's
 * state. Session start and end times come from the message itself, then from JSON in its base
 * message data, and otherwise from session objects the caller passes in. User taps on the row, the
 * system button or the permission card all go through one onItemClick callback as a type key plus
 * the message. The bind flags control the shared row chrome: date header, time, profile spacing,
 * read count, read icon and typing row.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.viewHolder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.CounselingMessage
import com.synorio.maca_android_sdk.common.CounselingSession
import com.synorio.maca_android_sdk.common.CounselingSessionSuggestion
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.EtmsSessionRequestFromUser
import com.synorio.maca_android_sdk.common.User
import com.synorio.maca_android_sdk.databinding.NewMessageSystemGeneralBinding
import com.synorio.maca_android_sdk.sdk.ImageRequestHelper
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.synorio.maca_android_sdk.util.expertProfileUrl
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

 /**
  * The binding supplies every view used here, and onItemClick receives a key string from the
  * companion object together with the message that was tapped.
  */
 class NewMessageSystemGeneralHolder(private val binding: NewMessageSystemGeneralBinding, private val onItemClick: (type: String, data: CounselingMessage) -> Unit) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Stores the message from the latest bind; the root click listener reads this field, so a tap
     * always reports whatever item is bound at that moment.
     */
    private var counselingMessage: CounselingMessage? = null
    private var user: User? = null
    private var counselor: Counselor? = null
    /** 상담예약 관련  */
    private var counselingSessionSuggestion: CounselingSessionSuggestion? = null
    /**
     * Like the fields around it, this is overwritten on every bind, including with null.
     */
    private var counselingSession: CounselingSession? = null
    private var etmsSessionRequest: EtmsSessionRequestFromUser? = null

    /**
     * The image loader for this holder is tied to AbstractAppCompatActivity.context, not to the
     * row's own view.
     */
    private var requestManager: RequestManager

    /**
     * Runs once per holder, not once per bind, so the root listener reads the counselingMessage
     * field rather than capturing a message.
     */
    init {
        requestManager = Glide.with(AbstractAppCompatActivity.context)

        binding.root.setOnClickListener {
            // A tap before the first bind, or after binding a null message, sends nothing.
            counselingMessage?.let { cm ->
                onItemClick(MESSAGE_TOUCH, cm)
            }
        }
    }

    /**
     * The row-layout flags are only applied when counselingMessage is non-null; with a null
     * message only the field updates and the reset block run. The session objects are read only
     * when the message has no baseMessage.
     */
    fun bind(counselingMessage: CounselingMessage?,
             user: User?,
             counselor: Counselor?,
             counselingSessionSuggestion: CounselingSessionSuggestion?,
             counselingSession: CounselingSession?,
             etmsSessionRequest: EtmsSessionRequestFromUser?,
             isContinuous: Boolean,
             isNewDay: Boolean,
             isNewTime: Boolean,
             isNextTypeChange: Boolean,
             confirmedMessages: Int,
             isSubscribe: Boolean,
             isTyping : Boolean,
             typingTextView: (TextView) -> Unit) {

        // The bound values are kept in fields, but the type branches below read the parameters
        // directly.
        this.counselingMessage = counselingMessage
        this.user = user
        this.counselor = counselor
        this.counselingSessionSuggestion = counselingSessionSuggestion
        this.counselingSession = counselingSession
        this.etmsSessionRequest = etmsSessionRequest

        // executePendingBindings writes the data-bound values now, so the manual view changes made
        // below are applied on top of them.
        binding.setCm(counselingMessage)
        binding.executePendingBindings()

        // Resets every optional view to hidden and the session icon to the confirm drawable, so a
        // type branch only has to show its own views.
        binding.directCallImageView.visibility = View.GONE
        binding.divideView.visibility = View.GONE
        binding.contentTextView.visibility = View.GONE
        binding.sessionLayout.visibility = View.GONE
        binding.sessionIv.setImageResource(R.drawable.ic_session_confirm)
        binding.checkPermissionCv.visibility = View.GONE
        binding.systemButtonTv.visibility = View.GONE

        // For a null message, the date header, time, avatar, read count, read icon and typing row
        // keep whatever state the recycled view had.
        if(counselingMessage != null) {

            // If the text is null, the content view stays hidden from the reset above.
            if (counselingMessage.text != null) {
                binding.contentTextView.visibility = View.VISIBLE
                binding.contentTextView.text = counselingMessage.text
            }

            // The chat profile image is always the unknown-user drawable, while the typing row's
            // profile is loaded from the counselor's image info.
            binding.imageGroupChatProfile.setImageResource(R.drawable.ic_unknown_user)

            binding.typingImageGroupChatProfile.setImageResource(R.drawable.ic_unknown_user)
            val expertProfileUrl = counselor?.prefetchedImageInfos.expertProfileUrl()
            // The same drawable serves as placeholder and error image, so a pending or failed load
            // looks the same as having no counselor.
            ImageRequestHelper.prepare(requestManager.load(expertProfileUrl))
                    .error(R.drawable.ic_unknown_user)
                    .placeholder(R.drawable.ic_unknown_user)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.typingImageGroupChatProfile)

            binding.textGroupChatTime.text = DateFormatUtil.getFormattedChatRoomMessageTime(counselingMessage.registeredTime)

            // A null form type keeps the plain reset layout, and a value that matches none of the
            // branches does the same. Every comparison ignores case, so "Counselling-Session"
            // matches COUNSELING_SESSION.
            if (counselingMessage.formTypeString != null) {
                val formTypeString = counselingMessage.formTypeString!!
                when {
                    // Suggestion types show the session card with the confirm icon and no button.
                    // The card's range is the first startsEndsList entry of the suggestion, if
                    // there is one, and otherwise the message's own times.
                    formTypeString.equals(COUNSELING_SESSION_SUGGESTION, true) ||
                            formTypeString.equals(COACHING_SESSION_SUGGESTION, true) ||
                            formTypeString.equals(GROUP_SESSION_SUGGESTION, true) ||
                            formTypeString.equals(INTERPRET_SESSION_SUGGESTION, true) ||
                            formTypeString.equals(CENTER_OFFLINE_SESSION_SUGGESTION, true) -> {
                        binding.sessionLayout.visibility = View.VISIBLE
                        binding.divideView.visibility = View.VISIBLE
                        binding.sessionIv.setImageResource(R.drawable.ic_session_confirm)

                        // Both times start at 0L, so a message with no times shows the 0 epoch
                        // value rather than crashing. Each source below assigns only non-null
                        // values, so the later !! holds.
                        var timeTo: Long? = 0L
                        var timeFrom: Long? = 0L

                        // Only non-null message times replace the 0L defaults.
                        if (counselingMessage.timeTo != null) {
                            timeTo = counselingMessage.timeTo
                        }

                        if (counselingMessage.timeFrom != null) {
                            timeFrom = counselingMessage.timeFrom
                        }

                        // When baseMessage exists, the bound suggestion parameter is never
                        // consulted, even if the JSON turns out to have no usable suggestion.
                        if (counselingMessage.baseMessage != null) {
                            // Null or empty data skips parsing, and the message's own times stay
                            // in use.
                            if (!(counselingMessage.baseMessage!!.data == null || counselingMessage.baseMessage!!.data.length == 0)) {
                                var sessionReserveJson: JSONObject? = null
                                // A malformed string, or a missing key for get, throws
                                // JSONException, which is caught, so the times keep whatever
                                // values they held before the throw.
                                try {
                                    sessionReserveJson = JSONObject(counselingMessage.baseMessage!!.data)
                                    // An explicit JSON null under the key leaves the message times
                                    // in place.
                                    if (sessionReserveJson.get("counselling_session_suggestion") != JSONObject.NULL) {
                                        val counselingSessionSuggestion = Gson().fromJson(sessionReserveJson.get("counselling_session_suggestion").toString(), CounselingSessionSuggestion::class.java)
                                        // Only the first entry is used. For [{start: A, end: B},
                                        // {start: C, end: D}], timeFrom becomes A and timeTo
                                        // becomes B.
                                        if (counselingSessionSuggestion.startsEndsList != null && counselingSessionSuggestion.startsEndsList!!.isNotEmpty()) {
                                            if (counselingSessionSuggestion.startsEndsList!![0].end != null) {
                                                timeTo = counselingSessionSuggestion.startsEndsList!![0].end
                                            }

                                            if (counselingSessionSuggestion.startsEndsList!![0].start != null) {
                                                timeFrom = counselingSessionSuggestion.startsEndsList!![0].start
                                            }
                                        }
                                    }
                                } catch (e: JSONException) {
                                }
                            }
                        } else if (counselingSessionSuggestion != null && counselingSessionSuggestion.startsEndsList != null && counselingSessionSuggestion.startsEndsList!!.isNotEmpty()) {
                            // Like the JSON path above, a null end or start keeps the earlier value.
                            if (counselingSessionSuggestion.startsEndsList!![0].end != null) {
                                timeTo = counselingSessionSuggestion.startsEndsList!![0].end
                            }
                            if (counselingSessionSuggestion.startsEndsList!![0].start != null) {
                                timeFrom = counselingSessionSuggestion.startsEndsList!![0].start
                            }
                        }

                        // Builds "from ~ to", for example "<time of timeFrom> ~ <time of timeTo>",
                        // while the day line shows only timeFrom's date. A range that crosses
                        // midnight therefore shows the start day only.
                        val formattedSessionTime = StringBuilder()
                        formattedSessionTime
                                .append(DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(timeFrom!!))
                                .append(" ~ ")

                        formattedSessionTime
                                .append(DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(timeTo!!))

                        binding.sessionDayTextView.text = DateFormatUtil.getFormattedChatRoomDate(timeFrom)
                        binding.sessionTimeTextView.text = formattedSessionTime
                    }

                    // Confirmed session types show the card with the cancel icon and a
                    // cancel-reservation button that sends MY_RESERVE. Their times come from a
                    // counselling_session object, not from the suggestion's startsEndsList.
                    formTypeString.equals(COUNSELING_SESSION, true) ||
                            formTypeString.equals(COACHING_SESSION, true) ||
                            formTypeString.equals(GROUP_SESSION, true) ||
                            formTypeString.equals(INTERPRET_SESSION, true) ||
                            formTypeString.equals(CENTER_OFFLINE_SESSION, true) -> {

                        binding.sessionLayout.visibility = View.VISIBLE
                        binding.divideView.visibility = View.VISIBLE
                        binding.systemButtonTv.visibility = View.VISIBLE
                        binding.systemButtonTv.text = AbstractAppCompatActivity.context.getString(R.string.maca_cancel_reserve_button_text)
                        binding.sessionIv.setImageResource(R.drawable.ic_session_cancel)
                        // This listener stays attached after the holder is rebound to another
                        // type. The button is hidden by the reset, though, and every branch that
                        // shows it sets its own listener.
                        binding.systemButtonTv.setOnClickListener {
                            onItemClick(MY_RESERVE, counselingMessage)
                        }

                        var timeFrom: Long? = 0L
                        var timeTo: Long? = 0L

                        if (counselingMessage.timeTo != null) {
                            timeTo = counselingMessage.timeTo
                        }

                        if (counselingMessage.timeFrom != null) {
                            timeFrom = counselingMessage.timeFrom
                        }

                        // Uses the same priority as the suggestion branch: message times first,
                        // then JSON data, and the counselingSession parameter only when there is
                        // no baseMessage.
                        if (counselingMessage.baseMessage != null) {
                            if (!(counselingMessage.baseMessage!!.data == null || counselingMessage.baseMessage!!.data.length == 0)) {
                                var sessionReserveJson: JSONObject? = null
                                try {
                                    sessionReserveJson = JSONObject(counselingMessage.baseMessage!!.data)
                                    // A missing key throws JSONException, which is caught, while
                                    // an explicit JSON null is skipped here; either way the
                                    // message times remain.
                                    if (sessionReserveJson.get("counselling_session") != JSONObject.NULL) {
                                        val counselingSession = Gson().fromJson(sessionReserveJson.get("counselling_session").toString(), CounselingSession::class.java)

                                        if (counselingSession.timeTo != null) {
                                            timeTo = counselingSession.timeTo
                                        }
                                        if (counselingSession.timeFrom != null) {
                                            timeFrom = counselingSession.timeFrom
                                        }
                                    }
                                } catch (e: JSONException) {
                                }
                            }
                        } else if (counselingSession != null) {
                            if (counselingSession!!.timeTo != null) {
                                timeTo = counselingSession!!.timeTo
                            }
                            if (counselingSession!!.timeFrom != null) {
                                timeFrom = counselingSession!!.timeFrom
                            }
                        }

                        val formattedSessionTime = StringBuilder()
                        formattedSessionTime
                                .append(DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(timeFrom!!))
                                .append(" ~ ")

                        formattedSessionTime
                                .append(DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(timeTo!!))

                        binding.sessionDayTextView.text = DateFormatUtil.getFormattedChatRoomDate(timeFrom)
                        binding.sessionTimeTextView.text = formattedSessionTime
                    }
                    // PRIVATE_CONTACT is used both as the form type matched here and as the key
                    // passed to onItemClick.
                    formTypeString.equals(PRIVATE_CONTACT, true) -> {
                        binding.systemButtonTv.visibility = View.VISIBLE
                        binding.systemButtonTv.text = AbstractAppCompatActivity.context.getText(R.string.maca_chat_get_private_contact)
                        binding.systemButtonTv.setOnClickListener {
                            counselingMessage?.let {
                                onItemClick(PRIVATE_CONTACT, counselingMessage)
                            }

                        }
                    }
                    // Each direct-call type shows one call icon and no button. Declined and
                    // not-connected share the declined icon, and canceled reuses the end-complete
                    // icon.
                    formTypeString.equals(SENDBIRD_DIRECT_CALL_DIAL, true) -> {
                        binding.directCallImageView.visibility = View.VISIBLE
                        binding.directCallImageView.setImageResource(R.drawable.ic_call_dial)
                    }
                    formTypeString.equals(SENDBIRD_DIRECT_CALL_ACCEPT, true) -> {
                        binding.directCallImageView.visibility = View.VISIBLE
                        binding.directCallImageView.setImageResource(R.drawable.ic_call_accept)
                    }
                    formTypeString.equals(SENDBIRD_DIRECT_CALL_END_COMPLETE, true) -> {
                        binding.directCallImageView.visibility = View.VISIBLE
                        binding.directCallImageView.setImageResource(R.drawable.ic_call_end_complete)
                    }
                    formTypeString.equals(SENDBIRD_DIRECT_CALL_END_NO_ANSWER, true) -> {
                        binding.directCallImageView.visibility = View.VISIBLE
                        binding.directCallImageView.setImageResource(R.drawable.ic_call_end_no_answer)
                    }
                    formTypeString.equals(SENDBIRD_DIRECT_CALL_END_DECLINED, true) || formTypeString.equals(SENDBIRD_DIRECT_CALL_NOT_CONNECTED, true) -> {
                        binding.directCallImageView.visibility = View.VISIBLE
                        binding.directCallImageView.setImageResource(R.drawable.ic_call_end_declined)
                    }
                    formTypeString.equals(SENDBIRD_DIRECT_CALL_END_CANCELED, true) -> {
                        binding.directCallImageView.visibility = View.VISIBLE
                        binding.directCallImageView.setImageResource(R.drawable.ic_call_end_complete)
                    }
                    formTypeString.equals(SENDBIRD_DIRECT_CALL_END_CONNECTION_LOST, true) -> {
                        binding.directCallImageView.visibility = View.VISIBLE
                        binding.directCallImageView.setImageResource(R.drawable.ic_call_end_connection_lost)
                    }
                    // No times are shown for this type; it only decides whether the permission
                    // card appears and which key its tap sends. The choice depends on the
                    // suggestion's counselingSessionType.
                    formTypeString.equals(PERMISSION_BEFORE_COUNSELLING, true) -> {

                        if (counselingMessage.baseMessage != null) {
                            if (!(counselingMessage.baseMessage!!.data == null || counselingMessage.baseMessage!!.data.length == 0)) {

                                try {
                                    // Shares the JSON rules of the branches above: a bad string or
                                    // missing key is caught and leaves the card hidden.
                                    val sessionReserveJson = JSONObject(counselingMessage.baseMessage!!.data)
                                    if (sessionReserveJson.get("counselling_session_suggestion") != JSONObject.NULL) {
                                        val counselingSessionSuggestion = Gson().fromJson(sessionReserveJson.get("counselling_session_suggestion").toString(), CounselingSessionSuggestion::class.java)
                                        // Types 11 and 12 send the form type string itself, type
                                        // 13 sends VIDEO_PERMISSION, and any other value keeps the
                                        // card hidden from the reset.
                                        when (counselingSessionSuggestion.counselingSessionType) {
                                            11, 12 -> {
                                                binding.checkPermissionCv.visibility = View.VISIBLE
                                                // The card view is made visible, but the click
                                                // listener goes on the inner checkPermissionLayout.
                                                binding.checkPermissionLayout.setOnClickListener {
                                                    onItemClick(formTypeString, counselingMessage)
                                                }
                                            }
                                            13 -> {
                                                binding.checkPermissionCv.visibility = View.VISIBLE
                                                binding.checkPermissionLayout.setOnClickListener {
                                                    onItemClick(VIDEO_PERMISSION, counselingMessage)
                                                }
                                            }
                                        }

                                    }
                                } catch (e: JSONException) {
                                }
                            }
                        } else if (counselingSessionSuggestion != null) {
                            // Without a baseMessage, the same type mapping is applied to the
                            // suggestion passed into bind.
                            when (counselingSessionSuggestion.counselingSessionType) {
                                11, 12 -> {
                                    binding.checkPermissionCv.visibility = View.VISIBLE
                                    binding.checkPermissionLayout.setOnClickListener {
                                        onItemClick(formTypeString, counselingMessage)
                                    }
                                }
                                13 -> {
                                    binding.checkPermissionCv.visibility = View.VISIBLE
                                    binding.checkPermissionLayout.setOnClickListener {
                                        onItemClick(VIDEO_PERMISSION, counselingMessage)
                                    }
                                }
                            }
                        }
                    }

                    // nothing is shown for this type
                    formTypeString.equals(PERMISSION_BEFORE_CENTER_OFFLINE, true) -> {
                    }

                    // Shows the session card with the cancel icon and a button that sends
                    // MY_RESERVE. Unlike the other session branches, the message's own timeTo and
                    // timeFrom are never read, so the times start at 0L and only the request data
                    // can change them.
                    formTypeString.equals(DENY_SUGGESTED_SESSION_REQUEST, true) -> {

                        binding.sessionLayout.visibility = View.VISIBLE
                        binding.divideView.visibility = View.VISIBLE

                        binding.systemButtonTv.visibility = View.VISIBLE
                        binding.systemButtonTv.text = AbstractAppCompatActivity.context.getString(R.string.maca_cancel_reserve_button_text)
                        binding.sessionIv.setImageResource(R.drawable.ic_session_cancel)

                        var timeFrom: Long? = 0L
                        var timeTo: Long? = 0L

                        if (counselingMessage.baseMessage != null) {
                            if (!(counselingMessage.baseMessage!!.data == null || counselingMessage.baseMessage!!.data.length == 0)) {
                                var sessionReserveJson: JSONObject? = null
                                // The request object is read through the CounselingSession class,
                                // and only its timeTo and timeFrom are used. A
                                // NullPointerException while reading is caught along with
                                // JSONException, and it leaves the earlier values in place.
                                try {
                                    sessionReserveJson = JSONObject(counselingMessage.baseMessage!!.data)
                                    if (sessionReserveJson.get("etms_session_request") != null) {
                                        val etmsSessionRequest = Gson().fromJson(sessionReserveJson.get("etms_session_request").toString(), CounselingSession::class.java)

                                        if (etmsSessionRequest.timeTo != null) {
                                            timeTo = etmsSessionRequest.timeTo
                                        }

                                        if (etmsSessionRequest.timeFrom != null) {
                                            timeFrom = etmsSessionRequest.timeFrom
                                        }

                                    }
                                } catch (e: JSONException) {
                                } catch (e: NullPointerException) {
                                }
                            }
                        } else if (etmsSessionRequest != null) {
                            if (etmsSessionRequest!!.timeTo != null) {
                                timeTo = etmsSessionRequest!!.timeTo
                            }

                            if (etmsSessionRequest!!.timeFrom != null) {
                                timeFrom = etmsSessionRequest!!.timeFrom
                            }
                        }

                        val formattedSessionTime = StringBuilder()
                        formattedSessionTime
                                .append(DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(timeFrom!!))
                                .append(" ~ ")

                        formattedSessionTime
                                .append(DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(timeTo!!))

                        binding.sessionDayTextView.text = DateFormatUtil.getFormattedChatRoomDate(timeFrom)
                        binding.sessionTimeTextView.text = formattedSessionTime
                        // The listener is set here, after the times, and it passes the whole
                        // message rather than the computed range.
                        binding.systemButtonTv.setOnClickListener {
                            onItemClick(MY_RESERVE, counselingMessage)
                        }

                    }
                }
            }

            // DAY CHANGE View
            if (isNewDay) {
                // The date header appears only on the first message of a day and shows the date of
                // registeredTime.
                binding.layoutGroupChatInfo.textGroupChatDate.visibility = View.VISIBLE

                binding.layoutGroupChatInfo.textGroupChatDate.text = DateFormatUtil.getFormattedChatRoomDate(counselingMessage.registeredTime)
            } else {
                binding.layoutGroupChatInfo.textGroupChatDate.visibility = View.GONE
            }

            // When the next row changes type, the time is hidden on this row.
            if (isNextTypeChange) {
                binding.textGroupChatTime.visibility = View.GONE
            } else {
                binding.textGroupChatTime.visibility = View.VISIBLE
            }

            // isNewTime wins over isContinuous. For isNewTime = false and isContinuous = true, the
            // avatar becomes INVISIBLE, keeping its space, and tempView is GONE. In every other
            // case both are visible.
            if (isNewTime) {
                binding.imageGroupChatProfile.visibility = View.VISIBLE

                binding.tempView.visibility = View.VISIBLE
            } else {
                if (isContinuous) {
                    binding.imageGroupChatProfile.visibility = View.INVISIBLE
                    binding.tempView.visibility = View.GONE
                } else {
                    binding.imageGroupChatProfile.visibility = View.VISIBLE
                    binding.tempView.visibility = View.VISIBLE
                }
            }


            // badge count

            if (confirmedMessages == 0 || confirmedMessages < 0) {
                // A count of zero or below hides the badge and clears its text. A count of 3 shows
                // "3".
                binding.textGroupChatReadCount.visibility = View.GONE
                binding.textGroupChatReadCount.text = ""
            } else {
                binding.textGroupChatReadCount.visibility = View.VISIBLE
                binding.textGroupChatReadCount.text = confirmedMessages.toString()
            }

            // The read icon needs both isSubscribe and a value of exactly "Y". This comparison is
            // case-sensitive, unlike the form-type checks.
            if (isSubscribe == true) {
                // Chat Room readCheck 표시
                if (counselingMessage.counsellingSubscriptionHistoryIdYn.equals("Y")) {
                    binding.groupChatReadIv.visibility = View.VISIBLE
                } else {
                    binding.groupChatReadIv.visibility = View.GONE
                }
            } else {
                binding.groupChatReadIv.visibility = View.GONE
            }


            // Typing View
            if (isTyping == true) {
                // The typing row's text is left to the caller, which receives the TextView to fill
                // in. When not typing, the row is only hidden and its text is left unchanged.
                binding.typingRl.visibility = View.VISIBLE
                typingTextView(binding.typingTextGroupChatMessage)
            } else {
                binding.typingRl.visibility = View.GONE
            }
        }

    }

    /**
     * Form-type values are matched ignoring case, so only their spelling matters. Session types
     * use hyphens, while the permission and deny types use underscores. MESSAGE_TOUCH, MY_RESERVE,
     * VIDEO_PERMISSION and PRIVATE_CONTACT are also keys handed to onItemClick.
     */
    companion object {

        //session
        const val COUNSELING_SESSION_SUGGESTION = "counselling-session-suggestion"
        const val COACHING_SESSION_SUGGESTION = "coaching-session-suggestion"
        const val GROUP_SESSION_SUGGESTION = "group-session-suggestion"
        const val INTERPRET_SESSION_SUGGESTION = "interpret-session-suggestion"
        const val CENTER_OFFLINE_SESSION_SUGGESTION = "center-offline-session-suggestion"
        const val COUNSELING_SESSION = "counselling-session"
        const val COACHING_SESSION = "coaching-session"
        const val GROUP_SESSION = "group-session"
        const val INTERPRET_SESSION = "interpret-session"
        const val CENTER_OFFLINE_SESSION = "center-offline-session"

        const val PRIVATE_CONTACT = "private-contact"
        const val CALL = "call"

        /**
         * In the permission branch, a tap on types 11 and 12 sends this string back as the
         * onItemClick key.
         */
        const val PERMISSION_BEFORE_COUNSELLING = "permission_before_counselling"
        const val PERMISSION_BEFORE_CENTER_OFFLINE = "permission_before_center_offline"
        const val DENY_SUGGESTED_SESSION_REQUEST = "deny_suggested_session_request"


        //CALL
        const val SENDBIRD_DIRECT_CALL_DIAL = "sendbird_direct_call_dial"
        const val SENDBIRD_DIRECT_CALL_ACCEPT = "sendbird_direct_call_accept"
        const val SENDBIRD_DIRECT_CALL_END_COMPLETE = "sendbird_direct_call_end_complete"
        const val SENDBIRD_DIRECT_CALL_END_NO_ANSWER = "sendbird_direct_call_end_no_answer"
        const val SENDBIRD_DIRECT_CALL_END_DECLINED = "sendbird_direct_call_end_declined"
        const val SENDBIRD_DIRECT_CALL_END_CANCELED = "sendbird_direct_call_end_canceled"
        const val SENDBIRD_DIRECT_CALL_END_CONNECTION_LOST = "sendbird_direct_call_end_connection_lost"
        const val SENDBIRD_DIRECT_CALL_NOT_CONNECTED = "sendbird_direct_call_not_connected"

        /**
         * Sent by the root click listener set up in init.
         */
        const val MESSAGE_TOUCH = "message_touch"
        const val PROFILE_TOUCH = "profile_touch"

        /**
         * Sent when the permission card is tapped for session type 13. MY_RESERVE below is sent by
         * the cancel buttons of the confirmed-session and deny branches.
         */
        const val VIDEO_PERMISSION = "video_permission"

        //my reservation screen
        const val MY_RESERVE = "my_reserve"
    }

}
