/*
 * Renders one system message row of a counseling chat list. Each call to bind resets every
 * optional control to hidden, then compares the message's form type, ignoring case, against the
 * companion constants and shows only the buttons, share controls or session panel that the first
 * matching type needs. Every tap goes out through onItemClick as a pair of an action key and the
 * message, so the resulting action is decided by whoever supplies the callback. The last bound
 * message is kept in a field, so the row-wide click listener set once in init always reports the
 * current item. After the form-type branch, bind loads the counselor's profile image with Glide
 * and toggles the date header and typing indicator.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.viewHolder

import android.annotation.SuppressLint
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
import com.synorio.maca_android_sdk.preferences.RenderConfig
import com.synorio.maca_android_sdk.sdk.GlideRequestHelper
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.synorio.maca_android_sdk.util.expertProfileUrl
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * A ViewHolder for system messages that takes a binding for its views and a callback receiving an
 * action key and the message. The key is either the message's own form type string or one of the
 * companion action constants, and bind chooses which.
 */
@StabilityInferred(parameters = 0)
class NewMessageSystemHolder(
    private val binding: NewMessageSystemBinding,
    private val onItemClick: (String, CounselingMessage) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Two kinds of strings live here. Most are form type values that bind compares against
     * CounselingMessage.formTypeString, ignoring case. MESSAGE_TOUCH through MY_RESERVE are action
     * keys passed to onItemClick. Some form types are also passed back as keys, such as
     * ARRIVED_RESULT_PSYTEST and USED_UP_INTERPRET.
     */
    companion object {
        const val PURCHASED = "purchased" //상담권
        const val PURCHASED_COACHING = "purchased_coaching" //코칭권
        const val PURCHASED_SALE_TEMPLATE_GROUP = "purchased_sale_template_group" // 그룹상담 상품 구매
        /**
         * Two spellings are mixed on purpose: NO_SHOW and USED_UP use hyphens while their coaching
         * variants use underscores. Matching ignores case but not punctuation, so each spelling
         * must match the incoming value exactly.
         */
        const val NO_SHOW = "no-show"
        const val NOT_USED_EXPIRE_TEXT_SUBSCRIBE = "not_used_expire_text_subscribe"
        const val NO_SHOW_COACHING = "no_show_coaching"
        const val CALLBACK_COUNSELOR = "callback_counselor"
        const val CALLBACK_COACHING = "callback_coaching"
        const val USED_UP = "used-up"
        const val USED_UP_COACHING = "used_up_coaching"
        const val USED_UP_GROUP = "used_up_group" //그룹상담권종료
        /**
         * When a message has this type, bind shows three buttons. The REVIEW_FOR_PSYTEST branch
         * also reuses this value as the key for its second button.
         */
        const val USED_UP_INTERPRET = "used_up_interpret"   // 심리검사 해석 권 exhausted
        /**
         * Neither REMON constant has a branch in bind, so messages with these types show only
         * their text and no buttons.
         */
        const val REMON_VOICE_CALL = "remon_voice_call"
        const val REMON_VOICE_COACH_CALL = "remon_voice_call_coaching"

        // 채팅 권 사용 종료 시 system message
        const val USED_UP_TEXT_SUBSCRIBE = "used_up_text_subscribe"

        // pre_counselling_meditation, post_counselling_meditation
        const val PRE_COUNSELLING_MEDITATION = "pre_counselling_meditation"
        /**
         * PRE_ and POST_ each get one button with its own string resource and report their own
         * form type when tapped.
         */
        const val POST_COUNSELLING_MEDITATION = "post_counselling_meditation"

        // psy-check
        const val PSY_CHECK = "psy-check"

        // sendbird voice call
        const val SENDBIRD_VOICE_CALL = "sendbird_voice_call"
        /**
         * The SENDBIRD constants, like the REMON ones, have no branch in bind, so these messages
         * render as plain text.
         */
        const val SENDBIRD_VOICE_CALL_COACHING = "sendbird_voice_call_coaching"

        // 심리검사해석
        const val PURCHASED_INTERPRET = "purchased_interpret"       //심리검사해석

        // 심리검사 해석 상담사 영역
        const val CREATED_INTERPRET = "created_interpret"           //심리검사해석 새 정보가 생성되었습니다.
        /**
         * START_PAPER_INTERPRET and START_PAPER_PSYTEST share the same button label and behavior.
         * COMPLETED_PAPER_INTERPRET has no branch and shows no button.
         */
        const val START_PAPER_INTERPRET = "start_paper_interpret"
        const val COMPLETED_PAPER_INTERPRET = "completed_paper_interpret" // 심리검사 응답 완료
        const val PRE_COUNSELLING_INTERPRET = "pre_counselling_interpret"
        const val NO_SHOW_INTERPRET = "no_show_interpret" // 심리검사 해석 노쇼
        const val CALLBACK_INTERPRET = "callback_interpret" //심리검사 해석 콜백 요청
        /**
         * SENDBIRD_VOICE_CALL_INTERPRET has no branch in bind, while NO_SHOW_INTERPRET and
         * CALLBACK_INTERPRET are folded into the NO_SHOW and CALLBACK groups.
         */
        const val SENDBIRD_VOICE_CALL_INTERPRET = "sendbird_voice_call_interpret"

        //심리검사 결과 공유
        const val PSY_RESULT_SHARE = "psy_result_share"

        //세션 추천
        const val DENY_SUGGESTED_SESSION_REQUEST = "deny_suggested_session_request"
        /**
         * When this type matches, bind shows one button that reports this same value when tapped.
         */
        const val SHORTFALL_SALE_TEMPLATE_GROUP_SALE_CANCEL =
            "shortfall_sale_template_group_sale_cancel"  // 유저 그룹상담 예약 미충족 시

        // 채팅 연장권 구매 권유
        const val ALARM_EXPIRE_TEXT_NO_SUBSCRIBE = "alarm_expire_text_no_subscribe"

        // 심리검사해석 유저 영역 및 상담사 영역
        const val CREATED_PSYTEST = "created_psytest"
        /**
         * ARRIVED_RESULT_PSYTEST_SUMMARY is never matched as an incoming form type here. It is
         * only used as the key sent by the first button of the ARRIVED_RESULT_PSYTEST branch.
         */
        const val START_PAPER_PSYTEST = "start_paper_psytest"
        const val COMPLETED_PAPER_PSYTEST = "completed_paper_psytest"
        const val ARRIVED_RESULT_PSYTEST = "arrived_result_psytest"
        const val ARRIVED_RESULT_PSYTEST_SUMMARY = "arrived_result_psytest_summary"
        const val REVIEW_FOR_PSYTEST = "review_for_psytest" //심리검사 리뷰 추천
        /**
         * This type and ARRIVED_RESULT_PSYTEST share one branch, and both give the same two
         * buttons with fixed keys.
         */
        const val PRE_COUNSELLING_INTERPRET_NOT_INPSYT = "pre_counselling_interpret_not_inpsyt"

        /**
         * These action keys come from the holder itself rather than from the message, so one
         * handler can tell row, profile, support, coupon and share taps apart.
         */
        const val MESSAGE_TOUCH = "message_touch" //메시지 터치
        const val PROFILE_TOUCH = "profile_touch" //상담 다시하기
        const val CS_TOUCH = "cs_touch" //고객센터 문의
        const val COUPON_TOUCH = "coupon_touch"
        /**
         * IS_PSY_RESULT_SHARE is sent when the share request has already been answered (status 20
         * or 40), and ACCEPT or REFUSE are sent while it is still open.
         */
        const val IS_PSY_RESULT_SHARE = "is_psy_result_share"
        const val PSY_RESULT_SHARE_ACCEPT = "psy_result_share_accept"
        const val PSY_RESULT_SHARE_REFUSE = "psy_result_share_refuse"
        /**
         * Sent by the first button of REVIEW_FOR_PSYTEST messages.
         */
        const val GO_TO_FIND_COUNSELOR = "go_to_find_counselor"
        //유저 상담권 구매
        const val PURCHASED_DIRECT_1 = "purchased_direct_1"
        /**
         * PURCHASED_DIRECT_1 shows text only, while PURCHASED_DIRECT_2 adds the same questionnaire
         * button as PURCHASED.
         */
        const val PURCHASED_DIRECT_2 = "purchased_direct_2"
        //유저 코칭권 구매
        const val PURCHASED_DIRECT_COACHING_1 = "purchased_direct_coaching_1"
        /**
         * Mirrors the counsel pair above, using the coaching questionnaire label on the _2
         * variant.
         */
        const val PURCHASED_DIRECT_COACHING_2 = "purchased_direct_coaching_2"
        /**
         * Sent only by reserveAgainButton, which appears for DENY_SUGGESTED_SESSION_REQUEST
         * messages.
         */
        const val MY_RESERVE = "my_reserve"

        // 심리검사 해석 전용 상태값
        const val ARRIVED_ANALYSIS_REPORT = "arrived_analysis_report" // 분석보고서 도착
        /**
         * Each of these gets one button reporting its own form type, except USED_UP_CENTER_OFFLINE
         * and NO_SHOW_CENTER_OFFLINE, which join the USED_UP and NO_SHOW groups.
         */
        const val RECOMMEND_NEXT_SESSION = "recommend_next_session" // recommend_next_session 다음 회차 추천
        const val USED_UP_CENTER_OFFLINE = "used_up_center_offline" // 상담권 모두 사용
        const val NO_SHOW_CENTER_OFFLINE = "no_show_center_offline"
        /**
         * Shows the same button label as PRE_COUNSELLING_INTERPRET and reports its own form type.
         */
        const val ARRIVED_RESULT_INTERPRET_WITH_FILE =
            "arrived_result_interpret_with_file" // 심리검사 해석 결과보고서 도착 알람
    }

    /**
     * Assigned once in init from the root view's context. Glide ties this request manager to that
     * context's lifecycle, and every profile image load in bind goes through it.
     */
    private var requestManager: RequestManager

    /**
     * Rewritten at the start of every bind. The root click listener reads it when the tap happens,
     * not when the listener was set, so a recycled holder reports the message it currently shows.
     */
    private var counselingMessage: CounselingMessage? = null
    /**
     * Holds the last session request passed to bind. The DENY_SUGGESTED_SESSION_REQUEST branch
     * reads the bind parameter directly.
     */
    private var etmsSessionRequest: EtmsSessionRequestFromUser? = null

    /**
     * Runs once per holder, so the request manager and the row-wide listener are created once and
     * survive every later bind.
     */
    init {
        requestManager = Glide.with(binding.root.context)
        binding.root.setOnClickListener {
            // The literal equals MESSAGE_TOUCH. A tap before any bind, or after a bind with a null
            // message, is ignored instead of sending a null message.
            if(counselingMessage != null) onItemClick("message_touch", counselingMessage!!)
        }
    }

    /**
     * Fills the row for one message. Call it whenever the holder is bound or rebound. It resets
     * shared controls first, so values left by an earlier item never leak into this one.
     * counselorUserInterpretShareStatus matters only for PSY_RESULT_SHARE, etmsSessionRequest only
     * for DENY_SUGGESTED_SESSION_REQUEST, and typingTextView is called only when isTyping is true.
     */
    @SuppressLint("SetTextI18n")
    fun bind(
        counselingMessage: CounselingMessage?,
        counselor: Counselor?,
        etmsSessionRequest: EtmsSessionRequestFromUser?,
        isNewDay: Boolean,
        counselorUserInterpretShareStatus: Int?,
        isTyping: Boolean,
        typingTextView: (TextView) -> Unit
    ) {
        // Stored before any listener is attached, so the init row listener sees the new message as
        // soon as bind returns.
        this.counselingMessage = counselingMessage
        this.etmsSessionRequest = etmsSessionRequest

        binding.cm = counselingMessage
        // Applies the layout's own expressions for cm right away instead of on the next frame. The
        // manual view changes below are then written after them and are the values that stay on
        // screen.
        binding.executePendingBindings()

        // Default alignment for every type. Branches that set START again leave it unchanged.
        binding.systemTextView.gravity = Gravity.START

        // Holders are reused across positions, so all optional controls are hidden here. The
        // branch below re-shows only what its type needs. Listeners from earlier binds stay
        // attached but sit on hidden views.
        binding.firstSystemButton.systemButtonTv.visibility = View.GONE
        binding.secondSystemButton.systemButtonTv.visibility = View.GONE
        binding.thirdSystemButton.systemButtonTv.visibility = View.GONE
        binding.psyShareLayout.visibility = View.GONE
        binding.blindLayout.visibility = View.GONE
        binding.sessionLayout.visibility = View.GONE
        binding.reserveAgainButton.systemButtonTv.visibility = View.GONE

        // With a null message everything below is skipped. The row keeps the hidden controls from
        // above, but the text, image, date header and typing row stay as an earlier bind left
        // them.
        if (counselingMessage != null) {
            // A null text becomes an empty string so the previous item's text is cleared.
            if (counselingMessage.text != null) binding.systemTextView.text = counselingMessage.text else binding.systemTextView.text =
                ""
            // A null form type skips the branch, leaving only the text. Otherwise the when
            // conditions are checked top to bottom and only the first match runs. Each uses equals
            // with ignoreCase, so "PURCHASED" and "purchased" pick the same branch.
            counselingMessage.formTypeString?.let { formTypeString ->
                when {
                    // The callback gets formTypeString exactly as the message carries it. A
                    // message typed "Purchased" therefore sends "Purchased", not the PURCHASED
                    // constant, so handlers should compare keys without case too.
                    formTypeString.equals(PURCHASED, true) -> {
                        binding.firstSystemButton.systemButtonTv.apply {
                            visibility = View.VISIBLE
                            text =
                                binding.root.context.getString(R.string.maca_chat_message_counsel_questionnaire)
                            setOnClickListener {
                                onItemClick(formTypeString, counselingMessage)
                            }
                        }
                    }
                    formTypeString.equals(PURCHASED_COACHING, true) -> {
                        binding.firstSystemButton.systemButtonTv.apply {
                            visibility = View.VISIBLE
                            text =
                                binding.root.context.getString(R.string.maca_chat_message_coach_questionnaire)
                            setOnClickListener {
                                onItemClick(formTypeString, counselingMessage)
                            }
                        }
                    }
                    // Four no-show variants share one layout: a first button that reports the form
                    // type and a second one for customer support.
                    formTypeString.equals(NO_SHOW, true)
                        || formTypeString.equals(NO_SHOW_COACHING, true)
                        || formTypeString.equals(NO_SHOW_INTERPRET, true)
                        || formTypeString.equals(NO_SHOW_CENTER_OFFLINE, true) -> {
                        binding.firstSystemButton.systemButtonTv.apply {
                            // With the EAP benefit coupon flag on, the first button is hidden but
                            // still gets its text and listener, so switching the flag is the only
                            // change needed to show it.
                            visibility =
                                if (RenderConfig.IS_USING_EAP_BENEFIT_COUPON) {
                                    View.GONE
                                }
                                else {
                                    View.VISIBLE
                                }
                            text = "취소/환불 규정 확인하기"
                            setOnClickListener {
                                onItemClick(formTypeString, counselingMessage)
                            }
                        }
                        binding.secondSystemButton.systemButtonTv.apply {
                            visibility = View.VISIBLE
                            text = "고객센터에 문의하기"
                            setOnClickListener {
                                // The literal equals CS_TOUCH. This button reports the same key
                                // for all four no-show variants, so the handler cannot tell them
                                // apart from the key alone.
                                onItemClick("cs_touch", counselingMessage)
                            }
                        }
                    }
                    // All three callback variants show one button labeled with the virtual number
                    // string and report their own form type.
                    formTypeString.equals(CALLBACK_COUNSELOR, true)
                        || formTypeString.equals(CALLBACK_COACHING, true)
                        || formTypeString.equals(CALLBACK_INTERPRET, true) -> {
                        binding.firstSystemButton.systemButtonTv.apply {
                            visibility = View.VISIBLE
                            text =
                                binding.root.context.getString(R.string.maca_call_virtual_number_message)
                            setOnClickListener {
                                onItemClick(formTypeString, counselingMessage)
                            }
                        }
                    }
                    // The key here is COUPON_TOUCH, not the form type. All four variants therefore
                    // lead to the same coupon action.
                    formTypeString.equals(USED_UP, true)
                        || formTypeString.equals(USED_UP_COACHING, true)
                        || formTypeString.equals(NOT_USED_EXPIRE_TEXT_SUBSCRIBE, true)
                        || formTypeString.equals(USED_UP_CENTER_OFFLINE, true) -> {
                        binding.firstSystemButton.systemButtonTv.apply {
                            visibility = View.VISIBLE
                            text =
                                binding.root.context.getString(R.string.maca_write_and_get_coupon)
                            setOnClickListener {
                                onItemClick(COUPON_TOUCH, counselingMessage)
                            }
                        }
                    }
                    // Group used-up adds a ticket-purchase button, reporting the form type, in
                    // front of the coupon button used by the other used-up types.
                    formTypeString.equals(USED_UP_GROUP, true) -> {
                        binding.firstSystemButton.systemButtonTv.apply {
                            visibility = View.VISIBLE
                            text = binding.root.context.getString(R.string.maca_buy_ticket_product)
                            setOnClickListener {
                                onItemClick(formTypeString, counselingMessage)
                            }
                        }
                        binding.secondSystemButton.systemButtonTv.apply {
                            visibility = View.VISIBLE
                            text = binding.root.context.getString(R.string.maca_write_and_get_coupon)
                            setOnClickListener {
                                onItemClick(COUPON_TOUCH, counselingMessage)
                            }
                        }
                    }
                    // Three buttons. First sends PROFILE_TOUCH, second sends the form type, third
                    // sends COUPON_TOUCH. Only the middle button tells the handler the message was
                    // used_up_interpret.
                    formTypeString.equals(USED_UP_INTERPRET, true) -> {
                        binding.firstSystemButton.systemButtonTv.apply {
                            visibility = View.VISIBLE
                            text = "상담한 전문가와 추가 상담하기"
                            setOnClickListener {
                                onItemClick(PROFILE_TOUCH, counselingMessage)
                            }
                        }
                        binding.secondSystemButton.systemButtonTv.apply {
                            visibility = View.VISIBLE
                            text = "해석상담 더 둘러보기"
                            setOnClickListener {
                                onItemClick(formTypeString, counselingMessage)
                            }
                        }
                        binding.thirdSystemButton.systemButtonTv.apply {
                            visibility = View.VISIBLE
                            text = binding.root.context.getString(R.string.maca_write_and_get_coupon)
                            setOnClickListener {
                                onItemClick(COUPON_TOUCH, counselingMessage)
                            }
                        }
                    }
                    // Same three-button shape as USED_UP_INTERPRET, but the first button sends
                    // GO_TO_FIND_COUNSELOR.
                    formTypeString.equals(REVIEW_FOR_PSYTEST, true) -> {
                        binding.firstSystemButton.systemButtonTv.apply {
                            visibility = View.VISIBLE
                            text =
                                binding.root.context.getString(R.string.maca_go_to_counsellor)
                            setOnClickListener {
                                onItemClick(GO_TO_FIND_COUNSELOR, counselingMessage)
                            }
                        }
                        binding.secondSystemButton.systemButtonTv.apply {
                            visibility = View.VISIBLE
                            text =
                                binding.root.context.getString(R.string.maca_go_to_psy_test)
                            setOnClickListener {
                                // Sends the USED_UP_INTERPRET constant, not this message's type.
                                // The handler therefore runs the same action as the middle button
                                // of a used_up_interpret message.
                                onItemClick(USED_UP_INTERPRET, counselingMessage)
                            }
                        }
                        binding.thirdSystemButton.systemButtonTv.apply {
                            visibility = View.VISIBLE
                            text = binding.root.context.getString(R.string.maca_write_and_get_coupon)
                            setOnClickListener {
                                onItemClick(COUPON_TOUCH, counselingMessage)
                            }
                        }
                    }
                    // Same single coupon button as the USED_UP group, kept as its own branch. Taps
                    // send COUPON_TOUCH.
                    formTypeString.equals(USED_UP_TEXT_SUBSCRIBE, true) -> {
                        binding.firstSystemButton.systemButtonTv.apply {
                            visibility = View.VISIBLE
                            text =
                                binding.root.context.getString(R.string.maca_write_and_get_coupon)
                            setOnClickListener {
                                onItemClick(COUPON_TOUCH, counselingMessage)
                            }
                        }
                    }
                    // Each of these single-button branches shows a label from string resources and
                    // sends the form type, which lets the handler route by message type.
                    formTypeString.equals(PRE_COUNSELLING_MEDITATION, true) -> {
                        binding.firstSystemButton.systemButtonTv.apply {
                            visibility = View.VISIBLE
                            text =
                                binding.root.context.getString(R.string.maca_pre_counseling_meditation_system_msg)
                            setOnClickListener {
                                onItemClick(formTypeString, counselingMessage)
                            }
                        }
                    }
                    formTypeString.equals(POST_COUNSELLING_MEDITATION, true) -> {
                        binding.firstSystemButton.systemButtonTv.apply {
                            visibility = View.VISIBLE
                            text =
                                binding.root.context.getString(R.string.maca_post_counseling_meditation_system_msg)
                            setOnClickListener {
                                onItemClick(formTypeString, counselingMessage)
                            }
                        }
                    }
                    // The psy-check button reports the raw form type, including its hyphen and
                    // case.
                    formTypeString.equals(PSY_CHECK, true) -> {
                        binding.firstSystemButton.systemButtonTv.apply {
                            visibility = View.VISIBLE
                            text =
                                binding.root.context.getString(R.string.maca_psy_check)
                            setOnClickListener {
                                onItemClick(formTypeString, counselingMessage)
                            }
                        }
                    }
                    // Shows text only. Alignment is already START from the reset, so this branch
                    // changes nothing visible.
                    formTypeString.equals(PURCHASED_SALE_TEMPLATE_GROUP, true) -> {
                        binding.systemTextView.gravity = Gravity.START
                    }
                    // CREATED_INTERPRET and CREATED_PSYTEST use the same label resource but send
                    // different keys, namely their own form types.
                    formTypeString.equals(CREATED_INTERPRET, true) -> {
                        binding.firstSystemButton.systemButtonTv.apply {
                            visibility = View.VISIBLE
                            text =
                                binding.root.context.getString(R.string.maca_interpret_info_check)
                            setOnClickListener {
                                onItemClick(formTypeString, counselingMessage)
                            }
                        }
                    }
                    formTypeString.equals(START_PAPER_INTERPRET, true) -> {
                        binding.firstSystemButton.systemButtonTv.apply {
                            visibility = View.VISIBLE
                            text = binding.root.context.getString(R.string.maca_interpret_check)
                            setOnClickListener {
                                onItemClick(formTypeString, counselingMessage)
                            }
                        }
                    }
                    // Shares its label resource with ARRIVED_RESULT_INTERPRET_WITH_FILE. The key
                    // sent is what tells them apart.
                    formTypeString.equals(PRE_COUNSELLING_INTERPRET, true) -> {
                        binding.firstSystemButton.systemButtonTv.apply {
                            visibility = View.VISIBLE
                            text = binding.root.context.getString(R.string.maca_interpret_result)
                            setOnClickListener {
                                onItemClick(formTypeString, counselingMessage)
                            }
                        }
                    }
                    // Shows the accept/refuse pair and styles it by
                    // counselorUserInterpretShareStatus. 20 and 40 are treated as answered states.
                    // Any other value, including null, keeps both choices active.
                    formTypeString.equals(PSY_RESULT_SHARE, true) -> {
                        binding.psyShareLayout.visibility = View.VISIBLE
                        // The when has no subject conversion, so a null status goes to the else
                        // branch. For example, null and 10 both show active buttons.
                        when (counselorUserInterpretShareStatus) {
                            // Under 20 the accept view gets the filled gray background and light
                            // text, while refuse stays outlined.
                            20 -> {
                                with(binding.psyShareAcceptTextView) {
                                    setTextColor(Color.parseColor("#f0f0f0"))
                                    setBackgroundResource(R.drawable.button_radius_fill_bbbbbb)
                                }
                                with(binding.psyShareRefuseTextView) {
                                    setTextColor(Color.parseColor("#bbbbbb"))
                                    setBackgroundResource(R.drawable.button_radius_bbbbbb)
                                }
                                // blindLayout is shown and its tap sends IS_PSY_RESULT_SHARE. This
                                // branch attaches no new listener to the accept and refuse views.
                                binding.blindLayout.visibility = View.VISIBLE
                                binding.blindLayout.setOnClickListener {
                                    onItemClick(IS_PSY_RESULT_SHARE, counselingMessage)
                                }
                            }
                            // Under 40 the styling is the reverse of 20, with the refuse view
                            // filled and accept outlined. The same blind layout and key are used.
                            40 -> {
                                with(binding.psyShareAcceptTextView) {
                                    setTextColor(Color.parseColor("#bbbbbb"))
                                    setBackgroundResource(R.drawable.button_radius_bbbbbb)
                                }
                                with(binding.psyShareRefuseTextView) {
                                    setTextColor(Color.parseColor("#f0f0f0"))
                                    setBackgroundResource(R.drawable.button_radius_fill_bbbbbb)
                                }
                                binding.blindLayout.visibility = View.VISIBLE
                                binding.blindLayout.setOnClickListener {
                                    onItemClick(IS_PSY_RESULT_SHARE, counselingMessage)
                                }
                            }
                            else -> {
                                // Open state: accept gets the dark text and chat background. Each
                                // view then sends its own ACCEPT or REFUSE key.
                                with(binding.psyShareAcceptTextView) {
                                    setTextColor(Color.parseColor("#222222"))
                                    setBackgroundResource(R.drawable.button_radius_chat_b3cecc)
                                }
                                with(binding.psyShareRefuseTextView) {
                                    setTextColor(Color.parseColor("#bbbbbb"))
                                    setBackgroundResource(R.drawable.button_radius_bbbbbb)
                                }
                                // These listeners are set only in this branch. They stay attached
                                // after a later rebind to 20 or 40, and those states rely on
                                // blindLayout.
                                binding.psyShareAcceptTextView.setOnClickListener {
                                    onItemClick(PSY_RESULT_SHARE_ACCEPT, counselingMessage)
                                }
                                binding.psyShareRefuseTextView.setOnClickListener {
                                    onItemClick(PSY_RESULT_SHARE_REFUSE, counselingMessage)
                                }
                            }
                        }
                    }
                    // Both _1 variants show text only. START alignment matches the reset value.
                    formTypeString.equals(PURCHASED_DIRECT_1, true)
                        || formTypeString.equals(PURCHASED_DIRECT_COACHING_1, true) -> {
                        binding.systemTextView.gravity = Gravity.START
                    }
                    // Uses the same label resource as PURCHASED. Taps send "purchased_direct_2" as
                    // received, not PURCHASED.
                    formTypeString.equals(PURCHASED_DIRECT_2, true) -> {
                        binding.systemTextView.gravity = Gravity.START
                        binding.firstSystemButton.systemButtonTv.apply {
                            visibility = View.VISIBLE
                            text =
                                binding.root.context.getString(R.string.maca_chat_message_counsel_questionnaire)
                            setOnClickListener {
                                onItemClick(formTypeString, counselingMessage)
                            }
                        }
                    }
                    // The coaching version of PURCHASED_DIRECT_2. It uses the PURCHASED_COACHING
                    // label and leaves alignment at the reset value.
                    formTypeString.equals(PURCHASED_DIRECT_COACHING_2, true) -> {
                        binding.firstSystemButton.systemButtonTv.apply {
                            visibility = View.VISIBLE
                            text =
                                binding.root.context.getString(R.string.maca_chat_message_coach_questionnaire)
                            setOnClickListener {
                                onItemClick(formTypeString, counselingMessage)
                            }
                        }
                    }
                    // Shows the session panel with the requested time range plus
                    // reserveAgainButton.
                    formTypeString.equals(DENY_SUGGESTED_SESSION_REQUEST, true) -> {
                        // Start at 0L so a request missing timeFrom or timeTo still formats a
                        // value instead of failing. Zero is passed to DateFormatUtil for that end.
                        var rawSessionFrom = 0L
                        var rawSessionTo = 0L

                        binding.sessionLayout.visibility = View.VISIBLE
                        binding.systemTextView.gravity = Gravity.START

                        // If etmsSessionRequest is null the day and time texts are not written, so
                        // the panel is shown with whatever an earlier bind put there.
                        etmsSessionRequest?.let {
                            it.timeTo?.let { timeTo ->
                                rawSessionTo = timeTo
                            }
                            it.timeFrom?.let { timeFrom ->
                                rawSessionFrom = timeFrom
                            }

                            // Both ends go through the same formatter and are joined as "from ~
                            // to". For example, if only timeFrom is set, the right side is the
                            // formatted value of 0L.
                            val sessionTime = "${
                                DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(
                                    rawSessionFrom
                                )
                            } ~ ${
                                DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(
                                    rawSessionTo
                                )
                            }"

                            // The day label comes from timeFrom only. A range ending on another
                            // day still shows the start day.
                            binding.sessionDayTextView.text =
                                DateFormatUtil.getFormattedChatRoomDate(rawSessionFrom)
                            binding.sessionTimeTextView.text = sessionTime
                        }

                        // reserveAgainButton is hidden with the other controls at the top of bind
                        // and shown only for this message type.
                        binding.reserveAgainButton.systemButtonTv.apply {
                            visibility = View.VISIBLE
                            text =
                                binding.root.context.getString(R.string.maca_cancel_reserve_button_text)
                            setOnClickListener {
                                // Sends MY_RESERVE, not the form type, so the reserve handling is
                                // shared with anything else that sends this key.
                                onItemClick(MY_RESERVE, counselingMessage)
                            }
                        }
                    }
                    // One support-inquiry button for a group sale cancelled on shortfall. It sends
                    // its own form type.
                    formTypeString.equals(SHORTFALL_SALE_TEMPLATE_GROUP_SALE_CANCEL, true) -> {
                        binding.firstSystemButton.systemButtonTv.apply {
                            visibility = View.VISIBLE
                            text =
                                binding.root.context.getString(R.string.maca_group_service_center_inquiry)
                            setOnClickListener {
                                onItemClick(formTypeString, counselingMessage)
                            }
                        }
                    }
                    // Same label resource as CREATED_INTERPRET. Taps send "created_psytest".
                    formTypeString.equals(CREATED_PSYTEST, true) -> {
                        binding.firstSystemButton.systemButtonTv.apply {
                            visibility = View.VISIBLE
                            text =
                                binding.root.context.getString(R.string.maca_interpret_info_check)
                            setOnClickListener {
                                onItemClick(formTypeString, counselingMessage)
                            }
                        }
                    }
                    // Same label resource as START_PAPER_INTERPRET. Taps send
                    // "start_paper_psytest".
                    formTypeString.equals(START_PAPER_PSYTEST, true) -> {
                        binding.firstSystemButton.systemButtonTv.apply {
                            visibility = View.VISIBLE
                            text = binding.root.context.getString(R.string.maca_interpret_check)
                            setOnClickListener {
                                onItemClick(formTypeString, counselingMessage)
                            }
                        }
                    }
                    // Either type gives the same two buttons, and the keys are fixed constants
                    // rather than formTypeString. A pre_counselling_interpret_not_inpsyt message
                    // therefore sends ARRIVED_RESULT_PSYTEST_SUMMARY or ARRIVED_RESULT_PSYTEST.
                    formTypeString.equals(PRE_COUNSELLING_INTERPRET_NOT_INPSYT, true) || formTypeString.equals(
                        ARRIVED_RESULT_PSYTEST, true) -> {
                        binding.firstSystemButton.systemButtonTv.apply {
                            visibility = View.VISIBLE
                            text = binding.root.context.getString(R.string.maca_interpret_result_two_summary)
                            setOnClickListener {
                                onItemClick(ARRIVED_RESULT_PSYTEST_SUMMARY, counselingMessage)
                            }
                        }
                        binding.secondSystemButton.systemButtonTv.apply {
                            visibility = View.VISIBLE
                            text = binding.root.context.getString(R.string.maca_interpret_result_two)
                            setOnClickListener {
                                onItemClick(ARRIVED_RESULT_PSYTEST, counselingMessage)
                            }
                        }
                    }
                    // Single button with its own label. It sends the form type, the same way
                    // RECOMMEND_NEXT_SESSION below does.
                    formTypeString.equals(ARRIVED_ANALYSIS_REPORT, true) -> {
                        binding.firstSystemButton.systemButtonTv.apply {
                            visibility = View.VISIBLE
                            text =
                                binding.root.context.getString(R.string.maca_arrived_analysis_report)
                            setOnClickListener {
                                onItemClick(formTypeString, counselingMessage)
                            }
                        }
                    }
                    formTypeString.equals(RECOMMEND_NEXT_SESSION, true) -> {
                        binding.firstSystemButton.systemButtonTv.apply {
                            visibility = View.VISIBLE
                            text =
                                binding.root.context.getString(R.string.maca_recommend_next_session)
                            setOnClickListener {
                                onItemClick(formTypeString, counselingMessage)
                            }
                        }
                    }
                    // Label shared with PRE_COUNSELLING_INTERPRET. The distinct form type key lets
                    // the handler open a different result.
                    formTypeString.equals(ARRIVED_RESULT_INTERPRET_WITH_FILE, true) -> {
                        binding.firstSystemButton.systemButtonTv.apply {
                            visibility = View.VISIBLE
                            text = binding.root.context.getString(R.string.maca_interpret_result)
                            setOnClickListener {
                                onItemClick(formTypeString, counselingMessage)
                            }
                        }
                    }
                    // Matched against a literal with no companion constant. A caller comparing
                    // keys must use this same string, ignoring case.
                    formTypeString.equals("idm_expert_send_document", true) -> {
                        binding.firstSystemButton.systemButtonTv.apply {
                            visibility = View.VISIBLE
                            text =
                                binding.root.context.getString(R.string.maca_write_life_respect_pledge)
                            setOnClickListener {
                                onItemClick(formTypeString, counselingMessage)
                            }
                        }
                    }
                }
            }

            // Set to the fallback drawable first, so a recycled row never shows the previous
            // counselor's face while Glide loads.
            binding.typingImageGroupChatProfile.setImageResource(R.drawable.ic_unknown_user)

            // Safe-call chaining means a null counselor passes a null receiver into
            // expertProfileUrl. The result is whatever that extension returns for null.
            val imageUrl = (counselor?.prefetchedImageInfos).expertProfileUrl()
            // Glide replaces any earlier request on this ImageView. The fallback drawable is used
            // both while loading and on error, and a loaded image cross-fades in.
            GlideRequestHelper.applyCircleCrop(requestManager.load(imageUrl))
                .error(R.drawable.ic_unknown_user)
                .placeholder(R.drawable.ic_unknown_user)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.typingImageGroupChatProfile)

            // The profile tap sends PROFILE_TOUCH, the same key as the first button of
            // USED_UP_INTERPRET. It is attached only when the counselor has an id.
            if (counselor?.id != null) {
                binding.typingImageGroupChatProfile.setOnClickListener {
                    onItemClick(PROFILE_TOUCH, counselingMessage)
                }
            }

            // The caller decides day boundaries through isNewDay. When it is true the header shows
            // this message's registeredTime formatted as a chat-room date.
            if (isNewDay) {
                binding.layoutGroupChatInfo.textGroupChatDate.visibility = View.VISIBLE
                binding.layoutGroupChatInfo.textGroupChatDate.text =
                    DateFormatUtil.getFormattedChatRoomDate(counselingMessage.registeredTime)
            } else {
                binding.layoutGroupChatInfo.textGroupChatDate.visibility = View.GONE
            }
            // The holder only toggles the typing row. The caller's callback fills the TextView, so
            // its text comes from outside this class.
            if (isTyping) {
                binding.typingRl.visibility = View.VISIBLE
                typingTextView(binding.typingTextGroupChatMessage)
            } else {
                binding.typingRl.visibility = View.GONE
            }
        }
    }
}
