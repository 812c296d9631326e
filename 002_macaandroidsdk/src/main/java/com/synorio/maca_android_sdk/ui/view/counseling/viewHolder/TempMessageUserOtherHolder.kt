/*
 * Renders one chat message from the other party as a row. It puts the Sendbird message text in
 * place, then rebuilds its link spans so that a tapped URL opens in a browser, or is copied to the
 * clipboard when no app can open it. It also sets the time and date labels, the counselor's round
 * profile image, the unread count, and the grouping visuals (profile, tail, spacer) from the flags
 * the caller computes. Taps on the row and on the profile image go back to the caller through
 * onItemClick as MESSAGE_TOUCH or PROFILE_TOUCH.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.viewHolder

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.PrefetchedImageInfo
import com.synorio.maca_android_sdk.databinding.TempMessageUserOtherBinding
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity.Companion.context
import com.synorio.maca_android_sdk.ui.view.counseling.adapter.TempChatAdapter.ImageUtils
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.sendbird.android.message.UserMessage

/**
 * onItemClick receives one of the companion's string codes, so the caller can tell a row tap from
 * a profile tap.
 */
class TempMessageUserOtherHolder(private val binding: TempMessageUserOtherBinding,
                                 private val onItemClick: (String) -> Unit): RecyclerView.ViewHolder(binding.root) {

    private var requestManager: RequestManager = Glide.with(context)

    init{
        // Registered once per holder rather than in bind, so every message later bound to this row
        // reports MESSAGE_TOUCH.
        binding.root.setOnClickListener{
            onItemClick(MESSAGE_TOUCH)
        }
    }


    /**
     * The boolean flags describe this message's place relative to its neighbours, and bind only
     * turns them into visibility changes. The later grouping block has the final say on the
     * profile image's visibility.
     */
    fun bind(
        message: UserMessage,
        counselor: Counselor?,
        isNewDay: Boolean,
        isNewTime: Boolean,
        isContinuous: Boolean,
        isTyping: Boolean,
        unreadMemberCount: Int,
        isNextTypeChange: Boolean
    ) {
        binding.textGroupChatMessage.text = message.message
        // toString drops any spans the TextView attached, so the builder starts from plain text
        // and every index below is measured against this same string.
        val formattedText = binding.textGroupChatMessage.text.toString()
        // These are whatever URLSpans the TextView holds after the plain message was assigned;
        // their url may carry a scheme that the visible text lacks.
        val urlSpans = binding.textGroupChatMessage.urls
        val spannableString = SpannableStringBuilder(formattedText)

        for (span in urlSpans) {
            // indexOf returns the first occurrence, so a URL written twice in one message has only
            // its first copy linked.
            val startIndex = formattedText.indexOf(span.url)
            var start = startIndex
            var end = start + span.url.length
            if(start < 0){
                val destination = span.url.replace(
                    oldValue = "http://", newValue = ""
                ).replace(oldValue = "https://", newValue = "")
                start = formattedText.indexOf(destination)
                end = start + destination.length
            }
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    try {
                        // The intent uses the full span.url with its scheme, not the stripped text
                        // that was searched for.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(span.url))
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clipData = ClipData.newPlainText("text label", span.url)
                        clipboardManager.setPrimaryClip(clipData)

                        Toast.makeText(
                            context,
                            "링크를 보여줄 인터넷 브라우저 앱을 찾지 못했습니다.\n" +
                                    "링크를 클립보드에 저장합니다.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the range is not pulled
            // into the link.
            spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.textGroupChatMessage.text = spannableString
        // Without LinkMovementMethod the TextView does not send touches to ClickableSpan.onClick,
        // and the links would not respond.
        binding.textGroupChatMessage.movementMethod = LinkMovementMethod.getInstance()

        binding.textGroupChatTime.text = DateFormatUtil.getFormattedChatRoomMessageTime(message.createdAt)

        //date
        if (isNewDay) {
            binding.layoutGroupChatInfo.textGroupChatDate.visibility = View.VISIBLE
            binding.layoutGroupChatInfo.textGroupChatDate.text = DateFormatUtil.getFormattedChatRoomDate(message.createdAt)
        } else {
            binding.layoutGroupChatInfo.textGroupChatDate.visibility = View.GONE
        }

        if (isContinuous) {
            // A continuous message hides the profile with INVISIBLE rather than GONE, so the
            // bubble keeps the same indent as the message above it.
            binding.imageGroupChatProfile.visibility = View.INVISIBLE
        } else {
            binding.imageGroupChatProfile.visibility = View.VISIBLE
            if(counselor != null){
                if(counselor.prefetchedImageInfos != null){
                    var coverImage: PrefetchedImageInfo? = null
                    // The first entry whose type is "profile" and whose source is
                    // "cropped-cover-image" wins; if none matches, no image load is started.
                    for (prefetchedImageInfo in counselor.prefetchedImageInfos) {
                        if (prefetchedImageInfo.imageTypeString == "profile" &&
                            prefetchedImageInfo.imageSourceTypeString == "cropped-cover-image") {
                            coverImage = prefetchedImageInfo
                            break
                        }
                    }
                    if(coverImage?.url != null){
                        ImageUtils.displayRoundImageFromUrl(
                            context, coverImage?.url,
                            binding.imageGroupChatProfile
                        )
                    }
                }

                // The profile tap listener is attached only when the counselor has an id.
                if(counselor.id != null){
                    binding.imageGroupChatProfile.setOnClickListener{
                        onItemClick(PROFILE_TOUCH)
                    }
                }
            }
        }

        // When the next message is of a different type, the read count is hidden whatever its
        // value. Otherwise a count of 0 hides it and any other number is shown as text.
        if (isNextTypeChange) {
            binding.textGroupChatReadCount.visibility = View.GONE
        } else {
            //unread count
            if (unreadMemberCount == 0) {
                binding.textGroupChatReadCount.visibility = View.GONE
            } else {
                binding.textGroupChatReadCount.visibility = View.VISIBLE
                binding.textGroupChatReadCount.text = unreadMemberCount.toString()
            }
        }

        //Grouping
        if(isNewTime){
            binding.imageGroupChatProfile.visibility = View.VISIBLE
            binding.tailIv.visibility = View.VISIBLE
            binding.tempView.visibility = View.VISIBLE
        }else{
            // Without a new time, a continuous message collapses the tail and spacer and keeps
            // only the profile's space.
            if(isContinuous){
                binding.imageGroupChatProfile.visibility = View.INVISIBLE
                binding.tailIv.visibility = View.GONE
                binding.tempView.visibility = View.GONE
            }else{
                binding.imageGroupChatProfile.visibility = View.VISIBLE
                binding.tailIv.visibility = View.VISIBLE
                binding.tempView.visibility = View.VISIBLE
            }
        }
        // The time label follows the same rule as the read count: it is hidden whenever
        // isNextTypeChange is true.
        if (isNextTypeChange) {
            binding.textGroupChatTime.visibility = View.GONE
        } else {
            binding.textGroupChatTime.visibility = View.VISIBLE
        }
    }

    /**
     * These are the only two values this holder passes to onItemClick.
     */
    companion object{
        const val MESSAGE_TOUCH = "message_touch"
        const val PROFILE_TOUCH = "profile_touch"
    }
}
