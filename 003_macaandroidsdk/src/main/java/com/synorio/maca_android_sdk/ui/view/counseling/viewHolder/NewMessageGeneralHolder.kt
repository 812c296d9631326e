/*
 * Binds one chat message to a row built from NewMessageGeneralBinding, with the counselor's avatar
 * beside the bubble. bind stores the message and rebuilds its text in three stages. It takes
 * styled segments from the rich-text ops, or the plain text when there are no ops. It then adds a
 * ClickableSpan over each URL the TextView reports, which opens the link or copies it to the
 * clipboard. Last, it sets the text once more. It then loads the avatar with Glide into both the
 * bubble row and the typing row, and sets the visibility of the date header, avatar, tail, time,
 * read count, badge and typing row from the caller's flags. The click listener set in init reads
 * the message that bind stored last.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.viewHolder

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.CounselingMessage
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.Op
import com.synorio.maca_android_sdk.common.TextEditType
import com.synorio.maca_android_sdk.common.User
import com.synorio.maca_android_sdk.databinding.NewMessageGeneralBinding
import com.synorio.maca_android_sdk.sdk.GlideRequestHelper
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.synorio.maca_android_sdk.util.expertProfileUrl
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * ViewHolder for one row; this class only ever sends MESSAGE_TOUCH, together with the last bound
 * message, to onItemClick.
 */
