/*
 * Runs a time-limited one-to-one chat screen on Sendbird. The launching Intent supplies the
 * channel URL, expert type, remaining seconds and sale details, which go into TempChatViewModel.
 * The screen then connects chat and calls with an FCM token and loads the group channel into a
 * MessageCollection, whose messages feed TempChatAdapter in a reverse-layout RecyclerView. A
 * one-second scheduled task counts viewModel.remainTime down; its observer renders an m:ss label,
 * inserts a REMAIN_ TempMessage under 31 seconds and, at zero or null, inserts the finish notice
 * and locks the input. While the screen is resumed, a main-looper Handler publishes the typed text
 * as channel metadata every 3 seconds, and connection and channel handlers refresh the list after
 * reconnects and channel events. initRecyclerView must run before the channel loads, because the
 * load and reconnect paths dereference mLayoutManager.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.PersistableBundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.TempMessage
import com.synorio.maca_android_sdk.databinding.ActivityTempChatBinding
import com.synorio.maca_android_sdk.preferences.AppConfig
import com.synorio.maca_android_sdk.preferences.DeviceConfig
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.sdk.DialogWindowHelper
import com.synorio.maca_android_sdk.sdk.MindCafe
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.counseling.adapter.TempChatAdapter
import com.synorio.maca_android_sdk.ui.view.counseling.viewModel.TempChatViewModel
import com.synorio.maca_android_sdk.ui.view.findpro.view.MacaInstantProActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaCoachingApplicationFormActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaCounselApplicationFormActivity
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewType
import com.synorio.maca_android_sdk.ui.view.web.view.MacaWebActivity
import com.synorio.maca_android_sdk.util.observeEvent
import com.synorio.maca_android_sdk.util.PermissionUtil
import com.synorio.maca_android_sdk.util.setOnSingleClickListener
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.MessageTypeFilter
import com.sendbird.android.collection.GroupChannelContext
import com.sendbird.android.collection.MessageCollection
import com.sendbird.android.collection.MessageCollectionInitPolicy
import com.sendbird.android.collection.MessageContext
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.ConnectionHandler
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.handler.MessageCollectionHandler
import com.sendbird.android.handler.MessageCollectionInitHandler
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.MessageCollectionCreateParams
import com.sendbird.android.params.MessageListParams
import com.sendbird.android.params.UserUpdateParams
import com.sendbird.calls.AuthenticateParams
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.internal.PushTokenType
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The binding used throughout is typed by ActivityTempChatBinding and comes from the BaseActivity
 * superclass, which is given the activity_temp_chat layout.
 */
class MacaTempChatActivity : BaseActivity<ActivityTempChatBinding>(R.layout.activity_temp_chat) {
    private val TAG: String = "MacaTempChatActivity"

    /**
     * Obtained through viewModels, so the same TempChatViewModel instance outlives configuration
     * changes. That is why the remainingCloseTimeSecond observer only seeds remainTime while it is
     * still null.
     */
    internal val viewModel: TempChatViewModel by viewModels { TempChatViewModelFactory() }
    /**
     * Copied from the "linkId" extra in initVariable. While it is null, getSendBirdChannel loads
     * nothing and no channel event matches this screen.
     */
    private var channelUrl :String? = null


    // SendBird Group Channel
    private var mLayoutManager: LinearLayoutManager? = null
    /**
     * Created lazily on first use. The lambda receives string commands from the adapter and maps
     * each one to a keyboard, web page or application-form action; commands not matched here are
     * ignored.
     */
    internal val mChatAdapter by lazy {
        TempChatAdapter { command ->
            when (command) {
                MESSAGE_TOUCH -> {
                    // Tapping a message hides the soft keyboard. imm must already be assigned by
                    // onCreate, or the lateinit access throws.
                    imm.hideSoftInputFromWindow(binding.chatBottomLayout.windowToken, 0)
                }

                PROFILE_TOUCH -> {
                    // Acts only once the counselor id is known. For an id of 42 it opens
                    // WebPath.COUNSELOR.url followed by "/42" with a GET request.
                    viewModel.counselorId.value?.let {
                        startActivity(
                            MacaWebActivity.launchIntent(
                                this,
                                WebViewConfig(
                                    webViewType = WebViewType.GET,
                                    url = "${WebPath.COUNSELOR.url}/$it",
                                )
                            )
                        )
                    }
                }
                MULTIPURPOSE_ROOM_COACHING_2 -> {
                    // Both form commands open their form with "isClose" set to true.
                    val intent = Intent(this, MacaCoachingApplicationFormActivity::class.java)
                    intent.putExtra("isClose",true)
                    startActivity(intent)
                }

                MULTIPURPOSE_ROOM_COUNSELLING_2 -> {
                    val intent = Intent(this, MacaCounselApplicationFormActivity::class.java)
                    intent.putExtra("isClose",true)
                    startActivity(intent)
                }

                else -> {}
            }
        }
    }
    /**
     * Requests every message type. Passed as the list parameters when the MessageCollection is
     * created in getSendBirdChannel.
     */
    private val mMessageFilter = MessageListParams().apply {
        messageTypeFilter = MessageTypeFilter.ALL
    }
    /**
     * Assigned only after the channel fetch succeeds and disposed in onDestroy. Until then, paging
     * and fetchInitialMessages skip their work.
     */
    internal var mMessageCollection: MessageCollection? = null
    var mChannel: GroupChannel? = null
    /**
     * Assigned in onCreate from INPUT_METHOD_SERVICE, before any adapter command or configuration
     * change can use it.
     */
    private lateinit var imm: InputMethodManager

    /**
     * Only message additions are handled; updates, deletions, channel changes and gaps are
     * ignored. Added messages are inserted on the UI thread and also move mLastRead forward.
     */
    private val mMessageCollectionHandler: MessageCollectionHandler by lazy {
        object : MessageCollectionHandler {
            override fun onMessagesAdded(context: MessageContext, channel: GroupChannel, messages: List<BaseMessage>) {
                runOnUiThread {
                    mChatAdapter.insertSucceededMessages(messages)
                    updateLastSeenTimestamp(messages)
                }
            }

            override fun onMessagesUpdated(context: MessageContext, channel: GroupChannel, messages: List<BaseMessage>) {}

            override fun onMessagesDeleted(context: MessageContext, channel: GroupChannel, messages: List<BaseMessage>) {}

            override fun onChannelUpdated(context: GroupChannelContext, channel: GroupChannel) {}

            override fun onChannelDeleted(context: GroupChannelContext, channelUrl: String) {}

            override fun onHugeGapDetected() {}
        }
    }

