/*
 * Backs a chat RecyclerView with two lists, failed messages and succeeded messages, exposed as one
 * sequence in which the failed entries take the lowest positions and the rest follow.
 * getItemViewType sorts each entry into an admin, own-user or other-user layout,
 * onCreateViewHolder inflates the matching data-binding holder, and onBindViewHolder derives
 * grouping flags by comparing each message with its neighbours at position + 1 and position - 1.
 * The insert, update and remove methods change the lists and then notify the adapter. The channel
 * given to setChannel supplies the typing state and unread counts. ImageUtils gathers Glide
 * helpers for loading plain, circular and GIF images.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.TempMessage
import com.synorio.maca_android_sdk.databinding.TempMessageAdminBinding
import com.synorio.maca_android_sdk.databinding.TempMessageUserMeBinding
import com.synorio.maca_android_sdk.databinding.TempMessageUserOtherBinding
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.counseling.viewHolder.TempMessageAdminHolder
import com.synorio.maca_android_sdk.ui.view.counseling.viewHolder.TempMessageUserMeHolder
import com.synorio.maca_android_sdk.ui.view.counseling.viewHolder.TempMessageUserOtherHolder
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.synorio.maca_android_sdk.util.SyncManagerUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.AdminMessage
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.UserMessage
import com.sendbird.android.user.User
import java.util.Collections
import java.util.HashSet

/**
 * Takes a click callback that every created holder receives; the adapter holds no messages until
 * one of the insert methods is called.
 */