class NewMessageGeneralHolder(
    private val binding: NewMessageGeneralBinding,
    private val onItemClick: (type: String, message: CounselingMessage) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set by bind; null before the first bind or after bind gets null, and then row clicks do
     * nothing.
     */
    private var counselingMessage: CounselingMessage? = null
    private var user: User? = null
    private var counselor: Counselor? = null
    private var isSubscribe = false
    private var requestManager: RequestManager

    companion object {
        const val PROFILE_TOUCH = "profile_touch"
        const val MESSAGE_TOUCH = "message_touch"
    }

    init {
        // One Glide RequestManager per holder, tied to the row's context and reused on every bind.
        requestManager = Glide.with(itemView.context)
        // Registered once; the lambda reads counselingMessage when the tap happens, so after
        // recycling it reports whichever message bind stored last.
        itemView.setOnClickListener {
            counselingMessage?.let {
                onItemClick(MESSAGE_TOUCH, counselingMessage!!)
            }
        }
    }

    /**
     * Covers the whole op segment with one span per attribute key; an op with null or empty
     * attributes stays unstyled. Example: keys equal to TextEditType.BOLD.type and ITALIC.type
     * give the segment a bold StyleSpan and an italic StyleSpan.
     */
    private fun applyAttributesToSpan(insertObj: Op, spannableString: SpannableString) {
        val attributes = insertObj.attributes?.takeIf { it.isNotEmpty() } ?: return

        // Only the keys are read; the attribute values are ignored, so a key applies its style
        // whatever its value.
        attributes.forEach { attributeEntry ->
            val attributeKey = attributeEntry.key
            val styleSpans = getStyleSpan(attributeKey)
            spannableString.setSpan(
                styleSpans,
                0,
                spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
    }

    /**
     * Makes a new span object on each call, because setting a span object that is already attached
     * moves it rather than copying it.
     */
    private fun getStyleSpan(attributeKey: Any?): Any {
        return when (attributeKey) {
            TextEditType.BOLD.type -> StyleSpan(Typeface.BOLD)
            TextEditType.ITALIC.type -> StyleSpan(Typeface.ITALIC)
            TextEditType.UNDERLINE.type -> UnderlineSpan()
            TextEditType.STRIKE.type -> StrikethroughSpan()
            else -> {}
        }
    }

    fun bind(
        counselingMessage: CounselingMessage?,
        user: User?,
        counselor: Counselor?,
        isSubscribe: Boolean,
        isContinuous: Boolean,
        isNewDay: Boolean,
        isNewTime: Boolean,
        isNextTypeChange: Boolean,
        confirmedMessages: Int,
        isTyping: Boolean,
        typingTextView: TextView.() -> Unit
    ) {
        this.counselingMessage = counselingMessage
        this.user = user
        this.counselor = counselor
        this.isSubscribe = isSubscribe

        binding.cm = counselingMessage
        // Flushes the pending binding for cm now, so the views set by hand below are written after
        // the binding pass.
        binding.executePendingBindings()
        counselingMessage?.let { it ->
            if (it.text != null) {
                // 링크 연결
                val finalMessage = SpannableStringBuilder()
                // When rich-text ops are present they take precedence over the plain text, which
                // then serves only as the null check above.
                val ops = counselingMessage.messageProperty?.textContents?.ops
                if (ops != null) {
                    for (insertObj in ops) {
                        // Each op's insert becomes its own SpannableString, so its attribute spans
                        // cover exactly that segment; segments are joined in op order.
                        val spannableString = SpannableString(insertObj.insert)
                        applyAttributesToSpan(insertObj, spannableString)
                        finalMessage.append(spannableString)
                    }
                    // The styled text goes on the TextView first so its URLs can be read back
                    // below; the view's text is replaced again once the link spans are in place.
                    binding.textGroupChatMessage.text = finalMessage
                } else {
                    // Without ops, the plain text goes both to the view and into finalMessage, so
                    // the two hold the same characters for the link offsets.
                    binding.textGroupChatMessage.text = counselingMessage.text!!
                    finalMessage.append(counselingMessage.text!!)
                }

                // Offsets are searched in the plain string of what the view shows, which matches
                // finalMessage character for character, so an index found here is valid there.
                val text = binding.textGroupChatMessage.text.toString()
                // urls returns the URLSpan objects in the TextView's current text; each gets a
                // ClickableSpan over the matching range of finalMessage.
                for (span in binding.textGroupChatMessage.urls) {
                    // URL은 http:// 가 있다 없으므로 처리중
                    var start = text.indexOf(span.url)
                    var end = start + span.url.length
                    if (start < 0) {
                        val url = span.url.replace("http://", "").replace("https://", "")
                        start = text.indexOf(url)
                        end = start + url.length
                    }
                    finalMessage.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            try {
                                // Opens span.url with its scheme, not the stripped form used only
                                // for locating the range.
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(span.url))
                                itemView.context.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                // When no app handles ACTION_VIEW, the URL is copied to the
                                // clipboard and a toast tells the user.
                                val clipboard =
                                    itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                val clip = ClipData.newPlainText("text label", span.url)
                                clipboard.setPrimaryClip(clip)
                                Toast.makeText(
                                    itemView.context,
                                    "링크를 보여줄 인터넷 브라우저 앱을 찾지 못했습니다.\n" +
                                            "링크를 클립보드에 저장합니다.",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // One trailing newline is dropped; removeSuffix returns a subsequence of the
                // builder, so the spans added above stay on the text.
                binding.textGroupChatMessage.setText(finalMessage.removeSuffix("\n"))
                // LinkMovementMethod is what delivers taps to the ClickableSpans.
                binding.textGroupChatMessage.movementMethod = LinkMovementMethod.getInstance()
            }

            // 프로필 이미지
            binding.imageGroupChatProfile.setImageResource(R.drawable.ic_unknown_user)
            // Both avatars are reset to the default image before the load, so a recycled row does
            // not show the previous picture while loading.
            binding.typingImageGroupChatProfile.setImageResource(R.drawable.ic_unknown_user)
            val url = counselor?.prefetchedImageInfos.expertProfileUrl()
            // Circle crop and cross-fade, with the default image used both as placeholder and on
            // error.
            val request =
                GlideRequestHelper.applyCircleCrop(requestManager.load(url))
                    .error(R.drawable.ic_unknown_user)
                    .placeholder(R.drawable.ic_unknown_user)
                    .transition(DrawableTransitionOptions.withCrossFade())
            // The same request is started into both the bubble avatar and the typing-row avatar.
            request.into(binding.imageGroupChatProfile)
            request.into(binding.typingImageGroupChatProfile)

            // 메시지 시간
            binding.textGroupChatTime.text =
                DateFormatUtil.getFormattedChatRoomMessageTime(it.registeredTime)

            // 년 월 - 날짜 표시
            if (isNewDay) {
                // The date header appears only when the caller marks the message as the first of a
                // new day.
                binding.layoutGroupChatInfo.textGroupChatDate.visibility = View.VISIBLE
                binding.layoutGroupChatInfo.textGroupChatDate.text =
                    DateFormatUtil.getFormattedChatRoomDate(it.registeredTime)
            } else{
                binding.layoutGroupChatInfo.textGroupChatDate.visibility = View.GONE
            }

            // 시간대가 바뀐 시점에서 프로필 사진 표시
            if (isNewTime) {
                // isNewTime is checked first, so it wins when both flags are true; a continuous
                // message keeps the avatar's space (INVISIBLE) but removes the tail and spacer
                // (GONE).
                binding.imageGroupChatProfile.visibility = View.VISIBLE
                binding.tailIv.visibility = View.VISIBLE
                binding.tempView.visibility = View.VISIBLE
            } else if (isContinuous) {
                binding.imageGroupChatProfile.visibility = View.INVISIBLE
                binding.tailIv.visibility = View.GONE
                binding.tempView.visibility = View.GONE
            } else {
                binding.imageGroupChatProfile.visibility = View.VISIBLE
                binding.tailIv.visibility = View.VISIBLE
                binding.tempView.visibility = View.VISIBLE
            }

            // 시간대 마지막인 경우 시간대 보여주기
            if (isNextTypeChange) {
                binding.textGroupChatTime.visibility = View.GONE
            } else {
                binding.textGroupChatTime.visibility = View.VISIBLE
            }

            // 읽은 사람수 표시 처리
            if (confirmedMessages == 0 || confirmedMessages < 0) {
                // Zero or negative counts hide the read count and clear its text; positive counts
                // show as a number.
                binding.textGroupChatReadCount.visibility = View.GONE
                binding.textGroupChatReadCount.text = ""
            } else {
                binding.textGroupChatReadCount.visibility = View.VISIBLE
                binding.textGroupChatReadCount.text = confirmedMessages.toString()
            }

            // 구독 상담 메시지 표시
            if (it.counsellingSubscriptionHistoryIdYn == "Y") {
                // The badge shows only when counsellingSubscriptionHistoryIdYn is exactly "Y"; the
                // card background is set in both branches so recycled rows are reset.
                binding.groupChatReadIv.visibility = View.VISIBLE
                binding.cardGroupChatMessage.setBackgroundResource(R.drawable.default_border_e4f7f2)
            } else {
                binding.groupChatReadIv.visibility = View.GONE
                binding.cardGroupChatMessage.setBackgroundResource(R.drawable.default_border_e4f7f2)
            }

            if (isTyping) {
                // typingTextView runs with the typing TextView as receiver, so the caller decides
                // its content.
                binding.typingRl.visibility = View.VISIBLE
                binding.typingTextGroupChatMessage.typingTextView()
            } else {
                binding.typingRl.visibility = View.GONE
            }
        }
    }
}
