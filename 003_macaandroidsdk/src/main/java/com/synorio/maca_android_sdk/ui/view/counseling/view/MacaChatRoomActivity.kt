/*
 * Runs one counselling chat room. onCreate reads the link id, wires the views and view model
 * observers, asks the view model for the link, its first message page, its announcement and the
 * user track, and connects to Sendbird. Server pages reach the adapter only through
 * showMessagePage, which copies the view model's id maps and message list into it. Live channel
 * messages go straight to the adapter from a channel handler added in onResume and removed in
 * onDestroy. Sending needs mChannel, which exists only after a successful connect and channel
 * lookup, and visibleLinkId is shared state that is set only while the room is resumed.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.AnnouncementData
import com.synorio.maca_android_sdk.common.CounselingMessage
import com.synorio.maca_android_sdk.databinding.ActivityNewChatBinding
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.sdk.structure.SaleTemplateFlagType
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.counseling.adapter.NewChatAdapter
import com.synorio.maca_android_sdk.ui.view.counseling.viewHolder.NewMessageSystemGeneralHolder
import com.synorio.maca_android_sdk.ui.view.counseling.viewHolder.NewMessageSystemHolder
import com.synorio.maca_android_sdk.ui.view.counseling.viewModel.NewChatViewModel
import com.synorio.maca_android_sdk.ui.view.findpro.view.FindExpertActivity
import com.synorio.maca_android_sdk.ui.view.findpro.view.MacaSelectProductActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaCoachingApplicationFormActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaCounselApplicationFormActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaTermsAndPolicyActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MyReserveActivity
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewType
import com.synorio.maca_android_sdk.ui.view.web.view.MacaWebActivity
import com.synorio.maca_android_sdk.util.IntentUtil
import com.synorio.maca_android_sdk.util.ServiceCenter
import com.synorio.maca_android_sdk.util.observeEvent
import com.synorio.maca_android_sdk.util.setOnSingleClickListener
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.UserMessage
import kotlinx.coroutines.launch

/**
 * The chat room of one counselling link: the link's messages from the server, page by page, then
 * the messages of its SendBird channel (the channel url is the link id) as they arrive. Text typed
 * at the bottom goes to the channel; the menu opens the room's info screen; a row's button opens
 * what it names.
 */
class MacaChatRoomActivity : BaseActivity<ActivityNewChatBinding>(R.layout.activity_new_chat) {

    /**
     * The connection handler uses one fixed id for every room, while the channel handler id is
     * given a per-instance suffix in channelHandlerId.
     */
    companion object {
        const val CONNECTION_HANDLER_ID = "CONNECTION_HANDLER_CHAT_ROOM"
        const val CHANNEL_HANDLER_ID = "CHANNEL_HANDLER_CHAT_ROOM"
        private const val INFO_ACTIVITY = "com.synorio.maca_android_sdk.ui.view.counseling.view.MacaChatInfoActivity"

        /** The link of the room on screen, so a push for it is not shown twice; null when none is. */
        var visibleLinkId: String? = null
    }

    /**
     * viewModels scopes the view model to this activity, so it survives configuration changes.
     * MacaChatRoomViewModelFactory builds it.
     */
    private val viewModel: NewChatViewModel by viewModels { MacaChatRoomViewModelFactory() }

    /**
     * Taken once from the "linkId" extra. It is both the server's link id and the Sendbird channel
     * url, so a null id stops connectSendBirdChat before the channel lookup and matches no
     * incoming channel.
     */
    private var linkId: String? = null
    /**
     * Null until connect and getChannel both succeed. While it is null, sendUserMessage only shows
     * a toast and onPause marks nothing as read.
     */
    private var mChannel: GroupChannel? = null
    // Kept until destroy, so one per room: a room closing over another must not remove the other's
    private val channelHandlerId = CHANNEL_HANDLER_ID + System.identityHashCode(this)
    /**
     * Both are set in onCreate, before any listener that reads them can fire.
     */
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var imm: InputMethodManager

