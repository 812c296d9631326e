/*
 * Renders one chat row made of a message bubble with its time, read count, tail and an optional
 * typing row. bind shows the message text and time. For the typing avatar it searches the
 * counselor's prefetched images for one specific profile image. A profile click is wired only when
 * the counselor has an id. The layout flags from the caller then toggle the date header, tail,
 * spacer, time and read count. As in the other holder, the row click reports the most recently
 * bound message with MESSAGE_TOUCH.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.viewHolder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.CounselingMessage
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.PrefetchedImageInfo
import com.synorio.maca_android_sdk.databinding.NewMessageCenterMeBinding
import com.synorio.maca_android_sdk.sdk.GlideRequestHelper
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class NewMessageCenterMeHolder(
    private val binding: NewMessageCenterMeBinding,
    private val onItemClick: (String, CounselingMessage) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    
    companion object {
        const val MESSAGE_TOUCH = "message_touch"
        const val PROFILE_TOUCH = "profile_touch"
    }
    
    /**
     * Held so the click listener set once in init reports the message bound last; while it is
     * null, clicks are ignored.
     */
    private var counselingMessage: CounselingMessage? = null
    private var requestManager: RequestManager = Glide.with(binding.root.context)
    
    init {
        binding.root.setOnClickListener {
            counselingMessage?.let { onItemClick.invoke(MESSAGE_TOUCH, it) }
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
        typingTextView: (TextView) -> Unit,
    ) {
        this.counselingMessage = counselingMessage
        binding.cm = counselingMessage
        binding.executePendingBindings()
        
        counselingMessage?.let { message ->
            message.text?.let { text ->
                binding.textGroupChatMessage.text = text
            }
            
            // A null registered time leaves whatever text the time label already had.
            message.registeredTime?.let {
                binding.textGroupChatTime.text = DateFormatUtil.getFormattedChatRoomMessageTime(it)
            }
            
            // Preset placeholder (if profile image is not available)
            binding.typingImageGroupChatProfile.setImageResource(R.drawable.ic_unknown_user)
            
            // Picks the first prefetched image whose type is "profile" and whose source is
            // "cropped-cover-image"; the loop breaks on the first hit, so later matches are
            // ignored.
            val prefetchedImages = counselor?.prefetchedImageInfos
            var urlPrefetchedImageInfo: PrefetchedImageInfo? = null
            prefetchedImages?.let {
                for (prefetchedImageInfo in it) {
                    if ("profile" == prefetchedImageInfo.imageTypeString &&
                        "cropped-cover-image" == prefetchedImageInfo.imageSourceTypeString) {
                        urlPrefetchedImageInfo = prefetchedImageInfo
                        break
                    }
                }
            }
            // With no match or no url nothing is loaded and the placeholder set above stays.
            // Holders are reused, so without that reset the view could still hold an image from an
            // earlier bind.
            urlPrefetchedImageInfo?.url?.let {
                GlideRequestHelper.applyCircleCrop(requestManager.load(urlPrefetchedImageInfo?.url))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.typingImageGroupChatProfile)
            }
            
            // The listener is attached only when the counselor has an id. It reports PROFILE_TOUCH
            // with the bound message, not with the counselor.
            counselor?.id?.let {
                binding.typingImageGroupChatProfile.setOnClickListener {
                    onItemClick.invoke(PROFILE_TOUCH, counselingMessage)
                }
            }
            
            if (isNewDay) {
                binding.layoutGroupChatInfo.textGroupChatDate.visibility = View.VISIBLE
                // registeredTime is asserted non-null here, so a message flagged as starting a new
                // day must carry a time or this line throws.
                binding.layoutGroupChatInfo.textGroupChatDate.text =
                    DateFormatUtil.getFormattedChatRoomDate(message.registeredTime!!)
            } else {
                binding.layoutGroupChatInfo.textGroupChatDate.visibility = View.GONE
            }
            
            // The tail shows in every case except a continuous message that is not at a new time;
            // for example, isNewTime false with isContinuous true hides it.
            if (isNewTime) {
                binding.tailIv.visibility = View.VISIBLE
            } else if (isContinuous) {
                binding.tailIv.visibility = View.GONE
            } else {
                binding.tailIv.visibility = View.VISIBLE
            }
            
            // The spacer follows isSpace alone, independent of the tail logic above.
            if (isSpace) {
                binding.tempView.visibility = View.VISIBLE
            } else {
                binding.tempView.visibility = View.GONE
            }
            
            if (isNextTypeChange) {
                binding.textGroupChatTime.visibility = View.GONE
            } else {
                binding.textGroupChatTime.visibility = View.VISIBLE
            }
            
            // Same rule as the general holder: a count of 2 shows "2", while zero or a negative
            // count hides the label and clears its text.
            if (confirmedMessages != 0 && confirmedMessages >= 0) {
                binding.textGroupChatReadCount.visibility = View.VISIBLE
                binding.textGroupChatReadCount.text = confirmedMessages.toString()
            } else {
                binding.textGroupChatReadCount.visibility = View.GONE
                binding.textGroupChatReadCount.text = ""
            }
            
            // The caller fills the typing TextView through the callback; when not typing, the
            // typing row is hidden.
            if (isTyping) {
                binding.typingRl.visibility = View.VISIBLE
                typingTextView(binding.typingTextGroupChatMessage)
            } else {
                binding.typingRl.visibility = View.GONE
            }
        }
    }
}