@StabilityInferred(parameters = 0)
class TempChatAdapter(private val onItemCLick: (message: String) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {

        /**
         * View-type codes returned by getItemViewType and matched in onCreateViewHolder; any other
         * value makes onCreateViewHolder throw.
         */
        const val VIEW_TYPE_USER_MESSAGE_ME = 10

        const val VIEW_TYPE_USER_MESSAGE_OTHER = 11

        const val VIEW_TYPE_ADMIN_MESSAGE = 12

    }

    /**
     * Passed only to the other-user holder when binding; setCounselors replaces it and redraws
     * every row.
     */
    private var counselor: Counselor? = null

    /**
     * Stays null until setChannel is called, and while it is null no row shows the typing state
     * and every unread count is 0.
     */
    private var mChannel: GroupChannel? = null
    /**
     * Succeeded messages, which occupy the positions from mFailedMessageList.size onward.
     */
    private val mMessageList = mutableListOf<TempMessage>()
    /**
     * Failed messages, kept newest first by insertFailedMessages and shown before all succeeded
     * messages.
     */
    private val mFailedMessageList = mutableListOf<TempMessage>()
    /**
     * Request ids of failed messages; insertFailedMessages adds them, and updateFailedMessages and
     * removeFailedMessages take them out.
     */
    private val mResendingMessageSet: MutableSet<String> = HashSet()

    fun setCounselors(counselor: Counselor) {
        this.counselor = counselor
        notifyDataSetChanged()
    }

    var sendRemainMessage = false
    var sendFinishMessage = false

    /**
     * Maps an adapter position onto the two lists. For example, with 2 failed and 3 succeeded
     * messages, position 1 gives mFailedMessageList[1], position 3 gives mMessageList[1], and
     * position 5 or above gives null.
     */
    private fun getMessage(position: Int): TempMessage? {
        var message: TempMessage? = null

        if (position < mFailedMessageList.size) {
            // Draw at the top of the list if failed
            message = mFailedMessageList[position]
        } else if (position < mFailedMessageList.size + mMessageList.size) {
            message = mMessageList[position - mFailedMessageList.size]
        }
        return message
    }

    //Whether the message type switches between admin and user
    private
    fun isMessageTypeChange(currentMsg: TempMessage?, precedingMsg: TempMessage?): Boolean {
        when {
            //Both admin messages, no change
            currentMsg?.baseMessage is AdminMessage && precedingMsg?.baseMessage is AdminMessage -> return false
            //Admin to user and user to admin message changed
            currentMsg?.baseMessage is AdminMessage && precedingMsg?.baseMessage is UserMessage -> return true
            currentMsg?.baseMessage is UserMessage && precedingMsg?.baseMessage is AdminMessage -> return true
        }
        // Every other pair counts as no change, including two user messages, any pair with a
        // FileMessage, and any pair with a null message.
        return false
    }


    //Checking the userId is same && boolean
    private fun isContinuous(currentMsg: TempMessage?, precedingMsg: TempMessage?): Boolean {
        // A missing neighbour never groups with this message.
        if (currentMsg?.baseMessage == null || precedingMsg?.baseMessage == null) {
            return false
        }
        // Consecutive admin messages always group, since they carry no user sender to compare.
        if (currentMsg.baseMessage is AdminMessage &&
            precedingMsg.baseMessage is AdminMessage) {
            return true
        }
        // Only user and file messages yield a sender, so an admin message next to a user message
        // gets a null user here and the result is false. Two user messages whose senders both have
        // the id "a" give true, while "a" and "b" give false.
        val currentUser: User? = when {
            currentMsg.baseMessage is UserMessage -> {
                (currentMsg.baseMessage as UserMessage).sender
            }
            currentMsg.baseMessage is FileMessage -> {
                (currentMsg.baseMessage as FileMessage).sender
            }
            else ->
                null
        }

        val precedingUser: User? = when {
            precedingMsg.baseMessage is UserMessage -> {
                (precedingMsg.baseMessage as UserMessage).sender
            }
            precedingMsg.baseMessage is FileMessage -> {
                (precedingMsg.baseMessage as FileMessage).sender
            }
            else ->
                null
        }
        //Getting User id and check the sender User ID is same
        return if (currentUser == null || precedingUser == null) {
            false
        } else currentUser.userId != null && precedingUser.userId != null && currentUser.userId == precedingUser.userId
    }



    /**
     * Gets a request ID from the temp message.
     *
     * @param message = Temp message.
     */
    private fun getRequestId(message: TempMessage): String {
        if (message.baseMessage is UserMessage) {
            return (message.baseMessage as UserMessage).requestId
        } else if (message.baseMessage is FileMessage) {
            return (message.baseMessage as FileMessage).requestId
        }
        // Admin messages and any other type give an empty request id, which insertFailedMessages
        // and updateFailedMessages skip.
        return ""
    }
    //Get unread message counting
    private fun getUnreadMessageCount(message: TempMessage): Int {
        val sendable = message.baseMessage
        // Without a channel there is nothing to count against, so the result is 0; otherwise the
        // channel reports how many members have not read this message.
        return if (mChannel == null || sendable == null) {
            0
        } else mChannel!!.getUnreadMemberCount(sendable)
    }



    //View type
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each branch inflates its own layout without attaching it to the parent, because
        // RecyclerView attaches it itself, and hands the click callback to the holder.
        when (viewType) {
            VIEW_TYPE_USER_MESSAGE_ME -> {
                val binding: TempMessageUserMeBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.temp_message_user_me,
                    parent, false
                )
                return TempMessageUserMeHolder(binding, onItemCLick)
            }
            VIEW_TYPE_USER_MESSAGE_OTHER -> {
                val binding: TempMessageUserOtherBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.temp_message_user_other,
                    parent, false
                )
                return TempMessageUserOtherHolder(binding, onItemCLick)
            }
            VIEW_TYPE_ADMIN_MESSAGE -> {
                val binding: TempMessageAdminBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.temp_message_admin,
                    parent, false
                )
                return TempMessageAdminHolder(binding, onItemCLick)
            }
            else -> {
                throw RuntimeException("Unknown ViewType Error")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The flags below start false and are set from the neighbours; the message is null when
        // the position is out of range.
        val message: TempMessage? = getMessage(position)
        var isContinuous = false
        var isFirstMessage = false
        var isNewDay = false
        var isNextContinuous = false
        var isAdminTyping = false
        var unreadCount = 0

        //IsTyping check
        mChannel?.let {
            // Only position 0 can show the typing state.
            isAdminTyping = mChannel!!.isTyping && position == 0
        }

        message?.let {
            // Once setAllRead(true) has been called, every row gets an unread count of 0 without
            // asking the channel.
            unreadCount = if (isAllRead) {
                0
            } else {
                getUnreadMessageCount(message)
            }
        }


        // The last position has no neighbour at position + 1, so this comparison is skipped for it
        // and its flags are set separately below.
        if (position < mMessageList.size + mFailedMessageList.size - 1) {
            val precedingMessage: TempMessage? = getMessage(position + 1)

            // The flags are chosen in order. A date change starts a new day. A time change on the
            // same day starts a new group that may still continue the same sender. An admin/user
            // switch breaks the group. Otherwise the row continues when the sender is the same.
            // For example, two user messages from one sender with the same date and time give
            // isFirstMessage false and isContinuous true.
            when {
                message?.baseMessage != null && precedingMessage?.baseMessage != null -> {
                    if (!DateFormatUtil.hasSameDate(
                            message.baseMessage?.createdAt!!,
                            precedingMessage.baseMessage?.createdAt!!
                        )
                    ) {
                        isFirstMessage = true
                        isNewDay = true
                        isContinuous = false
                    } else if (!DateFormatUtil.hasSameTime(
                            message.baseMessage?.createdAt!!,
                            precedingMessage.baseMessage?.createdAt!!
                        )
                    ) {
                        isFirstMessage = true
                        isContinuous =
                            isContinuous(message, precedingMessage)
                    } else if (isMessageTypeChange(
                            message,
                            precedingMessage
                        )
                    ) {
                        isFirstMessage = false
                        isContinuous = false
                    } else {
                        isFirstMessage = false
                        isContinuous =
                            isContinuous(message, precedingMessage)
                    }


                }
            }

            // Position 0 has no neighbour at position - 1, so isNextContinuous stays false there.
            if (position != 0) {
                val followingMessage: TempMessage? = getMessage(position - 1)
                when {
                    message?.baseMessage != null && followingMessage?.baseMessage != null -> {
                        // The next row continues this one only when the date and time both match,
                        // the type does not switch and the sender is the same.
                        isNextContinuous = (DateFormatUtil.hasSameDate(
                            message.baseMessage?.createdAt!!,
                            followingMessage.baseMessage?.createdAt!!
                        ) && DateFormatUtil.hasSameTime(
                            message.baseMessage?.createdAt!!,
                            followingMessage.baseMessage?.createdAt!!
                        ) && !isMessageTypeChange(
                            message,
                            followingMessage
                        ) && isContinuous(message, followingMessage))
                    }
                }
            }
        }

        // The last row always opens a group and a day, whatever the checks above chose.
        if (position == mMessageList.size + mFailedMessageList.size - 1) {
            isFirstMessage = true
            isNewDay = true
        }

        //Layout flags for temp type messages
        if (message?.tempTypeString != null) {
            // A message with a temp type string overrides all earlier flags. This holds even for
            // the last row, whose new-day flag is cleared here.
            isFirstMessage = true
            isNewDay = false
            isContinuous = false
            isNextContinuous = true
        }

        // Each cast matches the holder type created for this view type. The user holders require a
        // non-null base message, while the admin holder receives the admin message, which may be
        // null, together with the temp type string.
        when (holder.itemViewType) {
            VIEW_TYPE_USER_MESSAGE_ME -> {
                (holder as TempMessageUserMeHolder)
                    .bind(
                        message?.baseMessage!!,
                        isContinuous,
                        isNewDay,
                        isFirstMessage,
                        isAdminTyping,
                        unreadCount,
                        isNextContinuous
                    )
            }
            VIEW_TYPE_USER_MESSAGE_OTHER -> {
                (holder as TempMessageUserOtherHolder).bind(
                    message?.baseMessage!!,
                    counselor, isNewDay,
                    isFirstMessage,
                    isContinuous,
                    isAdminTyping,
                    unreadCount,
                    isNextContinuous
                )
            }
            VIEW_TYPE_ADMIN_MESSAGE -> {
                (holder as TempMessageAdminHolder).bind(
                    message?.baseMessage as AdminMessage?,
                    message?.tempTypeString,
                    isNewDay,
                    isFirstMessage,
                    isAdminTyping
                )
            }
        }
    }
    /**
     * Temp entries and admin messages are checked first, so a message with a temp type string uses
     * the admin layout whatever its base message is.
     */
    override fun getItemViewType(position: Int): Int {
        val message: TempMessage? = getMessage(position)
        // Ownership is decided by comparing the sender userId with the stored user id. A
        // user or file message from any other sender uses the other-user layout.
        val isMine =
            (message?.baseMessage is UserMessage || message?.baseMessage is FileMessage)
                    && message?.baseMessage?.sender?.userId == UserProperties.getUserId(
                AbstractAppCompatActivity.context)
        if (message?.tempTypeString != null || message?.baseMessage is AdminMessage) {
            return VIEW_TYPE_ADMIN_MESSAGE
        } else if (message?.baseMessage is UserMessage || message?.baseMessage is FileMessage) return if (isMine) VIEW_TYPE_USER_MESSAGE_ME else VIEW_TYPE_USER_MESSAGE_OTHER
        // This is reached only for null messages. The default view type matches none of the three
        // cases in onCreateViewHolder, so that method would throw.
        return super.getItemViewType(position)
    }

    /**
     * Counts both lists together, with the failed entries first in position order.
     */
    override fun getItemCount(): Int {
        return mMessageList.size + mFailedMessageList.size
    }

    fun getChannel(): GroupChannel? {
        return mChannel
    }

    /**
     * Read by onBindViewHolder for every row. Changing it through setAllRead does not notify the
     * adapter, so rows already drawn keep their counts until they are rebound.
     */
    private var isAllRead = false

    fun setAllRead(isAllRead: Boolean) {
        this.isAllRead = isAllRead
    }

    @StabilityInferred(parameters = 1)
    object ImageUtils {
        /**
         * 이미지 URL 로 둥근 ImageView 를 Animation 없이 설정합니다.
         * RequestOptions.centerCrop()을 적용하여 이미지를 중심으로 센터 크롭합니다.
         * 둥근 모양으로 설정된 ImageView 를 지원하기 위해 ImageView 를 인자로 받습니다.
         *
         * @param context Context
         * @param url 이미지 URL
         * @param imageView 이미지를 설정할 둥근 ImageView
         */
        fun displayRoundImageFromUrl(
            context: Context,
            url: String?,
            imageView: ImageView
        ) {
            val options = RequestOptions()
            // centerCrop fills the view before the bitmap is made circular, and dontAnimate shows
            // the image without a fade.
            val requestOptions = options.centerCrop().dontAnimate()
            Glide.with(context)
                .asBitmap()
                .apply(requestOptions)
                .load(url)
                .into(object : BitmapImageViewTarget(imageView) {
                    // Overriding setResource replaces the target's default of setting the raw
                    // bitmap, so the view receives a circular drawable instead.
                    override fun setResource(resource: Bitmap?) {
                        // Show the bitmap as a circle
                        val roundedDrawable =
                            RoundedBitmapDrawableFactory.create(context.resources, resource)
                        roundedDrawable.isCircular = true
                        imageView.setImageDrawable(roundedDrawable)
                    }
                })
        }

        /**
         * JvmOverloads lets Java callers omit the trailing placeholder and listener arguments.
         */
        @JvmOverloads
        fun displayImageFromUrl(
            context: Context?,
            url: String?,
            imageView: ImageView?,
            placeholderDrawable: Drawable? = null,
            listener: RequestListener<Drawable?>? = null
        ) {
            // Images are cached on disk under Glide's automatic strategy, and the placeholder is
            // shown while loading; a null placeholder leaves none.
            val options = RequestOptions()
            val requestOptions = options.dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(placeholderDrawable)
            // When a listener is given, it receives Glide's load success and failure callbacks;
            // apart from that, both branches build the same request.
            if (listener != null) {
                Glide.with(context!!)
                    .load(url)
                    .apply(requestOptions)
                    .listener(listener)
                    .into(imageView!!)
            } else {
                Glide.with(context!!)
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView!!)
            }
        }

        @JvmOverloads
        fun displayGifImageFromUrl(
            context: Context?,
            url: String?,
            imageView: ImageView?,
            thumbnailUrl: String?,
            placeholderDrawable: Drawable? = null
        ) {
            val options = RequestOptions()
            val requestOptions = options.dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(placeholderDrawable)
            // When a thumbnail URL is given, a second GIF request loads it, and that thumbnail is
            // displayed until the full GIF arrives.
            if (thumbnailUrl != null) {
                Glide.with(context!!)
                    .asGif()
                    .load(url)
                    .apply(requestOptions)
                    .thumbnail(
                        Glide.with(context)
                            .asGif()
                            .load(thumbnailUrl)
                    )
                    .into(imageView!!)
            } else {
                Glide.with(context!!)
                    .asGif()
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView!!)
            }
        }
    }

    /**
     * Must be called before the typing state and unread counts can appear; it does not redraw
     * existing rows.
     */
    fun setChannel(channel: GroupChannel) {
        mChannel = channel
    }



    /**
     * Each message's insert index is found by SyncManagerUtils.findIndexOfTempMessage against the
     * current list, so later messages in the batch are placed relative to earlier ones. Null
     * entries are skipped, and the whole list is redrawn once at the end.
     */
    fun insertSucceededMessages(messages: List<BaseMessage?>) {
        for (message in messages) {
            if (message != null) {
                val tempMessage = TempMessage(message, null)
                val index = SyncManagerUtils.findIndexOfTempMessage(mMessageList, tempMessage)
                mMessageList.add(index, tempMessage)
            }
        }
        notifyDataSetChanged()
    }


    /**
     * Messages not found in mMessageList are ignored. Each found message is replaced in place and
     * notified individually instead of triggering a full redraw.
     */
    fun updateSucceededMessages(messages: List<BaseMessage?>) {
        for (message in messages) {
            if (message != null){
                val tempMessage = TempMessage(message, null)
                val index = SyncManagerUtils.getIndexOfTempMessage(mMessageList, tempMessage)
                if (index != -1) {
                    mMessageList[index] = tempMessage
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Messages that are not found are skipped, and one full redraw follows the loop even when
     * nothing was removed.
     */
    fun removeSucceededMessages(messages: List<BaseMessage?>) {
        for (message in messages) {
            if (message != null){
                val tempMessage = TempMessage(message, null)
                val index = SyncManagerUtils.getIndexOfTempMessage(mMessageList, tempMessage)
                if (index != -1) {
                    mMessageList.removeAt(index)
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Changes to the failed list and the request-id set are made under a lock on the failed list,
     * and messages without a request id, such as admin messages, are skipped. The sort passes
     * compareValues its arguments in reverse, which puts the newest message first and any message
     * with a null createdAt last.
     */
    fun insertFailedMessages(messages: List<BaseMessage?>) {
        synchronized(mFailedMessageList) {
            for (message in messages) {
                if (message != null){
                    var requestId: String? = null
                    val tempMessage = TempMessage(message, null)
                    requestId = getRequestId(tempMessage)
                    if (requestId!!.isEmpty()) continue
                    mResendingMessageSet.add(requestId)
                    mFailedMessageList.add(tempMessage)
                }
            }
            // Newest failed message first
            Collections.sort(mFailedMessageList) { m1, m2 ->
                compareValues(m2.baseMessage?.createdAt, m1.baseMessage?.createdAt)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Only the request ids leave the resending set. The failed messages themselves stay in
     * mFailedMessageList, and every row is redrawn.
     */
    fun updateFailedMessages(messages: List<BaseMessage?>) {
        synchronized(mFailedMessageList) {
            for (message in messages) {
                if (message != null){
                    var requestId: String? = null
                    val tempMessage = TempMessage(message, null)
                    requestId = getRequestId(tempMessage)
                    if (requestId!!.isEmpty()) continue
                    mResendingMessageSet.remove(requestId)
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Unlike the insert and update methods, this one does not skip an empty request id. The list
     * removal finds the entry through equality between the stored TempMessage and the newly built
     * wrapper.
     */
    fun removeFailedMessages(messages: List<BaseMessage?>) {
        synchronized(mFailedMessageList) {
            for (message in messages) {
                if (message != null){
                    val tempMessage = TempMessage(message, null)
                    val requestId = getRequestId(tempMessage)
                    mResendingMessageSet.remove(requestId)
                    mFailedMessageList.remove(tempMessage)
                }

            }
        }
        notifyDataSetChanged()
    }

    /**
     * Matches by request id within the same message kind, so a user message never matches a file
     * message, and an admin or null message always gives false.
     */
    fun failedMessageListContains(message: BaseMessage?): Boolean {
        if (mFailedMessageList.isNullOrEmpty()) {
            return false
        }
        for (temp in mFailedMessageList) {
            if (message is UserMessage && temp.baseMessage is UserMessage) {
                if ((message as UserMessage?)!!.requestId == (temp.baseMessage as UserMessage?)!!.requestId) {
                    return true
                }
            } else if (message is FileMessage && temp.baseMessage is FileMessage) {
                if ((message as FileMessage?)!!.requestId == (temp.baseMessage as FileMessage?)!!.requestId) {
                    return true
                }
            }
        }
        return false
    }

    fun markAllMessagesAsRead() {
        // The completion handler is empty, so the rows are redrawn immediately rather than in the
        // callback.
        mChannel?.markAsRead {

        }
        notifyDataSetChanged()
    }

    //Getting last read position just like unreadMessage
    fun getLastReadPosition(lastRead: Long): Int {
        // Searches only the succeeded messages for an exact createdAt match and offsets the index
        // by the failed count. A match at index 1 with 2 failed messages gives position 3, and no
        // match gives 0.
        for (i in mMessageList.indices) {
            if (mMessageList[i].baseMessage?.createdAt == lastRead) {
                return i + mFailedMessageList.size
            }
        }
        return 0
    }

    /**
     * Empties both lists only; the channel, counselor, resending set and read flag keep their
     * values.
     */
    fun clear() {
        mMessageList.clear()
        mFailedMessageList.clear()
        notifyDataSetChanged()
    }

    /**
     * Prepends to the succeeded list, which places the message right after any failed messages, at
     * position mFailedMessageList.size.
     */
    fun insertSucceededMessages(message: TempMessage) {
        mMessageList.add(0, message)
        notifyDataSetChanged()
    }
}
