/*
 * Renders a system (admin) message in the chat list, with at most one action button, and reports
 * taps to the caller as string tags. The text comes from three sources applied in order: the admin
 * message's text, then a JSON payload in its data field, then a fixed string chosen by
 * tempTypeString, so the last source that applies wins. The payload's form_type_string can reveal
 * the first button, and tapping it reports that same type string. A tap anywhere on the item
 * reports MESSAGE_TOUCH.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.viewHolder

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.TempMessageAdminBinding
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.sendbird.android.message.AdminMessage
import org.json.JSONException
import org.json.JSONObject

/**
 * onItemCLick receives one of the companion tags, such as MESSAGE_TOUCH or a multipurpose room
 * type.
 */
class TempMessageAdminHolder(
    private val binding: TempMessageAdminBinding,
    private val onItemCLick: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val MESSAGE_TOUCH = "message_touch"
        const val PROFILE_TOUCH = "profile_touch"

        const val MULTIPURPOSE_ROOM_COUNSELLING_1 = "multipurpose_room_counselling_1"
        const val MULTIPURPOSE_ROOM_COUNSELLING_2 = "multipurpose_room_counselling_2"
        const val MULTIPURPOSE_ROOM_COACHING_1 = "multipurpose_room_coaching_1"
        const val MULTIPURPOSE_ROOM_COACHING_2 = "multipurpose_room_coaching_2"

        const val REMAIN_COUNSELLING_MESSAGE = "remain_counselling_message"
        const val REMAIN_COACHING_MESSAGE = "remain_coaching_message"
        const val FINISH_COUNSELLING_MESSAGE = "finish_counselling_message"
        const val FINISH_COACHING_MESSAGE = "finish_coaching_message"
    }

    private var requestManager: RequestManager = Glide.with(binding.root.context)

    /**
     * This runs once from init, so the root listener is registered once per holder, not on every
     * bind.
     */
    private val setOnItemClick: () -> Unit = {
        binding.root.setOnClickListener { onItemCLick(MESSAGE_TOUCH) }
    }

    init {
        setOnItemClick()
    }

    /**
     * Each bind first restores the defaults: start gravity, with all three buttons, the date
     * header and the typing text hidden. This is needed because a recycled holder keeps the
     * previous message's state. Only the first button is ever made visible below. With a null
     * message, only tempTypeString can change the text.
     */
    fun bind(
        message: AdminMessage?,
        tempTypeString: String?,
        isNewDay: Boolean,
        isNewTime: Boolean,
        isTyping: Boolean,
    ) {
        // text 버튼들의 클릭 이벤트 처리
        binding.systemTextView.gravity = Gravity.START
        binding.firstSystemButton.systemButtonTv.visibility = View.GONE
        binding.secondSystemButton.systemButtonTv.visibility = View.GONE
        binding.thirdSystemButton.systemButtonTv.visibility = View.GONE
        binding.layoutGroupChatInfo.textGroupChatDate.visibility = View.GONE
        binding.textGroupChatIsTyping.visibility = View.GONE

        message?.let { message ->
            // 날짜 on/off
            binding.systemTextView.text = message.message
            binding.layoutGroupChatInfo.textGroupChatDate.apply {
                if (isNewDay) {
                    visibility = View.VISIBLE
                    text = DateFormatUtil.getFormattedChatRoomDate(message.createdAt)
                } else {
                    visibility = View.GONE
                }
            }
            val data = message.data
            // Null or empty data leaves the plain message text in place.
            if (data != null && data.isNotEmpty()) {
                // Malformed JSON gives null instead of throwing, which leads to the fixed error
                // text below.
                val jsonObject = try { JSONObject(data) } catch (e: JSONException) { null }

                if (jsonObject != null) {
                    // optString yields an empty string if the key is absent, which matches no
                    // branch below.
                    val formTypeString = jsonObject.optString("form_type_string")
                    formTypeString?.let {
                        when (it) {
                            MULTIPURPOSE_ROOM_COUNSELLING_1 -> {
                                binding.systemTextView.gravity = Gravity.START
                            }

                            MULTIPURPOSE_ROOM_COACHING_1 -> {
                                binding.systemTextView.gravity = Gravity.START
                            }

                            // Example: data
                            // {"form_type_string":"multipurpose_room_counselling_2","text":"Hi"}
                            // shows the counsel questionnaire button, reports
                            // MULTIPURPOSE_ROOM_COUNSELLING_2 when it is tapped, and sets the text
                            // to "Hi".
                            MULTIPURPOSE_ROOM_COUNSELLING_2 -> {
                                binding.firstSystemButton.systemButtonTv.visibility = View.VISIBLE
                                binding.firstSystemButton.systemButtonTv.text = binding.root.context.getString(R.string.maca_chat_message_counsel_questionnaire)
                                // The listener stays attached after recycling, but the button is
                                // hidden again at the start of each bind.
                                binding.firstSystemButton.systemButtonTv.setOnClickListener { onItemCLick(MULTIPURPOSE_ROOM_COUNSELLING_2) }
                            }

                            MULTIPURPOSE_ROOM_COACHING_2 -> {
                                binding.firstSystemButton.systemButtonTv.visibility = View.VISIBLE
                                binding.firstSystemButton.systemButtonTv.text = binding.root.context.getString(R.string.maca_chat_message_coach_questionnaire)
                                binding.firstSystemButton.systemButtonTv.setOnClickListener { onItemCLick(MULTIPURPOSE_ROOM_COACHING_2) }
                            }
                        }
                    }

                    // Overwrites message.message whenever the JSON parses; a missing "text" key
                    // keeps message.message.
                    binding.systemTextView.text = jsonObject.optString("text", message.message)
                } else {
                    // This fixed error text appears whenever data is present but is not valid
                    // JSON.
                    binding.systemTextView.text = "해당 메시지를 가져오는 도중 문제가 발생하였습니다."
                }
            }
        }

        // This runs after the message and its payload, so a matching type replaces any text set
        // above, even when the message is null. An unmatched value changes nothing.
        tempTypeString?.let {
            when (it) {
                REMAIN_COUNSELLING_MESSAGE -> {
                    binding.systemTextView.gravity = Gravity.START
                    binding.systemTextView.text = binding.root.context.getString(R.string.maca_instant_chat_counselling_remain)
                }
                REMAIN_COACHING_MESSAGE -> {
                    binding.systemTextView.gravity = Gravity.START
                    binding.systemTextView.text = binding.root.context.getString(R.string.maca_instant_chat_coaching_remain)
                }
                FINISH_COUNSELLING_MESSAGE -> {
                    binding.systemTextView.gravity = Gravity.START
                    binding.systemTextView.text = binding.root.context.getString(R.string.maca_instant_chat_counselling_finish)
                }
                FINISH_COACHING_MESSAGE -> {
                    binding.systemTextView.gravity = Gravity.START
                    binding.systemTextView.text = binding.root.context.getString(R.string.maca_instant_chat_coaching_finish)
                }
            }
        }
    }
}
