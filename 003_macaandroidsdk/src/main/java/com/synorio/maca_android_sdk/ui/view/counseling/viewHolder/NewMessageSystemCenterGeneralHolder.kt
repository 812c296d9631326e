/*
 * Binds one system message row in a counselling chat list, showing its text, the center's profile
 * image, time, read count, typing state and one optional extra block chosen by the message's form
 * type. The constructor stores a callback, and each tap on the row or on a shown button calls it
 * with an action string plus the bound message. On every call, bind first stores the message and
 * hides every optional view, then turns on only the views the form type needs. Session times come
 * from the message's JSON payload when a base message exists, and otherwise from the session
 * objects passed to bind. A null message leaves the row in its hidden state.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.viewHolder

import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.util.expertProfileUrl
import com.synorio.maca_android_sdk.common.Center
import com.synorio.maca_android_sdk.common.CounselingMessage
import com.synorio.maca_android_sdk.common.CounselingSession
import com.synorio.maca_android_sdk.common.CounselingSessionSuggestion
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.EtmsSessionRequestFromUser
import com.synorio.maca_android_sdk.common.User
import com.synorio.maca_android_sdk.databinding.NewMessageSystemCenterGeneralBinding
import com.synorio.maca_android_sdk.sdk.GlideRequestHelper
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

/**
 * RecyclerView holder for one system message; the same instance is rebound to different messages,
 * so each bind must overwrite every view state it may have changed before.
 */
