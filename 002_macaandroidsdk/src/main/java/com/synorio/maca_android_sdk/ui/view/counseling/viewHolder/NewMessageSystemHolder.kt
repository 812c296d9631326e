/*
 * Renders one system message in the counseling chat list and reports taps back to the caller
 * through a single callback. `bind` first hides every optional button and layout, because rows are
 * recycled. It then reads the message's form type string and reveals up to three buttons, or the
 * share and session layouts, for the matching case. Each revealed control calls `onItemClick` with
 * a tag string and the message, so the owner decides what each tap does. The constants in the
 * companion object are both the form types matched here and the tags sent back; `bind` must run
 * before the root click does anything.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.viewHolder

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.CounselingMessage
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.EtmsSessionRequestFromUser
import com.synorio.maca_android_sdk.databinding.NewMessageSystemBinding
import com.synorio.maca_android_sdk.sdk.ImageRequestHelper
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.synorio.maca_android_sdk.util.expertProfileUrl
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * The `binding` supplies every view this holder touches. `onItemClick` receives a tag, either a
 * companion constant or the message's own form type string, and the message that was bound when
 * the tap happened.
 */
@StabilityInferred(parameters = 0)
class NewMessageSystemHolder(
    private val binding: NewMessageSystemBinding,
    private val onItemClick: (String, CounselingMessage) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the last message passed to `bind`, so the root click listener reports whichever
     * message the row shows now; while it is null a root tap does nothing.
     */
    private var counselingMessage: CounselingMessage? = null
    /**
     * Kept from the latest `bind` call; the session-time branch reads the `bind` parameter
     * directly rather than this field.
     */
    private var etmsSessionRequest: EtmsSessionRequestFromUser ?= null
    /**
     * Built once per holder from the static context on `AbstractAppCompatActivity`, and reused for
     * every profile image load across rebinds.
     */
    private var requestManager: RequestManager = Glide.with(AbstractAppCompatActivity.context)

    /**
     * Registered once for the holder's lifetime; because the lambda reads the field at tap time,
     * it keeps working after the row is rebound to another message, with no need to set it again
     * in `bind`.
     */
    init {
        binding.root.setOnClickListener {
            counselingMessage?.let { message ->
                onItemClick(MESSAGE_TOUCH, message)
            }
        }
    }

    /**
     * Binds one row. `counselorUserInterpretShareStatus` is only read in the `PSY_RESULT_SHARE`
     * case, `isNewDay` controls the date header, and `typingTextView` is called with the typing
     * label only when `isTyping` is true, so the caller fills that text itself.
     */
    fun bind(
        counselingMessage: CounselingMessage?,
        counselor: Counselor?,
        etmsSessionRequest: EtmsSessionRequestFromUser ?,
        isNewDay: Boolean,
        counselorUserInterpretShareStatus: Int ?,
        isTyping: Boolean,
        typingTextView: (TextView) -> Unit
    ) {
        // Both fields are stored before any view work, so listeners set up below and the root
        // listener see the new values.
        this.counselingMessage = counselingMessage
        this.etmsSessionRequest = etmsSessionRequest
        // Hands the message to the layout's data binding, and forces its expressions to run now
        // rather than on a later frame, so they are done before the manual view changes that
        // follow.
        binding.cm = counselingMessage
        binding.executePendingBindings()
        // Resets everything a previous bind may have changed on this recycled row: left gravity
        // and all three buttons, the share layout, the blind overlay and the session layout
        // hidden. Each case below then shows only what it needs.
        binding.systemTextView.gravity = Gravity.START
        binding.firstSystemButton.systemButtonTv.visibility = View.GONE
        binding.secondSystemButton.systemButtonTv.visibility = View.GONE
        binding.thirdSystemButton.systemButtonTv.visibility = View.GONE
        binding.psyShareLayout.visibility = View.GONE
        binding.blindLayout.visibility = View.GONE
        binding.sessionLayout.visibility = View.GONE
        // When the message is null, only the resets above apply. Text, buttons, profile image,
        // date header and typing row are then left untouched.
        counselingMessage?.let { cm ->
            if (cm.text != null) {
                binding.systemTextView.text = cm.text
            } else {
                binding.systemTextView.text = ""
            }
            // A null form type shows no buttons at all. The `when` takes the first branch whose
            // constant matches ignoring case, and a string matching no branch also leaves every
            // button hidden.
            cm.formTypeString?.let { formTypeString ->
                when {
                    // The click sends `formTypeString` exactly as received, not the constant. A
                    // message with form type "Purchased" matches here and reports "Purchased", so
                    // tag handlers must also compare ignoring case.
                    formTypeString.equals(PURCHASED, ignoreCase = true) -> {
                        binding.firstSystemButton.systemButtonTv.run {
                            visibility = View.VISIBLE
                            this.text = context.getString(R.string.maca_chat_message_counsel_questionnaire)
                            setOnClickListener { onItemClick(formTypeString, cm) }
                        }
                    }
                    // Same single-button pattern as `PURCHASED`, but labelled with the coaching
                    // questionnaire string.
                    formTypeString.equals(PURCHASED_COACHING, ignoreCase = true) -> {
                        binding.firstSystemButton.systemButtonTv.run {
                            visibility = View.VISIBLE
                            text = context.getString(R.string.maca_chat_message_coach_questionnaire)
                            setOnClickListener { onItemClick(formTypeString, cm) }
                        }
                    }
                    // The four no-show variants share two buttons with literal labels. The first
                    // reports the form type; the second reports "cs_touch", the same value as
                    // `CS_TOUCH`.
                    formTypeString.equals(NO_SHOW, ignoreCase = true) ||
                            formTypeString.equals(NO_SHOW_COACHING, ignoreCase = true) ||
                            formTypeString.equals(NO_SHOW_INTERPRET, ignoreCase = true) ||
                            formTypeString.equals(NO_SHOW_CENTER_OFFLINE, ignoreCase = true) -> {
                        binding.firstSystemButton.systemButtonTv.run {
                            visibility = View.VISIBLE
                            text = "취소/환불 규정 확인하기"
                            setOnClickListener { onItemClick(formTypeString, cm) }
                        }
                        binding.secondSystemButton.systemButtonTv.run {
                            visibility = View.VISIBLE
                            text = "고객센터에 문의하기"
                            setOnClickListener { onItemClick("cs_touch", cm) }
                        }
                    }
                    // The three callback variants share one button labelled with the
                    // virtual-number message, reporting the form type.
                    formTypeString.equals(CALLBACK_COUNSELOR, ignoreCase = true) ||
                            formTypeString.equals(CALLBACK_COACHING, ignoreCase = true) ||
                            formTypeString.equals(CALLBACK_INTERPRET, ignoreCase = true) -> {
                        binding.firstSystemButton.systemButtonTv.run {
                            visibility = View.VISIBLE
                            text = context.getString(R.string.maca_call_virtual_number_message)
                            setOnClickListener { onItemClick(formTypeString, cm) }
                        }
                    }
                    // These four types all show the coupon button. Its tap reports "coupon_touch",
                    // equal to `COUPON_TOUCH`, instead of the form type.
                    formTypeString.equals(USED_UP, ignoreCase = true) ||
                            formTypeString.equals(USED_UP_COACHING, ignoreCase = true) ||
                            formTypeString.equals(NOT_USED_EXPIRE_TEXT_SUBSCRIBE, ignoreCase = true) ||
                            formTypeString.equals(USED_UP_CENTER_OFFLINE, ignoreCase = true) -> {
                        binding.firstSystemButton.systemButtonTv.run {
                            visibility = View.VISIBLE
                            text = context.getString(R.string.maca_write_and_get_coupon)
                            setOnClickListener { onItemClick("coupon_touch", cm) }
                        }
                    }
                    // Shows two buttons: buy a ticket product, which reports the form type, and
                    // the coupon button.
                    formTypeString.equals(USED_UP_GROUP, ignoreCase = true) -> {
                        binding.firstSystemButton.systemButtonTv.run {
                            visibility = View.VISIBLE
                            text =
                                context.getString(R.string.maca_buy_ticket_product)
                            setOnClickListener { onItemClick(formTypeString, cm) }
                        }
                        binding.secondSystemButton.systemButtonTv.run {
                            visibility = View.VISIBLE
                            text =context.getString(R.string.maca_write_and_get_coupon)
                            setOnClickListener { onItemClick("coupon_touch", cm) }
                        }
                    }
                    // Shows three buttons. The first reports `PROFILE_TOUCH`, the second reports
                    // the form type, and the third reports the coupon tag.
                    formTypeString.equals(USED_UP_INTERPRET, ignoreCase = true) -> {
                        binding.firstSystemButton.systemButtonTv.run {
                            visibility = View.VISIBLE
                            text = "상담한 전문가와 추가 상담하기"
                            setOnClickListener { onItemClick(PROFILE_TOUCH, cm) }
                        }
                        binding.secondSystemButton.systemButtonTv.run {
                            visibility = View.VISIBLE
                            text = "해석상담 더 둘러보기"
                            setOnClickListener { onItemClick(formTypeString, cm) }
                        }
                        binding.thirdSystemButton.systemButtonTv.run {
                            visibility = View.VISIBLE
                            text = context.getString(R.string.maca_write_and_get_coupon)
                            setOnClickListener { onItemClick("coupon_touch", cm) }
                        }
                    }
                    // Shows three buttons. The first reports `GO_TO_FIND_COUNSELOR`, the second,
                    // labelled for the psychological test, reports the `USED_UP_INTERPRET` tag,
                    // and the third reports the coupon tag.
                    formTypeString.equals(REVIEW_FOR_PSYTEST, ignoreCase = true) -> {
                        binding.firstSystemButton.systemButtonTv.run {
                            visibility = View.VISIBLE
                            text = context.getString(R.string.maca_go_to_counsellor)
                            setOnClickListener { onItemClick(GO_TO_FIND_COUNSELOR, cm) }
                        }
                        binding.secondSystemButton.systemButtonTv.run {
                            visibility = View.VISIBLE
                            text =
                                context.getString(R.string.maca_go_to_psy_test)
                            setOnClickListener { onItemClick(USED_UP_INTERPRET, cm) }
                        }
                        binding.thirdSystemButton.systemButtonTv.run {
                            visibility = View.VISIBLE
                            text = context.getString(R.string.maca_write_and_get_coupon)
                            setOnClickListener { onItemClick("coupon_touch", cm) }
                        }
                    }
                    // Coupon button only, the same as the `USED_UP` group but kept as its own
                    // branch.
                    formTypeString.equals(USED_UP_TEXT_SUBSCRIBE, ignoreCase = true) -> {
                        binding.firstSystemButton.systemButtonTv.run {
                            visibility = View.VISIBLE
                            text = context.getString(R.string.maca_write_and_get_coupon)
                            setOnClickListener { onItemClick("coupon_touch", cm) }
                        }
                    }
                    // The pre- and post-meditation branches each show one button with their own
                    // label and report the form type.
                    formTypeString.equals(PRE_COUNSELLING_MEDITATION, ignoreCase = true) -> {
                        binding.firstSystemButton.systemButtonTv.run {
                            visibility = View.VISIBLE
                            text = context.getString(R.string.maca_pre_counseling_meditation_system_msg)
                            setOnClickListener { onItemClick(formTypeString, cm) }
                        }
                    }
                    formTypeString.equals(POST_COUNSELLING_MEDITATION, ignoreCase = true) -> {
                        binding.firstSystemButton.systemButtonTv.run {
                            visibility = View.VISIBLE
                            text = context.getString(R.string.maca_post_counseling_meditation_system_msg)
                            setOnClickListener { onItemClick(formTypeString, cm) }
                        }
                    }
                    // Single button labelled from the psy-check string; the tap reports the form
                    // type.
                    formTypeString.equals(PSY_CHECK, ignoreCase = true) -> {
                        binding.firstSystemButton.systemButtonTv.run {
                            visibility = View.VISIBLE
                            text = context.getString(R.string.maca_psy_check)
                            setOnClickListener { onItemClick(formTypeString, cm) }
                        }
                    }
                    // Matches so that no later branch can apply. Gravity is already START from the
                    // reset, so the row shows only its text.
                    formTypeString.equals(PURCHASED_SALE_TEMPLATE_GROUP, ignoreCase = true) -> {
                        binding.systemTextView.gravity = Gravity.START
                    }
                    // The created, start-paper and pre-counselling interpret branches each show
                    // one button whose label comes from an interpret string and whose tap reports
                    // the form type.
                    formTypeString.equals(CREATED_INTERPRET, ignoreCase = true) -> {
                        binding.firstSystemButton.systemButtonTv.run {
                            visibility = View.VISIBLE
                            text = context.getString(R.string.maca_interpret_info_check)
                            setOnClickListener { onItemClick(formTypeString, cm) }
                        }
                    }
                    formTypeString.equals(START_PAPER_INTERPRET, ignoreCase = true) -> {
                        binding.firstSystemButton.systemButtonTv.run {
                            visibility = View.VISIBLE
                            text = context.getString(R.string.maca_interpret_check)
                            setOnClickListener { onItemClick(formTypeString, cm) }
                        }
                    }
                    formTypeString.equals(PRE_COUNSELLING_INTERPRET, ignoreCase = true) -> {
                        binding.firstSystemButton.systemButtonTv.run {
                            visibility = View.VISIBLE
                            text = context.getString(R.string.maca_interpret_result)
                            setOnClickListener { onItemClick(formTypeString, cm) }
                        }
                    }
                    // Shows the accept/refuse pair and styles it from the share status. Status 20
                    // fills the accept button, status 40 fills the refuse button, and any other
                    // value, null included, leaves both active.
                    formTypeString.equals(PSY_RESULT_SHARE, ignoreCase = true) -> {
                        binding.psyShareLayout.visibility = View.VISIBLE
                        // In both the 20 and 40 cases the blind overlay is made visible over the
                        // pair. Taps then reach the overlay, which reports `IS_PSY_RESULT_SHARE`
                        // rather than accept or refuse.
                        if (counselorUserInterpretShareStatus != null && counselorUserInterpretShareStatus == 20) {
                            binding.psyShareAcceptTextView.setTextColor(Color.parseColor("#f0f0f0"))
                            binding.psyShareAcceptTextView.setBackgroundResource(R.drawable.button_radius_fill_bbbbbb)
                            binding.psyShareRefuseTextView.setTextColor(Color.parseColor("#bbbbbb"))
                            binding.psyShareRefuseTextView.setBackgroundResource(R.drawable.button_radius_bbbbbb)
                            binding.blindLayout.visibility = View.VISIBLE
                            binding.blindLayout.setOnClickListener {
                                onItemClick(IS_PSY_RESULT_SHARE, cm)
                            }
                        } else if (counselorUserInterpretShareStatus != null && counselorUserInterpretShareStatus == 40) {
                            binding.psyShareAcceptTextView.setTextColor(Color.parseColor("#bbbbbb"))
                            binding.psyShareAcceptTextView.setBackgroundResource(R.drawable.button_radius_bbbbbb)
                            binding.psyShareRefuseTextView.setTextColor(Color.parseColor("#f0f0f0"))
                            binding.psyShareRefuseTextView.setBackgroundResource(R.drawable.button_radius_fill_bbbbbb)
                            binding.blindLayout.visibility = View.VISIBLE
                            binding.blindLayout.setOnClickListener {
                                onItemClick(IS_PSY_RESULT_SHARE, cm)
                            }
                        } else {
                            binding.psyShareAcceptTextView.setTextColor(Color.parseColor("#222222"))
                            binding.psyShareAcceptTextView.setBackgroundResource(R.drawable.button_radius_chat_b3cecc)
                            binding.psyShareRefuseTextView.setTextColor(Color.parseColor("#bbbbbb"))
                            binding.psyShareRefuseTextView.setBackgroundResource(R.drawable.button_radius_bbbbbb)
                            binding.psyShareAcceptTextView.setOnClickListener {
                                onItemClick(
                                    PSY_RESULT_SHARE_ACCEPT,
                                    cm
                                )
                            }
                            binding.psyShareRefuseTextView.setOnClickListener {
                                onItemClick(
                                    PSY_RESULT_SHARE_REFUSE,
                                    cm
                                )
                            }
                        }
                    }
                    // The first-step direct purchase messages show text only; their gravity
                    // matches the reset value.
                    formTypeString.equals(PURCHASED_DIRECT_1, ignoreCase = true) ||
                            formTypeString.equals(PURCHASED_DIRECT_COACHING_1, ignoreCase = true) -> {
                        binding.systemTextView.gravity = Gravity.START
                    }
                    // The second step shows the counselling questionnaire button, like
                    // `PURCHASED`; the coaching second step below uses the coach questionnaire
                    // label.
                    formTypeString.equals(PURCHASED_DIRECT_2, ignoreCase = true) -> {
                        binding.systemTextView.gravity = Gravity.START
                        binding.firstSystemButton.systemButtonTv.run {
                            visibility = View.VISIBLE
                            text = context.getString(R.string.maca_chat_message_counsel_questionnaire)
                            setOnClickListener { onItemClick(formTypeString, cm) }
                        }
                    }
                    formTypeString.equals(PURCHASED_DIRECT_COACHING_2, ignoreCase = true) -> {
                        binding.firstSystemButton.systemButtonTv.run {
                            visibility = View.VISIBLE
                            text = context.getString(R.string.maca_chat_message_coach_questionnaire)
                            setOnClickListener { onItemClick(formTypeString, cm) }
                        }
                    }
                    // Shows the session layout with the requested day and time span, and a button
                    // that reports `MY_RESERVE`.
                    formTypeString.equals(DENY_SUGGESTED_SESSION_REQUEST, ignoreCase = true) -> {
                        binding.sessionLayout.visibility = View.VISIBLE
                        binding.systemTextView.gravity = Gravity.START
                        // Both times start at 0L and are only replaced by non-null values from the
                        // request. That is why the `!!` below cannot throw: a request with no
                        // `timeFrom` is formatted as time 0L.
                        var timeFrom: Long? = 0L
                        var timeTo: Long? = 0L
                        // When the session request is null, the day and time views are not written
                        // in this bind.
                        etmsSessionRequest?.let { _ ->
                            if (etmsSessionRequest.timeTo != null) {
                                timeTo = etmsSessionRequest.timeTo
                            }
                            if (etmsSessionRequest.timeFrom != null) {
                                timeFrom = etmsSessionRequest.timeFrom
                            }
                            // Builds the span as "start ~ end"; both ends use the session-time
                            // formatter, while the day label below formats only the start time.
                            val sb = StringBuilder()
                            sb.run {
                                append(DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(timeFrom!!))
                                append(" ~ ")
                                append(DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(timeTo!!))
                            }
                            binding.sessionDayTextView.text = DateFormatUtil.getFormattedChatRoomDate(timeFrom!!)
                            binding.sessionTimeTextView.text = sb
                        }
                        // `reserveAgainButton` is shown only in this branch; the resets at the top
                        // of `bind` do not cover it.
                        binding.reserveAgainButton.systemButtonTv.run {
                            visibility = View.VISIBLE
                            text = context.getString(R.string.maca_cancel_reserve_button_text)
                            setOnClickListener { onItemClick(MY_RESERVE, cm) }
                        }
                    }
                    // Single button labelled for the group service-center inquiry; the tap reports
                    // the form type.
                    formTypeString.equals(SHORTFALL_SALE_TEMPLATE_GROUP_SALE_CANCEL, ignoreCase = true) -> {
                        binding.firstSystemButton.systemButtonTv.run {
                            visibility = View.VISIBLE
                            text = context.getString(R.string.maca_group_service_center_inquiry)
                            setOnClickListener { onItemClick(formTypeString, cm) }
                        }
                    }
                    // The created-psytest and start-paper-psytest branches reuse the interpret
                    // labels, but report their own form types.
                    formTypeString.equals(CREATED_PSYTEST, ignoreCase = true) -> {
                        binding.firstSystemButton.systemButtonTv.run {
                            visibility = View.VISIBLE
                            text = context.getString(R.string.maca_interpret_info_check)
                            setOnClickListener { onItemClick(formTypeString, cm) }
                        }
                    }
                    formTypeString.equals(START_PAPER_PSYTEST, ignoreCase = true) -> {
                        binding.firstSystemButton.systemButtonTv.run {
                            visibility = View.VISIBLE
                            text = context.getString(R.string.maca_interpret_check)
                            setOnClickListener { onItemClick(formTypeString, cm) }
                        }
                    }
                    // Both types show two result buttons with fixed tags. The first reports
                    // `ARRIVED_RESULT_PSYTEST_SUMMARY` and the second reports
                    // `ARRIVED_RESULT_PSYTEST`, even when the message type is
                    // `PRE_COUNSELLING_INTERPRET_NOT_INPSYT`.
                    formTypeString.equals(PRE_COUNSELLING_INTERPRET_NOT_INPSYT, ignoreCase = true) ||
                            formTypeString.equals(ARRIVED_RESULT_PSYTEST, ignoreCase = true) -> {
                        binding.firstSystemButton.systemButtonTv.run {
                            visibility = View.VISIBLE
                            text = context.getString(R.string.maca_interpret_result_two_summary)
                            setOnClickListener {
                                onItemClick(
                                    ARRIVED_RESULT_PSYTEST_SUMMARY,
                                    cm
                                )
                            }
                        }
                        binding.secondSystemButton.systemButtonTv.run {
                            visibility = View.VISIBLE
                            text = context.getString(R.string.maca_interpret_result_two)
                            setOnClickListener { onItemClick(ARRIVED_RESULT_PSYTEST, cm) }
                        }
                    }
                    // The analysis report, next-session and interpret-with-file branches each show
                    // one labelled button that reports the form type.
                    formTypeString.equals(ARRIVED_ANALYSIS_REPORT, ignoreCase = true) -> {
                        binding.firstSystemButton.systemButtonTv.run {
                            visibility = View.VISIBLE
                            text = context.getString(R.string.maca_arrived_analysis_report)
                            setOnClickListener { onItemClick(formTypeString, cm) }
                        }
                    }
                    formTypeString.equals(RECOMMEND_NEXT_SESSION, ignoreCase = true) -> {
                        binding.firstSystemButton.systemButtonTv.run {
                            visibility = View.VISIBLE
                            text = context.getString(R.string.maca_recommend_next_session)
                            setOnClickListener { onItemClick(formTypeString, cm) }
                        }
                    }
                    formTypeString.equals(ARRIVED_RESULT_INTERPRET_WITH_FILE, ignoreCase = true) -> {
                        binding.firstSystemButton.systemButtonTv.run {
                            visibility = View.VISIBLE
                            text = context.getString(R.string.maca_interpret_result)
                            setOnClickListener { onItemClick(formTypeString, cm) }
                        }
                    }
                }
            }

            // Sets the default image before the load starts, so a recycled row does not show the
            // previous counselor's picture while the new request is pending.
            binding.typingImageGroupChatProfile.setImageResource(R.drawable.ic_unknown_user)

            // The URL is derived from the counselor's prefetched image infos. After the shared
            // defaults are applied, the default image is used as both placeholder and error image,
            // so a failed load still shows it, and a cross-fade runs when the image arrives.
            ImageRequestHelper.applyDefaults(
                requestManager
                    .load(expertProfileUrl(counselor?.prefetchedImageInfos))
            )
                .error(R.drawable.ic_unknown_user)
                .placeholder(R.drawable.ic_unknown_user)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.typingImageGroupChatProfile)

            // The profile tap is wired only when the counselor has an id, and reports
            // "profile_touch", equal to `PROFILE_TOUCH`.
            counselor?.id?.let { _ ->
                binding.typingImageGroupChatProfile.setOnClickListener {
                    onItemClick("profile_touch", cm)
                }
            }

            // The date header appears only when the caller marks this message as the first of its
            // day, and shows the date formatted from `registeredTime`.
            if (isNewDay) {
                binding.layoutGroupChatInfo.textGroupChatDate.visibility = View.VISIBLE
                binding.layoutGroupChatInfo.textGroupChatDate.text =
                    DateFormatUtil.getFormattedChatRoomDate(cm.registeredTime)
            } else {
                binding.layoutGroupChatInfo.textGroupChatDate.visibility = View.GONE
            }

            // The typing row is shown or hidden on every bind; when shown, the callback writes the
            // typing label itself.
            if(isTyping) {
                binding.typingRl.visibility = View.VISIBLE
                typingTextView(binding.typingTextGroupChatMessage)
            } else {
                binding.typingRl.visibility = View.GONE
            }
        }
    }

    /**
     * These strings are the form types matched case-insensitively in `bind`, and the tags passed
     * to `onItemClick`. Changing a value changes both what the server string must match and what
     * the callback receives.
     */
    companion object {
        const val PURCHASED = "purchased"
        const val PURCHASED_COACHING = "purchased_coaching"
        const val PURCHASED_SALE_TEMPLATE_GROUP = "purchased_sale_template_group"
        const val NO_SHOW = "no-show"
        const val NOT_USED_EXPIRE_TEXT_SUBSCRIBE = "not_used_expire_text_subscribe"
        const val NO_SHOW_COACHING = "no_show_coaching"
        const val CALLBACK_COUNSELOR = "callback_counselor"
        const val CALLBACK_COACHING = "callback_coaching"
        const val USED_UP = "used-up"
        const val USED_UP_COACHING = "used_up_coaching"
        const val USED_UP_GROUP = "used_up_group"
        const val USED_UP_INTERPRET = "used_up_interpret"
        const val REMON_VOICE_CALL = "remon_voice_call"
        const val REMON_VOICE_COACH_CALL = "remon_voice_call_coaching"
        const val USED_UP_TEXT_SUBSCRIBE = "used_up_text_subscribe"
        const val PRE_COUNSELLING_MEDITATION = "pre_counselling_meditation"
        const val POST_COUNSELLING_MEDITATION = "post_counselling_meditation"
        const val PSY_CHECK = "psy-check"
        const val SENDBIRD_VOICE_CALL = "sendbird_voice_call"
        const val SENDBIRD_VOICE_CALL_COACHING = "sendbird_voice_call_coaching"
        const val PURCHASED_INTERPRET = "purchased_interpret"
        const val CREATED_INTERPRET = "created_interpret"
        const val START_PAPER_INTERPRET = "start_paper_interpret"
        const val COMPLETED_PAPER_INTERPRET = "completed_paper_interpret"
        const val PRE_COUNSELLING_INTERPRET = "pre_counselling_interpret"
        const val NO_SHOW_INTERPRET = "no_show_interpret"
        const val CALLBACK_INTERPRET = "callback_interpret"
        const val SENDBIRD_VOICE_CALL_INTERPRET = "sendbird_voice_call_interpret"
        const val PSY_RESULT_SHARE = "psy_result_share"
        const val DENY_SUGGESTED_SESSION_REQUEST = "deny_suggested_session_request"
        const val SHORTFALL_SALE_TEMPLATE_GROUP_SALE_CANCEL = "shortfall_sale_template_group_sale_cancel"
        const val ALARM_EXPIRE_TEXT_NO_SUBSCRIBE = "alarm_expire_text_no_subscribe"
        const val CREATED_PSYTEST = "created_psytest"
        const val START_PAPER_PSYTEST = "start_paper_psytest"
        const val COMPLETED_PAPER_PSYTEST = "completed_paper_psytest"
        const val ARRIVED_RESULT_PSYTEST = "arrived_result_psytest"
        const val ARRIVED_RESULT_PSYTEST_SUMMARY = "arrived_result_psytest_summary"
        const val REVIEW_FOR_PSYTEST = "review_for_psytest"
        const val PRE_COUNSELLING_INTERPRET_NOT_INPSYT = "pre_counselling_interpret_not_inpsyt"
        const val MESSAGE_TOUCH = "message_touch"
        const val PROFILE_TOUCH = "profile_touch"
        const val CS_TOUCH = "cs_touch"
        const val COUPON_TOUCH = "coupon_touch"
        const val IS_PSY_RESULT_SHARE = "is_psy_result_share"
        const val PSY_RESULT_SHARE_ACCEPT = "psy_result_share_accept"
        const val PSY_RESULT_SHARE_REFUSE = "psy_result_share_refuse"
        const val GO_TO_FIND_COUNSELOR = "go_to_find_counselor"
        const val PURCHASED_DIRECT_1 = "purchased_direct_1"
        const val PURCHASED_DIRECT_2 = "purchased_direct_2"
        const val PURCHASED_DIRECT_COACHING_1 = "purchased_direct_coaching_1"
        const val PURCHASED_DIRECT_COACHING_2 = "purchased_direct_coaching_2"
        const val MY_RESERVE = "my_reserve"
        const val ARRIVED_ANALYSIS_REPORT = "arrived_analysis_report"
        const val RECOMMEND_NEXT_SESSION = "recommend_next_session"
        const val USED_UP_CENTER_OFFLINE = "used_up_center_offline"
        const val NO_SHOW_CENTER_OFFLINE = "no_show_center_offline"
        const val ARRIVED_RESULT_INTERPRET_WITH_FILE = "arrived_result_interpret_with_file"
    }
}
