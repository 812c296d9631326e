/*
 * Binds one chat row for a counselor's message, rendering rich text, clickable links, avatars and
 * grouping decorations. bind stores its arguments and pushes the message into the data binding. It
 * then builds the message text from formatted ops, or from plain text, attaches a click handler
 * for each link found in that text, and sets the finished spannable on the TextView. The message
 * avatar and the typing-bubble avatar load the same profile URL. The caller-computed flags decide
 * which header, tail, spacer, time, read count and subscription icon are shown, and taps go
 * through onItemClick with MESSAGE_TOUCH or PROFILE_TOUCH.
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
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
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
import com.synorio.maca_android_sdk.sdk.ImageRequestHelper
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.synorio.maca_android_sdk.util.expertProfileUrl
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class NewMessageGeneralHolder(
    private val binding: NewMessageGeneralBinding,
    private val onItemClick: (type: String, counselingMessage: CounselingMessage) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val MESSAGE_TOUCH = "message_touch"
        const val PROFILE_TOUCH = "profile_touch"
    }

    private var counselingMessage: CounselingMessage? = null
    private var user: User? = null
    private var counselor: Counselor? = null
    private var isSubscribe: Boolean = false
    private var requestManager: RequestManager = Glide.with(AbstractAppCompatActivity.context)

    init {
        binding.root.setOnClickListener {
            counselingMessage?.let { onItemClick(MESSAGE_TOUCH, it) }
        }
    }

    /**
     * Every attribute key of the op styles the whole segment, and attribute values are ignored: an
     * op with bold and italic keys gets both spans over its full insert.
     */
    private fun applyAttributesToSpan(op: Op, spannableString: SpannableString) {
        op.attributes?.takeIf { it.isNotEmpty() }?.forEach { (key, _) ->
            spannableString.setSpan(
                getStyleSpan(key),
                0,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Keys are matched against TextEditType type values, and any other key yields Unit, which is
     * set as a span that carries no styling.
     */
    private fun getStyleSpan(key: Any): Any = when (key) {
        TextEditType.BOLD.type -> StyleSpan(Typeface.BOLD)
        TextEditType.ITALIC.type -> StyleSpan(Typeface.ITALIC)
        TextEditType.UNDERLINE.type -> UnderlineSpan()
        TextEditType.STRIKE.type -> StrikethroughSpan()
        else -> Unit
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
        typingTextView: (TextView) -> Unit
    ) = with(binding) {
        // Stored for the root click listener, with user, counselor and isSubscribe kept alongside
        // it.
        this@NewMessageGeneralHolder.counselingMessage = counselingMessage
        this@NewMessageGeneralHolder.user = user
        this@NewMessageGeneralHolder.counselor = counselor
        this@NewMessageGeneralHolder.isSubscribe = isSubscribe

        // Applying the binding now keeps a later pending pass from overwriting the text and
        // visibility set by hand below.
        cm = counselingMessage
        executePendingBindings()

        if (counselingMessage != null) {
            if (counselingMessage.text != null) {
                val spannableStringBuilder = SpannableStringBuilder()
                // Each op's insert becomes one styled segment, appended in op order, so the
                // message text is the inserts joined together.
                counselingMessage.messageProperty?.textContents?.ops?.let { opList ->
                    opList.mapNotNull { op ->
                        SpannableString(op.insert).apply {
                            applyAttributesToSpan(op, this)
                        }
                    }.forEach {
                        spannableStringBuilder.append(it)
                    }
                    textGroupChatMessage.text = spannableStringBuilder
                } ?: run {
                    textGroupChatMessage.text = counselingMessage.text
                    spannableStringBuilder.append(counselingMessage.text)
                }

                /**
                 * 링크 위치를 찾아 클릭 처리를 붙인다. 텍스트에 스킴 없이 보이면 스킴을 뺀 주소로 찾는다.
                 */
                val text = textGroupChatMessage.text.toString()
                textGroupChatMessage.urls.forEach { span ->
                    val startIndex = when {
                        text.indexOf(span.url) >= 0 -> span.url.let { text.indexOf(it) }
                        else -> {
                            val url = span.url.replace("http://", "").replace("https://", "")
                            text.indexOf(url)
                        }
                    }

                    val endIndex = when {
                        text.indexOf(span.url) >= 0 -> span.url.let { text.indexOf(it) + it.length }
                        else -> {
                            val url = span.url.replace("http://", "").replace("https://", "")
                            text.indexOf(url) + url.length
                        }
                    }

                    // The span goes on the builder, not the TextView, because the builder is what
                    // gets set as the text below.
                    spannableStringBuilder.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            try {
                                // Opens the full URL with any app that handles ACTION_VIEW. When
                                // none exists, the URL is copied to the clipboard and a short
                                // toast says no browser app was found.
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(span.url))
                                AbstractAppCompatActivity.context.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                (AbstractAppCompatActivity.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                                    ClipData.newPlainText("text label", span.url)
                                )
                                Toast.makeText(
                                    AbstractAppCompatActivity.context,
                                    "링크를 보여줄 인터넷 브라우저 앱을 찾지 못했습니다.\n링크를 클립보드에 저장합니다.",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                // Only one trailing newline is removed, and the resulting subsequence keeps the
                // spans set above.
                textGroupChatMessage.text = spannableStringBuilder.removeSuffix("\n")
                // Without LinkMovementMethod the TextView does not pass taps on to ClickableSpan.
                textGroupChatMessage.movementMethod = LinkMovementMethod.getInstance()
            }

            // Both avatars are reset first so a recycled row does not keep the previous picture
            // while the new load runs.
            imageGroupChatProfile.setImageResource(R.drawable.ic_unknown_user)
            typingImageGroupChatProfile.setImageResource(R.drawable.ic_unknown_user)

            val profileImageUrl = counselor?.prefetchedImageInfos.expertProfileUrl()

            // The same URL is loaded into the typing avatar and the message avatar, and each shows
            // the unknown-user icon while loading and on error.
            ImageRequestHelper.withDefaults(requestManager.load(profileImageUrl))
                .error(R.drawable.ic_unknown_user)
                .placeholder(R.drawable.ic_unknown_user)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(typingImageGroupChatProfile)

            ImageRequestHelper.withDefaults(requestManager.load(profileImageUrl))
                .error(R.drawable.ic_unknown_user)
                .placeholder(R.drawable.ic_unknown_user)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageGroupChatProfile)

            textGroupChatTime.text = DateFormatUtil.getFormattedChatRoomMessageTime(counselingMessage.registeredTime)

            if (isNewDay) {
                layoutGroupChatInfo.textGroupChatDate.visibility = View.VISIBLE
                layoutGroupChatInfo.textGroupChatDate.text =
                    DateFormatUtil.getFormattedChatRoomDate(counselingMessage.registeredTime)
            } else {
                layoutGroupChatInfo.textGroupChatDate.visibility = View.GONE
            }

            if (isNewTime) {
                // isNewTime wins over isContinuous, and a row that is neither shows the same
                // decorations as a new-time row.
                imageGroupChatProfile.visibility = View.VISIBLE
                tailIv.visibility = View.VISIBLE
                tempView.visibility = View.VISIBLE
            } else if (isContinuous) {
                // INVISIBLE keeps the avatar's space, so a continuous message keeps the same
                // indent while the tail and spacer collapse.
                imageGroupChatProfile.visibility = View.INVISIBLE
                tailIv.visibility = View.GONE
                tempView.visibility = View.GONE
            } else {
                imageGroupChatProfile.visibility = View.VISIBLE
                tailIv.visibility = View.VISIBLE
                tempView.visibility = View.VISIBLE
            }

            if (isNextTypeChange) {
                textGroupChatTime.visibility = View.GONE
            } else {
                textGroupChatTime.visibility = View.VISIBLE
            }

            // Shown only for a positive count: 2 shows "2", while 0 or a negative value hides the
            // label and clears it.
            if (confirmedMessages != 0 && confirmedMessages >= 0) {
                textGroupChatReadCount.visibility = View.VISIBLE
                textGroupChatReadCount.text = confirmedMessages.toString()
            } else {
                textGroupChatReadCount.visibility = View.GONE
                textGroupChatReadCount.text = ""
            }

            // Only the icon depends on the flag being exactly "Y", and the background resource is
            // the same in both branches.
            if (counselingMessage.counsellingSubscriptionHistoryIdYn == "Y") {
                groupChatReadIv.visibility = View.VISIBLE
                cardGroupChatMessage.setBackgroundResource(R.drawable.default_border_e4f7f2)
            } else {
                groupChatReadIv.visibility = View.GONE
                cardGroupChatMessage.setBackgroundResource(R.drawable.default_border_e4f7f2)
            }

            if (isTyping) {
                typingRl.visibility = View.VISIBLE
                // The caller receives the typing bubble's TextView and decides what it shows.
                typingTextView.invoke(typingTextGroupChatMessage)
            } else {
                typingRl.visibility = View.GONE
            }
        }
    }

}
