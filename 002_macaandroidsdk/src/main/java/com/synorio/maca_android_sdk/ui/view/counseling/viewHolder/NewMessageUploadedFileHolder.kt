/*
 * Shows one chat message with uploaded files in a RecyclerView row. bind empties the file
 * container and inflates one child per uploaded file, either an image thumbnail or a file card,
 * and wires each to the optional download callback with that file's URL and name. It then sets the
 * day header, send time, read count, read icon and the counselor's profile images. Last, it sets
 * the avatar spacing and the typing row from the flags the caller passes in. All image loads go
 * through one RequestManager, created when the holder is built.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.viewHolder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.CounselingMessage
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.DownloadFile
import com.synorio.maca_android_sdk.common.User
import com.synorio.maca_android_sdk.databinding.ItemMessageFileBinding
import com.synorio.maca_android_sdk.databinding.ItemMessageImageBinding
import com.synorio.maca_android_sdk.databinding.NewMessageUploadedFileBinding
import com.synorio.maca_android_sdk.sdk.ImageRequestHelper
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.synorio.maca_android_sdk.util.NumberFormatUtil
import com.synorio.maca_android_sdk.util.setOnSingleClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.sendbird.android.SendbirdChat
import com.sendbird.android.message.FileMessage

/**
 * onDownloadClick may be null, in which case taps on file and image items do nothing; onItemClick
 * is required and gets the key "profile_touch" on avatar taps.
 */
