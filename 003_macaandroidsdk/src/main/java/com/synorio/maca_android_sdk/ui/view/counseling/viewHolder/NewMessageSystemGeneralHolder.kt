/*
 * Renders one system message in a counseling chat list as a RecyclerView row and reports taps
 * through a callback. The adapter builds the holder with a data-binding layout and a callback that
 * takes a type tag and the message, then calls bind for each position. Bind first hides every
 * optional view, then shows views chosen by the message's form type, which is compared
 * case-insensitively. Session times come from the JSON in the base message's data when a base
 * message exists, otherwise from the suggestion, session or request object passed to bind. The
 * remaining flags passed to bind set the date header, time, profile image, read count, read mark
 * and typing row.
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
import com.synorio.maca_android_sdk.sdk.GlideRequestHelper
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.synorio.maca_android_sdk.util.expertProfileUrl
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

/**
 * The callback's first argument is either one of the tag constants below or, for permission cards,
 * the message's own form type string as received.
 */
class NewMessageSystemGeneralHolder(
    private val binding: NewMessageSystemGeneralBinding,
    private val onItemClick: (type : String, counselingMessage: CounselingMessage) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Most of these strings are matched case-insensitively against the message's form type in
     * bind. Some are also passed back as the type tag to onItemClick.
     */
    companion object {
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
        const val PERMISSION_BEFORE_COUNSELLING = "permission_before_counselling"
        const val PERMISSION_BEFORE_CENTER_OFFLINE = "permission_before_center_offline"
        const val DENY_SUGGESTED_SESSION_REQUEST = "deny_suggested_session_request"
        const val SENDBIRD_DIRECT_CALL_DIAL = "sendbird_direct_call_dial"
        const val SENDBIRD_DIRECT_CALL_ACCEPT = "sendbird_direct_call_accept"
        const val SENDBIRD_DIRECT_CALL_END_COMPLETE = "sendbird_direct_call_end_complete"
        const val SENDBIRD_DIRECT_CALL_END_NO_ANSWER = "sendbird_direct_call_end_no_answer"
        const val SENDBIRD_DIRECT_CALL_END_DECLINED = "sendbird_direct_call_end_declined"
        const val SENDBIRD_DIRECT_CALL_END_CANCELED = "sendbird_direct_call_end_canceled"
        const val SENDBIRD_DIRECT_CALL_END_CONNECTION_LOST = "sendbird_direct_call_end_connection_lost"
        const val SENDBIRD_DIRECT_CALL_NOT_CONNECTED = "sendbird_direct_call_not_connected"

        /**
         * These are not compared with form types in bind; they serve only as type tags for the
         * callback.
         */
        const val MESSAGE_TOUCH = "message_touch"
        const val PROFILE_TOUCH = "profile_touch"
        const val VIDEO_PERMISSION = "video_permission"
        const val MY_RESERVE = "my_reserve"
    }

    /**
     * Read by the root click listener at tap time, so a tap reports whichever message was bound
     * last.
     */
    private var counselingMessage: CounselingMessage? = null
    private var user: User? = null
    private var counselor: Counselor? = null
    private var counselingSessionSuggestion: CounselingSessionSuggestion? = null
    private var counselingSession: CounselingSession? = null
    private var etmsSessionRequest: EtmsSessionRequestFromUser? = null

    /**
     * A single Glide RequestManager tied to the row's context, created once per holder and reused
     * on every bind.
     */
    private var requestManager: RequestManager = Glide.with(binding.root.context)

    /**
     * Registered once for the holder's lifetime rather than in bind. It does nothing if no message
     * has been bound yet or the last bound message was null.
     */
    init {
        binding.root.setOnClickListener {
            counselingMessage?.let {
                onItemClick(MESSAGE_TOUCH, it)
            }
        }
    }

    fun bind(
        counselingMessage: CounselingMessage?,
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
        isTyping: Boolean,
        typingTextView: (TextView) -> Unit
    ) {
        // Storing the message here is what lets the root click listener above report the row's
        // current message after recycling.
        this.counselingMessage = counselingMessage
        this.user = user
        this.counselor = counselor
        this.counselingSessionSuggestion = counselingSessionSuggestion
        this.counselingSession = counselingSession
        this.etmsSessionRequest = etmsSessionRequest

        // Running pending bindings at once applies the layout's own binding expressions now, so
        // the explicit view settings that follow are applied after them.
        binding.cm = counselingMessage
        binding.executePendingBindings()

        // Recycled holders keep the previous row's view state, so every optional view is hidden
        // and the session icon restored before the form type decides what to show again.
        binding.directCallImageView.visibility = View.GONE
        binding.divideView.visibility = View.GONE
        binding.contentTextView.visibility = View.GONE
        binding.sessionLayout.visibility = View.GONE
        binding.sessionIv.setImageResource(R.drawable.ic_session_confirm)
        binding.checkPermissionCv.visibility = View.GONE
        binding.systemButtonTv.visibility = View.GONE

        // With a null message, nothing below runs, so the optional views stay hidden and the date,
        // time, profile, read and typing views keep whatever state the previous bind left.
        counselingMessage?.let { counselingMessage ->

            counselingMessage.text?.let {
                binding.contentTextView.visibility = View.VISIBLE
                binding.contentTextView.text = it
            }

            // The same configured request is loaded into both the message profile image and the
            // typing row's profile image, with the unknown-user drawable as both placeholder and
            // error image.
            val profileIconUrl = counselor?.prefetchedImageInfos.expertProfileUrl()
            val profileRequest = GlideRequestHelper.applyCircleCrop(requestManager
                .load(profileIconUrl))
                .error(R.drawable.ic_unknown_user)
                .placeholder(R.drawable.ic_unknown_user)
                .transition(DrawableTransitionOptions.withCrossFade())
            profileRequest.into(binding.imageGroupChatProfile)
            profileRequest.into(binding.typingImageGroupChatProfile)

            binding.textGroupChatTime.text = DateFormatUtil.getFormattedChatRoomMessageTime(counselingMessage.registeredTime)

            // A null form type shows none of the type-specific views; only the shared text,
            // profile and time settings apply.
            counselingMessage.formTypeString?.let { formType ->
                if (formType.equals(COUNSELING_SESSION_SUGGESTION, true)
                    || formType.equals(COACHING_SESSION_SUGGESTION, true)
                    || formType.equals(GROUP_SESSION_SUGGESTION, true)
                    || formType.equals(INTERPRET_SESSION_SUGGESTION, true)
                    || formType.equals(CENTER_OFFLINE_SESSION_SUGGESTION, true)
                ) {
                    binding.sessionLayout.visibility = View.VISIBLE
                    binding.divideView.visibility = View.VISIBLE
                    binding.sessionIv.setImageResource(R.drawable.ic_session_confirm)

                    // Both times start at 0L so the non-null assertions below cannot fail. Each
                    // later source only overwrites a time when it supplies a non-null value, so
                    // the message's own times are kept unless the JSON or the passed suggestion
                    // supplies newer ones.
                    var fromTime: Long? = 0L
                    var toTime: Long? = 0L

                    if (counselingMessage.timeTo != null) {
                        toTime = counselingMessage.timeTo
                    }
                    if (counselingMessage.timeFrom != null) {
                        fromTime = counselingMessage.timeFrom
                    }
                    // The let block returns Unit whenever baseMessage is non-null, so the run
                    // fallback only executes when baseMessage itself is null. A base message with
                    // null or empty data keeps the message's own times and never uses the passed
                    // suggestion.
                    counselingMessage.baseMessage?.let {
                        if (it.data != null && it.data.isNotEmpty()) {
                            try {
                                // JSONObject.get throws JSONException when the key is absent and
                                // the constructor throws on malformed text. Both are caught
                                // silently, leaving the message times in place.
                                val jsonObject = JSONObject(it.data)
                                if (jsonObject.get("counselling_session_suggestion") != JSONObject.NULL) {
                                    val suggestion: CounselingSessionSuggestion =
                                        Gson().fromJson(jsonObject.get("counselling_session_suggestion").toString(), CounselingSessionSuggestion::class.java)

                                    // Only the first start/end pair is used. For example, a list
                                    // of [{start=100, end=200}, {start=300, end=400}] gives
                                    // fromTime 100 and toTime 200, and an empty list keeps the
                                    // earlier values.
                                    suggestion.startsEndsList?.let {
                                        if (it.isNotEmpty()) {
                                            if (suggestion.startsEndsList!![0].end != null) {
                                                toTime = suggestion.startsEndsList!![0].end
                                            }
                                            if (suggestion.startsEndsList!![0].start != null) {
                                                fromTime = suggestion.startsEndsList!![0].start
                                            }
                                        }
                                    }
                                }
                            } catch (e: JSONException) {
                            }
                        }
                    } ?: run {
                        // As in the JSON branch, a null end or start in the first entry keeps the
                        // message times.
                        counselingSessionSuggestion?.let {
                            it.startsEndsList?.let {
                                if (it.isNotEmpty()) {
                                    toTime = counselingSessionSuggestion.startsEndsList!![0].end ?: toTime
                                    fromTime = counselingSessionSuggestion.startsEndsList!![0].start ?: fromTime
                                }
                            }
                        }
                    }

                    // The range text is the formatted start time, then " ~ ", then the formatted
                    // end time. If no source supplied a time, 0L is formatted.
                    var sessionTime = StringBuilder()
                    sessionTime.append(DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(fromTime!!)).append(" ~ ")
                    sessionTime.append(DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(toTime!!))

                    // The day label is taken from the start time only, so a session that crosses
                    // midnight shows the start date.
                    binding.sessionDayTextView.text = DateFormatUtil.getFormattedChatRoomDate(fromTime)
                    binding.sessionTimeTextView.text = sessionTime

                } else if (formType.equals(COUNSELING_SESSION, true)
                    || formType.equals(COACHING_SESSION, true)
                    || formType.equals(GROUP_SESSION, true)
                    || formType.equals(INTERPRET_SESSION, true)
                    || formType.equals(CENTER_OFFLINE_SESSION, true)
                ) {
                    // Confirmed session types show the session block with the cancel icon and a
                    // cancel-reservation button that reports MY_RESERVE.
                    binding.sessionLayout.visibility = View.VISIBLE
                    binding.divideView.visibility = View.VISIBLE
                    binding.systemButtonTv.visibility = View.VISIBLE
                    binding.systemButtonTv.text = binding.root.context.getString(R.string.maca_cancel_reserve_button_text)
                    binding.sessionIv.setImageResource(R.drawable.ic_session_cancel)
                    binding.systemButtonTv.setOnClickListener { onItemClick(MY_RESERVE, counselingMessage) }

                    var fromTime: Long? = 0L
                    var toTime: Long? = 0L

                    if (counselingMessage.timeTo != null) {
                        toTime = counselingMessage.timeTo
                    }
                    if (counselingMessage.timeFrom != null) {
                        fromTime = counselingMessage.timeFrom
                    }

                    // Same precedence as the suggestion branch: the fallback session runs only
                    // when baseMessage is null, and the JSON's "counselling_session" object
                    // overrides non-null times directly, not a list entry.
                    counselingMessage.baseMessage?.let {
                        if (it.data != null && it.data.isNotEmpty()) {
                            try {
                                val jsonObject = JSONObject(it.data)
                                if (jsonObject.get("counselling_session") != JSONObject.NULL) {
                                    val session: CounselingSession =
                                        Gson().fromJson(jsonObject.get("counselling_session").toString(), CounselingSession::class.java)
                                    if (session.timeTo != null) {
                                        toTime = session.timeTo
                                    }
                                    if (session.timeFrom != null) {
                                        fromTime = session.timeFrom
                                    }
                                }
                            } catch (e: JSONException) {
                            }
                        }
                    } ?: run {
                        // Fallback for messages without a base message, using the session passed
                        // to bind. Its null times keep the message times.
                        counselingSession?.let {
                            if (counselingSession.timeTo != null) {
                                toTime = counselingSession.timeTo
                            }
                            if (counselingSession.timeFrom != null) {
                                fromTime = counselingSession.timeFrom
                            }
                        }
                    }

                    val sessionTime = StringBuilder()
                    sessionTime.append(DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(fromTime!!)).append(" ~ ")
                    sessionTime.append(DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(toTime!!))

                    binding.sessionDayTextView.text = DateFormatUtil.getFormattedChatRoomDate(fromTime)
                    binding.sessionTimeTextView.text = sessionTime

                } else if (formType.equals(PRIVATE_CONTACT, true)) {
                    // Only the button is shown here; the session block stays hidden from the
                    // reset.
                    binding.systemButtonTv.visibility = View.VISIBLE
                    // Every branch that shows this button sets its text.
                    binding.systemButtonTv.text = binding.root.context.getText(R.string.maca_chat_get_private_contact)
                    // The tag sent is the constant, not the message's form type string, so callers
                    // can match it exactly.
                    binding.systemButtonTv.setOnClickListener { onItemClick(PRIVATE_CONTACT, counselingMessage) }

                } else if (formType.equals(SENDBIRD_DIRECT_CALL_DIAL, true)) {
                    // Each direct-call form type only shows the call icon, with a drawable picked
                    // per outcome; no session block or button is shown.
                    binding.directCallImageView.visibility = View.VISIBLE
                    binding.directCallImageView.setImageResource(R.drawable.ic_call_dial)

                } else if (formType.equals(SENDBIRD_DIRECT_CALL_ACCEPT, true)) {
                    binding.directCallImageView.visibility = View.VISIBLE
                    binding.directCallImageView.setImageResource(R.drawable.ic_call_accept)

                } else if (formType.equals(SENDBIRD_DIRECT_CALL_END_COMPLETE, true)) {
                    binding.directCallImageView.visibility = View.VISIBLE
                    binding.directCallImageView.setImageResource(R.drawable.ic_call_end_complete)

                } else if (formType.equals(SENDBIRD_DIRECT_CALL_END_NO_ANSWER, true)) {
                    binding.directCallImageView.visibility = View.VISIBLE
                    binding.directCallImageView.setImageResource(R.drawable.ic_call_end_no_answer)

                } else if (formType.equals(SENDBIRD_DIRECT_CALL_END_DECLINED, true) || formType.equals(SENDBIRD_DIRECT_CALL_NOT_CONNECTED, true)) {
                    binding.directCallImageView.visibility = View.VISIBLE
                    binding.directCallImageView.setImageResource(R.drawable.ic_call_end_declined)

                } else if (formType.equals(SENDBIRD_DIRECT_CALL_END_CANCELED, true)) {
                    // A canceled call reuses the completed-call icon instead of having its own
                    // drawable.
                    binding.directCallImageView.visibility = View.VISIBLE
                    binding.directCallImageView.setImageResource(R.drawable.ic_call_end_complete)

                } else if (formType.equals(SENDBIRD_DIRECT_CALL_END_CONNECTION_LOST, true)) {
                    binding.directCallImageView.visibility = View.VISIBLE
                    binding.directCallImageView.setImageResource(R.drawable.ic_call_end_connection_lost)

                } else if (formType.equals(PERMISSION_BEFORE_COUNSELLING, true)) {
                    // The permission card appears only when the suggestion's session type is 11,
                    // 12 or 13. Any other type, a missing key, malformed JSON, or non-empty data
                    // with no suggestion leaves the card hidden.
                    counselingMessage.baseMessage?.let {
                        if (it.data != null && it.data.isNotEmpty()) {
                            try {
                                val jsonObject = JSONObject(it.data)
                                if (jsonObject.get("counselling_session_suggestion") != JSONObject.NULL) {
                                    val suggestion: CounselingSessionSuggestion =
                                        Gson().fromJson(jsonObject.get("counselling_session_suggestion").toString(), CounselingSessionSuggestion::class.java)

                                    // Types 11 and 12 report the received form type, while 13
                                    // reports VIDEO_PERMISSION, so the caller can tell the two
                                    // permission flows apart.
                                    when (suggestion.counselingSessionType) {
                                        11, 12 -> {
                                            binding.checkPermissionCv.visibility = View.VISIBLE
                                            // Passes formType exactly as stored on the message,
                                            // which may differ in letter case from
                                            // PERMISSION_BEFORE_COUNSELLING because matching above
                                            // ignores case.
                                            binding.checkPermissionLayout.setOnClickListener { onItemClick(formType, counselingMessage) }
                                        }
                                        13 -> {
                                            binding.checkPermissionCv.visibility = View.VISIBLE
                                            binding.checkPermissionLayout.setOnClickListener { onItemClick(VIDEO_PERMISSION, counselingMessage) }
                                        }
                                    }
                                }
                            } catch (e: JSONException) {
                            }
                        }
                    } ?: run {
                        // Fallback to the suggestion passed to bind, used only when the message
                        // has no base message; it applies the same type rules.
                        counselingSessionSuggestion?.let {
                            when (counselingSessionSuggestion.counselingSessionType) {
                                11, 12 -> {
                                    binding.checkPermissionCv.visibility = View.VISIBLE
                                    binding.checkPermissionLayout.setOnClickListener { onItemClick(formType, counselingMessage) }
                                }
                                13 -> {
                                    binding.checkPermissionCv.visibility = View.VISIBLE
                                    binding.checkPermissionLayout.setOnClickListener { onItemClick(VIDEO_PERMISSION, counselingMessage) }
                                }
                            }
                        }
                    }

                } else if (formType.equals(PERMISSION_BEFORE_CENTER_OFFLINE, true)) {
                    // Nothing extra is shown for this type
                } else if (formType.equals(DENY_SUGGESTED_SESSION_REQUEST, true)) {
                    // Shows the same session block, cancel icon and button text as confirmed
                    // sessions. The button listener is attached after the times are resolved.
                    binding.sessionLayout.visibility = View.VISIBLE
                    binding.divideView.visibility = View.VISIBLE
                    binding.systemButtonTv.visibility = View.VISIBLE
                    binding.systemButtonTv.text = binding.root.context.getString(R.string.maca_cancel_reserve_button_text)
                    binding.sessionIv.setImageResource(R.drawable.ic_session_cancel)

                    // Unlike the other session branches, the times here start from 0L and never
                    // use the message's own timeTo or timeFrom.
                    var fromTime: Long? = 0L
                    var toTime: Long? = 0L

                    counselingMessage.baseMessage?.let {
                        if (it.data != null && it.data.isNotEmpty()) {
                            try {
                                val jsonObject = JSONObject(it.data)
                                // The "etms_session_request" object is parsed with the
                                // CounselingSession class and only its timeTo and timeFrom are
                                // read. A missing key throws JSONException, which is caught along
                                // with NullPointerException, leaving both times at 0L.
                                if (jsonObject.get("etms_session_request") != null) {
                                    val session: CounselingSession =
                                        Gson().fromJson(jsonObject.get("etms_session_request").toString(), CounselingSession::class.java)
                                    if (session.timeTo != null) {
                                        toTime = session.timeTo
                                    }
                                    if (session.timeFrom != null) {
                                        fromTime = session.timeFrom
                                    }
                                }
                            } catch (e: JSONException) {
                            } catch (e: NullPointerException) {
                            }
                        }
                    } ?: run {
                        // Used only when baseMessage is null; the request passed to bind supplies
                        // whichever of its times are non-null.
                        etmsSessionRequest?.let {
                            if (etmsSessionRequest.timeTo != null) {
                                toTime = etmsSessionRequest.timeTo
                            }
                            if (etmsSessionRequest.timeFrom != null) {
                                fromTime = etmsSessionRequest.timeFrom
                            }
                        }
                    }

                    var sessionTime = StringBuilder()
                    sessionTime.append(DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(fromTime!!)).append(" ~ ")
                    sessionTime.append(DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(toTime!!))

                    binding.sessionDayTextView.text = DateFormatUtil.getFormattedChatRoomDate(fromTime)
                    binding.sessionTimeTextView.text = sessionTime

                    binding.systemButtonTv.setOnClickListener { onItemClick(MY_RESERVE, counselingMessage) }
                }
            }

            // Set Date visibility
            if (isNewDay) {
                binding.layoutGroupChatInfo.textGroupChatDate.visibility = View.VISIBLE
                binding.layoutGroupChatInfo.textGroupChatDate.text = DateFormatUtil.getFormattedChatRoomDate(counselingMessage.registeredTime)
            } else {
                binding.layoutGroupChatInfo.textGroupChatDate.visibility = View.GONE
            }

            // Set message time visibility
            if (isNextTypeChange) {
                binding.textGroupChatTime.visibility = View.GONE
            } else {
                binding.textGroupChatTime.visibility = View.VISIBLE
            }

            // Set profile image visibility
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

            // Set the number of readers
            if (confirmedMessages != 0 && confirmedMessages >= 0) {
                binding.textGroupChatReadCount.visibility = View.VISIBLE
                binding.textGroupChatReadCount.text = confirmedMessages.toString()
            } else {
                binding.textGroupChatReadCount.visibility = View.GONE
                binding.textGroupChatReadCount.text = ""
            }

            // Set read indicator display
            if (isSubscribe) {
                if (counselingMessage.counsellingSubscriptionHistoryIdYn.equals("Y")) {
                    binding.groupChatReadIv.visibility = View.VISIBLE
                } else {
                    binding.groupChatReadIv.visibility = View.GONE
                }
            } else {
                binding.groupChatReadIv.visibility = View.GONE
            }

            // Set typing display
            if (isTyping) {
                binding.typingRl.visibility = View.VISIBLE
                typingTextView.invoke(binding.typingTextGroupChatMessage)
            } else {
                binding.typingRl.visibility = View.GONE
            }
        }
    }
}
