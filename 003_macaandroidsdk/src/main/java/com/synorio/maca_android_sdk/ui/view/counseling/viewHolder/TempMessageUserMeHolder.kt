/*
 * Renders a text or file-name bubble sent by the current user, with a date header, time, unread
 * count, and a tail or spacer chosen from flags the adapter computes.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.viewHolder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.databinding.TempMessageUserMeBinding
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.UserMessage

class TempMessageUserMeHolder(
    private val binding: TempMessageUserMeBinding,
    private val onItemCLick: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val MESSAGE_TOUCH = "message_touch"
        const val PROFILE_TOUCH = "profile_touch"
    }

    private var requestManager: RequestManager = Glide.with(binding.root.context)

    /**
     * This runs once from init, so a tap on the item reports MESSAGE_TOUCH without being
     * registered again on each bind.
     */
    private val setOnItemClick: () -> Unit = {
        binding.root.setOnClickListener { onItemCLick(MESSAGE_TOUCH) }
    }

    init {
        setOnItemClick()
    }

    fun bind(
        message: BaseMessage,
        isContinuous: Boolean,
        isNewDay: Boolean,
        isNewTime: Boolean,
        isTyping: Boolean,
        unreadMemberCount: Int,
        isNextTypeChange: Boolean
    ) {
        // The message must be a FileMessage or a UserMessage; any other subtype makes the cast
        // throw ClassCastException.
        binding.textGroupChatMessage.text = if (message is FileMessage) message.name else (message as UserMessage).message
        binding.textGroupChatTime.text = DateFormatUtil.getFormattedChatRoomMessageTime(message.createdAt)

        binding.layoutGroupChatInfo.textGroupChatDate.apply {
            if (isNewDay) {
                visibility = View.VISIBLE
                text = DateFormatUtil.getFormattedChatRoomDate(message.createdAt)
            } else {
                visibility = View.GONE
            }
        }

        // The count is hidden when the next item changes type or when no member is unread.
        // Otherwise it shows the number, so 2 displays "2".
        if (isNextTypeChange) {
            binding.textGroupChatReadCount.visibility = View.GONE
        } else if (unreadMemberCount == 0) {
            binding.textGroupChatReadCount.visibility = View.GONE
        } else {
            binding.textGroupChatReadCount.visibility = View.VISIBLE
            binding.textGroupChatReadCount.text = unreadMemberCount.toString()
        }

        // isNewTime takes priority over isContinuous. A new time shows the tail without the
        // spacer, a continuous run hides both, and any other message shows both.
        if (isNewTime) {
            binding.tailIv.visibility = View.VISIBLE
            binding.tempView.visibility = View.GONE
        } else if (isContinuous) {
            binding.tailIv.visibility = View.GONE
            binding.tempView.visibility = View.GONE
        } else {
            binding.tailIv.visibility = View.VISIBLE
            binding.tempView.visibility = View.VISIBLE
        }

        // The time is hidden under the same isNextTypeChange condition that hides the read count
        // above.
        if (isNextTypeChange) {
            binding.textGroupChatTime.visibility = View.GONE
        } else {
            binding.textGroupChatTime.visibility = View.VISIBLE
        }
    }
}
