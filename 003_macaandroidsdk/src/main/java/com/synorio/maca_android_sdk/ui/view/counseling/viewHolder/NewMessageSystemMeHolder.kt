/*
 * Renders one chat row for a system message. The row shows the message's text, an optional session
 * card with a day and a time range, an action button, the counselor's avatar, date and time
 * labels, a read count and a typing indicator. The RecyclerView adapter calls bind for each item.
 * bind stores the current message in fields, and the click listeners created once in init read the
 * message from those fields. Each tap goes back to the adapter through onItemClick as an action
 * key paired with the message. formTypeString decides which card and button appear, and session
 * times come from the message itself, from JSON in baseMessage.data, or from the session objects
 * that were passed in.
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
import com.synorio.maca_android_sdk.sdk.GlideRequestHelper
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.synorio.maca_android_sdk.util.expertProfileUrl
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

class NewMessageSystemMeHolder(
    private val binding: NewMessageSystemMeBinding,
    private val onItemClick: (String, CounselingMessage) -> Unit)
    : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds two kinds of keys. Most are formTypeString values, which bind matches ignoring case,
     * so "Call" and "call" count as equal. MESSAGE_TOUCH, PROFILE_TOUCH and MY_RESERVE are action
     * keys passed as the first argument of onItemClick. PRIVATE_CONTACT is used in both ways.
     */
    companion object {
        const val COUNSELING_SESSION: String = "counselling-session"
        const val COACHING_SESSION: String = "coaching-session"
        const val GROUP_SESSION: String = "group-session"
        const val INTERPRET_SESSION: String = "interpret-session"
        const val CENTER_OFFLINE_SESSION: String = "center-offline-session"

        const val PRIVATE_CONTACT: String = "private-contact"
        const val CALL: String = "call"
        const val SUGGESTED_SESSION_REQUEST_FROM_USER = "suggested_session_request_from_user"
        const val DENY_SUGGESTED_SESSION_REQUEST_FROM_USER = "deny_suggested_session_request_from_user"
        const val MESSAGE_TOUCH: String = "message_touch"
        const val PROFILE_TOUCH: String = "profile_touch"

        const val MY_RESERVE: String = "my_reserve"


        const val COUNSELING_SESSION_USER: String = "counselling-session-user"
        const val COACHING_SESSION_USER: String = "coaching-session-user"
        const val GROUP_SESSION_USER: String = "group-session-user"
        const val INTERPRET_SESSION_USER: String = "interpret-session-user"
        const val CENTER_OFFLINE_SESSION_USER: String = "center-offline-session-user"
    }

    /**
     * These three fields are overwritten by every bind. Listeners registered in init therefore act
     * on the item currently shown, not on the one bound when the holder was created.
     */
    private var counselingMessage: CounselingMessage? = null
    private var counselingSession: CounselingSession? = null
    private var etmsSessionRequest: EtmsSessionRequestFromUser? = null

    /**
     * Glide request manager tied to the root view's context at construction. It is reused for
     * every avatar this holder loads.
     */
    private var requestManager: RequestManager = Glide.with(binding.root.context)

    init {

        // Registered once for the holder's lifetime. It reads the field on each tap, so a tap
        // reports the latest bound message, and a row bound with a null message reports nothing.
        binding.root.setOnClickListener {
            counselingMessage?.let {
                onItemClick.invoke(MESSAGE_TOUCH, it)
            }
        }
    }

    /**
     * isNewDay shows the date header, isNextTypeChange hides the message time, and isSpace shows
     * the spacer view. confirmedMessages fills the read-count label. isTyping shows the typing row
     * and passes its TextView to typingTextView so the caller can fill it in. If counselingMessage
     * is null, only the resets at the top run, and the date, avatar and counter views keep
     * whatever an earlier bind left.
     */
    fun bind(
        counselingMessage: CounselingMessage?,
        counselor: Counselor?,
        counselingSession: CounselingSession?,
        etmsSessionRequest: EtmsSessionRequestFromUser?,
        isNewDay: Boolean,
        isSpace: Boolean,
        isNextTypeChange: Boolean,
        confirmedMessages: Int,
        isTyping: Boolean,
        typingTextView: (TextView) -> Unit,
    ) {

        this.counselingMessage = counselingMessage
        this.counselingSession = counselingSession
        this.etmsSessionRequest = etmsSessionRequest

        binding.cm = counselingMessage
        // Applies the cm binding at once instead of waiting for the next frame, so the manual view
        // changes below are made after it.
        binding.executePendingBindings()

        // The holder is recycled, so every optional section is hidden first. The branches below
        // then turn on only what the current form type needs.
        binding.contentTextView.visibility = View.GONE
        binding.sessionLayout.visibility = View.GONE
        binding.systemButtonTv.visibility = View.GONE

        // false정보 제거를 위해
        binding.sessionIv.setImageResource(R.drawable.ic_session_offer)

        // Every later step, including the avatar, date, time, read count and typing row, sits
        // inside this block and is skipped for a null message.
        counselingMessage?.let { message ->
            // setText 가 있으면 text를 화면에 표시
            message.text?.let {
                // A null text leaves contentTextView hidden. An empty string still makes it
                // visible.
                binding.contentTextView.visibility = View.VISIBLE
                binding.contentTextView.text = it
            }


            // FormTypeString
            counselingMessage.formTypeString?.let { formTypeString ->

                // 상담 및 강의 예약 알림
                if(formTypeString.equals(COUNSELING_SESSION, ignoreCase = true)
                    || formTypeString.equals(COACHING_SESSION, ignoreCase = true)
                    || formTypeString.equals(GROUP_SESSION, ignoreCase = true)
                    || formTypeString.equals(INTERPRET_SESSION, ignoreCase = true)
                    || formTypeString.equals(CENTER_OFFLINE_SESSION, ignoreCase = true)
                ) {
                    // For the five counselor-side session types, times come first from the
                    // message. JSON in baseMessage.data overrides them. counselingSession is
                    // consulted only when baseMessage is null.
                    binding.sessionLayout.visibility = View.VISIBLE

                    binding.sessionIv.setImageResource(R.drawable.ic_session_offer)


                    // Both start at 0L, so the non-null assertions in the formatting calls further
                    // down cannot throw. A missing value is formatted from 0L.
                    var timeFrom: Long? = 0L
                    var timeTo: Long? = 0L

                    // Example: the message has timeFrom 1000 and timeTo 2000, and the JSON's
                    // counselling_session has only timeTo 5000. The result is from 1000, to 5000.
                    if(counselingMessage.timeTo != null) {
                        timeTo = counselingMessage.timeTo
                    }

                    if(counselingMessage.timeFrom != null) {
                        timeFrom = counselingMessage.timeFrom
                    }

                    // baseMessage.data을 이용해 timeTo / timeFrom을 추출한다.
                    if(counselingMessage.baseMessage != null) {
                        // Blank data is skipped, which keeps the message's own times. JSONObject
                        // rejects malformed text, and get throws when the key is absent. Both
                        // raise JSONException, which the empty catch swallows, leaving the values
                        // set so far.
                        if(counselingMessage.baseMessage!!.data != null && counselingMessage.baseMessage!!.data.isNotEmpty()) {
                            try {
                                val jsonObject = JSONObject(counselingMessage.baseMessage!!.data)
                                // An explicit JSON null under the key is skipped in the same way
                                // as a missing key.
                                if(jsonObject.get("counselling_session") != JSONObject.NULL) {

                                    // Gson parses the nested object's JSON text. Only its timeTo
                                    // and timeFrom fields are read, and each one overrides the
                                    // current value only when it is non-null.
                                    val sessionTmp = Gson().fromJson(
                                        jsonObject.get("counselling_session").toString(),
                                        CounselingSession::class.java)

                                    if(sessionTmp.timeTo != null) {
                                        timeTo = sessionTmp.timeTo
                                    }

                                    if(sessionTmp.timeFrom != null) {
                                        timeFrom = sessionTmp.timeFrom
                                    }
                                }
                            }
                            catch (e: JSONException) {

                            }
                        }
                    }
                    // 첫번째(baseMessage != null)에서 처리하지 못한 경우를 위해서 사용한다.
                    else if (counselingSession != null) {
                        // Runs only when baseMessage is null. A baseMessage with blank or
                        // unparsable data skips this fallback, even when counselingSession has
                        // times.
                        if(counselingSession.timeTo != null) {
                            timeTo = counselingSession.timeTo
                        }

                        if(counselingSession.timeFrom != null) {
                            timeFrom = counselingSession.timeFrom
                        }
                    }


                    // Builds the "from ~ to" text, each side formatted as a time of day by
                    // DateFormatUtil.
                    val sb = StringBuilder()


                    sb.append(DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(timeFrom!!))
                        .append(" ~ ")
                    sb.append(DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(timeTo!!))

                    // The day label comes from the start time alone.
                    binding.sessionDayTextView.text = DateFormatUtil.getFormattedChatRoomDate(timeFrom)

                    binding.sessionTimeTextView.text = sb


                }

                else if (formTypeString.equals(PRIVATE_CONTACT, ignoreCase = true)) {
                    // Only this branch, the suggested-request branch and the cancel branches make
                    // systemButtonTv visible. The other branches leave it hidden after the reset
                    // above.
                    binding.systemButtonTv.visibility = View.VISIBLE
                    // getText returns a CharSequence, so any styling in the string resource is
                    // kept. The other branches use getString, which returns plain text.
                    binding.systemButtonTv.text = binding.root.context.getText(R.string.maca_chat_get_private_contact)

                    // The lambda captures bind's counselingMessage parameter, not the field. The
                    // callback therefore reports the message from the bind that set this listener.
                    binding.systemButtonTv.setOnClickListener {
                        counselingMessage?.let {
                            onItemClick.invoke(PRIVATE_CONTACT, it)
                        }
                    }
                }

                // etms 상담사 검색 / 선택 후 사용자 예약 요청 시
                else if (formTypeString.equals(SUGGESTED_SESSION_REQUEST_FROM_USER, ignoreCase = true)) {
                    // A user's session request. It shows the card, the offer icon and a button
                    // that reports MY_RESERVE.
                    binding.sessionLayout.visibility = View.VISIBLE
                    binding.systemButtonTv.visibility = View.VISIBLE
                    binding.systemButtonTv.text = binding.root.context.getString(R.string.maca_cancel_reserve_button_text)

                    binding.sessionIv.setImageResource(R.drawable.ic_session_offer)

                    // This branch takes no times from the message itself. Only the JSON in
                    // baseMessage.data or the etmsSessionRequest argument can replace the 0L
                    // defaults.
                    var timeFrom: Long? = 0L
                    var timeTo: Long? = 0L

                    if(counselingMessage.baseMessage != null) {
                        if(counselingMessage.baseMessage!!.data != null && counselingMessage.baseMessage!!.data.isNotEmpty()) {
                            try {
                                val jsonObject = JSONObject(counselingMessage.baseMessage!!.data)
                                // Reads the etms_session_request key. A missing key throws and is
                                // caught below, leaving both times at 0L.
                                if (jsonObject.get("etms_session_request") != JSONObject.NULL) {

                                    // The request object is parsed into CounselingSession. Only
                                    // its timeTo and timeFrom are read here.
                                    val sessionRequestFromUser = Gson().fromJson(
                                        jsonObject.get("etms_session_request").toString(),
                                        CounselingSession::class.java
                                    )

                                    if (sessionRequestFromUser.timeTo != null) {
                                        timeTo = sessionRequestFromUser.timeTo
                                    }

                                    if (sessionRequestFromUser.timeFrom != null) {
                                        timeFrom = sessionRequestFromUser.timeFrom
                                    }
                                }
                            } catch (e: JSONException) {

                            }
                        }
                    }
                    else if (etmsSessionRequest != null) {
                        // Used only when baseMessage is null, with the same per-field rule: a null
                        // field keeps 0L.
                        if(etmsSessionRequest?.timeTo != null) {
                            timeTo = etmsSessionRequest?.timeTo
                        }

                        if(etmsSessionRequest?.timeFrom != null) {
                            timeFrom = etmsSessionRequest?.timeFrom
                        }
                    }


                    // The same range format as the session branch. The start day label follows
                    // after it.
                    val sb = StringBuilder()


                    sb.append(DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(timeFrom!!))
                        .append(" ~ ")
                    sb.append(DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(timeTo!!))

                    binding.sessionDayTextView.text = DateFormatUtil.getFormattedChatRoomDate(timeFrom)

                    binding.sessionTimeTextView.text = sb


                    // The button shown above reports MY_RESERVE with this branch's message.
                    binding.systemButtonTv.setOnClickListener {
                        // Sends this bind's message, which is non-null inside the let block, with
                        // the MY_RESERVE key.
                        onItemClick.invoke(MY_RESERVE, counselingMessage)
                    }
                }

                // etms 사용자가 상담 예약을 취소하는 경우
                else if (formTypeString.equals(DENY_SUGGESTED_SESSION_REQUEST_FROM_USER, ignoreCase = true)) {
                    // Handles the user denying a suggested request. It matches the branch above,
                    // apart from the cancel icon.
                    binding.sessionLayout.visibility = View.VISIBLE
                    binding.systemButtonTv.visibility = View.VISIBLE
                    binding.systemButtonTv.text = binding.root.context.getString(R.string.maca_cancel_reserve_button_text)

                    // This icon is why the top of bind resets sessionIv. Without that reset, a
                    // recycled row could keep the cancel icon.
                    binding.sessionIv.setImageResource(R.drawable.ic_session_cancel)

                    // Same order as the suggested-request branch: JSON under etms_session_request
                    // first, then etmsSessionRequest only when baseMessage is null.
                    var timeFrom: Long? = 0L
                    var timeTo: Long? = 0L
                    if(counselingMessage.baseMessage != null) {
                        if(counselingMessage.baseMessage!!.data != null && counselingMessage.baseMessage!!.data.isNotEmpty()) {
                            try {
                                val jsonObject = JSONObject(counselingMessage.baseMessage!!.data)
                                if (jsonObject.get("etms_session_request") != JSONObject.NULL) {

                                    val sessionRequestFromUser = Gson().fromJson(
                                        jsonObject.get("etms_session_request").toString(),
                                        CounselingSession::class.java
                                    )

                                    if (sessionRequestFromUser.timeTo != null) {
                                        timeTo = sessionRequestFromUser.timeTo
                                    }

                                    if (sessionRequestFromUser.timeFrom != null) {
                                        timeFrom = sessionRequestFromUser.timeFrom
                                    }
                                }
                            } catch (e: JSONException) {

                            }
                        }
                    }
                    else if (etmsSessionRequest != null) {
                        if(etmsSessionRequest?.timeTo != null) {
                            timeTo = etmsSessionRequest?.timeTo
                        }

                        if(etmsSessionRequest?.timeFrom != null) {
                            timeFrom = etmsSessionRequest?.timeFrom
                        }
                    }


                    // Formats the denied request's range in the same way as the other session
                    // cards.
                    val sb = StringBuilder()


                    sb.append(DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(timeFrom!!))
                        .append(" ~ ")
                    sb.append(DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(timeTo!!))

                    binding.sessionDayTextView.text = DateFormatUtil.getFormattedChatRoomDate(timeFrom)

                    binding.sessionTimeTextView.text = sb


                    // Reports MY_RESERVE, the same action key as the suggested-request branch, so
                    // the adapter cannot tell the two apart by key alone.
                    binding.systemButtonTv.setOnClickListener {
                        onItemClick.invoke(MY_RESERVE, counselingMessage)
                    }
                }

                // 사용자가 예약을 취소하는 경우
                else if(formTypeString.equals(COUNSELING_SESSION_USER, ignoreCase = true)
                    || formTypeString.equals(COACHING_SESSION_USER, ignoreCase = true)
                    || formTypeString.equals(GROUP_SESSION_USER, ignoreCase = true)
                    || formTypeString.equals(INTERPRET_SESSION_USER, ignoreCase = true)
                    || formTypeString.equals(CENTER_OFFLINE_SESSION_USER, ignoreCase = true)
                ) {
                    // Handles a user cancelling a booking. Like the counselor-side session branch,
                    // it starts from the message's own times, but its JSON lookup uses
                    // etms_session_request and its fallback is etmsSessionRequest.
                    binding.sessionLayout.visibility = View.VISIBLE
                    binding.systemButtonTv.visibility = View.VISIBLE
                    binding.systemButtonTv.text = binding.root.context.getString(R.string.maca_cancel_reserve_button_text)

                    // The cancel icon marks these rows apart from the offer rows above.
                    binding.sessionIv.setImageResource(R.drawable.ic_session_cancel)


                    // 0L defaults keep the non-null assertions below from throwing when no source
                    // supplies a time.
                    var timeFrom: Long? = 0L
                    var timeTo: Long? = 0L

                    // Message times are applied first, so the JSON values below take priority
                    // whenever they are non-null.
                    if(counselingMessage.timeTo != null) {
                        timeTo = counselingMessage.timeTo
                    }

                    if(counselingMessage.timeFrom != null) {
                        timeFrom = counselingMessage.timeFrom
                    }

                    // baseMessage.data을 이용해 timeTo / timeFrom을 추출한다.
                    if(counselingMessage.baseMessage != null) {
                        if(counselingMessage.baseMessage!!.data != null && counselingMessage.baseMessage!!.data.isNotEmpty()) {
                            try {
                                // Parse failures and a missing key end in the empty catch, leaving
                                // the message's times in place.
                                val jsonObject = JSONObject(counselingMessage.baseMessage!!.data)
                                if(jsonObject.get("etms_session_request") != JSONObject.NULL) {

                                    // Each field replaces the current value only when it is
                                    // non-null, so a partial request keeps the other value from
                                    // the message.
                                    val sessionTmp = Gson().fromJson(
                                        jsonObject.get("etms_session_request").toString(),
                                        CounselingSession::class.java)

                                    if(sessionTmp.timeTo != null) {
                                        timeTo = sessionTmp.timeTo
                                    }

                                    if(sessionTmp.timeFrom != null) {
                                        timeFrom = sessionTmp.timeFrom
                                    }
                                }
                            }
                            catch (e: JSONException) {

                            }
                        }
                    }
                    // 첫번째(baseMessage != null)에서 처리하지 못한 경우를 위해서 사용한다.
                    else if (etmsSessionRequest != null) {
                        // Reached only when baseMessage is null. It then overrides the message's
                        // times field by field.
                        if(etmsSessionRequest?.timeTo != null) {
                            timeTo = etmsSessionRequest?.timeTo
                        }

                        if(etmsSessionRequest?.timeFrom != null) {
                            timeFrom = etmsSessionRequest?.timeFrom
                        }
                    }


                    // Same "from ~ to" text and start-day label as the other session cards.
                    val sb = StringBuilder()


                    sb.append(DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(timeFrom!!))
                        .append(" ~ ")
                    sb.append(DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(timeTo!!))

                    binding.sessionDayTextView.text = DateFormatUtil.getFormattedChatRoomDate(timeFrom)

                    binding.sessionTimeTextView.text = sb

                    // The cancel-booking button sends MY_RESERVE with this bind's message.
                    binding.systemButtonTv.setOnClickListener {
                        onItemClick.invoke(MY_RESERVE, counselingMessage)
                    }


                }
            }



            // Shows the default avatar at once, so a recycled row never briefly shows an earlier
            // counselor's picture while Glide loads.
            binding.typingImageGroupChatProfile.setImageResource(R.drawable.ic_unknown_user)

            // profile이미지가 없을 경우 기본 이미지가 보여야 한다.
            val imageUrl: String? = counselor?.prefetchedImageInfos.expertProfileUrl()

            // A null URL shows the placeholder, and a failed load shows the error drawable. Both
            // use the unknown-user image, and a successful load cross-fades in with a circle crop.
            GlideRequestHelper.applyCircleCrop(requestManager.load(imageUrl))
                .error(R.drawable.ic_unknown_user) // for get image fail
                .placeholder(R.drawable.ic_unknown_user) // for empty url
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.typingImageGroupChatProfile)


            // counselor id값이 존재하는 경우는 callback을 연결해 클릭을 활성화한다.
            counselor?.id?.let{
                // Attached only when the counselor has an id. A row bound without one keeps any
                // listener an earlier bind attached.
                binding.typingImageGroupChatProfile.setOnClickListener {
                    onItemClick.invoke(PROFILE_TOUCH, counselingMessage)
                }
            }


            // date info
            if (isNewDay) {
                // The date header comes from the message's registeredTime, not from any session
                // time.
                binding.layoutGroupChatInfo.textGroupChatDate.visibility = View.VISIBLE
                binding.layoutGroupChatInfo.textGroupChatDate.text =
                    DateFormatUtil.getFormattedChatRoomDate(counselingMessage.registeredTime)
            }
            else {
                binding.layoutGroupChatInfo.textGroupChatDate.visibility = View.GONE
            }

            // true hides the time label. The caller decides when consecutive messages share one
            // label.
            if (isNextTypeChange) {
                binding.textGroupChatTime.visibility = View.GONE
            }
            else {
                binding.textGroupChatTime.visibility = View.VISIBLE
                // The message time also comes from registeredTime.
                binding.textGroupChatTime.text =
                    DateFormatUtil.getFormattedChatRoomMessageTime(counselingMessage.registeredTime)
            }

            if(isSpace){
                // Shows or hides the spacer view according to isSpace.
                binding.tempView.visibility = View.VISIBLE
            }
            else{
                binding.tempView.visibility = View.GONE
            }

            //confirmedMessageReadStatus
            if(confirmedMessages == 0 || confirmedMessages < 0) {
                // Zero and negative counts hide the label and clear its text. For example, 3 shows
                // "3", while 0 or -1 show nothing.
                binding.textGroupChatReadCount.visibility = View.GONE
                binding.textGroupChatReadCount.text = ""
            }
            else {
                binding.textGroupChatReadCount.visibility = View.VISIBLE
                // Positive counts are shown as plain decimal text.
                binding.textGroupChatReadCount.text = confirmedMessages.toString()
            }

            //typingUsers
            if (isTyping) {
                // The row's TextView is handed to the caller, which fills in the typing text. This
                // holder only controls the row's visibility.
                binding.typingRl.visibility = View.VISIBLE
                typingTextView.invoke(binding.typingTextGroupChatMessage)
            } else {
                // Hidden otherwise, so a recycled row does not keep an old typing indicator.
                binding.typingRl.visibility = View.GONE
            }


        }




    }


}