@StabilityInferred(parameters = 0)
class NewMessageSystemCenterGeneralHolder(private val binding: NewMessageSystemCenterGeneralBinding,
                                          private val onItemClick: (String, CounselingMessage) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Last message given to bind; the root click listener reads this field at click time, so a tap
     * always reports the row's current message, and a null message makes the tap do nothing.
     */
    private var counselingMessage: CounselingMessage? = null
    private var user: User? = null
    private var counselor: Counselor? = null
    private var counselingSessionSuggestion: CounselingSessionSuggestion? = null
    private var counselingSession: CounselingSession? = null
    private var etmsSessionRequest: EtmsSessionRequestFromUser? = null
    /**
     * Glide request manager made once per holder from the root view's context and reused for both
     * profile images on every bind.
     */
    private var requestManager: RequestManager


    /**
     * Runs once per holder; the root listener set here is not replaced by bind, which only updates
     * the fields it reads.
     */
    init {
        requestManager = Glide.with(binding.root.context)
        binding.root.setOnClickListener {
            counselingMessage?.let {cm->
                onItemClick(MESSAGE_TOUCH, cm)
            }
        }
    }

    /**
     * Reads the message's formTypeString to pick at most one extra block; the Boolean flags and
     * confirmedMessages come from the caller's list position, and typingTextView is handed the
     * typing label to fill only when isTyping is true.
     */
    fun bind(counselingMessage: CounselingMessage?,
             user: User?,
             counselor: Counselor?,
             center: Center?,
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
        // These fields keep the latest arguments so listeners created in init can reach them after
        // bind returns.
        this.counselingMessage = counselingMessage
        this.user = user
        this.counselor = counselor
        this.counselingSessionSuggestion = counselingSessionSuggestion
        this.counselingSession = counselingSession
        this.etmsSessionRequest = etmsSessionRequest
        binding.cm = counselingMessage
        // Applies the layout's pending binding expressions for cm now, before the manual
        // visibility changes that follow.
        binding.executePendingBindings()
        // Reset every optional block to hidden and the session icon to the confirm image; a
        // recycled holder would otherwise keep the previous message's buttons, icons or session
        // times.
        binding.directCallImageView.visibility = View.GONE
        binding.divideView.visibility = View.GONE
        binding.contentTextView.visibility = View.GONE
        binding.sessionLayout.visibility = View.GONE
        binding.sessionIv.setImageResource(R.drawable.ic_session_confirm)
        binding.checkPermissionCv.visibility = View.GONE
        // A listener set by an earlier bind may stay attached, but the button is hidden here and
        // each branch that shows it again sets a new listener.
        binding.systemButtonTv.visibility = View.GONE
        // All later work, including date, time, avatar, read count and typing views, happens only
        // for a non-null message; with null, those views keep whatever state they had.
        counselingMessage?.let {cm->
            cm.text?.let {
                // Text is shown only when present; a null text leaves the content view hidden from
                // the reset above.
                binding.contentTextView.visibility = View.VISIBLE
                binding.contentTextView.text = it
            }
            // With a null center the safe call yields null, and the extension is called on that
            // null value to build the URL.
            val profileUrl = center?.prefetchedImageInfos.expertProfileUrl()
            val profileViews = listOf(
                binding.imageGroupChatProfile,
                binding.typingImageGroupChatProfile
            )

            // Both avatars, the message one and the typing indicator one, load the same URL with a
            // circle crop and fall back to the unknown-user image while loading or on error.
            profileViews.forEach { view ->
                GlideRequestHelper.applyCircleCrop(
                    requestManager.load(profileUrl)
                        .placeholder(R.drawable.ic_unknown_user)
                        .error(R.drawable.ic_unknown_user)
                )
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(view)
            }

            // registeredTime must be non-null for any bound message, since the !! throws
            // otherwise.
            binding.textGroupChatTime.text = DateFormatUtil.getFormattedChatRoomMessageTime(cm.registeredTime!!)

            // Form types are compared ignoring case and the first matching branch wins; a null
            // form type skips every extra block.
            cm.formTypeString?.let {formType->
                when {
                    // Suggested session of any of the five kinds: shows the session block with the
                    // confirm icon and no button.
                    formType.equals(COUNSELING_SESSION_SUGGESTION, true) ||
                            formType.equals(COACHING_SESSION_SUGGESTION, true) ||
                            formType.equals(GROUP_SESSION_SUGGESTION, true) ||
                            formType.equals(INTERPRET_SESSION_SUGGESTION, true) ||
                            formType.equals(CENTER_OFFLINE_SESSION_SUGGESTION, true) -> {
                        binding.sessionLayout.visibility = View.VISIBLE
                        binding.divideView.visibility = View.VISIBLE
                        binding.sessionIv.setImageResource(R.drawable.ic_session_confirm)
                        // Times start at 0L, so when no source supplies a value the formatter is
                        // given 0.
                        var timeFrom:Long?
                        var timeTo:Long?
                        timeFrom = 0L
                        timeTo = 0L
                        // Message fields are the first source; the payload or the suggestion
                        // parameter below may replace them side by side.
                        if(cm.timeTo != null){
                            timeTo = cm.timeTo
                        }
                        if(cm.timeFrom != null){
                            timeFrom = cm.timeFrom
                        }
                        // When a base message exists, only its payload is consulted, even if its
                        // data is empty or unparsable; the suggestion parameter is used only when
                        // there is no base message.
                        if(cm.baseMessage != null){
                            if(!cm.baseMessage!!.data.isNullOrEmpty()){
                                try {
                                    val dataJsonObject  = JSONObject(cm.baseMessage!!.data)
                                    // org.json's get throws JSONException for a missing key,
                                    // caught below, so a missing or JSON-null suggestion keeps the
                                    // message times.
                                    if(dataJsonObject.get("counselling_session_suggestion") != JSONObject.NULL){
                                        // This local parsed value shadows the field and parameter
                                        // of the same name inside this block.
                                        val counselingSessionSuggestion = Gson().fromJson(dataJsonObject["counselling_session_suggestion"].toString(), CounselingSessionSuggestion::class.java)
                                        counselingSessionSuggestion.startsEndsList?.let {
                                            // Only the first start/end slot is read. Example:
                                            // message timeFrom 1000, timeTo 5000, first slot start
                                            // 2000 with end null, giving timeFrom 2000 and timeTo
                                            // 5000.
                                            if(counselingSessionSuggestion.startsEndsList!!.isNotEmpty()){
                                                if(counselingSessionSuggestion.startsEndsList!![0].end != null){
                                                    timeTo = counselingSessionSuggestion.startsEndsList!![0].end
                                                }
                                                if(counselingSessionSuggestion.startsEndsList!![0].start != null){
                                                    timeFrom = counselingSessionSuggestion.startsEndsList!![0].start
                                                }
                                            }
                                        }
                                    }
                                } catch (e: JSONException) {

                                }
                            }
                        }else{
                            // As in the payload path, a null start or end in the first slot
                            // keeps the earlier value for that side only.
                            counselingSessionSuggestion?.let {
                                counselingSessionSuggestion.startsEndsList?.let {
                                    if(counselingSessionSuggestion.startsEndsList!!.isNotEmpty()){
                                        timeTo = counselingSessionSuggestion.startsEndsList!![0].end ?: timeTo
                                        timeFrom = counselingSessionSuggestion.startsEndsList!![0].start ?: timeFrom
                                    }
                                }
                            }
                        }
                        // Builds "start ~ end" from the two times, while the day label is derived
                        // from the start time only.
                        val time = StringBuilder()
                        time.append(DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(timeFrom!!)).append(" ~ ")
                        time.append(DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(timeTo!!))
                        binding.sessionDayTextView.text = DateFormatUtil.getFormattedChatRoomDate(timeFrom!!)
                        binding.sessionTimeTextView.text = time
                    }
                    // Confirmed session of any of the five kinds: shows the session block with the
                    // cancel icon and a cancel-reservation button that reports MY_RESERVE.
                    formType.equals(COUNSELING_SESSION, true) ||
                            formType.equals(COACHING_SESSION, true) ||
                            formType.equals(GROUP_SESSION, true) ||
                            formType.equals(INTERPRET_SESSION, true) ||
                            formType.equals(CENTER_OFFLINE_SESSION, true) -> {
                        binding.sessionLayout.visibility = View.VISIBLE
                        binding.divideView.visibility = View.VISIBLE
                        binding.systemButtonTv.visibility = View.VISIBLE
                        binding.systemButtonTv.text = binding.root.context.getString(R.string.maca_cancel_reserve_button_text)
                        binding.sessionIv.setImageResource(R.drawable.ic_session_cancel)
                        binding.systemButtonTv.setOnClickListener {
                            onItemClick(MY_RESERVE, cm)
                        }
                        var timeFrom:Long?
                        var timeTo:Long?
                        timeFrom = 0L
                        timeTo = 0L
                        // Same precedence as the suggestion branch: message times first, then the
                        // payload's counselling_session object, or the session parameter when
                        // there is no base message.
                        if(cm.timeTo != null) {
                            timeTo = cm.timeTo
                        }
                        if(cm.timeFrom != null) {
                            timeFrom = cm.timeFrom
                        }
                        if(cm.baseMessage != null){
                            if(!cm.baseMessage!!.data.isNullOrEmpty()){
                                try {
                                    val dataJsonObject  = JSONObject(cm.baseMessage!!.data)
                                    // A missing key throws JSONException and an explicit JSON null
                                    // skips parsing; either way the message times remain.
                                    if(dataJsonObject.get("counselling_session") != JSONObject.NULL){
                                        val counselingSession = Gson().fromJson(dataJsonObject["counselling_session"].toString(), CounselingSession::class.java)
                                        if(counselingSession.timeTo != null){
                                            timeTo = counselingSession.timeTo
                                        }
                                        if(counselingSession.timeFrom != null) {
                                            timeFrom = counselingSession.timeFrom
                                        }
                                    }
                                } catch (e: JSONException) {

                                }
                            }
                        }else{
                            // Each side is replaced only when the session parameter has a value
                            // for it.
                            counselingSession?.let {
                                if(counselingSession.timeTo != null) {
                                    timeTo = counselingSession.timeTo
                                }
                                if(counselingSession.timeFrom != null) {
                                    timeFrom = counselingSession.timeFrom
                                }
                            }
                        }

                        // Same display rule as above: the day comes from timeFrom, and the time
                        // range joins both formatted times with " ~ ".
                        val time = StringBuilder()
                        time.append(DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(timeFrom!!)).append(" ~ ")
                        time.append(DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(timeTo!!))
                        binding.sessionDayTextView.text = DateFormatUtil.getFormattedChatRoomDate(timeFrom!!)
                        binding.sessionTimeTextView.text = time
                    }
                    // Shows only the action button, without the session block, and reports
                    // PRIVATE_CONTACT with the message.
                    formType.equals(PRIVATE_CONTACT, true) -> {
                        binding.systemButtonTv.visibility = View.VISIBLE
                        binding.systemButtonTv.text = binding.root.context.getText(R.string.maca_chat_get_private_contact)
                        binding.systemButtonTv.setOnClickListener {
                            cm?.let {
                                onItemClick(PRIVATE_CONTACT, it)
                            }
                        }
                    }
                    // Call-state messages show only an icon; DECLINED and NOT_CONNECTED share one
                    // image, and CANCELED uses the same image as END_COMPLETE.
                    formType.equals(SENDBIRD_DIRECT_CALL_DIAL, true) -> {
                        binding.directCallImageView.visibility = View.VISIBLE
                        binding.directCallImageView.setImageResource(R.drawable.ic_call_dial)
                    }
                    formType.equals(SENDBIRD_DIRECT_CALL_ACCEPT, true) -> {
                        binding.directCallImageView.visibility = View.VISIBLE
                        binding.directCallImageView.setImageResource(R.drawable.ic_call_accept)
                    }
                    formType.equals(SENDBIRD_DIRECT_CALL_END_COMPLETE, true) -> {
                        binding.directCallImageView.visibility = View.VISIBLE
                        binding.directCallImageView.setImageResource(R.drawable.ic_call_end_complete)
                    }
                    formType.equals(SENDBIRD_DIRECT_CALL_END_NO_ANSWER, true) -> {
                        binding.directCallImageView.visibility = View.VISIBLE
                        binding.directCallImageView.setImageResource(R.drawable.ic_call_end_no_answer)
                    }
                    formType.equals(SENDBIRD_DIRECT_CALL_END_DECLINED, true) || formType.equals(SENDBIRD_DIRECT_CALL_NOT_CONNECTED, true) -> {
                        binding.directCallImageView.visibility = View.VISIBLE
                        binding.directCallImageView.setImageResource(R.drawable.ic_call_end_declined)
                    }
                    formType.equals(SENDBIRD_DIRECT_CALL_END_CANCELED, true) -> {
                        binding.directCallImageView.visibility = View.VISIBLE
                        binding.directCallImageView.setImageResource(R.drawable.ic_call_end_complete)
                    }
                    formType.equals(SENDBIRD_DIRECT_CALL_END_CONNECTION_LOST, true) -> {
                        binding.directCallImageView.visibility = View.VISIBLE
                        binding.directCallImageView.setImageResource(R.drawable.ic_call_end_connection_lost)
                    }
                    // The permission card appears only when the suggestion type is 11, 12 or 13;
                    // any other or null type leaves it hidden.
                    formType.equals(PERMISSION_BEFORE_COUNSELLING, true) -> {
                        // As in the session branches, the payload decides when a base message
                        // exists, and the suggestion parameter is consulted only without one.
                        if(cm.baseMessage != null){
                            if(!cm.baseMessage!!.data.isNullOrEmpty()){
                                try {
                                    val dataJsonObject  = JSONObject(cm.baseMessage!!.data)
                                    if(dataJsonObject.get("counselling_session_suggestion") != JSONObject.NULL){
                                        val counselingSessionSuggestion = Gson().fromJson(dataJsonObject["counselling_session_suggestion"].toString(), CounselingSessionSuggestion::class.java)
                                        val type = counselingSessionSuggestion.counselingSessionType
                                        // Types 11 and 12 report the form type string itself; type
                                        // 13 reports VIDEO_PERMISSION instead.
                                        if(type != null && type == 11
                                            || type != null && type == 12){
                                            binding.checkPermissionCv.visibility = View.VISIBLE
                                            // The listener goes on the inner layout while
                                            // visibility is set on the card.
                                            binding.checkPermissionLayout.setOnClickListener {
                                                onItemClick(formType, cm)
                                            }
                                        }else if(type != null && type == 13){
                                            binding.checkPermissionCv.visibility = View.VISIBLE
                                            binding.checkPermissionLayout.setOnClickListener {
                                                onItemClick(VIDEO_PERMISSION, cm)
                                            }
                                        }
                                    }
                                } catch (e: JSONException) {
                                }
                            }

                        }else {
                            // Same type check as the payload path, applied to the suggestion
                            // passed to bind.
                            counselingSessionSuggestion?.let {
                                if (it.counselingSessionType != null && it.counselingSessionType == 11
                                    || it.counselingSessionType != null && it.counselingSessionType == 12
                                ) {
                                    binding.checkPermissionCv.visibility = View.VISIBLE
                                    binding.checkPermissionLayout.setOnClickListener {
                                        onItemClick(formType, cm)
                                    }
                                } else if (it.counselingSessionType != null && it.counselingSessionType == 13) {
                                    binding.checkPermissionCv.visibility = View.VISIBLE
                                    binding.checkPermissionLayout.setOnClickListener {
                                        onItemClick(VIDEO_PERMISSION, cm)
                                    }
                                }
                            }
                        }

                    }
                    // Denied suggestion: shows the session block with the cancel icon and a button
                    // reporting MY_RESERVE; unlike the other session branches, the message's own
                    // timeFrom and timeTo are not read, so times start at 0L.
                    formType.equals(DENY_SUGGESTED_SESSION_REQUEST, true) -> {
                        binding.sessionLayout.visibility = View.VISIBLE
                        binding.divideView.visibility = View.VISIBLE
                        binding.systemButtonTv.visibility = View.VISIBLE
                        binding.systemButtonTv.text = binding.root.context.getString(R.string.maca_cancel_reserve_button_text)
                        binding.sessionIv.setImageResource(R.drawable.ic_session_cancel)
                        var timeFrom:Long?
                        var timeTo:Long?
                        timeFrom = 0L
                        timeTo = 0L
                        if(cm.baseMessage != null){
                            if(!cm.baseMessage!!.data.isNullOrEmpty()){
                                try {
                                    // The etms_session_request payload is parsed into the
                                    // CounselingSession shape to read its two times.
                                    val dataJsonObject  = JSONObject(cm.baseMessage!!.data)
                                    if(dataJsonObject.get("etms_session_request") != null){
                                        val counselingSession = Gson().fromJson(dataJsonObject["etms_session_request"].toString(), CounselingSession::class.java)
                                        if(counselingSession.timeTo != null){
                                            timeTo = counselingSession.timeTo
                                        }
                                        if(counselingSession.timeFrom != null){
                                            timeFrom = counselingSession.timeFrom
                                        }
                                    }
                                } catch (e: JSONException) {

                                } catch (e:NullPointerException){

                                }
                            }
                        }else{
                            // Without a base message, each side is taken from the request
                            // parameter only when that side is non-null.
                            etmsSessionRequest?.let {
                                etmsSessionRequest.timeTo?.let { timeTo = etmsSessionRequest.timeTo!! }
                                etmsSessionRequest.timeFrom?.let { timeFrom = etmsSessionRequest.timeFrom!! }
                            }
                        }
                        // Same display rule again: the day is formatted from timeFrom, and the
                        // time range joins both formatted times with " ~ ".
                        val time = StringBuilder()
                        time.append(DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(timeFrom!!)).append(" ~ ")
                        time.append(DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(timeTo!!))
                        binding.sessionDayTextView.text = DateFormatUtil.getFormattedChatRoomDate(timeFrom!!)
                        binding.sessionTimeTextView.text = time
                        // This listener is set after the time fields are filled; it reports
                        // MY_RESERVE with the message.
                        binding.systemButtonTv.setOnClickListener {
                            onItemClick(MY_RESERVE, cm)
                        }
                    }
                    else -> {
                    }
                }

                // Checked after the when and apart from it; this value matches none of the
                // branches above, so the when falls to else and only this coupon button is shown.
                val used_up_center_offline = "used_up_center_offline"

                // Case-insensitive like the when; the button reports "coupon_touch" with the
                // message.
                if (formType.equals(used_up_center_offline, true)){
                    binding.systemButtonTv.visibility = View.VISIBLE
                    binding.systemButtonTv.text = binding.root.context.getString(R.string.maca_write_and_get_coupon)
                    binding.systemButtonTv.setOnClickListener {
                        onItemClick("coupon_touch", cm)
                    }
                }

            }

            // The date header appears only on the first message of a day and shows that message's
            // registered date.
            if(isNewDay){
                binding.layoutGroupChatInfo.textGroupChatDate.visibility = View.VISIBLE
                binding.layoutGroupChatInfo.textGroupChatDate.text = DateFormatUtil.getFormattedChatRoomDate(cm.registeredTime!!)
            }else{
                binding.layoutGroupChatInfo.textGroupChatDate.visibility = View.GONE
            }

            // The time label hides when the next row changes type, so only the last row of a run
            // shows its time.
            if(isNextTypeChange){
                binding.textGroupChatTime.visibility = View.GONE
            }else{
                binding.textGroupChatTime.visibility = View.VISIBLE
            }

            // isNewTime takes precedence: it shows the avatar even when isContinuous is true. Only
            // a continuous row without a new time hides it.
            if(isNewTime){
                binding.imageGroupChatProfile.visibility = View.VISIBLE
                binding.tempView.visibility = View.VISIBLE
            } else {
                if (isContinuous) {
                    // INVISIBLE keeps the avatar's space so continuous rows stay aligned, while
                    // tempView is removed.
                    binding.imageGroupChatProfile.visibility = View.INVISIBLE
                    binding.tempView.visibility = View.GONE
                } else {
                    binding.imageGroupChatProfile.visibility = View.VISIBLE
                    binding.tempView.visibility = View.VISIBLE
                }
            }

            // Only positive counts are shown. Example: 3 shows "3", while 0 or -2 hides the label
            // and clears its text.
            if (confirmedMessages == 0 || confirmedMessages < 0) {
                binding.textGroupChatReadCount.visibility = View.GONE
                binding.textGroupChatReadCount.text = ""
            } else {
                binding.textGroupChatReadCount.visibility = View.VISIBLE
                binding.textGroupChatReadCount.text = confirmedMessages.toString()
            }

            // The read icon needs both isSubscribe and a flag exactly equal to "Y"; the match is
            // case-sensitive, so "y" hides it.
            if(isSubscribe){
                if(cm.counsellingSubscriptionHistoryIdYn.equals("Y", ignoreCase = false)){
                    binding.groupChatReadIv.visibility = View.VISIBLE
                }else{
                    binding.groupChatReadIv.visibility = View.GONE
                }
            }else{
                binding.groupChatReadIv.visibility = View.GONE
            }

            // When typing, the caller's callback receives the typing label to set its text;
            // otherwise the whole typing row is hidden.
            if(isTyping){
                binding.typingRl.visibility = View.VISIBLE
                typingTextView(binding.typingTextGroupChatMessage)
            }else{
                binding.typingRl.visibility = View.GONE
            }

        }
    }

    /**
     * The first groups are form type strings matched ignoring case in bind; MESSAGE_TOUCH,
     * MY_RESERVE, VIDEO_PERMISSION and PRIVATE_CONTACT are also sent as the action string of
     * onItemClick.
     */
    companion object{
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
        const val MESSAGE_TOUCH = "message_touch"
        const val PROFILE_TOUCH = "profile_touch"
        const val VIDEO_PERMISSION = "video_permission"
        const val MY_RESERVE = "my_reserve"
    }
}