    /**
     * Built lazily when initRecyclerView attaches it. A download tap stores the message id, when
     * there is one, and the file on the view model before asking for the file info, in that order.
     */
    private val chatAdapter: NewChatAdapter by lazy {
        NewChatAdapter(
            onDownloadClick = { messageId, file ->
                messageId?.let { viewModel.setUploadedFileMessageId(it) }
                viewModel.setDownloadFile(file)
                viewModel.requestGetUploadedFileInfo()
            },
            onItemCLick = { type, message -> onMessageClick(type, message) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.vm = viewModel
        imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        // initVariable runs before the requests at the end of onCreate, so the link id has already
        // been passed to the view model when they are made.
        initVariable()
        initRecyclerView()
        setViewModelCallBack()

        binding.backButtonLayout.setOnClickListener { finish() }
        binding.chatRoomMenuLayout.setOnClickListener {
            // The room's info screen, named by its class name (it is built with the screens it opens).
            startActivity(Intent().setClassName(this, INFO_ACTIVITY).apply {
                putExtra("linkId", linkId)
                putExtra("type", viewModel.chatType.value ?: SaleTemplateFlagType.COUNSELING.type)
            })
        }
        // Blank input is ignored, but the untrimmed text is what gets sent: "  hi " goes out with
        // its spaces, while "   " sends nothing.
        binding.chatRegisterMessageLayout.setOnSingleClickListener {
            val text = binding.chatMessageEditText.text.toString()
            if (text.trim().isEmpty()) {
                return@setOnSingleClickListener
            }
            sendUserMessage(text)
        }
        // The send icon follows the trimmed text, using the same blank rule as the send button.
        binding.chatMessageEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.chatSendImageView.setImageResource(
                    if (s.toString().trim().isNotEmpty()) R.drawable.ic_new_chat_send_on
                    else R.drawable.ic_new_chat_send_off
                )
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // The network bar's button retries the whole connect and channel lookup.
        binding.chatNetworkBtnRl.setOnClickListener { connectSendBirdChat() }

        // connectSendBirdChat does not wait for these requests, so the server pages and the live
        // channel are set up independently.
        viewModel.requestCounselingLink()
        viewModel.requestCounsellingMessages()
        viewModel.requestCounsellingLinkAnnouncement()
        viewModel.requestUserTrack()
        connectSendBirdChat()
    }

    private fun initVariable() {
        linkId = intent.getStringExtra("linkId")
        // resetVariable runs before setCounselingLinkId, so the link id is set after the reset.
        viewModel.resetVariable()
        viewModel.setCounselingLinkId(linkId)
    }

    private fun initRecyclerView() {
        // Index 0 is the newest message and is drawn at the bottom.
        layoutManager = LinearLayoutManager(this).apply { reverseLayout = true }
        binding.chatRecyclerView.layoutManager = layoutManager
        binding.chatRecyclerView.adapter = chatAdapter
        binding.chatRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // At the oldest row, the next older page is asked for while the server names one.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                    layoutManager.findLastVisibleItemPosition() == chatAdapter.itemCount - 1 &&
                    viewModel.nextP.value != null && viewModel.isLoading.value != true
                ) {
                    // isLoading keeps a second request from starting while one is pending. For
                    // example, with 30 rows, stopping the scroll with position 29 visible asks for
                    // one older page, while a null nextP means no older page is requested.
                    viewModel.requestUpCounsellingMessages()
                }
            }
        })
    }

    /**
     * The observe calls use this activity as their lifecycle owner, so they are removed when it is
     * destroyed.
     */
    private fun setViewModelCallBack() {
        // A null isSubscribe counts as not subscribed.
        viewModel.counselingLink.observe(this) { link ->
            chatAdapter.setIsSubscribe(link.isSubscribe == true)
        }
        // A null counselor leaves the title and the adapter's counselor as they were.
        viewModel.counselor.observe(this) { counselor ->
            if (counselor != null) {
                binding.titleTextView.text = counselor.nickname
                chatAdapter.setCounselor(counselor)
            }
        }
        viewModel.center.observe(this) { center -> center?.let { chatAdapter.setCenter(it) } }
        viewModel.counselorUserInterpretShareStatus.observe(this) {
            chatAdapter.setCounselorUserInterpretShareStatus(it)
        }
        viewModel.counsellingLinkUserAssociationsList.observe(this) {
            chatAdapter.setCounsellingLinkUserAssociationsList(it)
        }
        // The first page and each older page both go through showMessagePage.
        viewModel.isMessage.observeEvent(this) { showMessagePage() }
        viewModel.isUpMessage.observeEvent(this) { showMessagePage() }
        viewModel.announcementData.observe(this) { showAnnouncement(it) }
        // The answers of the rows' requests open what the row asked for.
        viewModel.privateContact.observe(this) { contact ->
            contact?.virtualPhoneNumber?.let { IntentUtil.actionDial(this, it) }
        }
        viewModel.psyCheckFormId.observe(this) { formId ->
            formId?.let { startActivity(Intent(this, PsyCheckActivity::class.java).putExtra("paymentSaleAssociationId", it)) }
        }
        viewModel.inpsytUrl.observe(this) { url ->
            if (!url.isNullOrEmpty()) IntentUtil.actionView(this, url)
        }
        // The result of shareInterpretCounselling is fed back into the view model's share status.
        viewModel.shareInterpretCounsellingStatus.observe(this) { viewModel.setCounselorUserInterpretShareStatus(it) }
        // A null sales still opens the review page, with null values for both keys.
        viewModel.toReview.observeEvent(this) { sales ->
            openWeb(WebViewConfig(webViewType = WebViewType.GET, path = WebPath.REVIEWS,
                map = mapOf("payment_sale_association_id" to sales?.id, "counseling_session_id" to sales?.counsellingSessionId)))
        }
        viewModel.reviewAlreadyExists.observe(this) {
            val popup = it.popupInfo
            // show() runs in a coroutine on lifecycleScope, which is cancelled when the activity
            // is destroyed.
            lifecycleScope.launch { MacaChatRoomPopupRequest(this@MacaChatRoomActivity, popup?.title, popup?.description, popup?.actionType).show() }
        }
        // Any non-null msg is shown through its toString.
        viewModel.msg.observe(this, MacaChatRoomObserver { msg ->
            if (msg != null) Toast.makeText(this, msg.toString(), Toast.LENGTH_SHORT).show()
        })
    }

    /**
     * Adds the page the server sent above the rows shown, with the users and sessions it names, and
     * brings the server's read count up to date.
     */
    private fun showMessagePage() {
        // The id maps are handed over before the message list, so they are already in the adapter
        // when setCounselingMessageList runs. A map whose value is null is skipped, leaving the
        // adapter's earlier one in place.
        viewModel.userIdMap.value?.let { chatAdapter.setUserIdMap(it) }
        viewModel.counselorIdMap.value?.let { chatAdapter.setCounselorIdMap(it) }
        viewModel.counselingSessionIdMap.value?.let { chatAdapter.setCounselingSessionIdMap(it) }
        viewModel.counselingSessionSuggestionIdMap.value?.let { chatAdapter.setCounselingSessionSuggestionIdMap(it) }
        viewModel.etmsSessionRequestMap.value?.let { chatAdapter.setEtmsSessionRequestMap(it) }
        viewModel.counselingMessageList.value?.let { chatAdapter.setCounselingMessageList(it) }
        viewModel.requestConfirmCounsellingMessages(linkId)
    }

    /**
     * While the announced session runs, the bar under the title names it and the minutes left;
     * otherwise the bar is hidden.
     */
    private fun showAnnouncement(announcement: AnnouncementData?) {
        // Both bounds are inclusive and the minutes are truncated. For example, timeTo - now of
        // 1,770,000 ms gives 29 minutes, and now equal to timeTo still shows the bar with 0.
        val now = System.currentTimeMillis()
        val timeFrom = announcement?.timeFrom
        val timeTo = announcement?.timeTo
        if (timeFrom == null || timeTo == null || now !in timeFrom..timeTo) {
            binding.processingCounselSessionLayout.visibility = View.GONE
            return
        }
        binding.processingCounselSessionLayout.visibility = View.VISIBLE
        binding.processingCounselSessionTitleTextView.text = getString(R.string.maca_processing)
        binding.processingCounselSessionRemainTimeTextView.text =
            getString(R.string.maca_chat_room_session_remain_minutes, (timeTo - now) / 60_000L)
    }

    /**
     * What a message row's button asks for, by the holders' click types: a screen, or one of the
     * view model's requests, whose answer opens the screen (see setViewModelCallBack). A tap on a
     * message puts the keyboard away; a session's cancel button opens this room's reservations.
     */
    private fun onMessageClick(type: String, message: CounselingMessage) = with(NewMessageSystemHolder) {
        // with(NewMessageSystemHolder) brings its click types into scope unqualified, while the
        // general holder's types are written out in full.
        when (type) {
            MESSAGE_TOUCH -> imm.hideSoftInputFromWindow(binding.chatBottomLayout.windowToken, 0)
            // The counselor id extra is null when no counselor has been loaded yet.
            MY_RESERVE -> startActivity(Intent(this@MacaChatRoomActivity, MyReserveActivity::class.java)
                .putExtra("linkId", linkId).putExtra("counselorId", viewModel.counselor.value?.id))
            // The profile page uses counselorId from the view model rather than
            // counselor.value?.id as the reserve screen does. With no id, the tap does nothing.
            PROFILE_TOUCH -> viewModel.counselorId.value?.let {
                openWeb(WebViewConfig(webViewType = WebViewType.GET, url = "${WebPath.COUNSELOR.url}/$it"))
            }
            PURCHASED, PURCHASED_DIRECT_2 -> open(MacaCounselApplicationFormActivity::class.java)
            PURCHASED_COACHING, PURCHASED_DIRECT_COACHING_2 -> open(MacaCoachingApplicationFormActivity::class.java)
            NO_SHOW, NO_SHOW_COACHING, NO_SHOW_INTERPRET, NO_SHOW_CENTER_OFFLINE ->
                startActivity(Intent(this@MacaChatRoomActivity, MacaTermsAndPolicyActivity::class.java).putExtra("type", 2))
            CS_TOUCH, SHORTFALL_SALE_TEMPLATE_GROUP_SALE_CANCEL -> ServiceCenter.sendEmail(this@MacaChatRoomActivity)
            NewMessageSystemGeneralHolder.PRIVATE_CONTACT, CALLBACK_COUNSELOR, CALLBACK_COACHING, CALLBACK_INTERPRET ->
                viewModel.requestPrivateContact(message)
            // Only messages with a session id make the request, and others do nothing.
            COUPON_TOUCH -> message.counsellingSessionId?.let { viewModel.checkReviewAlreadyExists(it) }
            USED_UP_GROUP, RECOMMEND_NEXT_SESSION -> startActivity(
                Intent(this@MacaChatRoomActivity, MacaSelectProductActivity::class.java).putExtra("counselorId", viewModel.counselorId.value))
            GO_TO_FIND_COUNSELOR -> open(FindExpertActivity::class.java)
            // The click type string itself is the extra's value, so only the key tells pre from
            // post.
            PRE_COUNSELLING_MEDITATION ->
                startActivity(Intent(this@MacaChatRoomActivity, MeditationActivity::class.java).putExtra("preCounseling", type))
            POST_COUNSELLING_MEDITATION ->
                startActivity(Intent(this@MacaChatRoomActivity, MeditationActivity::class.java).putExtra("postCounseling", type))
            // This, the interpretation result and the psytest result all need formId, and a null
            // formId does nothing.
            PSY_CHECK -> message.formId?.let { viewModel.getPsyCheckStatus(it) }
            CREATED_INTERPRET, CREATED_PSYTEST ->
                startActivity(Intent(this@MacaChatRoomActivity, BasicInfoInputActivity::class.java).putExtra("form_id", message.formId))
            START_PAPER_INTERPRET, START_PAPER_PSYTEST ->
                startActivity(Intent(this@MacaChatRoomActivity, InterpretPaperActivity::class.java).putExtra("form_id", message.formId))
            ARRIVED_RESULT_INTERPRET_WITH_FILE -> message.formId?.let { viewModel.getInterpretResult(it) }
            // The flag is true only for the summary type.
            ARRIVED_RESULT_PSYTEST, ARRIVED_RESULT_PSYTEST_SUMMARY ->
                message.formId?.let { viewModel.requestGetPsytestResultUrl(it, type == ARRIVED_RESULT_PSYTEST_SUMMARY) }
            ARRIVED_ANALYSIS_REPORT -> openWeb(WebViewConfig(webViewType = WebViewType.GET, path = WebPath.SURVEY_COUNSELLING_ANALYSIS,
                param = mapOf("counselor_id" to viewModel.counselorId.value, "counselling_link_id" to linkId)))
            // The share is accepted (20) or refused (40) once; the holder then shows it decided.
            PSY_RESULT_SHARE_ACCEPT, PSY_RESULT_SHARE_REFUSE -> viewModel.counselorId.value?.let {
                viewModel.shareInterpretCounselling(it, if (type == PSY_RESULT_SHARE_ACCEPT) 20 else 40)
            }
            // The sheet gets true only for VIDEO_PERMISSION, an empty callback, and the click type
            // as its fragment tag.
            NewMessageSystemGeneralHolder.VIDEO_PERMISSION, NewMessageSystemGeneralHolder.PERMISSION_BEFORE_COUNSELLING ->
                PermissionBottomSheetFragment.newInstance(type == NewMessageSystemGeneralHolder.VIDEO_PERMISSION) {}
                    .show(supportFragmentManager, type)
            // The SDK has no screen for USED_UP_INTERPRET (the interpretation list is only a tab of
            // FindProFragment, which no screen holds) nor for "idm_expert_send_document"; the
            // IS_PSY_RESULT_SHARE cover only keeps a decided share from being tapped again.
            else -> {}
        }
    }

    private fun open(screen: Class<*>) = startActivity(Intent(this, screen))

    private fun openWeb(config: WebViewConfig) = startActivity(MacaWebActivity.launchIntent(this, config))

    /**
     * Connects as the stored user id. A failure shows the network bar, whose button calls this
     * again, while success hides it and looks up the channel named by the link id. A failed lookup
     * is ignored, so mChannel stays as it was.
     */
    private fun connectSendBirdChat() {
        SendbirdChat.connect(UserProperties.getUserId(this)) { _, e ->
            if (e != null) {
                binding.chatNetworkRl.visibility = View.VISIBLE
                return@connect
            }
            binding.chatNetworkRl.visibility = View.GONE
            val url = linkId ?: return@connect
            GroupChannel.getChannel(url) { channel, error ->
                if (error == null && channel != null) {
                    mChannel = channel
                    chatAdapter.setChannel(channel)
                    chatAdapter.markAllMessagesAsRead()
                }
            }
        }
    }

    /**
     * Runs on every onResume with the same two ids. Only the channel handler is removed, in
     * onDestroy, so it keeps receiving while the room is paused.
     */
    private fun setSendBirdHandler() {
        SendbirdChat.addConnectionHandler(CONNECTION_HANDLER_ID, MacaChatRoomConnectionHandler())
        SendbirdChat.addChannelHandler(
            channelHandlerId,
            object : GroupChannelHandler() {
                override fun onMessageReceived(baseChannel: BaseChannel, message: BaseMessage) {
                    // The room's own messages are shown when their sending completes.
                    if (baseChannel.url == linkId && message.sender?.userId != UserProperties.getUserId(this@MacaChatRoomActivity)) {
                        chatAdapter.setRegisterCounselingMessage(message.toCounselingMessage())
                        // Each incoming message also marks the adapter's rows as read and confirms
                        // the link's messages on the server, then jumps to the newest row.
                        chatAdapter.markAllMessagesAsRead()
                        viewModel.requestConfirmCounsellingMessages(linkId)
                        binding.chatRecyclerView.scrollToPosition(0)
                    }
                }

                override fun onReadStatusUpdated(channel: GroupChannel) {
                    // A read receipt change redraws every row.
                    if (channel.url == linkId) chatAdapter.notifyDataSetChanged()
                }

                override fun onTypingStatusUpdated(channel: GroupChannel) {
                    // The typing change reaches the adapter as the updated channel.
                    if (channel.url == linkId) chatAdapter.setChannel(channel)
                }

                override fun onDeliveryStatusUpdated(channel: GroupChannel) {}
            }
        )
    }

    private fun sendUserMessage(text: String) {
        val channel = mChannel
        if (channel == null) {
            // Without a channel nothing is sent, and the typed text stays in the field.
            Toast.makeText(
                this,
                "상담 채널이 없어 접속이 실패했습니다. 방을 나갔다가 다시 시도해주세요.",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // Typing is ended before the message goes out.
        channel.endTyping()
        channel.sendUserMessage(text) { message, e ->
            if (e != null || message == null) {
                // When message is null without an error, e is null and the format receives nulls
                // for both code and message.
                Toast.makeText(
                    this,
                    getString(R.string.maca_send_message_error, e?.code, e?.message),
                    Toast.LENGTH_SHORT
                ).show()
                return@sendUserMessage
            }
            // The text field is cleared only once the channel holds the message.
            chatAdapter.setRegisterCounselingMessage(message.toCounselingMessage())
            binding.chatMessageEditText.setText("")
            binding.chatRecyclerView.scrollToPosition(0)
        }
    }

    /** A channel message as a plain text row of this room, sent by its sender at its time. */
    private fun BaseMessage.toCounselingMessage() = CounselingMessage(
        counselingLinkId = linkId, formId = null, formType = null, formTypeString = null,
        formattedRegisteredTime = null, fromUserId = sender?.userId, hasForm = false,
        id = messageId.toString(), lastStatusUpdateTime = null,
        layoutType = NewChatAdapter.USER_MSG_LAYOUT, registeredTime = createdAt, seq = null,
        status = null, statusString = null, statusTranslated = null,
        text = (this as? UserMessage)?.message, counsellingSubscriptionHistoryIdYn = null,
        messageProperty = null, cacheImageUrl = null, cacheNickname = sender?.nickname,
        timeFrom = null, timeTo = null, baseMessage = this, counsellingSessionId = null,
        uploadedFiles = null
    )

    /**
     * visibleLinkId is set and the handlers are added each time the room comes to the front.
     */
    override fun onResume() {
        super.onResume()
        visibleLinkId = linkId
        setSendBirdHandler()
    }

    override fun onPause() {
        // visibleLinkId is cleared before the read mark, and the read result is ignored.
        visibleLinkId = null
        mChannel?.markAsRead {}
        super.onPause()
    }

    override fun onDestroy() {
        // Only this instance's channel handler is removed, and the shared connection handler id
        // stays registered.
        SendbirdChat.removeChannelHandler(channelHandlerId)
        super.onDestroy()
    }
}
