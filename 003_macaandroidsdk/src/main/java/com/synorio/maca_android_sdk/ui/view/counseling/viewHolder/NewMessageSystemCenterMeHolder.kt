/*
 * Binds one centered system message in a counseling chat list and decides, from the message's form
 * type string, which parts of the row to show. These parts are a session block with a day and a
 * time range, a button, or only text. Session times come from the message itself, from JSON in its
 * base message, or from the session object the adapter passes in, with later sources overwriting
 * earlier ones. Clicks are reported through one callback whose first argument is an action key
 * taken from the companion constants. Because the holder is recycled, every bind first hides the
 * optional views and resets the icon.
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
import com.synorio.maca_android_sdk.common.PrefetchedImageInfo
import com.synorio.maca_android_sdk.databinding.NewMessageSystemCenterMeBinding
import com.synorio.maca_android_sdk.sdk.GlideRequestHelper
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.gson.Gson

import org.json.JSONException
import org.json.JSONObject

/**
 * Row holder for a centered system message. Clicks on the whole row, the button and the profile
 * image all go to onItemClick, with the action key first and the bound message second.
 */
class NewMessageSystemCenterMeHolder(
    private val binding: NewMessageSystemCenterMeBinding,
    private val onItemClick: (String, CounselingMessage) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The form type strings are matched against CounselingMessage.formTypeString with ignoreCase,
     * so "Coaching-Session" still matches COACHING_SESSION. MESSAGE_TOUCH, PROFILE_TOUCH and
     * MY_RESERVE are only action keys for onItemClick. PRIVATE_CONTACT serves both as a form type
     * and as the action key for its button.
     */
    companion object {
        const val COUNSELING_SESSION = "counselling-session" //상담 지원
        const val COACHING_SESSION = "coaching-session" //코칭 지원
        const val GROUP_SESSION = "group-session" //집단 지원
        const val INTERPRET_SESSION = "interpret-session" //통역 지원
        const val CENTER_OFFLINE_SESSION = "center-offline-session" //기관 오프라인 지원
        const val PRIVATE_CONTACT = "private-contact" //개인 연락처 요청
        const val CALL = "call" //전화
        const val SUGGESTED_SESSION_REQUEST_FROM_USER = "suggested_session_request_from_user" //예약 확정
        const val DENY_SUGGESTED_SESSION_REQUEST_FROM_USER = "deny_suggested_session_request_from_user" //예약 취소
        const val MESSAGE_TOUCH = "message_touch"
        const val PROFILE_TOUCH = "profile_touch"
        const val MY_RESERVE = "my_reserve"

        //예약 취소 가능 타입 메세지
        const val COUNSELING_SESSION_USER = "counselling-session-user"
        const val COACHING_SESSION_USER = "coaching-session-user"
        const val GROUP_SESSION_USER = "group-session-user"
        const val INTERPRET_SESSION_USER = "interpret-session-user"
        const val CENTER_OFFLINE_SESSION_USER = "center-offline-session-user"
    }

    /**
     * Set on each bind and read by the row click listener installed in init, so a row click
     * reports the message bound most recently.
     */
    private var counselingMessage: CounselingMessage? = null
    private var counselingSession:CounselingSession? = null
    private var etmsSessionRequest:EtmsSessionRequestFromUser? = null
    /**
     * Built once per holder from the root view's context and reused for every profile image load
     * in bind.
     */
    private val requestManager: RequestManager = Glide.with(binding.root.context)
    init {
        binding.root.setOnClickListener {
            // A row click does nothing while no message is bound. The labelled return only exits
            // the lambda with the callback's result.
            counselingMessage?.let { return@setOnClickListener onItemClick(MESSAGE_TOUCH, it) }
        }
    }

    /**
     * Call this for every position. It resets the optional views, then fills them by form type,
     * then sets the profile image, date header, time, spacer, read count and typing row. When
     * counselingMessage is null, only the reset runs and the rest of the row keeps whatever the
     * last bind left there.
     */
    fun bind(
        counselingMessage: CounselingMessage?,
        counselor: Counselor?,
        counselingSession:CounselingSession?,
        etmsSessionRequest: EtmsSessionRequestFromUser?,

        isNewDay: Boolean,
        isSpace: Boolean,
        isNextTypeChange: Boolean,
        confirmedMessages:Int,

        isTyping: Boolean,
        typingTextView: (TextView) -> Unit
    ) {
        // Store these before any listener can fire, because the init listener reads
        // counselingMessage.
        this.counselingMessage = counselingMessage
        this.counselingSession = counselingSession
        this.etmsSessionRequest = etmsSessionRequest
        binding.cm = counselingMessage
        // Apply the data-bound values to the views now, so the manual visibility and text changes
        // below are not overwritten by a later binding pass.
        binding.executePendingBindings()
        // Hide and reset here because a recycled holder may still show the session block, button
        // or cancel icon from another message.
        binding.contentTextView.visibility = View.GONE
        binding.sessionLayout.visibility = View.GONE
        binding.systemButtonTv.visibility = View.GONE
        binding.sessionIv.setImageResource(R.drawable.ic_session_offer)
        counselingMessage?.let {
            // Text is shown whenever it is non-null, even for session types, so a row can show
            // both text and a session block.
            if (counselingMessage.text != null) {
                binding.contentTextView.visibility = View.VISIBLE
                binding.contentTextView.text = counselingMessage.text
            }
            val formTypeString = counselingMessage.formTypeString
            // A null form type skips every branch below, so the row shows at most the text plus
            // the shared profile, date and time parts.
            formTypeString?.let {
                if (formTypeString.equals(COUNSELING_SESSION, ignoreCase = true) ||
                    formTypeString.equals(COACHING_SESSION, ignoreCase = true) ||
                    formTypeString.equals(GROUP_SESSION, ignoreCase = true) ||
                    formTypeString.equals(INTERPRET_SESSION, ignoreCase = true) ||
                    formTypeString.equals(CENTER_OFFLINE_SESSION, ignoreCase = true)
                ) {
                    binding.sessionLayout.visibility = View.VISIBLE
                    binding.sessionIv.setImageResource(R.drawable.ic_session_offer)

                    // Zero is the fallback when no source has a time. If the message, the JSON and
                    // counselingSession all lack times, both the day and the range are formatted
                    // from 0.
                    var fromTime: Long = 0
                    var toTime: Long = 0

                    // The message's own times come first. The base message JSON or the session
                    // parameter may overwrite each bound separately.
                    if (counselingMessage.timeTo != null) {
                        toTime = counselingMessage.timeTo!!
                    }
                    if (counselingMessage.timeFrom != null) {
                        fromTime = counselingMessage.timeFrom!!
                    }
                    // Precedence rule: when a base message exists, only its JSON is consulted and
                    // the counselingSession parameter is ignored, even if the JSON has no session.
                    // The parameter is used only when baseMessage is null.
                    if (counselingMessage.baseMessage != null) {
                        if (counselingMessage.baseMessage?.run { data } != null && !counselingMessage.baseMessage?.run { data }.isNullOrEmpty()) {
                            try {
                                val jObject = JSONObject(counselingMessage.baseMessage!!.data)
                                // JSONObject.get throws JSONException when the key is absent, and
                                // the empty catch then keeps the times gathered so far. An
                                // explicit JSON null is skipped the same way.
                                if (jObject.get("counselling_session") != JSONObject.NULL) {
                                    // This local val shadows the counselingSession parameter
                                    // inside the if block. Only its timeTo and timeFrom are read.
                                    val counselingSession = Gson().fromJson(jObject.get("counselling_session").toString(), CounselingSession::class.java)
                                    if (counselingSession.timeTo != null) {
                                        toTime = counselingSession.timeTo!!
                                    }
                                    if (counselingSession.timeFrom != null) {
                                        fromTime = counselingSession.timeFrom!!
                                    }
                                }
                            } catch (e: JSONException) {
                            }
                        }
                    } else {
                        if(counselingSession != null) {
                            if (counselingSession.timeTo != null) {
                                toTime = counselingSession.timeTo!!
                            }
                            if (counselingSession.timeFrom != null) {
                                fromTime = counselingSession.timeFrom!!
                            }
                        }
                    }
                    val sessionTime = StringBuilder()
                    sessionTime.append(DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(fromTime))
                        .append(" ~ ")
                        .append(
                            DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(toTime)
                        )
                    // The day line is taken from the start time alone, so a session that runs past
                    // midnight still shows the day it starts.
                    binding.sessionDayTextView.text = DateFormatUtil.getFormattedChatRoomDate(fromTime)
                    binding.sessionTimeTextView.text = sessionTime
                }else if(formTypeString.equals(PRIVATE_CONTACT, ignoreCase = true)){
                    binding.systemButtonTv.visibility = View.VISIBLE
                    // getText keeps any styling in the string resource. The button then reports
                    // PRIVATE_CONTACT with the bound message.
                    binding.systemButtonTv.text = binding.root.context.getText(R.string.maca_chat_get_private_contact)
                    binding.systemButtonTv.setOnClickListener {
                        counselingMessage?.let {
                            onItemClick(PRIVATE_CONTACT,it)
                        }
                    }
                }else if(formTypeString.equals(SUGGESTED_SESSION_REQUEST_FROM_USER,ignoreCase = true)){
                    //예약 확정 시

                    binding.sessionLayout.visibility = View.VISIBLE
                    // Confirmed-reservation message: the session block and a button both show. The
                    // message's own timeFrom and timeTo are not read in this branch, only the base
                    // message JSON or etmsSessionRequest.
                    binding.systemButtonTv.visibility = View.VISIBLE
                    binding.systemButtonTv.text = binding.root.context.getString(R.string.maca_cancel_reserve_button_text)
                    binding.sessionIv.setImageResource(R.drawable.ic_session_offer)

                    var fromTime: Long = 0
                    var toTime: Long = 0

                    // Same precedence as the session branch: base message JSON wins, and
                    // etmsSessionRequest is used only when baseMessage is null.
                    if(counselingMessage.baseMessage != null){
                        if (counselingMessage.baseMessage?.run { data } != null && !counselingMessage.baseMessage?.run { data }.isNullOrEmpty()) {
                            try {
                                val jObject = JSONObject(counselingMessage.baseMessage!!.data)
                                if (jObject.get("etms_session_request") != JSONObject.NULL) {
                                    // The etms_session_request object is read through the
                                    // CounselingSession type, so only the fields that type maps,
                                    // here timeFrom and timeTo, are taken from it.
                                    val counselingSession = Gson().fromJson(jObject.get("etms_session_request").toString(), CounselingSession::class.java)
                                    if (counselingSession.timeTo != null) {
                                        toTime = counselingSession.timeTo!!
                                    }
                                    if (counselingSession.timeFrom != null) {
                                        fromTime = counselingSession.timeFrom!!
                                    }
                                }
                            } catch (e: JSONException) {
                            }
                        }
                    }else{
                        if(etmsSessionRequest != null){
                            if(etmsSessionRequest.timeTo != null){
                                toTime = etmsSessionRequest.timeTo!!
                            }
                            if(etmsSessionRequest.timeFrom != null){
                                fromTime = etmsSessionRequest.timeFrom!!
                            }
                        }
                    }

                    val sessionTime = StringBuilder()
                    sessionTime.append(DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(fromTime))
                        .append(" ~ ")
                        .append(
                            DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(toTime)
                        )
                    binding.sessionDayTextView.text = DateFormatUtil.getFormattedChatRoomDate(fromTime)
                    binding.sessionTimeTextView.text = sessionTime

                    // The listener is set on every bind, so the button always reports the message
                    // of this bind, not one from an earlier position.
                    binding.systemButtonTv.setOnClickListener {
                        onItemClick(MY_RESERVE,counselingMessage)
                    }

                }else if(formTypeString.equals(DENY_SUGGESTED_SESSION_REQUEST_FROM_USER,ignoreCase = true)){
                    //예약 취소 시

                    binding.sessionLayout.visibility = View.VISIBLE
                    binding.systemButtonTv.visibility = View.VISIBLE
                    binding.systemButtonTv.text = binding.root.context.getString(R.string.maca_cancel_reserve_button_text)
                    // Denied-reservation message: the same layout and time rules as the confirmed
                    // branch, but with the cancel icon.
                    binding.sessionIv.setImageResource(R.drawable.ic_session_cancel)

                    var fromTime: Long = 0
                    var toTime: Long = 0

                    if(counselingMessage.baseMessage != null){
                        if (counselingMessage.baseMessage?.run { data } != null && !counselingMessage.baseMessage?.run { data }.isNullOrEmpty()) {
                            try {
                                val jObject = JSONObject(counselingMessage.baseMessage!!.data)
                                if (jObject.get("etms_session_request") != JSONObject.NULL) {
                                    val counselingSession = Gson().fromJson(jObject.get("etms_session_request").toString(), CounselingSession::class.java)
                                    if (counselingSession.timeTo != null) {
                                        toTime = counselingSession.timeTo!!
                                    }
                                    if (counselingSession.timeFrom != null) {
                                        fromTime = counselingSession.timeFrom!!
                                    }
                                }
                            } catch (e: JSONException) {
                            }
                        }
                    }else{
                        if(etmsSessionRequest != null){
                            if(etmsSessionRequest.timeTo != null){
                                toTime = etmsSessionRequest.timeTo!!
                            }
                            if(etmsSessionRequest.timeFrom != null){
                                fromTime = etmsSessionRequest.timeFrom!!
                            }
                        }
                    }

                    val sessionTime = StringBuilder()
                    sessionTime.append(DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(fromTime))
                        .append(" ~ ")
                        .append(
                            DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(toTime)
                        )
                    binding.sessionDayTextView.text = DateFormatUtil.getFormattedChatRoomDate(fromTime)
                    binding.sessionTimeTextView.text = sessionTime

                    binding.systemButtonTv.setOnClickListener {
                        onItemClick(MY_RESERVE,counselingMessage)
                    }

                }else if(formTypeString.equals(COUNSELING_SESSION_USER, ignoreCase = true) ||
                    formTypeString.equals(COACHING_SESSION_USER, ignoreCase = true) ||
                    formTypeString.equals(GROUP_SESSION_USER, ignoreCase = true) ||
                    formTypeString.equals(INTERPRET_SESSION_USER, ignoreCase = true) ||
                    formTypeString.equals(CENTER_OFFLINE_SESSION_USER, ignoreCase = true) ){
                    //예약 취소 버튼 표시
                    binding.sessionLayout.visibility = View.VISIBLE
                    binding.systemButtonTv.visibility = View.VISIBLE
                    binding.systemButtonTv.text = binding.root.context.getString(R.string.maca_cancel_reserve_button_text)
                    binding.sessionIv.setImageResource(R.drawable.ic_session_cancel)

                    var fromTime: Long = 0
                    var toTime: Long = 0

                    // Example: a message with timeFrom 1000 and timeTo 2000 but no baseMessage and
                    // a null etmsSessionRequest keeps 1000 and 2000. An etms request with only
                    // timeTo 3000 changes just the end, to 3000.
                    if (counselingMessage.timeTo != null) {
                        toTime = counselingMessage.timeTo!!
                    }
                    if (counselingMessage.timeFrom != null) {
                        fromTime = counselingMessage.timeFrom!!
                    }
                    if(counselingMessage.baseMessage != null) {
                        if (counselingMessage.baseMessage?.run { data } != null && !counselingMessage.baseMessage?.run { data }.isNullOrEmpty()) {
                            try {
                                val jObject = JSONObject(counselingMessage.baseMessage!!.data)
                                if (jObject.get("etms_session_request") != JSONObject.NULL) {
                                    val counselingSession = Gson().fromJson(
                                        jObject.get("etms_session_request").toString(),
                                        CounselingSession::class.java
                                    )
                                    if (counselingSession.timeTo != null) {
                                        toTime = counselingSession.timeTo!!
                                    }
                                    if (counselingSession.timeFrom != null) {
                                        fromTime = counselingSession.timeFrom!!
                                    }
                                }
                            } catch (e: JSONException) { }
                        }
                    }else{
                        if(etmsSessionRequest != null){
                            if(etmsSessionRequest.timeTo != null){
                                toTime = etmsSessionRequest.timeTo!!
                            }
                            if(etmsSessionRequest.timeFrom != null){
                                fromTime = etmsSessionRequest.timeFrom!!
                            }
                        }
                    }
                    val sessionTime = StringBuilder()
                    sessionTime.append(DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(fromTime))
                        .append(" ~ ")
                        .append(
                            DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(toTime)
                        )
                    binding.sessionDayTextView.text = DateFormatUtil.getFormattedChatRoomDate(fromTime)
                    binding.sessionTimeTextView.text = sessionTime
                    binding.systemButtonTv.setOnClickListener {
                        onItemClick(MY_RESERVE,counselingMessage)
                    }
                }
            }

            // Reset to the placeholder first so a recycled row never shows the previous counselor.
            // The placeholder stays when no image matches or the URL is null.
            binding.typingImageGroupChatProfile.setImageResource(R.drawable.ic_unknown_user)
            val prefetchedImageInfos = counselor?.prefetchedImageInfos
            prefetchedImageInfos?.let {
                // Takes the first image whose type is exactly "profile" and whose source is
                // exactly "cropped-cover-image". Both comparisons are case-sensitive, unlike the
                // form type checks.
                val prefetchedImageInfo: PrefetchedImageInfo? = prefetchedImageInfos
                    .firstOrNull {
                        "profile" == it.imageTypeString && "cropped-cover-image" == it.imageSourceTypeString
                    }
                prefetchedImageInfo?.url?.let {
                    GlideRequestHelper.applyCircleCrop(requestManager.load(prefetchedImageInfo.url))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.typingImageGroupChatProfile)
                }
            }
            // The profile click is wired only when the counselor has a non-null id, and it reports
            // PROFILE_TOUCH with the bound message.
            counselor?.id?.let {
                binding.typingImageGroupChatProfile.setOnClickListener {
                    return@setOnClickListener onItemClick(PROFILE_TOUCH, counselingMessage)
                }
            }
            // registeredTime must be non-null whenever isNewDay is true, because the !! throws
            // otherwise. The header shows the message's own date, not the session date.
            if (isNewDay) {
                binding?.layoutGroupChatInfo?.textGroupChatDate?.visibility = View.VISIBLE
                binding?.layoutGroupChatInfo?.textGroupChatDate?.text =
                    DateFormatUtil.getFormattedChatRoomDate(counselingMessage.registeredTime!!)
            } else {
                binding?.layoutGroupChatInfo?.textGroupChatDate?.visibility = View.GONE
            }

            // The adapter sets isNextTypeChange. When it is true the time label is hidden;
            // otherwise registeredTime must be non-null for the formatted time.
            if (isNextTypeChange) {
                binding?.textGroupChatTime?.visibility = View.GONE
            } else {
                binding?.textGroupChatTime?.visibility = View.VISIBLE
                binding?.textGroupChatTime?.text =
                    DateFormatUtil.getFormattedChatRoomMessageTime(counselingMessage.registeredTime!!)
            }
            // isSpace only toggles the spacer view; nothing else in the row depends on it.
            if (isSpace) {
                binding?.tempView?.visibility = View.VISIBLE
            } else {
                binding?.tempView?.visibility = View.GONE
            }

            // Only positive counts are shown. For example, 3 shows "3", while 0 or -1 hides the
            // label and clears its text.
            if (confirmedMessages != 0 && confirmedMessages >= 0) {
                binding?.textGroupChatReadCount?.visibility = View.VISIBLE
                binding?.textGroupChatReadCount?.text = confirmedMessages.toString()
            } else {
                binding?.textGroupChatReadCount?.visibility = View.GONE
                binding?.textGroupChatReadCount?.text = ""
            }

            // While typing, the typing row shows and the caller gets the message text view to fill
            // in. This runs after every other part of the row is set.
            if(isTyping){
                binding.typingRl.visibility = View.VISIBLE
                typingTextView(binding.typingTextGroupChatMessage)
            }else{
                binding.typingRl.visibility = View.GONE
            }
        }
    }
}
