/*
 * Renders one chat row for a message from the other party in a RecyclerView. The row shows the
 * message text with tappable links, its time, an optional date header, the sender's profile
 * picture and an unread count. Taps are reported to the owner through onItemClick with a string
 * tag: MESSAGE_TOUCH for the row and PROFILE_TOUCH for the avatar. bind takes the message plus
 * flags the caller derives from neighbouring messages, and it sets every view's content and
 * visibility, so it must run on each rebind to reset views left over from an earlier row.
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
import com.synorio.maca_android_sdk.databinding.TempMessageUserOtherBinding
import com.synorio.maca_android_sdk.ui.view.counseling.adapter.TempChatAdapter
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.UserMessage

/**
 * The row tap listener is set once in init, while the avatar tap listener is set per bind.
 */
class TempMessageUserOtherHolder(val binding: TempMessageUserOtherBinding, private val onItemClick: (String) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {


    init {

        binding.root.setOnClickListener {
            onItemClick(MESSAGE_TOUCH)
        }

    }

    /**
     * Tags passed to onItemClick so the caller can tell which part of the row was tapped.
     */
    companion object{
        const val MESSAGE_TOUCH = "message_touch"
        const val PROFILE_TOUCH = "profile_touch"
    }

    private var requestManager: RequestManager = Glide.with(binding.root.context)


    fun bind(
        message: BaseMessage,
        counselor: Counselor?,
        isNewDay: Boolean,
        isNewTime: Boolean,
        isContinuous: Boolean,
        isTyping: Boolean,
        unreadMemberCount: Int,
        isNextTypeChange: Boolean
    ) {
        // File messages show their file name; every other message is read as a UserMessage and
        // shows its text.
        binding.textGroupChatMessage.setText(if (message is FileMessage) message.name else (message as UserMessage).message)
        // Reads the text back so link positions are measured against exactly what the TextView now
        // holds, along with any URLSpan entries it attached to that text.
        val text = binding.textGroupChatMessage.text.toString()
        val urls = binding.textGroupChatMessage.urls
        val spannableString = SpannableStringBuilder(text)
        for (span in urls) {
            // Only the first occurrence of each URL in the text gets a span; later repeats of the
            // same link stay plain.
            var start = text.indexOf(span.url)
            var end = start + span.url.length
            // The span's URL may carry a scheme that the displayed text omits
            if (start < 0) {
                val url = span.url.replace("http://", "").replace("https://", "")
                start = text.indexOf(url)
                end = start + url.length
            }
            val clickable = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Opens the link in any app that handles ACTION_VIEW; if none exists, the URL
                    // is copied to the clipboard and a short toast is shown instead.
                    try {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(span.url)
                        )
                        binding.root.context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        val clipboard =
                            binding.root.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("text label", span.url)
                        clipboard.setPrimaryClip(clip)
                        Toast.makeText(
                            binding.root.context,
                            "링크를 보여줄 인터넷 브라우저 앱을 찾지 못했습니다.\n링크를 클립보드에 저장합니다.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            // Spans go onto a fresh builder built from the plain string, so the text set below
            // carries only these clickable spans.
            spannableString.setSpan(clickable, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        binding.textGroupChatMessage.text = spannableString
        // LinkMovementMethod is what makes taps reach ClickableSpan.onClick.
        binding.textGroupChatMessage.movementMethod = LinkMovementMethod.getInstance()
        binding.textGroupChatTime.text = DateFormatUtil.getFormattedChatRoomMessageTime(message.createdAt)

        // The date header appears only on a message flagged as the first of a new day.
        if (isNewDay) {
            binding.layoutGroupChatInfo.textGroupChatDate.visibility = View.VISIBLE
            binding.layoutGroupChatInfo.textGroupChatDate.text =
                DateFormatUtil.getFormattedChatRoomDate(message.createdAt)
        } else {
            binding.layoutGroupChatInfo.textGroupChatDate.visibility = View.GONE
        }

        // 상대방의 메세지가 연속되어 있을 경우 프로필 사진 표시하지 않음
        // User 프로필 사진이 한번만 나오도록 처리
        if (isContinuous) {
            binding.imageGroupChatProfile.visibility = View.INVISIBLE
        } else {
            binding.imageGroupChatProfile.visibility = View.VISIBLE

            // The picture comes from the first prefetched image whose type is "profile" and whose
            // source is "cropped-cover-image"; if none matches, the view keeps whatever image it
            // held before.
            if (counselor != null) {
                if (counselor.prefetchedImageInfos != null) {
                    val profileInfo = counselor.prefetchedImageInfos!!.firstOrNull {
                        it.imageTypeString.equals("profile") &&
                                it.imageSourceTypeString.equals("cropped-cover-image")
                    }
                    if (profileInfo?.url != null) {
                        TempChatAdapter.ImageUtils.displayRoundImageFromUrl(
                            binding.root.context,
                            profileInfo?.url,
                            binding.imageGroupChatProfile
                        )
                    }
                }
                // Avatar taps are reported only for a counselor with an id.
                if(counselor.id != null){
                    binding.imageGroupChatProfile.setOnClickListener {
                        onItemClick(PROFILE_TOUCH)
                    }
                }

            }

        }

        // When the next message is of a different type, the unread count is hidden whatever its
        // value; otherwise it shows only when nonzero.
        if(isNextTypeChange){
            binding.textGroupChatReadCount.visibility = View.GONE
        } else {
            // if unread count == 0 -> do not show unread count
            if (unreadMemberCount == 0) {
                binding.textGroupChatReadCount.visibility = View.GONE
            } else{
                binding.textGroupChatReadCount.visibility = View.VISIBLE
                binding.textGroupChatReadCount.text = unreadMemberCount.toString()
            }
        }

        // This block runs after the profile block and sets the avatar's visibility again, so its
        // result wins: isNewTime forces the avatar, tail and spacer visible even for a continuous
        // message.
        if(isNewTime){
            binding.imageGroupChatProfile.visibility = View.VISIBLE
            binding.tailIv.visibility = View.VISIBLE
            binding.tempView.visibility = View.VISIBLE
        } else {
            if(isContinuous){
                binding.imageGroupChatProfile.visibility = View.INVISIBLE
                binding.tailIv.visibility = View.GONE
                binding.tempView.visibility = View.GONE
            } else {
                binding.imageGroupChatProfile.visibility = View.VISIBLE
                binding.tailIv.visibility = View.VISIBLE
                binding.tempView.visibility = View.VISIBLE
            }
        }

        // The time label is likewise hidden whenever the next message is of a different type.
        if(isNextTypeChange){
            binding.textGroupChatTime.visibility = View.GONE
        } else {
            binding.textGroupChatTime.visibility = View.VISIBLE
        }
    }
}
