/*
 * Renders one row of a counseling chat list that shows a message together with a profile avatar
 * from the center. bind stores the message for the row click and hands it to data binding. It
 * builds the visible text either from the message's rich-text ops or from its plain text, then
 * adds a clickable span over each URL the TextView already marks. Next it loads the avatar image
 * and sets the date header, avatar spacing, time, read count and typing row from flags that the
 * caller computes. The row click listener is set once in init and reports the message from the
 * most recent bind through onItemClick with MESSAGE_TOUCH.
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
import com.synorio.maca_android_sdk.util.expertProfileUrl
import com.synorio.maca_android_sdk.common.Center
import com.synorio.maca_android_sdk.common.CounselingMessage
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.Op
import com.synorio.maca_android_sdk.common.TextEditType
import com.synorio.maca_android_sdk.common.User
import com.synorio.maca_android_sdk.databinding.NewMessageCenterGeneralBinding
import com.synorio.maca_android_sdk.sdk.GlideRequestHelper
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * Takes the generated binding for the row layout and a callback that receives a touch-kind key and
 * the bound message.
 */
class NewMessageCenterGeneralHolder(
    private val binding: NewMessageCenterGeneralBinding,
    private val onItemClick: (String, CounselingMessage) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    
    /**
     * String keys passed as the first argument of onItemClick so the receiver can tell what was
     * touched.
     */
    companion object {
        const val MESSAGE_TOUCH = "message_touch"
        const val PROFILE_TOUCH = "profile_touch"
    }
    
    /**
     * Last bound message; while it is null, row clicks are ignored.
     */
    private var counselingMessage: CounselingMessage? = null
    private var user: User? = null
    private var counselor: Counselor? = null
    private var isSubscribe = false
    /**
     * Created once per holder from the row's context and reused for every image load in bind.
     */
    private var requestManager: RequestManager = Glide.with(binding.root.context)
    
    init {
        // Registered once for the holder's lifetime, so it reads the field instead of a bind
        // argument and reports whichever message was bound last.
        binding.root.setOnClickListener {
            counselingMessage?.let { onItemClick.invoke(MESSAGE_TOUCH, it) }
        }
    }
    
    fun bind(
        counselingMessage: CounselingMessage?,
        user: User?,
        counselor: Counselor?,
        center: Center?,
        isSubscribe: Boolean,
        isContinuous: Boolean,
        isNewDay: Boolean,
        isNewTime: Boolean,
        isNextTypeChange: Boolean,
        confirmedMessages: Int,
        isTyping: Boolean,
        typingTextView: (TextView) -> Unit,
    ) {
        this.counselingMessage = counselingMessage
        this.user = user
        this.counselor = counselor
        this.isSubscribe = isSubscribe
        
        // Applies the binding expressions now instead of on the next frame, so the manual view
        // changes below are made after the binding has already updated the views.
        binding.cm = counselingMessage
        binding.executePendingBindings()
        
        counselingMessage?.let { message ->
            message.text?.let { text ->
                val spb = SpannableStringBuilder()
                // With rich-text ops, each op's insert text becomes one styled segment, appended
                // in order. Otherwise the plain text is shown and also copied into spb, so the
                // link and trimming steps below work on spb either way.
                counselingMessage.messageProperty?.textContents?.ops?.let { ops ->
                    for (op: Op in ops) {
                        val spannableString = SpannableString(op.insert)
                        applyAttributesToSpan(op, spannableString)
                        spb.append(spannableString)
                    }
                    binding.textGroupChatMessage.text = spb
                } ?: run {
                    binding.textGroupChatMessage.text = message.text
                    spb.append(message.text)
                }
                
                // Plain copy of what the TextView now shows, used only to locate each URL; its
                // offsets match spb because both hold the same characters.
                val linkInTextView: String = binding.textGroupChatMessage.text.toString()
                
                // Each URLSpan that the TextView's current text carries gets a matching
                // ClickableSpan on spb over the same characters.
                binding.textGroupChatMessage.urls.forEach { span ->
                    var startIndex = linkInTextView.indexOf(span.url)
                    var endIndex = startIndex + span.url.length
                    
                    // Auto-linked URLs may carry a scheme that the visible text does not show
                    if (startIndex < 0) {
                        // Example: when the span url is a scheme plus a host but the text shows
                        // only the host, the first search misses. After both scheme prefixes are
                        // removed, the host alone is found, and the range is set to its length.
                        val url = span.url.replace("http://", "")
                            .replace("https://", "")
                        startIndex = linkInTextView.indexOf(url)
                        endIndex = startIndex + url.length
                    }
                    spb.setSpan(object : ClickableSpan() {
                        override fun onClick(v: View) {
                            // Opens the link in any app that handles ACTION_VIEW. If no such app
                            // exists, the url is copied to the clipboard and a short toast is
                            // shown instead.
                            try {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(span.url))
                                binding.root.context.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                val clipboard =
                                    binding.root.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                clipboard.setPrimaryClip(ClipData.newPlainText("text label", span.url))
                                Toast.makeText(
                                    binding.root.context,
                                    "링크를 보여줄 인터넷 브라우저 앱을 찾지 못했습니다.\n링크를 클립보드에 저장합니다.",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                
                // Replaces the earlier text so the clickable spans take effect. removeSuffix drops
                // one trailing newline, so text ending in "ab\n" becomes "ab", and the subsequence
                // it returns keeps the spans.
                binding.textGroupChatMessage.text = spb.removeSuffix("\n")
                // Without LinkMovementMethod the TextView does not route touches to
                // ClickableSpan.onClick, so the links would not respond.
                binding.textGroupChatMessage.movementMethod = LinkMovementMethod.getInstance()
            }
            
            // Set profile image
            val profileUrl = center?.prefetchedImageInfos.expertProfileUrl()
            
            val profileImage = binding.imageGroupChatProfile
            val typingProfileImage = binding.typingImageGroupChatProfile
            
            // The same request, with the unknown-user drawable as both placeholder and error
            // image, goes to the message avatar and the typing avatar, so both show the same
            // picture.
            listOf(profileImage, typingProfileImage).forEach {
                GlideRequestHelper.applyCircleCrop(
                    requestManager.load(profileUrl)
                        .placeholder(R.drawable.ic_unknown_user)
                        .error(R.drawable.ic_unknown_user)
                )
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(it)
            }
            
            binding.textGroupChatTime.text = DateFormatUtil.getFormattedChatRoomMessageTime(message.registeredTime)
            
            if (isNewDay) {
                binding.layoutGroupChatInfo.textGroupChatDate.visibility = View.VISIBLE
                binding.layoutGroupChatInfo.textGroupChatDate.text =
                    DateFormatUtil.getFormattedChatRoomDate(message.registeredTime)
            } else {
                binding.layoutGroupChatInfo.textGroupChatDate.visibility = View.GONE
            }
            
            // The new-time branch and the default branch set identical states. Only a continuous
            // message hides the avatar, and it uses INVISIBLE rather than GONE so the avatar keeps
            // its width and the bubble stays at the same indent.
            if (isNewTime) {
                binding.imageGroupChatProfile.visibility = View.VISIBLE
                binding.tailIv.visibility = View.GONE
                binding.tempView.visibility = View.VISIBLE
            } else if (isContinuous) {
                binding.imageGroupChatProfile.visibility = View.INVISIBLE
                binding.tailIv.visibility = View.GONE
                binding.tempView.visibility = View.GONE
            } else {
                binding.imageGroupChatProfile.visibility = View.VISIBLE
                binding.tailIv.visibility = View.GONE
                binding.tempView.visibility = View.VISIBLE
            }
            
            if (isNextTypeChange) {
                binding.textGroupChatTime.visibility = View.GONE
            } else {
                binding.textGroupChatTime.visibility = View.VISIBLE
            }
            
            // Only a positive count is shown: 3 displays "3", while 0 or any negative value hides
            // the label. The text is also cleared, so a reused row shows no stale number.
            if (confirmedMessages != 0 && confirmedMessages >= 0) {
                binding.textGroupChatReadCount.visibility = View.VISIBLE
                binding.textGroupChatReadCount.text = confirmedMessages.toString()
            } else {
                binding.textGroupChatReadCount.visibility = View.GONE
                binding.textGroupChatReadCount.text = ""
            }
            
            
            // Only the read indicator depends on this flag; both branches set the same background
            // resource.
            if (message.counsellingSubscriptionHistoryIdYn == "Y") {
                binding.groupChatReadIv.visibility = View.VISIBLE
                binding.cardGroupChatMessage.setBackgroundResource(R.drawable.corner_round_ffffff_16)
            } else {
                binding.groupChatReadIv.visibility = View.GONE
                binding.cardGroupChatMessage.setBackgroundResource(R.drawable.corner_round_ffffff_16)
            }
            
            // The caller receives the typing TextView and fills it itself; when not typing, the
            // whole typing row is hidden.
            if (isTyping) {
                binding.typingRl.visibility = View.VISIBLE
                typingTextView(binding.typingTextGroupChatMessage)
            } else {
                binding.typingRl.visibility = View.GONE
            }
        }
    }
    
    /**
     * Each attribute key of the op adds one span covering the whole op segment. Attribute values
     * are never read, and a null or empty map leaves the segment unstyled.
     */
    private fun applyAttributesToSpan(op: Op, spannableString: SpannableString) {
        op.attributes?.takeIf { it.isNotEmpty() }?.let { attributes ->
            attributes.forEach {
                spannableString.setSpan(getStyleSpan(it.key), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
    
    /**
     * Maps an attribute key to a span by comparing it with the TextEditType type values. Any other
     * key yields Unit, which applyAttributesToSpan still passes to setSpan as the span object.
     */
    private fun getStyleSpan(key: Any) = when(key) {
        TextEditType.BOLD.type -> StyleSpan(Typeface.BOLD)
        TextEditType.ITALIC.type -> StyleSpan(Typeface.ITALIC)
        TextEditType.UNDERLINE.type -> UnderlineSpan()
        TextEditType.STRIKE.type -> StrikethroughSpan()
        else -> Unit
    }
}
