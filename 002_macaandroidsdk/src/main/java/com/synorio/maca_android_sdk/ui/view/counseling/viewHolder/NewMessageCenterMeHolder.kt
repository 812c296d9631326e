/*
 * Binds one chat row for the user's own message in a RecyclerView, using a generated data-binding
 * layout. bind stores the message for the root click listener and pushes it into the binding. It
 * then sets views by hand: text, time, counselor avatar, date header, tail, spacer, read count and
 * typing bubble. The caller computes the boolean flags from neighbouring messages, and this holder
 * only maps them to visibility. Taps are reported through onItemClick with MESSAGE_TOUCH or
 * PROFILE_TOUCH and the bound message.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.viewHolder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.CounselingMessage
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.databinding.NewMessageCenterMeBinding
import com.synorio.maca_android_sdk.sdk.ImageRequestHelper
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class NewMessageCenterMeHolder(
    private val binding: NewMessageCenterMeBinding,
    private val onItemClick: (type: String, counselingMessage: CounselingMessage) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val MESSAGE_TOUCH = "message_touch"
        const val PROFILE_TOUCH = "profile_touch"
    }

    /**
     * Set on every bind and read by the root listener, so a tap before the first bind or after
     * binding null sends nothing.
     */
    private var counselingMessage: CounselingMessage? = null
    private var requestManager: RequestManager = Glide.with(AbstractAppCompatActivity.context)

    init {
        binding.root.setOnClickListener {
            counselingMessage?.let { onItemClick(MESSAGE_TOUCH, it) }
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
        typingTextView: (TextView) -> Unit
    ) = with(binding) {
        this@NewMessageCenterMeHolder.counselingMessage = counselingMessage

        cm = counselingMessage
        // Applying the binding now keeps a later pending binding pass from overwriting the views
        // set by hand below.
        executePendingBindings()

        // With a null message only the binding variable changes, and every view keeps what the
        // previous bind left.
        if (counselingMessage != null) {
            if (counselingMessage.text != null) {
                textGroupChatMessage.text = counselingMessage.text
            }

            if (counselingMessage.registeredTime != null) {
                textGroupChatTime.text = DateFormatUtil.getFormattedChatRoomMessageTime(counselingMessage.registeredTime!!)
            }

            // Reset first so a recycled row does not keep the previous avatar, and it stays when
            // no matching image info is found.
            typingImageGroupChatProfile.setImageResource(R.drawable.ic_unknown_user)
            val profileImageUrl = counselor?.prefetchedImageInfos?.find { imageInfo ->
                imageInfo.imageTypeString == "profile" && imageInfo.imageSourceTypeString == "cropped-cover-image"
            }?.url

            profileImageUrl?.let {
                ImageRequestHelper.withDefaults(requestManager.load(it))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(typingImageGroupChatProfile)
            }

            // Attached only when the counselor has an id, and the callback receives the message,
            // not the counselor.
            counselor?.id?.let {
                typingImageGroupChatProfile.setOnClickListener {
                    onItemClick(PROFILE_TOUCH, counselingMessage)
                }
            }

            if (isNewDay) {
                layoutGroupChatInfo.textGroupChatDate.visibility = View.VISIBLE
                // registeredTime must be non-null whenever isNewDay is true, or this throws
                // NullPointerException.
                layoutGroupChatInfo.textGroupChatDate.text = DateFormatUtil.getFormattedChatRoomDate(counselingMessage.registeredTime!!)
            } else {
                layoutGroupChatInfo.textGroupChatDate.visibility = View.GONE
            }

            /**
             * 새로운 시간대 일때 보여주게.
             */
            if (isNewTime) {
                // isNewTime takes priority: the tail is hidden only for a continuous message that
                // does not start a new time.
                tailIv.visibility = View.VISIBLE
            } else if (isContinuous) {
                tailIv.visibility = View.GONE
            } else {
                tailIv.visibility = View.VISIBLE
            }

            if (isSpace) {
                tempView.visibility = View.VISIBLE
            } else {
                tempView.visibility = View.GONE
            }

            /**
             * 마지막 메세지 시간을 보여 줄것인지 아닌지.
             */
            if (isNextTypeChange) {
                textGroupChatTime.visibility = View.GONE
            } else {
                textGroupChatTime.visibility = View.VISIBLE
            }

            // Both checks amount to confirmedMessages > 0: 3 shows "3", while 0 or -1 hides the
            // label and clears it.
            if (confirmedMessages != 0 && confirmedMessages >= 0) {
                textGroupChatReadCount.visibility = View.VISIBLE
                textGroupChatReadCount.text = confirmedMessages.toString()
            } else {
                textGroupChatReadCount.visibility = View.GONE
                textGroupChatReadCount.text = ""
            }

            if (isTyping) {
                typingRl.visibility = View.VISIBLE
                typingTextView.invoke(typingTextGroupChatMessage)
            } else {
                typingRl.visibility = View.GONE
            }
        }
    }

}