    // SendBird Metadata
    private val POLLING_MILLIS: Long = 3000
    /**
     * Holds the last text published as typing metadata, so an unchanged input is not sent again.
     * If the user types "hi" and pauses, only the first 3-second tick sends it.
     */
    private var typingSaveText: String = ""

    /**
     * Bound to the main looper, so the EditText can be read directly. Each OPEN message re-posts
     * itself, which gives a 3-second poll that runs from onResume until onPause removes it.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == OPEN) {
                val text = binding.chatMessageEditText.text.toString()

                // Publishes only when the text is non-blank, differs from the last text sent and a
                // channel exists. It then marks typing and stores the full text under
                // "typingMessage"; the metadata result is ignored.
                if (text.trim().isNotEmpty() && text != typingSaveText && mChannel != null) {
                    mChannel!!.startTyping()
                    val data = HashMap<String, String>()
                    data["typingMessage"] = text
                    mChannel!!.updateMetaData(data) { map, e -> }
                    typingSaveText = text
                }
                // 주기적으로 이벤트 보냄
                removeMessages(OPEN)
                sendEmptyMessageDelayed(OPEN, POLLING_MILLIS)
            }
        }
    }

    // 스케줄러 & 타이머
    private val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    /**
     * Runs on the scheduler thread but hops to the UI thread before subtracting 1000 ms. The
     * remainTime observer then redraws the label. Nothing happens while remainTime is null.
     */
    private val timerThread = Runnable {
        runOnUiThread {
            viewModel.remainTime.value?.let { viewModel.setRemainTime(it - 1000L) }
        }
    }

    /**
     * Raises mLastRead to the newest createdAt among the messages and skips null entries; it never
     * lowers it. With mLastRead 1000 and messages at 900 and 1500, it becomes 1500. A
     * Long.MAX_VALUE start is treated as 0.
     */
    internal fun updateLastSeenTimestamp(messages: List<BaseMessage?>) {
        var maxTimestamp = mLastRead
        if (maxTimestamp == Long.MAX_VALUE) {
            maxTimestamp = 0
        }
        for (message in messages) {
            if (message == null) continue
            if (maxTimestamp < message.createdAt) maxTimestamp = message.createdAt
        }
        if (maxTimestamp > mLastRead) mLastRead = maxTimestamp
    }

    /**
     * Starts at 0 and is reset to the current wall-clock time when the channel loads. Used as the
     * collection's start point, the scroll anchor and the reconnect cut-off.
     */
    private var mLastRead: Long = 0

    /**
     * Called from onCreate and from the network retry button. The FCM token is fetched in a
     * coroutine, and the same token is then used for both the chat and the call connection.
     */
    private fun initSendBird() {
        GlobalScope.launch {
            MindCafe.getFcmToken { fcmToken ->
                connectSendBirdChat(fcmToken)
                connectSendBirdCall(fcmToken)
            }
        }
    }

    /**
     * On a connection error it only shows the network layout, whose button restarts initSendBird.
     * On success it updates the nickname, registers the token when one exists and loads the
     * channel.
     */
    private fun connectSendBirdChat(fcmToken: String?) {
        val userId = UserProperties.getUserId(this)
        val nickname = UserProperties.getNickname(this)

        SendbirdChat.connect(userId) { _, e ->
            if (e != null) {
                binding.chatNetworkRl.visibility = View.VISIBLE
                return@connect
            }

            val params = UserUpdateParams()
            params.nickname = nickname
            // Fire-and-forget: no callback is given, so a failed nickname update is not reported.
            SendbirdChat.updateCurrentUserInfo(params, null)

            if (fcmToken != null) {
                SendbirdChat.registerPushToken(fcmToken, true) { _, _ -> }
            }
            getSendBirdChannel()
        }
    }

    /**
     * Authenticates the call SDK for the same user id. The token is registered as an FCM VoIP
     * token only when authentication succeeded and a token was obtained; the registration result
     * is ignored.
     */
    private fun connectSendBirdCall(fcmToken: String?) {
        val userId = UserProperties.getUserId(this)
        SendBirdCall.authenticate(AuthenticateParams(userId).setAccessToken("") ) { user, e ->
            if (e == null && fcmToken != null) {
                SendBirdCall.registerPushToken(fcmToken, PushTokenType.FCM_VOIP, true) { _ -> }
            }
        }
    }

    /**
     * Hides the network-error layout first, then fetches the channel for channelUrl. A failed
     * fetch leaves mChannel and mMessageCollection as they were.
     */
    internal fun getSendBirdChannel() {

        runOnUiThread {
            binding.chatNetworkRl.visibility = View.GONE
        }

        channelUrl?.let {
            GroupChannel.getChannel(it) { channel, e ->
                if (e == null) {
                    // The collection starts at the current time, so the list is anchored at "now"
                    // and older messages come from loadPrevious paging.
                    mLastRead = System.currentTimeMillis()
                    mMessageCollection = SendbirdChat.createMessageCollection(
                        MessageCollectionCreateParams(
                            channel!!,
                            mMessageFilter,
                            mLastRead,
                            mMessageCollectionHandler
                        )
                    )
                    mChannel = channel

                    // The adapter gets the new channel before being cleared, so messages from an
                    // earlier load, such as after a retry, do not remain.
                    mChatAdapter.setChannel(mChannel!!)
                    mChatAdapter.clear()

                    // This order is required: fetchInitialMessages returns early without
                    // mMessageCollection, and sendInfoMetaData returns early without mChannel, and
                    // both are set just above.
                    fetchInitialMessages()
                    sendInfoMetaData()
                }
            }
        }
    }

