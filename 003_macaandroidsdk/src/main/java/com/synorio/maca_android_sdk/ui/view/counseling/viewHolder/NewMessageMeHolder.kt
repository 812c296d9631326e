/*
 * Binds one message row built from NewMessageMeBinding. The message text and time are set as plain
 * text, with no rich-text ops or link spans. The counselor avatar is loaded only into the typing
 * row. Visibility of the date header, tail, spacer, time, read count and typing row is set from
 * the caller's flags. As in NewMessageGeneralHolder, the click listener from init reads the
 * message that bind stored last.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.viewHolder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.CounselingMessage
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.databinding.NewMessageMeBinding
import com.synorio.maca_android_sdk.sdk.GlideRequestHelper
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.synorio.maca_android_sdk.util.expertProfileUrl
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * ViewHolder for one row; only MESSAGE_TOUCH is sent to onItemClick, with the last bound message.
 */
class NewMessageMeHolder(
    private val binding: NewMessageMeBinding,
    private val onItemClick: (type: String, message: CounselingMessage) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    private var counselingMessage: CounselingMessage? = null
    private var requestManager: RequestManager

    companion object {
        const val PROFILE_TOUCH = "profile_touch"
        const val MESSAGE_TOUCH = "message_touch"
    }

    init {
        requestManager = Glide.with(itemView.context)
        // Registered once and reads counselingMessage at tap time, so it follows the latest bind;
        // a null message makes taps do nothing.
        itemView.setOnClickListener {
            counselingMessage?.let {
                onItemClick(MESSAGE_TOUCH, counselingMessage!!)
            }
        }
    }

    fun bind(
        counselingMessage: CounselingMessage?,
        counselor: Counselor?,
        isContinuous: Boolean,
        isNewDay: Boolean,
        isNewTime: Boolean,
        isSpace: Boolean,
        isNextTypeChange: Boolean,
        confirmedMessages: Int,
        isTyping: Boolean,
        typingTextView: TextView.() -> Unit
    ) {
        this.counselingMessage = counselingMessage

        binding.cm = counselingMessage
        // Flushes the pending binding for cm so the manual view updates below come after it.
        binding.executePendingBindings()
        counselingMessage?.let { it ->
            it.text?.let {
                // When text is null this block is skipped and a recycled row keeps its previous
                // message text.
                binding.textGroupChatMessage.text = counselingMessage.text!!
            }

            // Likewise, a null registeredTime leaves the previous time text in place.
            it.registeredTime?.let {
                binding.textGroupChatTime.text =
                    DateFormatUtil.getFormattedChatRoomMessageTime(it)
            }

            // Reset to the default image before loading, so a recycled row does not briefly show
            // the old picture.
            binding.typingImageGroupChatProfile.setImageResource(R.drawable.ic_unknown_user)
            val url = counselor?.prefetchedImageInfos.expertProfileUrl()
            GlideRequestHelper.applyCircleCrop(requestManager.load(url))
                .error(R.drawable.ic_unknown_user)
                .placeholder(R.drawable.ic_unknown_user)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.typingImageGroupChatProfile)

            // 년 월 - 날짜 표시
            if (isNewDay) {
                // The date header appears only on a message the caller marks as the first of a new
                // day.
                binding.layoutGroupChatInfo.textGroupChatDate.visibility = View.VISIBLE
                binding.layoutGroupChatInfo.textGroupChatDate.text =
                    DateFormatUtil.getFormattedChatRoomDate(it.registeredTime)
            } else {
                binding.layoutGroupChatInfo.textGroupChatDate.visibility = View.GONE
            }

            // 시간대가 바뀐 시점에서 말풍선 꼬리 표시
            if (isNewTime) {
                // isNewTime wins over isContinuous; only a continuous message that does not start
                // a new time hides the tail.
                binding.tailIv.visibility = View.VISIBLE
            } else if (isContinuous) {
                binding.tailIv.visibility = View.GONE
            } else {
                binding.tailIv.visibility = View.VISIBLE
            }

            if (isSpace) {
                // Here the spacer follows its own isSpace flag instead of the tail logic above.
                binding.tempView.visibility = View.VISIBLE
            } else {
                binding.tempView.visibility = View.GONE
            }

            // 시간대 마지막인 경우 시간대 보여주기
            if (isNextTypeChange) {
                binding.textGroupChatTime.visibility = View.GONE
            } else {
                binding.textGroupChatTime.visibility = View.VISIBLE
            }

            // 읽은 사람수 표시 처리
            if (confirmedMessages == 0 || confirmedMessages < 0) {
                // Zero or negative counts hide the read count and clear it; positive counts are
                // shown.
                binding.textGroupChatReadCount.visibility = View.GONE
                binding.textGroupChatReadCount.text = ""
            } else {
                binding.textGroupChatReadCount.visibility = View.VISIBLE
                binding.textGroupChatReadCount.text = confirmedMessages.toString()
            }

            if (isTyping) {
                binding.typingRl.visibility = View.VISIBLE
                // The caller fills the typing TextView through the receiver lambda; the typing row
                // is hidden otherwise.
                binding.typingTextGroupChatMessage.typingTextView()
            } else {
                binding.typingRl.visibility = View.GONE
            }
        }
    }
}
