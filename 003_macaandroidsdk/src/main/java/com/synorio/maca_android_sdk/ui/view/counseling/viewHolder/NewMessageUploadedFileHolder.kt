/*
 * Builds one chat row for a counselor message that carries uploaded files, then sets its date
 * header, time, read count, subscription icon, profile image and typing indicator. bind empties
 * the attachment container and inflates one child per uploaded file: an image tile loaded through
 * Glide or a file card showing name, expiry date and size. Attachment clicks go to onDownloadClick
 * tagged IMAGE or FILE, and profile taps go to onItemClick. One RequestManager, made from the root
 * view's context, serves both the attachment and the profile loads.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.viewHolder

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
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
import com.synorio.maca_android_sdk.sdk.GlideRequestHelper
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.synorio.maca_android_sdk.util.NumberFormatUtil
import com.synorio.maca_android_sdk.util.setOnSingleClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.sendbird.android.SendbirdChat
import com.sendbird.android.message.FileMessage

/**
 * onDownloadClick may be null, in which case attachment clicks do nothing, while onItemClick is
 * required for profile taps.
 */
class NewMessageUploadedFileHolder(
    private val binding: NewMessageUploadedFileBinding,
    private val onDownloadClick: ((String?, DownloadFile) -> Unit)? = null,
    private val onItemClick: (String, CounselingMessage) -> Unit
): RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * Passed as the first argument of onDownloadClick so the receiver can tell an image tile
         * click from a file card click.
         */
        const val IMAGE = "IMAGE"
        const val FILE = "FILE"
        
        // 이미지 확장자 정의
        val imageExts = listOf(".jpg", ".jpeg", ".png", ".gif", ".bmp", ".tiff", ".tif", ".webp", ".heic", ".heif")
    }
    
    /**
     * Overwritten on every bind with the latest arguments.
     */
    private var counselingMessage: CounselingMessage? = null
    private var user: User? = null
    private var counselor: Counselor? = null
    private var isSubscribe: Boolean = false
    /**
     * Created once when the holder is built and reused across binds.
     */
    private var requestManager: RequestManager = Glide.with(binding.root.context)
    
    @SuppressLint("SetTextI18n")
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
    ) {
        this.counselingMessage = counselingMessage
        this.user = user
        this.counselor = counselor
        this.isSubscribe = isSubscribe

        binding.executePendingBindings()

        // Holders are recycled, so without clearing, the previous message's attachment views would
        // stay and the new ones would be appended after them.
        binding.uploadedFileLl.removeAllViews()
        
        if (counselingMessage != null) {
            counselingMessage.uploadedFiles?.forEach { uploadedFile ->
                val encodedKey = SendbirdChat.getEKey()
                val fileExt = uploadedFile?.fileExt
                // The match is exact, so the extension must carry the leading dot and be lower
                // case: ".jpg" is an image, while "jpg", ".JPG" or a null extension fall through
                // to the file card.
                var isImage = imageExts.contains(fileExt)
                var downloadFileUrl = "${uploadedFile?.downloadFileUrl}?auth=$encodedKey"
                var downloadFileName = uploadedFile?.downloadFileName
                var byteSize = uploadedFile?.byteSize
                var effectivePeriodEndTime = uploadedFile?.effectivePeriodEndTime ?: 0L

                val baseMessage = counselingMessage.baseMessage
                // For a FileMessage, the message's own name, URL and MIME type replace the
                // per-file values, so every file in the list gets that same name and URL. An
                // "image/png" type, for example, makes the row an image tile whatever the
                // extension says.
                if (baseMessage is FileMessage) {
                    downloadFileName = baseMessage.name
                    downloadFileUrl = baseMessage.url
                    isImage = baseMessage.type.startsWith("image")
                }

                if (isImage) {
                    val itemMessageImageBinding = ItemMessageImageBinding.inflate(
                        LayoutInflater.from(binding.root.context),
                        binding.uploadedFileLl,
                        false
                    )

                    // Without a key the image tile is still added, but it stays empty and has no
                    // click handler.
                    if (!encodedKey.isNullOrEmpty()) {
                        requestManager.load(downloadFileUrl)
                            .into(itemMessageImageBinding.uploadedImageIv)

                        itemMessageImageBinding.root.setOnSingleClickListener {
                            onDownloadClick?.invoke(IMAGE, DownloadFile(downloadFileUrl, downloadFileName))
                        }
                    }

                    binding.uploadedFileLl.addView(itemMessageImageBinding.root)
                } else {
                    val itemMessageFileBinding = ItemMessageFileBinding.inflate(
                        LayoutInflater.from(binding.root.context),
                        binding.uploadedFileLl,
                        false
                    )

                    itemMessageFileBinding.fileTitleTv.text = downloadFileName
                    // A missing end time falls back to 0L before formatting, and the "까지" suffix
                    // marks the date as the end of the file's availability.
                    itemMessageFileBinding.fileDateTv.text = "${DateFormatUtil.getFormattedReviewDate(effectivePeriodEndTime)} 까지"
                    // A missing size is shown as 0 bytes.
                    itemMessageFileBinding.fileSizeTv.text = "용량 "+NumberFormatUtil.formatBytes(byteSize ?: 0L)

                    itemMessageFileBinding.root.setOnSingleClickListener {
                        onDownloadClick?.invoke(FILE, DownloadFile(downloadFileUrl, downloadFileName))
                    }

                    binding.uploadedFileLl.addView(itemMessageFileBinding.root)
                }
            }

            val textGroupChatDate = binding.layoutGroupChatInfo.textGroupChatDate
            // The date header shows only on the first message of a day; registeredTime must be
            // non-null here and in the time label, or the !! throws.
            if (isNewDay) {
                textGroupChatDate.visibility = View.VISIBLE
                textGroupChatDate.text = DateFormatUtil.getFormattedChatRoomDate(counselingMessage.registeredTime!!)
            } else {
                textGroupChatDate.visibility = View.GONE
            }
            
            binding.textGroupChatTime.apply {
                text = DateFormatUtil.getFormattedChatRoomMessageTime(counselingMessage.registeredTime!!)
                visibility = if (isNextTypeChange) View.GONE else View.VISIBLE
            }

            binding.textGroupChatReadCount.apply {
                // Zero or negative counts both hide the label and clear its text.
                if(confirmedMessages == 0 || confirmedMessages < 0) {
                    text = ""
                    visibility = View.GONE
                } else {
                    text = confirmedMessages.toString()
                    visibility = View.VISIBLE
                }
            }

            // 구독권 사용한 메시지에만 읽음 아이콘 표시
            binding.groupChatReadIv.visibility = 
                if (counselingMessage.counsellingSubscriptionHistoryIdYn == "Y") 
                    View.VISIBLE else View.GONE

            // Takes the first image info that is both a "profile" type and a "cropped-cover-image"
            // source. If none matches, or the counselor is null, the URL is null and Glide shows
            // ic_unknown_user, which is set as both placeholder and error.
            var profileUrl = counselor?.prefetchedImageInfos
                ?.firstOrNull { it.imageTypeString == "profile" && it.imageSourceTypeString == "cropped-cover-image" }
                ?.url

            // The same circle-cropped, cross-faded request goes to both the message avatar and the
            // avatar in the typing row.
            listOf(binding.imageGroupChatProfile, binding.typingImageGroupChatProfile).forEach { imageView ->
                val requestBuilder: RequestBuilder<Drawable> = requestManager.load(profileUrl)
                GlideRequestHelper.applyCircleCrop(
                    requestBuilder
                        .placeholder(R.drawable.ic_unknown_user)
                        .error(R.drawable.ic_unknown_user)
                )
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView)
            }

            // Profile taps are wired only when the counselor has an id, and they report the
            // current message with the "profile_touch" tag.
            if (counselor?.id != null) {
                binding.imageGroupChatProfile.setOnClickListener {
                    onItemClick("profile_touch", counselingMessage)
                }
                binding.typingImageGroupChatProfile.setOnClickListener {
                    onItemClick("profile_touch", counselingMessage)
                }
            }

            // 프로필 이미지 표시
            if (isNewTime) {
                // isNewTime takes precedence, so the avatar and tempView show even when the
                // message is continuous.
                binding.imageGroupChatProfile.visibility = View.VISIBLE
                binding.tempView.visibility = View.VISIBLE
            } else {
                if (isContinuous) {
                    // INVISIBLE keeps the avatar's space so consecutive bubbles stay aligned,
                    // while tempView collapses entirely.
                    binding.imageGroupChatProfile.visibility = View.INVISIBLE
                    binding.tempView.visibility = View.GONE
                } else {
                    binding.imageGroupChatProfile.visibility = View.VISIBLE
                    binding.tempView.visibility = View.VISIBLE
                }
            }
            
            // 타이핑 상태 표시 Rl
            if (isTyping) {
                binding.typingRl.visibility = View.VISIBLE
                // The caller receives the typing TextView and is responsible for filling its text.
                typingTextView.invoke(binding.typingTextGroupChatMessage)
            } else {
                binding.typingRl.visibility = View.GONE
            }
        }
    }
}
