/*
 * Binds one system message shown centered in a counseling chat list, on the user's own side, into
 * a row built from a data-bound layout. On each bind, `bind` first hides the text, session card
 * and action button and resets the session icon, then turns parts back on according to the
 * message's form-type string. For session form types, it picks start and end times from the
 * message, the JSON in its base message, or the session objects passed in. It then fills in the
 * profile image, the date header, the time stamp, the spacer, the read count and the typing row.
 * Taps are reported through `onItemClick` as an action key from the companion object plus the
 * message.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.viewHolder

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.CounselingMessage
import com.synorio.maca_android_sdk.common.CounselingSession
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.EtmsSessionRequestFromUser
import com.synorio.maca_android_sdk.databinding.NewMessageSystemCenterMeBinding
import com.synorio.maca_android_sdk.sdk.ImageRequestHelper
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity.Companion.context
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

class NewMessageSystemCenterMeHolder(
    private val binding: NewMessageSystemCenterMeBinding,
    private val onItemClick: (String, CounselingMessage) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Last message given to `bind`. The row click listener set in `init` reads this field, so it
     * always reports the currently bound message.
     */
    private var counselingMessage: CounselingMessage? = null
    private var counselingSession: CounselingSession? = null
    /**
     * Stored on every bind alongside `counselingSession`, but the time lookups below use the
     * `bind` parameters directly.
     */
    private var etmsSessionRequest: EtmsSessionRequestFromUser? = null
    /**
     * One Glide request manager per holder, created from the shared `context` and reused for every
     * profile image load in `bind`.
     */
    private var requestManager: RequestManager = Glide.with(context)

    // 메시지 클릭 이벤트 처리
    init {
        // Registered once for the holder's lifetime. It does nothing until a non-null message has
        // been bound, and stays silent while the bound message is null.
        binding.root.setOnClickListener {
            counselingMessage?.let { onItemClick(MESSAGE_TOUCH, it) }
        }
    }

    /**
     * Recycled holders keep the views' old state, so `bind` must set every view it touches. Views
     * not reset here, such as the button click listener or the profile image listener, keep
     * whatever an earlier bind left on them.
     */
    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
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
        typingTextView: (TextView) -> Unit
    ) {
        this.counselingMessage = counselingMessage
        this.counselingSession = counselingSession
        this.etmsSessionRequest = etmsSessionRequest
        // Hands the message to the generated binding and flushes it at once, so layout expressions
        // run before the manual view changes below can be overwritten by a later binding pass.
        binding.cm = counselingMessage
        binding.executePendingBindings()
        // These three resets must come before the form-type branches. Without them, a row recycled
        // from a session or contact message would still show that card or button for a plain text
        // message.
        binding.contentTextView.visibility = View.GONE
        binding.sessionLayout.visibility = View.GONE
        binding.systemButtonTv.visibility = View.GONE
        // Resets the icon because the cancel branches swap in `ic_session_cancel`, which would
        // otherwise carry over to the next row bound to this holder.
        binding.sessionIv.setImageResource(R.drawable.ic_session_offer)
        if (counselingMessage != null) {
            // Text is optional. A system message with no text leaves the content view hidden and
            // may show only the session card or the button.
            counselingMessage.text?.let { text ->
                binding.contentTextView.visibility = View.VISIBLE
                binding.contentTextView.text = text
            }
            // Form types are matched ignoring case, so "Counselling-Session" selects the same
            // branch as "counselling-session". An unknown or null form type shows no card and no
            // button.
            counselingMessage.formTypeString?.let { formType ->
                when {
                    // Counselor-side booking types. Times are seeded from the message's own
                    // fields, then replaced by the `counselling_session` object in the base
                    // message's JSON. Only when there is no base message does the
                    // `counselingSession` argument replace them.
                    formType.equals(COUNSELING_SESSION, true) ||
                            formType.equals(COACHING_SESSION, true) ||
                            formType.equals(GROUP_SESSION, true) ||
                            formType.equals(INTERPRET_SESSION, true) ||
                            formType.equals(CENTER_OFFLINE_SESSION, true) -> {
                        binding.sessionLayout.visibility = View.VISIBLE
                        binding.sessionIv.setImageResource(R.drawable.ic_session_offer)
                        // Start at 0 and are only ever overwritten with non-null values, so both
                        // stay non-null. If no source supplies a time, 0 is what gets formatted.
                        var timeTo: Long? = 0L
                        var timeFrom: Long? = 0L
                        if (counselingMessage.timeTo != null) timeTo = counselingMessage.timeTo
                        if (counselingMessage.timeFrom != null) timeFrom = counselingMessage.timeFrom
                        if (counselingMessage.baseMessage != null) {
                            if (counselingMessage.baseMessage!!.data != null && counselingMessage.baseMessage!!.data.isNotEmpty()) {
                                try {
                                    val jsonObject = JSONObject(counselingMessage.baseMessage!!.data)
                                    // `JSONObject.get` throws `JSONException` when the key is
                                    // missing, and so does malformed data. The empty catch then
                                    // keeps the times found earlier, so a missing key leaves the
                                    // message's own times in place.
                                    if (jsonObject["counselling_session"] != JSONObject.NULL) {
                                        // Only `timeTo` and `timeFrom` are read from the parsed
                                        // object. A field that is absent or null in the JSON keeps
                                        // the earlier value.
                                        val session = Gson().fromJson(jsonObject["counselling_session"].toString(),
                                            CounselingSession::class.java
                                        )
                                        if (session.timeTo != null) timeTo = session.timeTo
                                        if (session.timeFrom != null) timeFrom = session.timeFrom
                                    }
                                } catch (e: JSONException) { }
                            }
                        } else {
                            // Example: a message with `timeFrom` 1000 and no base message, plus a
                            // session argument with `timeFrom` 2000, ends with `timeFrom` 2000.
                            // The argument wins here only because there is no base message.
                            counselingSession?.let { counselingSession ->
                                if (counselingSession.timeTo != null) timeTo = counselingSession.timeTo
                                if (counselingSession.timeFrom != null) timeFrom = counselingSession.timeFrom
                            }
                        }
                        // Builds "start ~ end" from the two formatted times, while the day label
                        // uses the start time alone. This order of sources and formatting is
                        // repeated in every session branch below.
                        val timeString = StringBuilder()
                            .append(timeFrom?.let { DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(it) })
                            .append(" ~ ")
                            .append(timeTo?.let { DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(it) })
                        binding.sessionDayTextView.text = timeFrom?.let { DateFormatUtil.getFormattedChatRoomDate(it) }
                        binding.sessionTimeTextView.text = timeString
                    }
                    // Shows the button with the contact text. Tapping it reports `PRIVATE_CONTACT`
                    // with the bound message.
                    formType.equals(PRIVATE_CONTACT, true) -> {
                        binding.systemButtonTv.visibility = View.VISIBLE
                        binding.systemButtonTv.text = context.getText(R.string.maca_chat_get_private_contact)
                        binding.systemButtonTv.setOnClickListener {
                            counselingMessage?.let { onItemClick(PRIVATE_CONTACT, it) }
                        }
                    }
                    // A suggested session. Unlike the other session branches, no times are seeded
                    // from the message fields. They come only from `etms_session_request` in the
                    // JSON, or else from the `etmsSessionRequest` argument.
                    formType.equals(SUGGESTED_SESSION_REQUEST_FROM_USER, true) -> {
                        binding.sessionLayout.visibility = View.VISIBLE
                        binding.sessionIv.setImageResource(R.drawable.ic_session_offer)
                        var timeTo: Long? = 0L
                        var timeFrom: Long? = 0L
                        if (counselingMessage.baseMessage != null) {
                            if (counselingMessage.baseMessage!!.data != null && counselingMessage.baseMessage!!.data.isNotEmpty()) {
                                try {
                                    val jsonObject = JSONObject(counselingMessage.baseMessage!!.data)
                                    if (jsonObject["etms_session_request"] != JSONObject.NULL) {
                                        // The request object is parsed into `CounselingSession`
                                        // just to read its two time fields.
                                        val session = Gson().fromJson(jsonObject["etms_session_request"].toString(), CounselingSession::class.java)
                                        if (session.timeTo != null) timeTo = session.timeTo
                                        if (session.timeFrom != null) timeFrom = session.timeFrom
                                    }
                                } catch (e: JSONException) { }
                            }
                        } else {
                            etmsSessionRequest?.let { etmsSessionRequest ->
                                if (etmsSessionRequest.timeTo != null) timeTo = etmsSessionRequest.timeTo
                                if (etmsSessionRequest.timeFrom != null) timeFrom = etmsSessionRequest.timeFrom
                            }
                        }
                        val timeString = StringBuilder()
                            .append(timeFrom?.let { DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(it) })
                            .append(" ~ ")
                            .append(timeTo?.let { DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(it) })
                        binding.sessionDayTextView.text = timeFrom?.let { DateFormatUtil.getFormattedChatRoomDate(it) }
                        binding.sessionTimeTextView.text = timeString
                        // A listener is attached here, but this branch leaves the button in the
                        // GONE state set at the top of `bind`.
                        binding.systemButtonTv.setOnClickListener {
                            onItemClick(MY_RESERVE,counselingMessage)
                        }
                    }
                    // A declined suggestion: shows the card with the cancel icon and the
                    // cancel-reservation button. Times are resolved the same way as in the
                    // suggested-request branch.
                    formType.equals(DENY_SUGGESTED_SESSION_REQUEST_FROM_USER, true) -> {
                        binding.sessionLayout.visibility = View.VISIBLE
                        binding.systemButtonTv.visibility = View.VISIBLE
                        binding.systemButtonTv.text =
                            context.getString(R.string.maca_cancel_reserve_button_text) //예약 취소하기
                        binding.sessionIv.setImageResource(R.drawable.ic_session_cancel)
                        var timeTo: Long? = 0L
                        var timeFrom: Long? = 0L
                        if (counselingMessage.baseMessage != null) {
                            if (counselingMessage.baseMessage!!.data != null && counselingMessage.baseMessage!!.data.isNotEmpty()) {
                                try {
                                    val jsonObject = JSONObject(counselingMessage.baseMessage!!.data)
                                    if (jsonObject["etms_session_request"] != JSONObject.NULL) {
                                        val session =
                                            Gson().fromJson(
                                                jsonObject["etms_session_request"].toString(),
                                                CounselingSession::class.java
                                            )
                                        if (session.timeTo != null) timeTo = session.timeTo
                                        if (session.timeFrom != null) timeFrom = session.timeFrom
                                    }
                                } catch (e: JSONException) {
                                }
                            }
                        } else {
                            etmsSessionRequest?.let { etmsSessionRequest ->
                                if (etmsSessionRequest.timeTo != null) timeTo = etmsSessionRequest.timeTo
                                if (etmsSessionRequest.timeFrom != null) timeFrom = etmsSessionRequest.timeFrom
                            }
                        }
                        val timeString = StringBuilder()
                            .append(timeFrom?.let { DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(it) })
                            .append(" ~ ")
                            .append(timeTo?.let { DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(it) })
                        binding.sessionDayTextView.text = timeFrom?.let { DateFormatUtil.getFormattedChatRoomDate(it) }
                        binding.sessionTimeTextView.text = timeString
                        // Tapping the cancel button reports `MY_RESERVE`, leaving the caller to
                        // open the user's reservations.
                        binding.systemButtonTv.setOnClickListener {
                            onItemClick(MY_RESERVE,counselingMessage)
                        }
                    }
                    // User-side booking types. Times are seeded from the message fields like the
                    // counselor-side branch, but the override comes from `etms_session_request` or
                    // from the `etmsSessionRequest` argument, not from the counselling session.
                    formType.equals(COUNSELING_SESSION_USER, true) ||
                            formType.equals(COACHING_SESSION_USER, true) ||
                            formType.equals(GROUP_SESSION_USER, true) ||
                            formType.equals(INTERPRET_SESSION_USER, true) ||
                            formType.equals(CENTER_OFFLINE_SESSION_USER, true) -> {
                        binding.sessionLayout.visibility = View.VISIBLE
                        binding.systemButtonTv.visibility = View.VISIBLE
                        binding.systemButtonTv.text =
                            context.getString(R.string.maca_cancel_reserve_button_text) //예약 취소하기
                        binding.sessionIv.setImageResource(R.drawable.ic_session_cancel)
                        var timeTo: Long? = 0L
                        var timeFrom: Long? = 0L
                        if (counselingMessage.timeTo != null) timeTo = counselingMessage.timeTo
                        if (counselingMessage.timeFrom != null) timeFrom = counselingMessage.timeFrom
                        if (counselingMessage.baseMessage != null) {
                            if (counselingMessage.baseMessage!!.data != null && counselingMessage.baseMessage!!.data.isNotEmpty()) {
                                try {
                                    val jsonObject = JSONObject(counselingMessage.baseMessage!!.data)
                                    if (jsonObject["etms_session_request"] != JSONObject.NULL) {
                                        val session =
                                            Gson().fromJson(jsonObject["etms_session_request"].toString(),
                                                CounselingSession::class.java
                                            )
                                        if (session.timeTo != null) timeTo = session.timeTo
                                        if (session.timeFrom != null) timeFrom = session.timeFrom
                                    }
                                } catch (e: JSONException) { }
                            }
                        } else {
                            etmsSessionRequest?.let { etmsSessionRequest ->
                                if (etmsSessionRequest.timeTo != null) timeTo = etmsSessionRequest.timeTo
                                if (etmsSessionRequest.timeFrom != null) timeFrom = etmsSessionRequest.timeFrom
                            }
                        }
                        val timeString = StringBuilder()
                            .append(timeFrom?.let { DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(it) })
                            .append(" ~ ")
                            .append(timeTo?.let { DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(it) })
                        binding.sessionDayTextView.text = timeFrom?.let { DateFormatUtil.getFormattedChatRoomDate(it) }
                        binding.sessionTimeTextView.text = timeString
                        binding.systemButtonTv.setOnClickListener {
                            onItemClick(MY_RESERVE,counselingMessage)
                        }
                    }
                }
            }
            // The placeholder is set first, so it stays visible when no matching image is found or
            // its URL is null. A Glide load that finishes later replaces it.
            binding.typingImageGroupChatProfile.setImageResource(R.drawable.ic_unknown_user)
            // Picks the first prefetched image whose type is "profile" and whose source type is
            // "cropped-cover-image". Any other images are ignored.
            val currentImageInfo = counselor?.prefetchedImageInfos?.firstOrNull { imageInfo ->
                ("profile" == imageInfo.imageTypeString && "cropped-cover-image" == imageInfo.imageSourceTypeString)
            }
            currentImageInfo?.let {
                if (it.url != null) {
                    // The shared defaults from `ImageRequestHelper` are applied before the
                    // cross-fade is added, and the result is loaded into the profile view.
                    ImageRequestHelper.applyDefaults(requestManager.load(currentImageInfo.url))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.typingImageGroupChatProfile)
                }
            }
            // The profile tap is wired only when the counselor has an id. It reports
            // `PROFILE_TOUCH` with this message.
            if (counselor?.id != null ) {
                binding.typingImageGroupChatProfile.setOnClickListener {
                    onItemClick(PROFILE_TOUCH, counselingMessage)
                }
            }

            // Date header for the first message of a day. `registeredTime` must be non-null when
            // `isNewDay` is true, because `!!` throws otherwise.
            if (isNewDay) {
                binding.layoutGroupChatInfo.textGroupChatDate.visibility = View.VISIBLE
                binding.layoutGroupChatInfo.textGroupChatDate.text =
                    DateFormatUtil.getFormattedChatRoomDate(counselingMessage.registeredTime!!)
            } else {
                binding.layoutGroupChatInfo.textGroupChatDate.visibility = View.GONE
            }

            // The time stamp is hidden when the caller flags a type change for the next item. When
            // it is shown, `registeredTime` must be non-null.
            if (isNextTypeChange) {
                binding.textGroupChatTime.visibility = View.GONE
            } else {
                binding.textGroupChatTime.visibility = View.VISIBLE
                binding.textGroupChatTime.text =
                    DateFormatUtil.getFormattedChatRoomMessageTime(counselingMessage.registeredTime!!)
            }

            if (isSpace) {
                binding.tempView.visibility = View.VISIBLE
            } else {
                binding.tempView.visibility = View.GONE
            }

            // Shows the count only when it is positive. Zero and negative values hide the view and
            // clear its text, so a recycled row shows no stale number.
            if (confirmedMessages != 0 && confirmedMessages >= 0) {
                binding.textGroupChatReadCount.visibility = View.VISIBLE
                binding.textGroupChatReadCount.text = confirmedMessages.toString()
            } else {
                binding.textGroupChatReadCount.visibility = View.GONE
                binding.textGroupChatReadCount.text = ""
            }

            // When typing is on, the row is shown and its text view is handed to the caller's
            // callback, which fills in or animates the text itself.
            if (isTyping) {
                binding.typingRl.visibility = View.VISIBLE
                val typingTextGroupChatMessageTv = binding.typingTextGroupChatMessage
                typingTextView(typingTextGroupChatMessageTv)
            } else {
                binding.typingRl.visibility = View.GONE
            }
        }

    }

    /**
     * Keys shared with the adapter. The form-type strings are compared against `formTypeString`,
     * and the touch and reserve keys are the first argument passed to `onItemClick`.
     */
    companion object {
        const val COUNSELING_SESSION = "counselling-session" //예약
        const val COACHING_SESSION = "coaching-session" //예약
        const val GROUP_SESSION = "group-session" //예약
        const val INTERPRET_SESSION = "interpret-session" //예약
        const val CENTER_OFFLINE_SESSION = "center-offline-session" //예약
        const val PRIVATE_CONTACT = "private-contact" //연락처 공개
        const val CALL = "call" //전화
        const val SUGGESTED_SESSION_REQUEST_FROM_USER = "suggested_session_request_from_user" //예약 제안
        const val DENY_SUGGESTED_SESSION_REQUEST_FROM_USER = "deny_suggested_session_request_from_user" //예약 제안취소

        /**
         * Action keys that tell the click callback which part of the row was tapped.
         */
        const val MESSAGE_TOUCH = "message_touch" //메세지 터치
        const val PROFILE_TOUCH = "profile_touch" //프로필 터치
        const val MY_RESERVE = "my_reserve"  // 나의 예약,예약취소 확인

        /**
         * User-side variants of the session form types above. They choose the cancel-button
         * branch, not the plain card.
         */
        const val COUNSELING_SESSION_USER = "counselling-session-user" //예약
        const val COACHING_SESSION_USER = "coaching-session-user" //예약
        const val GROUP_SESSION_USER = "group-session-user" //예약
        const val INTERPRET_SESSION_USER = "interpret-session-user" //예약
        const val CENTER_OFFLINE_SESSION_USER = "center-offline-session-user" //예약
    }
}
