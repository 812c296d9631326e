/*
 * Renders a chat bubble sent by the current user that carries uploaded files, with one child view
 * per file inside uploadedFileLl. Each file becomes either an image loaded through Glide, with the
 * chat SDK's key added to the URL as an auth query parameter, or a row showing the file's name,
 * end date and size. If the message wraps a chat-server FileMessage, that message's name, URL and
 * MIME type replace the uploaded file's values. After the file list, bind sets the date header,
 * spacer, time, read count, read icon and typing row from flags the adapter passes in.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.viewHolder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.common.CounselingMessage
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.UploadedFile
import com.synorio.maca_android_sdk.databinding.ItemMessageFileBinding
import com.synorio.maca_android_sdk.databinding.ItemMessageImageBinding
import com.synorio.maca_android_sdk.databinding.NewMessageUploadedFileMeBinding
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.synorio.maca_android_sdk.util.NumberFormatUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.sendbird.android.SendbirdChat
import com.sendbird.android.message.FileMessage

class NewMessageUploadedFileMeHolder(
    private val binding: NewMessageUploadedFileMeBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val IMAGE = "IMAGE"
        const val FILE = "FILE"
        val imageExts = listOf(".jpg", ".jpeg", ".png", ".gif", ".bmp", ".tiff", ".tif", ".webp", ".heic", ".heif")
    }

    private var requestManager: RequestManager = Glide.with(binding.root.context)
    private var counselingMessage: CounselingMessage? = null

    private var counselor: Counselor? = null

    /**
     * The adapter calls this on each bind, and it must reset the holder fully because RecyclerView
     * reuses it for other messages. A non-null message must have a non-null registeredTime,
     * because the date and time lines dereference it with !!.
     */
    @SuppressLint("SetTextI18n")
    fun bind(
        counselingMessage: CounselingMessage?,
        counselor: Counselor?,
        isNewDay: Boolean,
        isSpace: Boolean,
        isNextTypeChange: Boolean,
        confirmedMessages: Int,
        isTyping: Boolean,
        typingTextView: (TextView) -> Unit
    ) {
        this.counselingMessage = counselingMessage
        this.counselor = counselor

        binding.executePendingBindings()

        // Clearing first stops file views from an earlier binding from piling up in the recycled
        // container. A null message then leaves the container empty.
        binding.uploadedFileLl.removeAllViews()

        if (counselingMessage == null) return

        counselingMessage.uploadedFiles?.forEach { file: UploadedFile? ->
            val token = SendbirdChat.getEKey()
            // The match is exact and case-sensitive and includes the dot: ".png" counts as an
            // image, but ".PNG" and "png" do not.
            var isImage = imageExts.contains(file?.fileExt)
            var fileUrl = "${file?.downloadFileUrl}?auth=${token}"
            var fileName = file?.downloadFileName
            var fileSize: Long? = file?.byteSize
            var endDate: Long = file?.effectivePeriodEndTime ?: 0

            // A file message from the chat server overrides the uploaded file's metadata
            if (counselingMessage.baseMessage is FileMessage) {
                // The URL taken here has no auth parameter. Because this override runs inside the
                // loop, every entry of uploadedFiles gets the same name, URL and kind, while size
                // and end date still come from each uploaded file. A type such as "image/png"
                // marks the entry as an image.
                val baseMessage = counselingMessage.baseMessage as FileMessage
                fileName = baseMessage.name
                fileUrl = baseMessage.url
                isImage = baseMessage.type.startsWith("image")
            }

            if (isImage) {
                val imageBinding = ItemMessageImageBinding.inflate(
                    LayoutInflater.from(binding.root.context),
                    binding.uploadedFileLl,
                    false
                )

                // Without a key, the image view is still added but stays empty.
                if (!token.isNullOrEmpty()) {
                    requestManager.load(fileUrl).into(imageBinding.uploadedImageIv)
                }

                binding.uploadedFileLl.addView(imageBinding.root)
            } else {
                val fileBinding = ItemMessageFileBinding.inflate(
                    LayoutInflater.from(binding.root.context),
                    binding.uploadedFileLl,
                    false
                )

                fileBinding.fileTitleTv.text = fileName
                fileBinding.fileDateTv.text = "${DateFormatUtil.getFormattedReviewDate(endDate)} 까지"
                fileBinding.fileSizeTv.text = "용량 ${NumberFormatUtil.formatBytes(fileSize ?: 0)}"

                binding.uploadedFileLl.addView(fileBinding.root)
            }
        }

        binding.layoutGroupChatInfo.textGroupChatDate.apply {
            if (isNewDay) {
                visibility = View.VISIBLE
                text = DateFormatUtil.getFormattedChatRoomDate(counselingMessage.registeredTime!!)
            } else {
                visibility = View.GONE
            }
        }

        binding.tempView.visibility = if (isSpace) View.VISIBLE else View.GONE

        // 시간 on/off
        binding.textGroupChatTime.apply {
            text = DateFormatUtil.getFormattedChatRoomMessageTime(counselingMessage.registeredTime!!)
            visibility = if (isNextTypeChange) View.GONE else View.VISIBLE
        }

        binding.textGroupChatReadCount.apply {
            // The count shows only when it is positive: 3 displays "3", while 0 or any negative
            // value hides it.
            if (confirmedMessages != 0 && confirmedMessages >= 0) {
                text = confirmedMessages.toString()
                visibility = View.VISIBLE
            } else {
                text = ""
                visibility = View.GONE
            }
        }

        // Only the exact string "Y" shows the icon; null or any other value hides it.
        binding.groupChatReadIv.visibility = if (counselingMessage.counsellingSubscriptionHistoryIdYn == "Y") View.VISIBLE else View.GONE

        if (isTyping) {
            binding.typingRl.visibility = View.VISIBLE
            // The caller fills in the typing text itself through the supplied callback.
            typingTextView(binding.typingTextGroupChatMessage)
        } else {
            binding.typingRl.visibility = View.GONE
        }
    }
}