    /**
     * Uses CACHE_AND_REPLACE_BY_API, which can call back twice: first with cached messages, then
     * with server messages. Errors and empty lists are ignored in both.
     */
    private fun fetchInitialMessages() {
        val messageCollection = mMessageCollection ?: return
        messageCollection.initialize(
            MessageCollectionInitPolicy.CACHE_AND_REPLACE_BY_API,
            object : MessageCollectionInitHandler {
                // Cached messages are not inserted here. The adapter's messages are only marked
                // read and scrolled, with the last-read position placed half the list height from
                // the edge.
                override fun onCacheResult(cachedMessages: List<BaseMessage>?, e: SendbirdException?) {
                    if (e != null) return
                    if (cachedMessages != null && cachedMessages.isNotEmpty()) {
                        runOnUiThread {
                            mChatAdapter.markAllMessagesAsRead()
                            mLayoutManager!!.scrollToPositionWithOffset(
                                mChatAdapter.getLastReadPosition(mLastRead),
                                binding.chatRecyclerView.height / 2
                            )
                        }
                    }
                }

                // Server results are inserted, marked read and scrolled the same way as the cache
                // path. mLayoutManager must exist, which initRecyclerView guarantees by running
                // first in onCreate.
                override fun onApiResult(apiMessages: List<BaseMessage>?, e: SendbirdException?) {
                    if (e != null) return
                    if (apiMessages != null && apiMessages.isNotEmpty()) {
                        runOnUiThread {
                            mChatAdapter.insertSucceededMessages(apiMessages)
                            mChatAdapter.markAllMessagesAsRead()
                            mLayoutManager!!.scrollToPositionWithOffset(
                                mChatAdapter.getLastReadPosition(mLastRead),
                                binding.chatRecyclerView.height / 2
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * Called on every onResume with fixed handler ids. It registers a connection handler that
     * catches up after reconnects and a channel handler that redraws the list for this channel's
     * events.
     */
    private fun setSendBirdBackGroundHandler() {
        // 백그라운드 연결
        SendbirdChat.addConnectionHandler(
            CONNECTION_HANDLER_ID,
            object : ConnectionHandler {
                override fun onConnected(userId: String) {}
                override fun onDisconnected(userId: String) {}
                override fun onReconnectStarted() {}
                override fun onReconnectSucceeded() {
                    // Reconnect success
                    if (mMessageCollection != null) {

                        // After a reconnect, an edge of the list that is already on screen is
                        // paged just as the scroll listener does: position 0 visible triggers
                        // loadNext, and the last item visible triggers loadPrevious.
                        if (mLayoutManager!!.findFirstVisibleItemPosition() <= 0) {
                            mMessageCollection!!.loadNext { messages, exception -> }
                        }
                        if (mLayoutManager!!.findLastVisibleItemPosition() == mChatAdapter.getItemCount() - 1) {
                            mMessageCollection!!.loadPrevious { messages, exception -> }
                        }
                    }

                    // Refreshes the channel, then fetches up to 99 messages at or after mLastRead,
                    // so anything sent while the connection was down is added. Each error simply
                    // stops this path.
                    if (mChannel != null) {
                        mChannel!!.refresh { e ->
                            if (e != null) {
                                // Error.
                                return@refresh
                            }
                            val messageListParams = MessageListParams()
                            messageListParams.messageTypeFilter = MessageTypeFilter.ALL
                            messageListParams.nextResultSize = 99
                            messageListParams.isInclusive = true
                            if (mChannel != null) {
                                mChannel!!.getMessagesByTimestamp(
                                    mLastRead,
                                    messageListParams
                                ) { messages, e ->
                                    if (e != null) {
                                        // Error.
                                        return@getMessagesByTimestamp
                                    }
                                    mChatAdapter.markAllMessagesAsRead()
                                    // Because the query is inclusive, the message at exactly
                                    // mLastRead comes back. Filtering on createdAt strictly
                                    // greater drops it: with mLastRead 5000 and messages at 5000
                                    // and 6000, only 6000 is inserted.
                                    val lastRead = mLastRead
                                    val conditionMessages: MutableList<BaseMessage> = ArrayList()
                                    for (message in messages ?: emptyList()) {
                                        if (lastRead < message.createdAt) {
                                            conditionMessages.add(message)
                                        }
                                    }
                                    mChatAdapter.insertSucceededMessages(conditionMessages)
                                }
                            }
                        }
                    }
                }

                override fun onReconnectFailed() {}
            })

        // 채팅 이벤트
        SendbirdChat.addChannelHandler(
            CHANNEL_HANDLER_ID,
            object : GroupChannelHandler() {
                // Every event is compared with channelUrl; a match only redraws the whole adapter,
                // and events for other channels are ignored.
                override fun onMessageReceived(baseChannel: BaseChannel, baseMessage: BaseMessage) {
                    if (baseChannel.url == channelUrl) {
                        mChatAdapter.notifyDataSetChanged()
                    }
                }

                override fun onReadStatusUpdated(channel: GroupChannel) {
                    if (channel.url == channelUrl) {
                        mChatAdapter.notifyDataSetChanged()
                    }
                }

                override fun onTypingStatusUpdated(channel: GroupChannel) {
                    if (channel.url == channelUrl) {
                        mChatAdapter.notifyDataSetChanged()
                    }
                }

                override fun onDeliveryStatusUpdated(channel: GroupChannel) {
                    if (channel.url == channelUrl) {
                        mChatAdapter.notifyDataSetChanged()
                    }
                }
            }
        )
    }

    /**
     * Without a loaded channel it shows a toast asking the user to leave and retry, and sends
     * nothing.
     */
    private fun sendUserMessage(text: String) {
        val currentChannel = mChannel
        if (currentChannel == null) {
            Toast.makeText(
                this,
                "상담 채널이 없어 접속이 실패했습니다. 방을 나갔다가 다시 시도해주세요.",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // Typing is ended before the send so the other side stops seeing the indicator as the
        // message arrives.
        currentChannel.endTyping()

        // On failure the toast shows the error code and message, and the input keeps its text. On
        // success the input is cleared and the list scrolls to position 0.
        currentChannel.sendUserMessage(text) { message, e ->
            if (e != null) {
                val errorCode = e.code
                val errorMessage = e.message
                Toast.makeText(
                    this,
                    getString(R.string.maca_send_message_error, errorCode, errorMessage),
                    Toast.LENGTH_SHORT
                ).show()
                return@sendUserMessage
            }
            // Clearing the text fires the TextWatcher, which switches the send icon back to its
            // off image.
            binding.chatMessageEditText.setText("")
            binding.chatRecyclerView.scrollToPosition(0)
        }
    }

    /**
     * Pressing the send area shrinks the icon to 80 percent around its centre over 100 ms, and
     * releasing or cancelling scales it back. fillAfter keeps each end size.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setAnimation() {
        val scaleUp = ScaleAnimation(
            1.0f, 0.8f, 1.0f,
            0.8f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        with(scaleUp) {
            duration = 100
            fillAfter = true
        }

        val scaleDown = ScaleAnimation(
            0.8f, 1.0f, 0.8f,
            1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        with(scaleDown) {
            duration = 100
            fillAfter = true
        }

        // The listener returns false so the touch is not consumed, and the click listener on the
        // same layout still fires.
        binding.chatRegisterMessageLayout.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.chatSendImageView.startAnimation(scaleUp)
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    binding.chatSendImageView.startAnimation(scaleDown)
                }
            }
            false
        }
    }

    /**
     * Wires all LiveData observers. They are registered after initVariable has set the intent
     * values, and each observer receives the current value once the activity starts.
     */
    private fun setViewModelCallBack() {
        // Requests the profile only for a non-null counselor id. The counselor observer below then
        // fills the title.
        viewModel.counselorId.observe(this) {
            if(it != null) {
                viewModel.requestCounselorProfile()
            }
        }

        // Builds the title from the nickname. If the nickname already contains "코치", or "상담사" for
        // counselors, it is used as is; otherwise the role string is appended after a space. For a
        // coach named "Kim" the title becomes "Kim " plus maca_coach.
        viewModel.counselor.observe(this) {
            if(it != null) {
                val nickName = it.nickname

                if(it.isCoach == true) {
                    if (nickName?.contains("코치") == true) {
                        binding.titleTextView.text = nickName
                    } else {
                        binding.titleTextView.text =
                            "$nickName ${AbstractAppCompatActivity.context.getString(R.string.maca_coach)}"
                    }
                }
                // Checked after the coach branch, so a profile flagged as both coach and counselor
                // ends with the counselor title.
                if(it.isCounselor == true){
                    if (nickName?.contains("상담사") == true) {
                        binding.titleTextView.text = nickName
                    } else {
                        binding.titleTextView.text =
                            "$nickName ${AbstractAppCompatActivity.context.getString(R.string.maca_counselor)}"
                    }
                }
                binding.titleTypeTextView.text = getString(R.string.maca_chat_room_type_temp)
                mChatAdapter.setCounselors(it)
            }
        }

        viewModel.remainTime.observe(this) {
            checkRemainTime(it)
        }

        // Seeds the countdown only while remainTime is null, so a later emission does not restart
        // it. For example, 300 seconds becomes 300000 ms, and the finish time becomes
        // elapsedRealtime plus 300000.
        viewModel.remainingCloseTimeSecond.observe(this) {
            if (it!=null && viewModel.remainTime.value == null) {
                val changeRemainMillis = it * 1000L

                viewModel.setRemainTime(changeRemainMillis)
                viewModel.setFinishTime(SystemClock.elapsedRealtime() + changeRemainMillis)
            }
        }

        // true opens the order form with the sale template and seller ids. false and null both
        // show the already-in-session dialog.
        viewModel.isResult.observe(this){
            if(it == true){
                MindCafe.sdkMakeOrderForm(
                    viewModel.saleTemplateId.value,
                    viewModel.sellerId.value,
                    null
                )
            }else{
                showInstantAlreadyCounsellingDialog()
            }
        }

        // Chooses a dialog by isErrorType: 21 and 22 show the limit dialog, 23 to 25 show the
        // already-in-session dialog with the server title and message, and any other type shows
        // nothing.
        viewModel.isError.observeEvent(this) {
            when (viewModel.isErrorType.value) {
                DAY_COUNSEL_LIMIT, DAY_LIMIT -> {
                    showInstantLimitCounsellingDialog(viewModel.isErrorTitle.value,viewModel.isErrorMessage.value)
                }
                COUNSELLING, LIVE_ROOM ,LIVE_PAYMENT_TIME-> {
                    showInstantAlreadyCounsellingDialog(viewModel.isErrorTitle.value,viewModel.isErrorMessage.value)
                }
            }
        }

        // Only 1 and 2 change the purchase texts; any other value leaves them as they are.
        viewModel.expertType.observe(this) {
            when (it) {
                COUNSELOR -> {
                    binding.instantSessionContent1Tv.text = getString(R.string.maca_instant_counselling_purchase_content1)
                    binding.instantSessionContent2Tv.text = getString(R.string.maca_instant_counselling_purchase_content2)
                }
                COACH -> {
                    binding.instantSessionContent1Tv.text = getString(R.string.maca_instant_coaching_purchase_content1)
                    binding.instantSessionContent2Tv.text = getString(R.string.maca_instant_coaching_purchase_content2)
                }
            }
        }

        // Shows every emission as a toast, and logs it as a warning when it is non-null.
        viewModel.msg.observe(this) {
            val msgValue = viewModel.msg.value
            Toast.makeText(this, viewModel.msg.value, Toast.LENGTH_SHORT).show()
            if (msgValue != null) {
                Timber.w(msgValue)
            }
        }
    }

    /**
     *   clientOs	운영체제
     *   systemVersion	운영체제 버전
     *   networkType	통신사
     *   callPermission	전화 권한 상태
     *   micPermission	마이크 권한 상태
     *   pushNotiPermission	푸시 알림 권한 상태
     *   appVersion	앱 버전
     */
    private fun sendInfoMetaData() {
        // Metadata
        if(mChannel == null) {
            return
        }

        // All values are turned into strings, including any null from the config helpers through
        // string templates. The map is written as channel metadata only after the channel has
        // loaded; the write result is ignored.
        val params = HashMap<String, String>().apply {
            put("clientOs", "android")
            put("systemVersion", Build.VERSION.RELEASE)
            put("networkType", "${DeviceConfig.networkStatus(this@MacaTempChatActivity)}")

            put("appVersion", "${AppConfig.getAppVersionName(this@MacaTempChatActivity)}")

            put(
                "callPermission",
                PermissionUtil.getUserPermissionCheckString(
                    this@MacaTempChatActivity,
                    Manifest.permission.CALL_PHONE,
                )
            )

            put(
                "micPermission",
                PermissionUtil.getUserPermissionCheckString(
                    this@MacaTempChatActivity,
                    Manifest.permission.RECORD_AUDIO,
                )
            )

            put("pushNotiPermission", PermissionUtil.getNotificationPermissionCheckString(this@MacaTempChatActivity))
        }
        mChannel!!.updateMetaData(params) { map, e -> }
    }


    /**
     * A null or non-positive time is treated as finished. Otherwise the label shows minutes modulo
     * 60 and seconds, so a value of an hour or more wraps.
     */
    private fun checkRemainTime(remainTime:Long?){
        if(remainTime!=null){
            if(remainTime<=0){
                remainTimeFinish()
            }else{
                // Worked examples: 125000 ms gives 2 and 5, shown as "2:05"; 30000 gives 0 and 30,
                // shown as "0:30"; 3700000 gives 61 % 60 = 1 and 40, shown as "1:40".
                val mim = (remainTime/(1000*60)%60).toInt()
                val sec = (remainTime/1000).toInt()%60

                val builder = StringBuilder()
                if(mim != 0) {
                    builder.append(mim).append(":")
                } else {
                    builder.append("0:")
                }

                if(sec != 0) {
                    if(sec<10){
                        builder.append("0")
                    }
                    builder.append(sec)
                } else {
                    builder.append("00")
                }

                // Below 31000 ms the label switches colour, and the remaining-time notice is
                // inserted once for the current expert type. The adapter's sendRemainMessage flag
                // stops repeats on later ticks.
                if(remainTime < 31000) {
                    binding.instantSessionRemainTimeTv.setTextColor(Color.parseColor("#D36D00"))
                    if(mChatAdapter.sendRemainMessage.not()){
                        mChatAdapter.sendRemainMessage = true
                        when(viewModel.expertType.value){
                            COUNSELOR -> {
                                val tempMessage = TempMessage(null,REMAIN_COUNSELLING_MESSAGE)
                                mChatAdapter.insertSucceededMessages(tempMessage)
                            }
                            COACH -> {
                                val tempMessage = TempMessage(null,REMAIN_COACHING_MESSAGE)
                                mChatAdapter.insertSucceededMessages(tempMessage)
                            }
                        }
                    }
                } else {
                    binding.instantSessionRemainTimeTv.setTextColor(Color.parseColor("#2893d1"))
                }
                binding.instantSessionRemainTimeTv.visibility = View.VISIBLE
                binding.instantSessionPaymentTv.visibility = View.INVISIBLE
                binding.instantSessionRemainTimeTv.text = builder
            }
        } else {
            remainTimeFinish()
        }
    }

    /**
     * Can run many times, on each tick at or below zero and on each onResume. It always stops the
     * scheduler, updates the footer and locks the input, and it inserts notices only when the
     * adapter has a channel.
     */
    private fun remainTimeFinish(){
        // The countdown is stopped whether or not a channel has been loaded.
        scheduler.shutdown()
        if(mChatAdapter.getChannel() != null){
            mChannel?.markAsRead {

            }
            scheduler.shutdown()

            // If the countdown skipped the 31-second window, the remaining-time notice is still
            // added before the finish notice. Both adapter flags keep each notice to one
            // insertion.
            if(mChatAdapter.sendRemainMessage.not()){
                mChatAdapter.sendRemainMessage = true
                when(viewModel.expertType.value){
                    COUNSELOR -> {
                        val tempMessage = TempMessage(null,REMAIN_COUNSELLING_MESSAGE)
                        mChatAdapter.insertSucceededMessages(tempMessage)
                    }
                    COACH -> {
                        val tempMessage = TempMessage(null,REMAIN_COACHING_MESSAGE)
                        mChatAdapter.insertSucceededMessages(tempMessage)
                    }
                }
            }
            if(mChatAdapter.sendFinishMessage.not()){
                mChatAdapter.sendFinishMessage = true
                when(viewModel.expertType.value){
                    COUNSELOR -> {
                        val tempMessage = TempMessage(null,FINISH_COUNSELLING_MESSAGE)
                        mChatAdapter.insertSucceededMessages(tempMessage)
                    }
                    COACH -> {
                        val tempMessage = TempMessage(null, FINISH_COACHING_MESSAGE)
                        mChatAdapter.insertSucceededMessages(tempMessage)
                    }
                }
            }
        }

        // Swaps the timer for the payment view and locks the input. The text is cleared, the hint
        // says the session ended and the field cannot take focus. Taps on the field and on the
        // send area only show the finish toast.
        binding.instantSessionRemainTimeTv.visibility = View.GONE
        binding.instantSessionPaymentTv.visibility = View.VISIBLE

        binding.chatMessageEditText.setText("")
        binding.chatMessageEditText.hint = getString(R.string.maca_instant_counselling_finish)
        binding.chatMessageEditText.isFocusable = false


        binding.chatMessageEditText.setOnClickListener {
           finishTimeToastMessage()
        }
        binding.chatRegisterMessageLayout.setOnSingleClickListener {
            finishTimeToastMessage()
        }

        finishTimeToastMessage()
    }

    /**
     * Shows the finish toast for the current expert type. Values other than 1 and 2 show nothing.
     */
    private fun finishTimeToastMessage(){
        when(viewModel.expertType.value){
            COUNSELOR -> {
                Toast.makeText(this,R.string.maca_instant_chat_counselling_toast_finish,Toast.LENGTH_LONG).show()
            }
            COACH -> {
                Toast.makeText(this,R.string.maca_instant_chat_coaching_toast_finish,Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Shown from the back button and the system back callback; skipped while the activity is
     * finishing. Here the cancel-position view is the one that ends the activity, and the
     * submit-position view only closes the dialog.
     */
    private fun showFinishDialog() {
        if(isFinishing) {
            return
        }

        val finishDialog = Dialog(this)
        finishDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        finishDialog.setContentView(R.layout.new_dialog_default)
        if (finishDialog.window != null) {
            DialogWindowHelper.applyDialogWindowStyle(finishDialog.window, 0, finishDialog, -1, -2)
        }

        val titleTextView = finishDialog.findViewById<TextView>(R.id.title_text_view)
        val contentTextView = finishDialog.findViewById<TextView>(R.id.content_text_view)
        val cancelTextView = finishDialog.findViewById<TextView>(R.id.cancel_text_view)
        val submitTextView = finishDialog.findViewById<TextView>(R.id.submit_text_view)

        titleTextView.text = getString(R.string.maca_temp_chat_finish_title)
        contentTextView.text =
            when (viewModel.expertType.value) {
                COUNSELOR -> getString(R.string.maca_temp_chat_finish_content_counsel)
                else -> getString(R.string.maca_temp_chat_finish_content_coach)
            }

        cancelTextView.text = getString(R.string.maca_temp_chat_finish_submit)
        cancelTextView.setTextColor(Color.parseColor("#6e222222"))
        submitTextView.text = when (viewModel.expertType.value) {
            COUNSELOR -> getString(R.string.maca_temp_chat_finish_cancel_counsel)
            else -> getString(R.string.maca_temp_chat_finish_cancel_coach)
        }

        submitTextView.setOnClickListener {
            finishDialog.dismiss()
        }

        cancelTextView.setOnClickListener {
            finishDialog.dismiss()
            finish()
        }

        finishDialog.show()
    }


    /**
     * Used when isResult is not true. The copy is chosen by expertType 1 versus anything else, and
     * the list button opens MacaInstantProActivity with "isAlready" set.
     */
    private fun showInstantAlreadyCounsellingDialog() {
        if(isFinishing) {
            return
        }
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.new_dialog_default)
        if (dialog.window != null) {
            DialogWindowHelper.applyDialogWindowStyle(dialog.window, 0, dialog, -1, -2)
        }

        val titleTextView = dialog.findViewById<TextView>(R.id.title_text_view)
        val contentTextView = dialog.findViewById<TextView>(R.id.content_text_view)
        val cancelTextView = dialog.findViewById<TextView>(R.id.cancel_text_view)
        val submitTextView = dialog.findViewById<TextView>(R.id.submit_text_view)

        if(viewModel.expertType.value == 1) {
            titleTextView.text = getString(R.string.maca_instant_chat_already_counselling_header)
            contentTextView.text = getString(R.string.maca_instant_chat_already_counselling_content)
            submitTextView.text = getString(R.string.maca_instant_chat_already_counselling_instant_list)
            cancelTextView.text = getString(R.string.maca_instant_chat_already_counselling_cancel)
        } else {
            titleTextView.text = getString(R.string.maca_instant_chat_already_coaching_header)
            contentTextView.text = getString(R.string.maca_instant_chat_already_coaching_content)
            submitTextView.text = getString(R.string.maca_instant_chat_already_coaching_instant_list)
            cancelTextView.text = getString(R.string.maca_instant_chat_already_coaching_cancel)
        }

        cancelTextView.setTextColor(Color.parseColor("#6e222222"))

        submitTextView.setOnClickListener {
            dialog.dismiss()
            val intent = Intent(this, MacaInstantProActivity::class.java)
            // These extras come from the loaded counselor profile and may be null if it has not
            // arrived yet. The overload below derives them from expertType instead.
            intent.putExtra("isCounselor", viewModel.counselor.value?.isCounselor)
            intent.putExtra("isCoach", viewModel.counselor.value?.isCoach)
            intent.putExtra("isAlready", true)
            startActivity(intent)
        }

        cancelTextView.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * A single-button dialog. Server-provided title and content are reworded for the expert type;
     * a missing one falls back to a string resource chosen by expertType 2 versus anything else.
     */
    private fun showInstantLimitCounsellingDialog(title:String?,content:String?) {
        if(isFinishing) {
            return
        }
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.new_dialog_default)
        if (dialog.window != null) {
            DialogWindowHelper.applyDialogWindowStyle(dialog.window, 0, dialog, -1, -2)
        }

        val titleTextView = dialog.findViewById<TextView>(R.id.title_text_view)
        val contentTextView = dialog.findViewById<TextView>(R.id.content_text_view)
        val cancelTextView = dialog.findViewById<TextView>(R.id.cancel_text_view)
        val submitTextView = dialog.findViewById<TextView>(R.id.submit_text_view)

        titleTextView.text = if (title != null) {
            expertTypeReplaceMessage(title)
        } else {
            getString(R.string.maca_instant_limit_dialog_header)
        }

        contentTextView.text = if (content != null) {
            expertTypeReplaceMessage(content)
        } else {
            if (viewModel.expertType.value == 2) {
                getString(R.string.maca_instant_limit_dialog_coaching_content)
            } else {
                getString(R.string.maca_instant_limit_dialog_counselling_content)
            }
        }

        // The cancel view is hidden, so dismissing through the submit view is the only button
        // action.
        cancelTextView.visibility = View.GONE
        submitTextView.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Same layout as the no-argument version, but the server title and content are used first,
     * after rewording, and the copy falls back by expertType 2 versus anything else.
     */
    private fun showInstantAlreadyCounsellingDialog(title:String?,content:String?) {
        if(isFinishing) {
            return
        }
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.new_dialog_default)
        if (dialog.window != null) {
            DialogWindowHelper.applyDialogWindowStyle(dialog.window, 0, dialog, -1, -2)
        }

        val titleTextView = dialog.findViewById<TextView>(R.id.title_text_view)
        val contentTextView = dialog.findViewById<TextView>(R.id.content_text_view)
        val cancelTextView = dialog.findViewById<TextView>(R.id.cancel_text_view)
        val submitTextView = dialog.findViewById<TextView>(R.id.submit_text_view)

        titleTextView.text = if (title != null) {
            expertTypeReplaceMessage(title)
        } else {
            if (viewModel.expertType.value == 2) {
                getString(R.string.maca_instant_chat_already_coaching_header)
            } else {
                getString(R.string.maca_instant_chat_already_counselling_header)
            }
        }

        contentTextView.text = if (content != null) {
            expertTypeReplaceMessage(content)
        } else {
            if (viewModel.expertType.value == 2) {
                getString(R.string.maca_instant_chat_already_coaching_content)
            } else {
                getString(R.string.maca_instant_chat_already_counselling_content)
            }
        }

        if(viewModel.expertType.value == 2) {
            submitTextView.text = getString(R.string.maca_instant_chat_already_coaching_instant_list)
            cancelTextView.text = getString(R.string.maca_instant_chat_already_coaching_cancel)
        } else {
            submitTextView.text = getString(R.string.maca_instant_chat_already_counselling_instant_list)
            cancelTextView.text = getString(R.string.maca_instant_chat_already_counselling_cancel)
        }

        cancelTextView.setTextColor(Color.parseColor("#6e222222"))

        submitTextView.setOnClickListener {
            dialog.dismiss()
            val intent = Intent(this, MacaInstantProActivity::class.java)
            // The flags are derived from expertType, so they are set even before the counselor
            // profile loads.
            intent.putExtra("isCounselor", viewModel.expertType.value == 1)
            intent.putExtra("isCoach", viewModel.expertType.value == 2)
            intent.putExtra("isAlready", true)
            startActivity(intent)
        }

        cancelTextView.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Rewrites server text to the wording of the current expert type, and returns the input
     * unchanged for null or for any other type. For counselors, "코치" becomes "상담사" and "코칭"
     * becomes "상담".
     */
    private fun expertTypeReplaceMessage(content:String?): String? {
        var message = content
        if (message != null) {
            when(viewModel.expertType.value){
                COUNSELOR -> {
                    if (message.contains("코치")) {
                        message = message.replace("코치","상담사")
                    }
                    if (message.contains("코칭")) {
                        message = message.replace("코칭","상담")
                    }
                }
                // The longer word must be replaced first. "상담사 상담" becomes "코치 상담" and then "코치
                // 코칭"; doing the shorter word first would turn "상담사" into "코칭사".
                COACH -> {
                    if (message.contains("상담사")) {
                        message = message.replace("상담사","코치")
                    }
                    if (message.contains("상담")) {
                        message = message.replace("상담","코칭")
                    }
                }
            }
        }
        return message
    }

    /**
     * Stores only the link id under "linkId"; the rest of the state stays in the ViewModel.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        outState.putString("linkId", viewModel.counselinglinkId.value)
        super.onSaveInstanceState(outState, outPersistentState)
    }

    /**
     * Puts the saved link id back into the ViewModel. A missing key yields null.
     */
    override fun onRestoreInstanceState(
        savedInstanceState: Bundle?,
        persistentState: PersistableBundle?
    ) {
        if(savedInstanceState != null) {
            viewModel.setCounselingLinkId(savedInstanceState.getString("linkId",null))
        }
        super.onRestoreInstanceState(savedInstanceState, persistentState)
    }

    /**
     * The setup order matters: initVariable sets channelUrl before the channel loads, and
     * initRecyclerView creates mLayoutManager before initSendBird can reach fetchInitialMessages.
     * The countdown starts last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // System back opens the same finish confirmation as the toolbar back button, instead of
        // closing the screen at once.
        onBackPressedDispatcher.addCallback(this) {
            showFinishDialog()
        }


        binding.vm = viewModel
        imm = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        window.statusBarColor = this.getColor(R.color.maca_color_f7bacccc)
        // SendBird Variable
        initVariable()
        // Recycler View
        initRecyclerView()
        // 버튼 애니메이션 설정
        setAnimation()
        // ViewModel CallBack
        setViewModelCallBack()
        // Send Bird 연결
        initSendBird()

        binding.backButtonLayout.setOnClickListener {
            showFinishDialog()
        }



        // Blank or whitespace-only input is ignored, but the untrimmed text is what gets sent.
        // After the countdown ends, remainTimeFinish sets a new single-click listener on this
        // layout.
        binding.chatRegisterMessageLayout.setOnSingleClickListener {
            val text = binding.chatMessageEditText.text.toString()
            if (text.trim().isEmpty()) {
                return@setOnSingleClickListener
            }
            sendUserMessage(text)
        }

        // Only switches the send icon between its on and off images depending on whether the
        // trimmed text is empty.
        binding.chatMessageEditText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if(s.toString().trim().isNotEmpty()){
                    binding.chatSendImageView.setImageResource(R.drawable.ic_new_chat_send_on)
                } else {
                    binding.chatSendImageView.setImageResource(R.drawable.ic_new_chat_send_off)
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })


        // 즉시 상담 버튼 클릭
        binding.instantSessionLayout.setOnClickListener {
            // Starts the instant-session availability check; its answer comes back through the
            // isResult, isError and msg observers.
            viewModel.requestCheckActivativeDirectCounsellingCounselor()
        }

        // 네트워크 재연결
        binding.chatNetworkBtnRl.setOnClickListener {
            // The retry button reruns the whole token and connection sequence.
            initSendBird()
        }

        // The first tick comes after one second and each later tick one second after the previous
        // ends, so every tick takes 1000 ms off remainTime.
        scheduler.scheduleWithFixedDelay(timerThread, 1, 1, TimeUnit.SECONDS)
    }


    /**
     * Re-registers the Sendbird handlers, restarts the 3-second typing poll and redraws the
     * countdown at once. A still-null remainTime is treated as finished here.
     */
    override fun onResume() {
        super.onResume()
        setSendBirdBackGroundHandler()
        handler.sendEmptyMessageDelayed(OPEN, POLLING_MILLIS)
        checkRemainTime(viewModel.remainTime.value)

    }

    /**
     * Stops the typing poll so no metadata is sent while paused, and marks the channel read with
     * the result ignored.
     */
    override fun onPause() {
        if(handler.hasMessages(OPEN)){
            handler.removeMessages(OPEN)
        }
        mChannel?.markAsRead { }
        super.onPause()

    }

    /**
     * Releases the message collection and stops the countdown thread if it is still running.
     */
    override fun onDestroy() {
        mMessageCollection?.dispose()
        scheduler.shutdown()
        super.onDestroy()
    }


    /**
     * Copies every launch extra into the ViewModel and the link id into channelUrl. Missing string
     * extras become null, and a missing currencyUnit becomes 0.
     */
    fun initVariable() {
        val saleTemplateId = intent.getStringExtra("saleTemplateId")
        val saleTemplateNameTranslated = intent.getStringExtra("saleTemplateNameTranslated")
        val sellerIdSaleTemplateCodeMaps  = intent.getStringExtra("sellerIdSaleTemplateCodeMaps")
        val currencyUnit  = intent.getIntExtra("currencyUnit",0)
        val currencyUnitTranslated = intent.getStringExtra("currencyUnitTranslated")
        val sellerId = intent.getStringExtra("sellerId")

        viewModel.setSaleTemplateId(saleTemplateId)
        viewModel.setSaleTemplateNameTranslated(saleTemplateNameTranslated)
        viewModel.setSellerSaleTemplateCodeMaps(sellerIdSaleTemplateCodeMaps)
        viewModel.setCurrencyUnit(currencyUnit)
        viewModel.setCurrencyTranslated(currencyUnitTranslated)
        viewModel.setSellerId(sellerId)



        val linkId = intent.getStringExtra("linkId")
        val counselorId = intent.getStringExtra("counselorId")
        // A missing remainingCloseTimeSecond defaults to 300 seconds, and a missing expertType
        // defaults to 1.
        val remainingCloseTimeSecond = intent.getIntExtra("remainingCloseTimeSecond", 300)
        // 1 상담사 , 2 코치
        val expertType = intent.getIntExtra("expertType",1)
        val directCounsellingLockId = intent.getStringExtra("directCounsellingLockId")
        this.channelUrl = linkId


        viewModel.setCounselingLinkId(linkId)
        viewModel.setCounselorId(counselorId)
        viewModel.setRemainingCloseTimeSecond(remainingCloseTimeSecond)
        viewModel.setExpertType(expertType)
        viewModel.setDirectCounsellingLockId(directCounsellingLockId)
    }

    /**
     * Must run before the channel loads, because the initial fetch and the reconnect paths use
     * mLayoutManager with !!.
     */
    fun initRecyclerView() {
        mLayoutManager = LinearLayoutManager(this)
        // reverseLayout puts adapter position 0 at the bottom of the screen. That is why
        // sendUserMessage scrolls to 0 after a send.
        mLayoutManager!!.reverseLayout = true
        binding.chatRecyclerView.adapter = mChatAdapter
        binding.chatRecyclerView.layoutManager = mLayoutManager

        // Scroll Paging
        binding.chatRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Pages only once scrolling settles and a collection exists. First visible position 0
            // calls loadNext, and a visible last item calls loadPrevious; new messages arrive
            // through onMessagesAdded.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mMessageCollection != null) {
                    if (mLayoutManager!!.findFirstVisibleItemPosition() == 0) {
                        mMessageCollection!!.loadNext { messages, exception -> }
                    }
                    if (mLayoutManager!!.findLastVisibleItemPosition() == mChatAdapter.getItemCount() - 1) {
                        mMessageCollection!!.loadPrevious { messages, exception -> }
                    }
                }
            }
        })
    }

    /**
     * Before closing, it ends typing and resets "typingMessage" to an empty string so stale typing
     * text is not left on the channel.
     */
    override fun finish() {
        // 마지막 푸쉬 메타 데이터 초기화
        if(mChannel != null) {
            mChannel!!.endTyping()
            val data = HashMap<String, String>()
            data["typingMessage"] = ""
            mChannel!!.updateMetaData(data) { map, e -> }
        }

        // leave is asynchronous: super.finish runs without waiting, and markAsRead is only
        // attempted from the leave callback.
        mChannel?.leave { e ->
            mChannel?.markAsRead {

            }
        }

        super.finish()
    }


    /**
     * Hides the soft keyboard on every configuration change the activity handles itself.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        imm.hideSoftInputFromWindow(binding.chatBottomLayout.windowToken ,0)
    }

    /**
     * These string keys must match the ones TempChatAdapter sends back and those used for the
     * TempMessage notices.
     */
    companion object {
        // SendBird Handler
        const val CONNECTION_HANDLER_ID = "CONNECTION_HANDLER_GROUP_CHAT"
        const val CHANNEL_HANDLER_ID = "CHANNEL_HANDLER_GROUP_CHANNEL_CHAT"

        // SendBird Metadata
        const val OPEN = 1
        const val CLOSE = 2

        // SendBird Layout Touch
        const val MESSAGE_TOUCH = "message_touch"
        /**
         * Command strings passed from the adapter to the callback in mChatAdapter; only touch,
         * profile and the _2 form commands are handled there.
         */
        const val PROFILE_TOUCH = "profile_touch"
        const val MULTIPURPOSE_ROOM_COUNSELLING_1 = "multipurpose_room_counselling_1"
        const val MULTIPURPOSE_ROOM_COUNSELLING_2 = "multipurpose_room_counselling_2"
        const val MULTIPURPOSE_ROOM_COACHING_1 = "multipurpose_room_coaching_1"
        const val MULTIPURPOSE_ROOM_COACHING_2 = "multipurpose_room_coaching_2"

        /**
         * Keys for the local TempMessage notices inserted near and at the end of the countdown.
         */
        const val REMAIN_COUNSELLING_MESSAGE = "remain_counselling_message"
        const val REMAIN_COACHING_MESSAGE= "remain_coaching_message"
        const val FINISH_COUNSELLING_MESSAGE = "finish_counselling_message"
        const val FINISH_COACHING_MESSAGE = "finish_coaching_message"

        const val RECORD_AUDIO = Manifest.permission.RECORD_AUDIO
        const val CALL_PHONE = Manifest.permission.CALL_PHONE


        /**
         * Values of expertType: 1 for counselor and 2 for coach, with 1 as the Intent default.
         */
        const val COUNSELOR = 1
        const val COACH = 2

        /**
         * Values of isErrorType. 21 and 22 lead to the limit dialog, and 23 to 25 lead to the
         * already-in-session dialog.
         */
        const val DAY_COUNSEL_LIMIT = 21
        const val DAY_LIMIT = 22
        const val COUNSELLING = 23
        const val LIVE_ROOM = 24
        const val LIVE_PAYMENT_TIME =25
    }

}