class NewMessageUploadedFileHolder(
    private val binding: NewMessageUploadedFileBinding,
    private val onDownloadClick: ((type: String, downloadFile: DownloadFile) -> Unit)? = null,
    private val onItemClick: (item: String, message: CounselingMessage) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * IMAGE and FILE are passed as the first argument of onDownloadClick, so the callback
         * knows which kind of item was tapped.
         */
        const val IMAGE = "IMAGE"
        const val FILE = "FILE"
        /**
         * Matched by exact equality against fileExt, so entries need the leading dot and
         * lowercase: ".JPG" does not match and gets the file card.
         */
        val imageExts = listOf(
            ".jpg", ".jpeg", ".png", ".gif", ".bmp", ".tiff", ".tif", ".webp", ".heic", ".heif"
        )
    }

    /**
     * Overwritten on every bind, so a recycled holder keeps the current row's values.
     */
    private var counselingMessage : CounselingMessage? = null
    private var user : User? = null
    private var counselor : Counselor? = null
    private var isSubscribe : Boolean = false

    private var requestManager: RequestManager = Glide.with(AbstractAppCompatActivity.context)

    @SuppressLint("SetTextI18n")
    fun bind(
        counselingMessage : CounselingMessage?,
        user : User?,
        counselor : Counselor?,
        isSubscribe : Boolean,
        isContinuous : Boolean,
        isNewDay : Boolean,
        isNewTime : Boolean,
        isNextTypeChange : Boolean,
        confirmedMessages : Int,
        isTyping : Boolean,
        typingTextView : (TextView) -> Unit
    ) {
        this.counselingMessage = counselingMessage
        this.user = user
        this.counselor = counselor
        this.isSubscribe = isSubscribe

        binding.executePendingBindings()
        // Holders are recycled, so without this the file views of an earlier message would stay
        // above the new ones.
        binding.uploadedFileLl.removeAllViews()

        // A null message skips the header, time and profile setup too, so those views keep what
        // the previous bind left.
        if (counselingMessage == null) return

        counselingMessage.uploadedFiles?.forEach { item ->
            val githubToken = SendbirdChat.eKey
            var isImageType = imageExts.contains(item?.fileExt)
            // The key is added as an auth query parameter, so ".../a.pdf" becomes
            // ".../a.pdf?auth=<key>".
            var fileUrl = "${item?.downloadFileUrl}?auth=$githubToken"
            var fileName = item?.downloadFileName
            val fileSize = item?.byteSize
            // A missing end time becomes 0, and that is what the date formatter receives.
            val expiryMillis = item?.effectivePeriodEndTime ?: 0L

            // image message data bind
            (counselingMessage.baseMessage as? FileMessage)?.let {
                // When the message is a FileMessage, its name, URL and MIME type replace the
                // record's values; for example, type "image/png" picks the image layout even if
                // fileExt is ".dat". This URL gets no auth parameter.
                fileName = it.name
                fileUrl = it.url
                isImageType = it.type.startsWith("image")
            }

            if (isImageType) {
                // 이미지 타입일 경우
                val imageBinding = ItemMessageImageBinding.inflate(
                    LayoutInflater.from(binding.root.context),
                    binding.uploadedFileLl,
                    false
                )

                // image load with image url
                if (!githubToken.isNullOrEmpty()) {
                    // The load and the click listener are set only when the key is non-empty;
                    // otherwise a blank image view is added and tapping it does nothing.
                    requestManager
                        .load(fileUrl)
                        .into(imageBinding.uploadedImageIv)

                    // item click listener
                    imageBinding.root.setOnSingleClickListener {
                        // fileUrl and fileName are captured per item, so each view passes on its
                        // own file.
                        onDownloadClick?.invoke(IMAGE, DownloadFile (
                            fileUrl,
                            fileName
                        ))
                    }
                }
                // The view was inflated with attachToParent false, so this call is what adds it to
                // the container.
                binding.uploadedFileLl.addView(imageBinding.root)
            } else {
                // 이미지 타입이 아닐 경우
                val fileBinding = ItemMessageFileBinding.inflate(
                    LayoutInflater.from(binding.root.context),
                    binding.uploadedFileLl,
                    false
                )

                // message data bind
                fileBinding.fileTitleTv.text = fileName
                // Shows the file's expiry date and then a fixed suffix.
                fileBinding.fileDateTv.text = "${DateFormatUtil.getFormattedReviewDate(expiryMillis)} 까지"
                // A missing byte size is shown as the formatted size of 0 bytes.
                fileBinding.fileSizeTv.text = "용량 ${NumberFormatUtil.formatBytes(fileSize ?: 0L)}"

                // item click listener
                fileBinding.root.setOnSingleClickListener {
                    onDownloadClick?.invoke(FILE, DownloadFile (
                        fileUrl,
                        fileName
                    ))
                }
                binding.uploadedFileLl.addView(fileBinding.root)
            }
        }

        // date time
        val groupChatDateTv = binding.layoutGroupChatInfo.textGroupChatDate   // 채팅 방 날짜
        if (isNewDay) {
            groupChatDateTv.visibility = View.VISIBLE
            // registeredTime must be non-null here and at the time line below, or !! throws.
            groupChatDateTv.text = DateFormatUtil.getFormattedChatRoomDate(counselingMessage.registeredTime!!)
        } else {
            groupChatDateTv.visibility = View.GONE
        }

        val groupChatTimeTv = binding.textGroupChatTime
        groupChatTimeTv.text = DateFormatUtil.getFormattedChatRoomMessageTime(counselingMessage.registeredTime!!)
        // The time is hidden whenever isNextTypeChange is true, whatever the value of isNewTime.
        groupChatTimeTv.visibility = if (isNextTypeChange) View.GONE else View.VISIBLE

        val groupChatReadCountTv = binding.textGroupChatReadCount // 읽음 카운트
        // Any count of zero or below hides the counter; 3 shows "3", while 0 or -1 hides it.
        if (confirmedMessages == 0 || confirmedMessages < 0) {
            groupChatReadCountTv.text = ""
            groupChatReadCountTv.visibility = View.GONE
        } else {
            groupChatReadCountTv.text = confirmedMessages.toString()
            groupChatReadCountTv.visibility = View.VISIBLE
        }

        val groupChatReadIv = binding.groupChatReadIv // 읽음 icon
        // Kotlin's equals on a nullable String returns false for null, so a missing flag hides the
        // icon.
        if (counselingMessage.counsellingSubscriptionHistoryIdYn.equals("Y"))
            groupChatReadIv.visibility = View.VISIBLE
        else groupChatReadIv.visibility = View.GONE


        // profile
        val url: String? = counselor
            ?.prefetchedImageInfos
            ?.firstOrNull {
                // Takes the first image matching both type and source; if none matches, url stays
                // null and both avatars fall back to ic_unknown_user.
                it.imageTypeString == "profile" && it.imageSourceTypeString == "cropped-cover-image"
            }
            ?.url

        listOf(binding.imageGroupChatProfile, binding.typingImageGroupChatProfile) .forEach { imageView ->
            ImageRequestHelper
                .prepare(
                    requestManager
                        .load(url)
                        .placeholder(R.drawable.ic_unknown_user)
                        .error(R.drawable.ic_unknown_user)
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView)
        }

        // Listeners are set only when the counselor has an id, so a recycled holder may keep a
        // listener set by an earlier bind.
        if (counselor?.id != null) {
            binding.imageGroupChatProfile.setOnClickListener{
                onItemClick("profile_touch", counselingMessage)
            }
            binding.typingImageGroupChatProfile.setOnClickListener{
                onItemClick("profile_touch", counselingMessage)
            }
        }

        // When isNewTime is true, the avatar and spacer are always shown. Otherwise, a continuous
        // message keeps the avatar's space (INVISIBLE) but removes tempView, so back-to-back
        // bubbles line up under the first.
        if (isNewTime) {
            binding.imageGroupChatProfile.visibility = View.VISIBLE
            binding.tempView.visibility = View.VISIBLE
        } else {
            if (isContinuous) {
                binding.imageGroupChatProfile.visibility = View.INVISIBLE
                binding.tempView.visibility = View.GONE
            } else {
                binding.imageGroupChatProfile.visibility = View.VISIBLE
                binding.tempView.visibility = View.VISIBLE
            }
        }

        // While typing, the caller fills the typing text through typingTextView.
        if (isTyping) {
            binding.typingRl.visibility = View.VISIBLE
            typingTextView(binding.typingTextGroupChatMessage)
        } else {
            binding.typingRl.visibility = View.GONE
        }
    }
}
