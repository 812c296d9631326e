/*
 * Renders one chat row for a system message in a counseling conversation, choosing what to show
 * from the message's form type string. The holder is built from a data-binding layout and a click
 * callback, which receives one of the companion's action keys plus the bound message. Each call to
 * bind first resets the views a recycled row may have left visible. It then fills in a session
 * card with a start-to-end time range, a contact button or a cancel notice, and finally sets the
 * counselor avatar, date header, time, read count and typing indicator. The last bound message is
 * kept in a field, so the row-wide click listener set once in init reports the message shown at
 * tap time.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.viewHolder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.CounselingMessage
import com.synorio.maca_android_sdk.common.CounselingSession
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.EtmsSessionRequestFromUser
import com.synorio.maca_android_sdk.databinding.NewMessageSystemMeBinding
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
 * RecyclerView reuses this holder for different positions, so bind runs once per displayed message
 * and has to overwrite whatever state the previous message left on the same views.
 */
class NewMessageSystemMeHolder(
    private val binding: NewMessageSystemMeBinding,
    private val onItemClick: (String, CounselingMessage) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Glide request manager tied to the shared activity context. It is assigned in init before any
     * bind can run, and bind uses it to load the counselor avatar.
     */
    private var requestManager: RequestManager
    /**
     * Last message passed to bind. The root click listener reads it at tap time, so it reports the
     * current message rather than the one present at construction. It is null before the first
     * bind or after bind receives null, and in that case taps on the row do nothing.
     */
    private var counselingMessage: CounselingMessage? = null
    private var counselingSession: CounselingSession? = null
    private var etmsSessionRequest: EtmsSessionRequestFromUser? = null
    /**
     * The adapter computes the flags: isNewDay shows the date header, isSpace shows a spacer view,
     * isNextTypeChange hides the time stamp, confirmedMessages is the read count, and isTyping
     * shows the typing row. When counselingMessage is null only the resets below run, so avatar,
     * date, time and read count keep what the previous message set.
     */
    fun bind(
        counselingMessage: CounselingMessage?, counselor: Counselor?,
        counselingSession: CounselingSession?,
        etmsSessionRequest: EtmsSessionRequestFromUser?, isNewDay: Boolean, isSpace: Boolean,
        isNextTypeChange: Boolean, confirmedMessages: Int, isTyping: Boolean,
        typingTextView: (TextView) -> Unit
    ) {
        this.counselingMessage = counselingMessage
        this.counselingSession = counselingSession
        this.etmsSessionRequest = etmsSessionRequest
        // Running the pending bindings now applies the layout's expressions on cm immediately,
        // before the code below sets visibility and text by hand, instead of at a later frame.
        binding.cm = counselingMessage
        binding.executePendingBindings()
        // The three optional parts start hidden and the icon starts as the offer icon. This way a
        // row recycled from a cancel or contact message does not keep those views, and each branch
        // below turns on only what it needs.
        binding.contentTextView.visibility = View.GONE
        binding.sessionLayout.visibility = View.GONE
        binding.systemButtonTv.visibility = View.GONE
        binding.sessionIv.setImageResource(R.drawable.ic_session_offer)
        if (counselingMessage != null) {
            if (counselingMessage.text != null) {
                binding.contentTextView.visibility = View.VISIBLE
                binding.contentTextView.text = counselingMessage.text
            }
            // Branches on the form type, ignoring case; a form type that matches no branch shows
            // only the text, if any. Both times start at 0L and are only replaced by non-null
            // values, so a session with no time anywhere is formatted from 0L.
            if (counselingMessage.formTypeString != null) {
                var sTime: Long? = 0L
                var eTime: Long? = 0L
                // Session offer types, without the -user suffix. The message's own times are taken
                // first, then overwritten by the counselling_session object inside the base
                // message data; the counselingSession argument is consulted only when there is no
                // base message. Example: message timeFrom 1000 and data timeFrom 2000 gives sTime
                // 2000; no base message and an argument timeFrom 3000 gives 3000.
                if (counselingMessage.formTypeString.equals(COUNSELING_SESSION, ignoreCase = true) ||
                    counselingMessage.formTypeString.equals(COACHING_SESSION, ignoreCase = true) ||
                    counselingMessage.formTypeString.equals(GROUP_SESSION, ignoreCase = true) ||
                    counselingMessage.formTypeString.equals(INTERPRET_SESSION, ignoreCase = true) ||
                    counselingMessage.formTypeString.equals(CENTER_OFFLINE_SESSION, ignoreCase = true)
                ) {
                    binding.sessionLayout.visibility = View.VISIBLE
                    binding.sessionIv.setImageResource(R.drawable.ic_session_offer)
                    if (counselingMessage.timeTo != null) {
                        eTime = counselingMessage.timeTo
                    }
                    if (counselingMessage.timeFrom != null) {
                        sTime = counselingMessage.timeFrom
                    }
                    if (counselingMessage.baseMessage != null) {
                        if (counselingMessage.baseMessage!!.data != null && counselingMessage.baseMessage!!.data.length != 0) {
                            try {
                                val jsonObject = JSONObject(counselingMessage.baseMessage!!.data)
                                // With org.json, the constructor throws JSONException on malformed
                                // text and get throws it when the key is absent; both cases land
                                // in the catch and keep the times taken from the message. An
                                // explicit JSON null skips parsing the same way.
                                if (jsonObject.get("counselling_session") != JSONObject.NULL) {
                                    // This local shadows the field of the same name. Each end is
                                    // copied only when non-null, so a session lacking timeTo keeps
                                    // the earlier eTime.
                                    val counselingSession = Gson().fromJson(
                                        jsonObject["counselling_session"].toString(),
                                        CounselingSession::class.java
                                    )
                                    if (counselingSession.timeTo != null) {
                                        eTime = counselingSession.timeTo
                                    }
                                    if (counselingSession.timeFrom != null) {
                                        sTime = counselingSession.timeFrom
                                    }
                                }
                            } catch (err: JSONException) {
                                //counseling session 이 없다.
                            }
                        }
                    } else if (counselingSession != null) {
                        if (counselingSession.timeTo != null) {
                            eTime = counselingSession.timeTo
                        }
                        if (counselingSession.timeFrom != null) {
                            sTime = counselingSession.timeFrom
                        }
                    }
                    // Builds "start ~ end". The two !! operators hold because sTime and eTime
                    // start at 0L and are only reassigned after a null check.
                    val cancelReserveTimeBuilder = StringBuilder()
                    cancelReserveTimeBuilder.append(
                        DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(
                            sTime!!
                        )
                    ).append(" ~ ").append(
                        DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(
                            eTime!!
                        )
                    )
                    // The day label is derived from the start time alone, so a range that crosses
                    // midnight shows only the starting day.
                    binding.sessionDayTextView.text = DateFormatUtil.getFormattedChatRoomDate(sTime)
                    binding.sessionTimeTextView.text = cancelReserveTimeBuilder.toString()
                } else if (counselingMessage.formTypeString.equals(
                        PRIVATE_CONTACT,
                        ignoreCase = true
                    )
                ) {
                    // The private contact branch shows only the button, with its label taken from
                    // resources through the static activity context; a tap reports PRIVATE_CONTACT
                    // with this message.
                    binding.systemButtonTv.visibility = View.VISIBLE
                    binding.systemButtonTv.text =
                        AbstractAppCompatActivity.context.getText(R.string.maca_chat_get_private_contact)
                    binding.systemButtonTv.setOnClickListener {
                        if (counselingMessage != null) {
                            onItemClick.invoke(PRIVATE_CONTACT, counselingMessage)
                        }
                    }
                } else if (counselingMessage.formTypeString.equals(
                        SUGGESTED_SESSION_REQUEST_FROM_USER,
                        ignoreCase = true
                    )
                ) {
                    // A user's suggested session request takes its times only from
                    // etms_session_request in the base message data, or from the
                    // etmsSessionRequest argument when there is no base message. The message's own
                    // timeFrom and timeTo are not read here, unlike the session branches above and
                    // below.
                    binding.sessionLayout.visibility = View.VISIBLE
                    binding.sessionIv.setImageResource(R.drawable.ic_session_offer)
                    if (counselingMessage.baseMessage != null) {
                        if (counselingMessage.baseMessage!!.data != null && counselingMessage.baseMessage!!.data.length != 0) {
                            try {
                                val jsonObject = JSONObject(counselingMessage.baseMessage!!.data)
                                if (jsonObject.get("etms_session_request") != JSONObject.NULL) {
                                    // Only timeFrom and timeTo of the parsed object are read, each
                                    // taken only when non-null.
                                    val etmsSessionRequestFromUser = Gson().fromJson(
                                        jsonObject["etms_session_request"].toString(),
                                        CounselingSession::class.java
                                    )
                                    if (etmsSessionRequestFromUser.timeTo != null) {
                                        eTime = etmsSessionRequestFromUser.timeTo
                                    }
                                    if (etmsSessionRequestFromUser.timeFrom != null) {
                                        sTime = etmsSessionRequestFromUser.timeFrom
                                    }
                                }
                            } catch (err: JSONException) {
                                //etmsrequest session 이 없다.
                            }
                        }
                    } else if (etmsSessionRequest != null) {
                        if (etmsSessionRequest.timeTo != null) {
                            eTime = etmsSessionRequest.timeTo
                        }
                        if (etmsSessionRequest.timeFrom != null) {
                            sTime = etmsSessionRequest.timeFrom
                        }
                    }
                    val reserveTimeBuilder = StringBuilder()
                    reserveTimeBuilder.append(
                        DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(
                            sTime!!
                        )
                    ).append(" ~ ").append(
                        DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(
                            eTime!!
                        )
                    )
                    binding.sessionDayTextView.text = DateFormatUtil.getFormattedChatRoomDate(sTime)
                    binding.sessionTimeTextView.text = reserveTimeBuilder.toString()
                    // Taps report MY_RESERVE with this message, the same key the two cancel
                    // branches below use.
                    binding.systemButtonTv.setOnClickListener {
                        onItemClick.invoke(
                            MY_RESERVE,
                            counselingMessage
                        )
                    }
                } else if (counselingMessage.formTypeString.equals(
                        DENY_SUGGESTED_SESSION_REQUEST_FROM_USER,
                        ignoreCase = true
                    )
                ) {
                    // A denied request shows the session card with the cancel icon and the
                    // cancel-reserve button text. The time lookup follows the same order as the
                    // request branch: data first, otherwise the argument.
                    binding.sessionLayout.visibility = View.VISIBLE
                    binding.systemButtonTv.visibility = View.VISIBLE
                    binding.systemButtonTv.text = AbstractAppCompatActivity.context
                        .getString(R.string.maca_cancel_reserve_button_text)
                    binding.sessionIv.setImageResource(R.drawable.ic_session_cancel)
                    if (counselingMessage.baseMessage != null) {
                        if (counselingMessage.baseMessage!!.data != null && counselingMessage.baseMessage!!.data.length != 0) {
                            try {
                                val jsonObject = JSONObject(counselingMessage.baseMessage!!.data)
                                if (jsonObject.get("etms_session_request") != JSONObject.NULL) {
                                    val etmsSessionRequestFromUser = Gson().fromJson(
                                        jsonObject["etms_session_request"].toString(),
                                        CounselingSession::class.java
                                    )
                                    if (etmsSessionRequestFromUser.timeTo != null) {
                                        eTime = etmsSessionRequestFromUser.timeTo
                                    }
                                    if (etmsSessionRequestFromUser.timeFrom != null) {
                                        sTime = etmsSessionRequestFromUser.timeFrom
                                    }
                                }
                            } catch (err: JSONException) {
                                //etmsrequest session 이 없다.
                            }
                        }
                    } else if (etmsSessionRequest != null) {
                        if (etmsSessionRequest.timeTo != null) {
                            eTime = etmsSessionRequest.timeTo
                        }
                        if (etmsSessionRequest.timeFrom != null) {
                            sTime = etmsSessionRequest.timeFrom
                        }
                    }
                    val cancelReserveTimeBuilder = StringBuilder()
                    cancelReserveTimeBuilder.append(
                        DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(
                            sTime!!
                        )
                    ).append(" ~ ").append(
                        DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(
                            eTime!!
                        )
                    )
                    binding.sessionDayTextView.text = DateFormatUtil.getFormattedChatRoomDate(sTime)
                    binding.sessionTimeTextView.text = cancelReserveTimeBuilder.toString()
                    binding.systemButtonTv.setOnClickListener {
                        onItemClick.invoke(
                            MY_RESERVE,
                            counselingMessage
                        )
                    }
                } else if (counselingMessage.formTypeString.equals(
                        COUNSELING_SESSION_USER,
                        ignoreCase = true
                    ) ||
                    counselingMessage.formTypeString.equals(COACHING_SESSION_USER, ignoreCase = true) ||
                    counselingMessage.formTypeString.equals(GROUP_SESSION_USER, ignoreCase = true) ||
                    counselingMessage.formTypeString.equals(INTERPRET_SESSION_USER, ignoreCase = true) ||
                    counselingMessage.formTypeString.equals(
                        CENTER_OFFLINE_SESSION_USER,
                        ignoreCase = true
                    )
                ) {
                    // User-side session types combine both sources. The message's own times are
                    // taken first, then overwritten by etms_session_request from the base message
                    // data, while the etmsSessionRequest argument is used only when there is no
                    // base message. Example: message timeTo 5000 and data timeTo 6000 gives eTime
                    // 6000.
                    binding.sessionLayout.visibility = View.VISIBLE
                    binding.systemButtonTv.visibility = View.VISIBLE
                    binding.systemButtonTv.text = AbstractAppCompatActivity.context
                        .getString(R.string.maca_cancel_reserve_button_text)
                    binding.sessionIv.setImageResource(R.drawable.ic_session_cancel)
                    if (counselingMessage.timeTo != null) {
                        eTime = counselingMessage.timeTo
                    }
                    if (counselingMessage.timeFrom != null) {
                        sTime = counselingMessage.timeFrom
                    }
                    var jsonObject: JSONObject?
                    if (counselingMessage.baseMessage != null) {
                        if (counselingMessage.baseMessage!!.data != null && counselingMessage.baseMessage!!.data.length != 0) {
                            try {
                                jsonObject = JSONObject(counselingMessage.baseMessage!!.data)
                                if (jsonObject.get("etms_session_request") != JSONObject.NULL) {
                                    val counselingSession = Gson().fromJson(
                                        jsonObject["etms_session_request"].toString(),
                                        CounselingSession::class.java
                                    )
                                    if (counselingSession.timeTo != null) {
                                        eTime = counselingSession.timeTo
                                    }
                                    if (counselingSession.timeFrom != null) {
                                        sTime = counselingSession.timeFrom
                                    }
                                }
                            } catch (err: JSONException) {
                                //etmsrequest session 이 없다.
                            }
                        }
                    } else if (etmsSessionRequest != null) {
                        if (etmsSessionRequest.timeTo != null) {
                            eTime = etmsSessionRequest.timeTo
                        }
                        if (etmsSessionRequest.timeFrom != null) {
                            sTime = etmsSessionRequest.timeFrom
                        }
                    }
                    val cancelReserveTimeBuilder = StringBuilder()
                    cancelReserveTimeBuilder.append(
                        DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(
                            sTime!!
                        )
                    ).append(" ~ ").append(
                        DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(
                            eTime!!
                        )
                    )
                    binding.sessionDayTextView.text = DateFormatUtil.getFormattedChatRoomDate(sTime)
                    binding.sessionTimeTextView.text = cancelReserveTimeBuilder.toString()
                    binding.systemButtonTv.setOnClickListener {
                        onItemClick.invoke(
                            MY_RESERVE,
                            counselingMessage
                        )
                    }
                }
            }
            // The avatar is reset before loading so that a recycled row does not briefly show the
            // previous counselor. The error and placeholder images both use the same unknown-user
            // drawable, so a pending or failed load looks the same.
            binding.typingImageGroupChatProfile.setImageResource(R.drawable.ic_unknown_user)
            val distinctView: String? = expertProfileUrl(counselor?.prefetchedImageInfos)
            ImageRequestHelper.applyImageRequest(requestManager.load(distinctView))
                .error(R.drawable.ic_unknown_user)
                .placeholder(R.drawable.ic_unknown_user)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.typingImageGroupChatProfile)
            // The profile tap is wired only when the counselor has an id; it reports PROFILE_TOUCH
            // with the message.
            if (counselor?.id != null) {
                binding.typingImageGroupChatProfile.setOnClickListener {
                    onItemClick.invoke(
                        PROFILE_TOUCH,
                        counselingMessage
                    )
                }
            }
            // The date header shows the message's registered day. Both branches set visibility, so
            // a recycled row never keeps a header it should not have.
            if (isNewDay) {
                binding.layoutGroupChatInfo.textGroupChatDate.visibility = View.VISIBLE
                binding.layoutGroupChatInfo.textGroupChatDate.text =
                    DateFormatUtil.getFormattedChatRoomDate(counselingMessage.registeredTime)
            } else {
                binding.layoutGroupChatInfo.textGroupChatDate.visibility = View.GONE
            }
            // The time stamp appears only when isNextTypeChange is false, formatted from the same
            // registeredTime as the header.
            if (isNextTypeChange) {
                binding.textGroupChatTime.visibility = View.GONE
            } else {
                binding.textGroupChatTime.visibility = View.VISIBLE
                binding.textGroupChatTime.text =
                    DateFormatUtil.getFormattedChatRoomMessageTime(counselingMessage.registeredTime)
            }
            if (isSpace) {
                binding.tempView.visibility = View.VISIBLE
            } else {
                binding.tempView.visibility = View.GONE
            }
            // A count of zero or below hides the label and clears its text; for example 2 shows
            // "2", while 0 and -1 are both hidden.
            if (confirmedMessages == 0 || confirmedMessages < 0) {
                binding.textGroupChatReadCount.visibility = View.GONE
                binding.textGroupChatReadCount.text = ""
            } else {
                binding.textGroupChatReadCount.visibility = View.VISIBLE
                binding.textGroupChatReadCount.text = confirmedMessages.toString()
            }
            // The callback receives the typing TextView so that the caller decides its text; it is
            // invoked only while the typing row is visible.
            if (isTyping) {
                binding.typingRl.visibility = View.VISIBLE
                typingTextView.invoke(binding.typingTextGroupChatMessage)
            } else {
                binding.typingRl.visibility = View.GONE
            }
        }
    }

    /**
     * Two kinds of constants live here. Form type strings are matched against formTypeString
     * ignoring case, and action keys are passed as the first argument of onItemClick.
     */
    companion object {
        /**
         * Base session types select the offer card with the message's times. Their -user
         * counterparts below select the cancel card instead.
         */
        const val COUNSELING_SESSION = "counselling-session"
        const val COACHING_SESSION = "coaching-session"
        const val GROUP_SESSION = "group-session"
        const val INTERPRET_SESSION = "interpret-session"
        const val CENTER_OFFLINE_SESSION = "center-offline-session"
        const val PRIVATE_CONTACT = "private-contact"
        const val CALL = "call"
        /**
         * These two use underscores, unlike the hyphenated session types, so stored form types
         * must match these exact spellings, although case is ignored.
         */
        const val SUGGESTED_SESSION_REQUEST_FROM_USER = "suggested_session_request_from_user"
        const val DENY_SUGGESTED_SESSION_REQUEST_FROM_USER =
            "deny_suggested_session_request_from_user"
        /**
         * Action keys that tell the callback which part of the row was tapped.
         */
        const val MESSAGE_TOUCH = "message_touch"
        const val PROFILE_TOUCH = "profile_touch"
        const val MY_RESERVE = "my_reserve"
        const val COUNSELING_SESSION_USER = "counselling-session-user"
        const val COACHING_SESSION_USER = "coaching-session-user"
        const val GROUP_SESSION_USER = "group-session-user"
        const val INTERPRET_SESSION_USER = "interpret-session-user"
        const val CENTER_OFFLINE_SESSION_USER = "center-offline-session-user"
    }

    /**
     * Runs once per holder, after the property initializers. The root listener is set only here,
     * so it reads the counselingMessage field at tap time rather than capturing a bound value.
     */
    init {
        requestManager = Glide.with(AbstractAppCompatActivity.context)
        binding.root.setOnClickListener {
            val message = counselingMessage
            if (message != null) {
                onItemClick.invoke(MESSAGE_TOUCH, message)
            }
        }
    }
}
