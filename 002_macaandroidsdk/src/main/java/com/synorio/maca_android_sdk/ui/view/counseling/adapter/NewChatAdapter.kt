package com.synorio.maca_android_sdk.ui.view.counseling.adapter

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.Center
import com.synorio.maca_android_sdk.common.CounselingLinkUserAssociation
import com.synorio.maca_android_sdk.common.CounselingMessage
import com.synorio.maca_android_sdk.common.CounselingSession
import com.synorio.maca_android_sdk.common.CounselingSessionSuggestion
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.DownloadFile
import com.synorio.maca_android_sdk.common.EtmsSessionRequestFromUser
import com.synorio.maca_android_sdk.common.User
import com.synorio.maca_android_sdk.databinding.NewMessageCenterGeneralBinding
import com.synorio.maca_android_sdk.databinding.NewMessageCenterMeBinding
import com.synorio.maca_android_sdk.databinding.NewMessageGeneralBinding
import com.synorio.maca_android_sdk.databinding.NewMessageMeBinding
import com.synorio.maca_android_sdk.databinding.NewMessageSystemBinding
import com.synorio.maca_android_sdk.databinding.NewMessageSystemCenterGeneralBinding
import com.synorio.maca_android_sdk.databinding.NewMessageSystemCenterMeBinding
import com.synorio.maca_android_sdk.databinding.NewMessageSystemGeneralBinding
import com.synorio.maca_android_sdk.databinding.NewMessageSystemMeBinding
import com.synorio.maca_android_sdk.databinding.NewMessageUploadedFileBinding
import com.synorio.maca_android_sdk.databinding.NewMessageUploadedFileMeBinding
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.counseling.viewHolder.NewMessageCenterGeneralHolder
import com.synorio.maca_android_sdk.ui.view.counseling.viewHolder.NewMessageCenterMeHolder
import com.synorio.maca_android_sdk.ui.view.counseling.viewHolder.NewMessageGeneralHolder
import com.synorio.maca_android_sdk.ui.view.counseling.viewHolder.NewMessageMeHolder
import com.synorio.maca_android_sdk.ui.view.counseling.viewHolder.NewMessageSystemCenterGeneralHolder
import com.synorio.maca_android_sdk.ui.view.counseling.viewHolder.NewMessageSystemCenterMeHolder
import com.synorio.maca_android_sdk.ui.view.counseling.viewHolder.NewMessageSystemGeneralHolder
import com.synorio.maca_android_sdk.ui.view.counseling.viewHolder.NewMessageSystemHolder
import com.synorio.maca_android_sdk.ui.view.counseling.viewHolder.NewMessageSystemMeHolder
import com.synorio.maca_android_sdk.ui.view.counseling.viewHolder.NewMessageUploadedFileHolder
import com.synorio.maca_android_sdk.ui.view.counseling.viewHolder.NewMessageUploadedFileMeHolder
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage

@StabilityInferred(parameters = 0)
class NewChatAdapter(private val onDownloadClick: ((String, DownloadFile) -> Unit)? = null,
                     private val onItemCLick: (String, CounselingMessage) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object{
        const val SYSTEM_MSG_LAYOUT = 0
        const val USER_MSG_LAYOUT = 1
        const val USER_SYSTEM_MSG_LAYOUT = 2
        const val CENTER_MSG_LAYOUT = 5
        const val CENTER_SYSTEM_MSG_LAYOUT = 6
        const val UPLOADED_FILE_DATA = "uploaded_file_data"

        const val INTERVAL = 20 //typingアニメーションのメッセージID
        const val INTERVAL_MILLIS = 500L //アニメーションの切り替え単位
    }

    private var mChannel: GroupChannel? = null

    /**
     * メッセージのリストを保持
     */
    private var counselingMessageList = ArrayList<CounselingMessage>()

    /**
     * 更新・追加済みのカウンセリングを保持する
     */
    private var counselingSessionIdMap = HashMap<String, CounselingSession>()

    /**
     * 更新・追加済みのカウンセリング提案を保持する
     */
    private var counselingSessionSuggestionIdMap = HashMap<String, CounselingSessionSuggestion>()

    /**
     * 未読数を保持
     */
    private var counsellingLinkUserAssociationsList = ArrayList<CounselingLinkUserAssociation>()

    /**
     * 更新・追加済みのユーザーを保持する
     */
    private var userIdMap = HashMap<String, User>()

    /**
     * 更新・追加済みのカウンセラーを保持する
     */
    private var counselorIdMap = HashMap<String, Counselor>()

    /**
     *
     * 更新・追加済みのetmsSessionRequestを保持する
     */
    private var etmsSessionRequestMap = HashMap<String, EtmsSessionRequestFromUser>()

    /**
     * ユーザーが有料会員かどうか
     */
    private var isSubscribe = false

    /**
     * interpretAPIで使用
     */
    private var counselorUserInterpretShareStatus: Int? = null

    /**
     * カウンセラーの情報
     */
    private var counselor: Counselor? = null

    /**
     * センター
     */
    private var center: Center? = null
    
    /**
     * typing
     */
    var intervalChangeIndex = 0
    var changeTextView: TextView? = null
    /**
     * メッセージを取得する
     * @param position ポジション
     * @return 「counselingMessageList」内の「position」の値
     */
    private fun getMessage(position: Int): CounselingMessage? {
        return if (position < 0 || position >= counselingMessageList.size) {
            null
        } else {
            counselingMessageList[position]
        }
    }

    /**
     * カウンセリング提案を取得する
     * @param counselingMessage カウンセリングメッセージ
     * @return 「counselingSessionSuggestionIdMap」の「counselingMessage.formId」に一致する値
     */
    private fun getCounselingSessionSuggestion(counselingMessage: CounselingMessage?): CounselingSessionSuggestion? {
        return if (counselingMessage == null || counselingSessionSuggestionIdMap.isEmpty())
            null
        else
            counselingSessionSuggestionIdMap[counselingMessage.formId]
    }

    /**
     * カウンセラーを取得する
     * @param counselingMessage カウンセリングメッセージ
     * @return 指定されたcounselingMessageから作成されたカウンセラーの情報
     */
    private fun getCounselor(counselingMessage: CounselingMessage?): Counselor? {
        var counselor = if (counselingMessage == null || counselorIdMap.isEmpty())
            null
        else
            counselorIdMap[counselingMessage.fromUserId]
        if (counselor == null) {
            counselor = this.counselor
        }
        return counselor
    }

    /**
     * ユーザーを取得する
     * @param counselingMessage カウンセリングメッセージ
     * @return「userIdMap」の[counselingMessage.fromUserId」から参照される値
     */
    private fun getUser(counselingMessage: CounselingMessage?): User? {
        return if (counselingMessage == null || userIdMap.isEmpty())
            null
        else
            userIdMap[counselingMessage.fromUserId]
    }

    /**
     * カウンセリングセッションを取得する
     * @param counselingMessage カウンセリングメッセージ
     * @return カウンセリングセッション
     */
    private fun getCounselingSession(counselingMessage: CounselingMessage?): CounselingSession? {
        return if (counselingMessage == null || counselingSessionIdMap.isEmpty())
            null
        else
            counselingSessionIdMap[counselingMessage.formId]
    }

    /**
     *
     *リクエストを取得
     */
    private fun getEtmsSessionRequest(counselingMessage: CounselingMessage?): EtmsSessionRequestFromUser? {
        return if (counselingMessage == null || etmsSessionRequestMap.isEmpty())
            null
        else
            etmsSessionRequestMap[counselingMessage.formId]
    }

    /**
     * 直前のメッセージと現在のメッセージが連続しているか否か(吹き出しの有無のみ判断　シェアフラグは判断しない)
     * @param currentMsg 現在のメッセージ
     * @param precedingMsg 直前のメッセージ
     * @return 直前のメッセージと現在のメッセージが続いているかの真偽値.
     */
    private fun isContinuous(currentMsg: CounselingMessage?, precedingMsg: CounselingMessage?): Boolean {
        if (currentMsg == null || precedingMsg == null) {
            return false
        }
        val isMe1 = (UserProperties.getUserId(AbstractAppCompatActivity.context) != null) &&
                (currentMsg.fromUserId != null) &&
                currentMsg.fromUserId.equals(UserProperties.getUserId(AbstractAppCompatActivity.context), true)

        val isMe2 = (UserProperties.getUserId(AbstractAppCompatActivity.context) != null) &&
                (precedingMsg.fromUserId != null) &&
                precedingMsg.fromUserId.equals(UserProperties.getUserId(AbstractAppCompatActivity.context), true)

        if (isMe1 != isMe2) {
            return false
        }
        return currentMsg.layoutType == precedingMsg.layoutType
    }

    /**
     * 直前のメッセージと現在のメッセージが連続しているか否か（吹き出しの有無又シェアフラグも判断する）
     * @param currentMsg 現在のメッセージ
     * @param precedingMsg 直前のメッセージ
     * @return 直前のメッセージと現在のメッセージが続いているかの真偽値.
     */

    private fun isNewContinuous(currentMsg: CounselingMessage?, precedingMsg: CounselingMessage?): Boolean {
        if (currentMsg == null || precedingMsg == null) {
            return false
        }

        val isMe1 = (UserProperties.getUserId(AbstractAppCompatActivity.context) != null) &&
                (currentMsg.fromUserId != null) &&
                currentMsg.fromUserId.equals(UserProperties.getUserId(AbstractAppCompatActivity.context), true)

        val isMe2 = (UserProperties.getUserId(AbstractAppCompatActivity.context) != null) &&
                (precedingMsg.fromUserId != null) &&
                precedingMsg.fromUserId.equals(UserProperties.getUserId(AbstractAppCompatActivity.context), true)

        if (isMe1 != isMe2) {
            return false
        }

        //通常メッセージとシステムメッセージの場合シェアフラグは考慮しない
        return if ((currentMsg.layoutType == USER_MSG_LAYOUT && precedingMsg.layoutType == USER_SYSTEM_MSG_LAYOUT)
            || (currentMsg.layoutType == USER_SYSTEM_MSG_LAYOUT && precedingMsg.layoutType == USER_MSG_LAYOUT)
            || (currentMsg.layoutType == CENTER_MSG_LAYOUT && precedingMsg.layoutType == CENTER_SYSTEM_MSG_LAYOUT)
            || (currentMsg.layoutType == CENTER_SYSTEM_MSG_LAYOUT && precedingMsg.layoutType == CENTER_MSG_LAYOUT)
        ) {
            true
        } else {
            currentMsg.layoutType == precedingMsg.layoutType
        }
    }

    /**
     * 未読数を取得
     * @param counselingMessage カウンセリングメッセージ
     * @return 未読数（最新のメッセージが自分の送信でなければ0）
     */
    private fun getConfirmedMessages(counselingMessage: CounselingMessage): Int {

        var unreadMessageCount = 0
        if (!getLastMessageSendMe()) {
            return unreadMessageCount
        }
        return if (counselingMessage.baseMessage != null) {
            getUnreadMessageCount(counselingMessage.baseMessage!!)
        } else if (legacyReadFlag || counsellingLinkUserAssociationsList.isEmpty()) {
            0
        } else {
            for (counselingLinkUserAssociation in counsellingLinkUserAssociationsList) {
                if (counselingMessage.seq != null && counselingMessage.fromUserId != null) {
                    val seq: Int = counselingMessage.seq!!
                    val nConfirmedMessages: Int = counselingLinkUserAssociation.nConfirmedMessages!!
                    if (counselingMessage.fromUserId.equals(UserProperties.getUserId(AbstractAppCompatActivity.context), true) && seq > nConfirmedMessages) {
                        // 自分の送信メッセージの場合は自分以外が既読の数がカウントする
                        unreadMessageCount++
                    } else if (seq > nConfirmedMessages) {
                        // 自分以外が送信のメッセージの場合で自分の既読があるかどうか
                        unreadMessageCount++
                    }
                }
            }
            // 自分以外のメッセージの場合は自分の既読はカウントしない
            if (counselingMessage.fromUserId != null &&
                !(counselingMessage.fromUserId.equals(UserProperties.getUserId(AbstractAppCompatActivity.context), true))
            ) {
                unreadMessageCount -= 1
            }
            unreadMessageCount
        }
    }

    /**
     * 最新のメッセージが自分の送信したものかどうか
     * @return　自分が送信したメッセージであればtrue
     */
    private fun getLastMessageSendMe(): Boolean {

        if (!counselingMessageList.isEmpty()) {
            val counselingMessage = counselingMessageList[0]
            if (UserProperties.getUserId(AbstractAppCompatActivity.context) != null && counselingMessage.fromUserId != null
                && counselingMessage.fromUserId.equals(UserProperties.getUserId(AbstractAppCompatActivity.context), true)
            ) {
                return true
            }
        }
        return false
    }

    /**
     * メッセージの未読者数を取得
     * @param message ベースのメッセージ
     * @return mChannel.getUnreadMemberCountの値
     */
    private fun getUnreadMessageCount(message: BaseMessage): Int {
        return mChannel?.getUnreadMemberCount(message) ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        val counselingMessage: CounselingMessage = counselingMessageList[position]
        //自分のメッセージかどうかを判定
        val isMe: Boolean = UserProperties.getUserId(AbstractAppCompatActivity.context) == counselingMessage.fromUserId

        return when (counselingMessage.layoutType) {
            SYSTEM_MSG_LAYOUT -> R.id.new_message_system_layout
            USER_SYSTEM_MSG_LAYOUT -> if (isMe) R.id.new_message_system_me_layout else R.id.new_message_system_general_layout
            CENTER_MSG_LAYOUT -> if (isMe) R.id.new_message_center_me_layout else R.id.new_message_center_general_layout
            CENTER_SYSTEM_MSG_LAYOUT -> if (isMe) R.id.new_message_system_center_me_layout else R.id.new_message_system_center_general_layout
            else -> if (counselingMessage.formTypeString == UPLOADED_FILE_DATA) {
                if (isMe) R.id.new_message_uploaded_file_me_layout else R.id.new_message_uploaded_file_layout
            } else {
                if (isMe) R.id.new_message_me_layout else R.id.new_message_general_layout
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.id.new_message_system_layout -> NewMessageSystemHolder(
                DataBindingUtil.inflate<NewMessageSystemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.new_message_system,
                    parent,
                    false
                ),onItemCLick
            )
            R.id.new_message_system_me_layout -> NewMessageSystemMeHolder(
                DataBindingUtil.inflate<NewMessageSystemMeBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.new_message_system_me,
                    parent,
                    false
                ),onItemCLick
            )
            R.id.new_message_system_general_layout -> NewMessageSystemGeneralHolder(
                DataBindingUtil.inflate<NewMessageSystemGeneralBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.new_message_system_general,
                    parent,
                    false
                ),
                onItemCLick
            )
            R.id.new_message_me_layout -> NewMessageMeHolder(
                DataBindingUtil.inflate<NewMessageMeBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.new_message_me,
                    parent,
                    false
                ),onItemCLick
            )
            R.id.new_message_general_layout -> NewMessageGeneralHolder(
                DataBindingUtil.inflate<NewMessageGeneralBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.new_message_general,
                    parent,
                    false
                ),
                onItemCLick
            )
            R.id.new_message_center_me_layout -> NewMessageCenterMeHolder(
                DataBindingUtil.inflate<NewMessageCenterMeBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.new_message_center_me,
                    parent,
                    false
                ),onItemCLick
            )
            R.id.new_message_center_general_layout -> NewMessageCenterGeneralHolder(
                DataBindingUtil.inflate<NewMessageCenterGeneralBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.new_message_center_general,
                    parent,
                    false
                ),
                onItemCLick
            )
            R.id.new_message_system_center_me_layout -> NewMessageSystemCenterMeHolder(
                DataBindingUtil.inflate<NewMessageSystemCenterMeBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.new_message_system_center_me,
                    parent,
                    false
                ),onItemCLick
            )
            R.id.new_message_system_center_general_layout -> NewMessageSystemCenterGeneralHolder(
                DataBindingUtil.inflate<NewMessageSystemCenterGeneralBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.new_message_system_center_general,
                    parent,
                    false
                ),
                onItemCLick
            )
            R.id.new_message_uploaded_file_layout -> NewMessageUploadedFileHolder(
                DataBindingUtil.inflate<NewMessageUploadedFileBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.new_message_uploaded_file,
                    parent,
                    false
                ),
                onDownloadClick,
                onItemCLick
            )
            R.id.new_message_uploaded_file_me_layout -> NewMessageUploadedFileMeHolder(
                DataBindingUtil.inflate<NewMessageUploadedFileMeBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.new_message_uploaded_file_me,
                    parent,
                    false
                )
            )



            else -> throw RuntimeException("Unknown ViewType Error")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val counselingMessage = getMessage(position)
        val mNextCounselingMessage = getMessage(position + 1)
        val mPrevCounselingMessage = getMessage(position - 1)

        var isFirst = false
        var showDateLine = true // 前のコメントと同日付の時に日付けの表示をしない
        var showTime = true // 前のコメントが同じ分なら時間の表示をしない

        var isContinuousBubbleTip = false
        var isContinuousShareTime = false

        val isTyping = (mChannel != null) && mChannel!!.isTyping && position == 0

        if (position < counselingMessageList.size) {
            if (counselingMessage != null) {
                if (mNextCounselingMessage != null && DateFormatUtil.hasSameDate(
                        counselingMessage.registeredTime,
                        mNextCounselingMessage.registeredTime
                    )
                ) {
                    if (DateFormatUtil.hasSameTime(counselingMessage.registeredTime, mNextCounselingMessage.registeredTime)) {
                        showTime = false // 時間表示は消す
                    }

                    // 前のコメントと同じユーザーのコメント
                    showDateLine = !isNewContinuous(counselingMessage, mNextCounselingMessage)
                    isContinuousBubbleTip = isContinuous(counselingMessage, mNextCounselingMessage)

                } else {
                    isFirst = true // 最初のコメントとして扱う
                }

                // 後ろのコメントと同じユーザーのコメント
                if (mPrevCounselingMessage != null &&
                    DateFormatUtil.hasSameDate(counselingMessage.registeredTime, mPrevCounselingMessage.registeredTime) &&
                    DateFormatUtil.hasSameTime(counselingMessage.registeredTime, mPrevCounselingMessage.registeredTime)) {
                    isContinuousShareTime = isContinuous(counselingMessage, mPrevCounselingMessage)
                }
            } else {
                isFirst = true // 最初のコメントとして扱う
            }
        } else {
            isFirst = true // 最初のコメントとして扱う
        }
        var confirmedMessages = 0
        if (counselingMessage != null) {
            confirmedMessages = getConfirmedMessages(counselingMessage)
        }

        when (getItemViewType(position)) {
            R.id.new_message_system_layout -> (holder as NewMessageSystemHolder).bind(
                counselingMessage,
                getCounselor(counselingMessage),
                getEtmsSessionRequest(counselingMessage),
                isFirst,
                counselorUserInterpretShareStatus,
                isTyping
            ) {textview ->
                changeTextView = textview
                intervalChangeIndex =0
            }
            R.id.new_message_system_me_layout -> (holder as NewMessageSystemMeHolder).bind(
                counselingMessage,
                getCounselor(counselingMessage),
                getCounselingSession(counselingMessage),
                getEtmsSessionRequest(counselingMessage),
                isFirst,
                showDateLine,
                isContinuousShareTime,
                confirmedMessages,
                isTyping,
            ) {textview ->
                changeTextView = textview
                intervalChangeIndex =0
            }
            R.id.new_message_system_general_layout -> (holder as NewMessageSystemGeneralHolder).bind(
                counselingMessage,
                getUser(counselingMessage),
                getCounselor(counselingMessage),
                getCounselingSessionSuggestion(counselingMessage),
                getCounselingSession(counselingMessage),
                getEtmsSessionRequest(counselingMessage),
                isContinuousBubbleTip,
                isFirst,
                showTime,
                isContinuousShareTime,
                confirmedMessages,
                isSubscribe,
                isTyping,
            ) {textview ->
                changeTextView = textview
                intervalChangeIndex =0
            }
            R.id.new_message_me_layout -> (holder as NewMessageMeHolder).bind(
                counselingMessage,
                getCounselor(counselingMessage),
                isContinuousBubbleTip,
                isFirst,
                showTime,
                showDateLine,
                isContinuousShareTime,
                confirmedMessages,
                isTyping
            ) {textview ->
                changeTextView = textview
                intervalChangeIndex =0
            }

            R.id.new_message_general_layout -> (holder as NewMessageGeneralHolder).bind(
                counselingMessage,
                getUser(counselingMessage),
                getCounselor(counselingMessage),
                isSubscribe,
                isContinuousBubbleTip,
                isFirst,
                showTime,
                isContinuousShareTime,
                confirmedMessages,
                isTyping
            ) {textview ->
                changeTextView = textview
                intervalChangeIndex =0
            }
            R.id.new_message_center_me_layout -> (holder as NewMessageCenterMeHolder).bind(
                counselingMessage,
                getCounselor(counselingMessage),
                isContinuousBubbleTip,
                isFirst,
                showTime,
                showDateLine,
                isContinuousShareTime,
                confirmedMessages,
                isTyping
            ) {textview ->
                changeTextView = textview
                intervalChangeIndex =0
            }
            R.id.new_message_center_general_layout -> (holder as NewMessageCenterGeneralHolder).bind(
                counselingMessage,
                getUser(counselingMessage),
                getCounselor(counselingMessage),
                center,
                isSubscribe,
                isContinuousBubbleTip,
                isFirst,
                showTime,
                isContinuousShareTime,
                confirmedMessages,
                isTyping
            ){textview ->
                changeTextView = textview
                intervalChangeIndex =0
            }
            R.id.new_message_system_center_me_layout -> (holder as NewMessageSystemCenterMeHolder).bind(
                counselingMessage,
                getCounselor(counselingMessage),
                getCounselingSession(counselingMessage),
                getEtmsSessionRequest(counselingMessage),
                isFirst,
                showDateLine,
                isContinuousShareTime,
                confirmedMessages,
                isTyping
            ){textview ->
                changeTextView = textview
                intervalChangeIndex =0
            }
            R.id.new_message_system_center_general_layout -> (holder as NewMessageSystemCenterGeneralHolder).bind(
                counselingMessage,
                getUser(counselingMessage),
                getCounselor(counselingMessage),
                center,
                getCounselingSessionSuggestion(counselingMessage),
                getCounselingSession(counselingMessage),
                getEtmsSessionRequest(counselingMessage),
                isContinuousBubbleTip,
                isFirst,
                showTime,
                isContinuousShareTime,
                confirmedMessages,
                isSubscribe,
                isTyping
            ){textview ->
                changeTextView = textview
                intervalChangeIndex =0
            }
            R.id.new_message_uploaded_file_layout -> (holder as NewMessageUploadedFileHolder).bind(
                counselingMessage,
                getUser(counselingMessage),
                getCounselor(counselingMessage),
                isSubscribe,
                isContinuousBubbleTip,
                isFirst,
                showTime,
                isContinuousShareTime,
                confirmedMessages,
                isTyping
            ){textview ->
                changeTextView = textview
                intervalChangeIndex =0
            }
            R.id.new_message_uploaded_file_me_layout -> (holder as NewMessageUploadedFileMeHolder).bind(
                counselingMessage,
                getCounselor(counselingMessage),
                isFirst,
                showDateLine,
                isContinuousShareTime,
                confirmedMessages,
                isTyping
            ){textview ->
                changeTextView = textview
                intervalChangeIndex =0
            }


        }
    }


    override fun getItemCount(): Int {
        return counselingMessageList.size
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (mChannel?.isTyping == true && !intervalHandler.hasMessages(INTERVAL)) {
            intervalHandler.sendEmptyMessage(INTERVAL)
        }
    }

    /**
     * 登録したカウンセリングメッセージを設定する
     * @param counselingMessage カウンセリングメッセージ
     */
    fun setRegisterCounselingMessage(counselingMessage: CounselingMessage) {
        counselingMessageList.add(0, counselingMessage)
        notifyDataSetChanged()
    }

    /**
     * カウンセリングメッセージの一覧を設定する
     * @param counselingMessageList カウンセリングメッセージの一覧
     */
    fun setCounselingMessageList(counselingMessageList: List<CounselingMessage>) {
        this.counselingMessageList.addAll(counselingMessageList)
        notifyDataSetChanged()
    }

    /**
     * カウンセリングセッションを設定する
     * @param counselingSessionIdMap IDをカウンセリングセッションの組にする
     */
    fun setCounselingSessionIdMap(counselingSessionIdMap: Map<String, CounselingSession>) {
        this.counselingSessionIdMap.putAll(counselingSessionIdMap)
        notifyDataSetChanged()
    }

    /**
     * カウンセリングセッションの提案を設定する
     * @param counselingSessionSuggestionIdMap カウンセリングセッションの提案一覧
     */
    fun setCounselingSessionSuggestionIdMap(counselingSessionSuggestionIdMap: Map<String, CounselingSessionSuggestion>) {
        this.counselingSessionSuggestionIdMap.putAll(counselingSessionSuggestionIdMap)
        notifyDataSetChanged()
    }

    /**
     * カウンセリングのリンクユーザの関係を設定する
     * @param counsellingLinkUserAssociationsList カウンセリングのリンクユーザの一覧
     */
    fun setCounsellingLinkUserAssociationsList(counsellingLinkUserAssociationsList: List<CounselingLinkUserAssociation>) {
        this.counsellingLinkUserAssociationsList.addAll(counsellingLinkUserAssociationsList)
        notifyDataSetChanged()
    }

    /**
     * ユーザーの一覧を設定する
     * @param userIdMap IDをユーザーの組にする
     */
    fun setUserIdMap(userIdMap: Map<String, User>) {
        this.userIdMap.putAll(userIdMap)
        notifyDataSetChanged()
    }

    /**
     * カウンセラーの一覧を設定する
     * @param counselorIdMap IDをカウンセラーの組にする
     */
    fun setCounselorIdMap(counselorIdMap: Map<String, Counselor>) {
        this.counselorIdMap.putAll(counselorIdMap)
        notifyDataSetChanged()
    }

    /**
     * カウンセラーの情報を設定する
     * @param counselor カウンセラー
     */
    fun setCounselor(counselor: Counselor) {
        this.counselor = counselor
        notifyDataSetChanged()
    }

    /**
     *etmsSessionRequestの一覧
     * @param etmsSessionRequestMap etmsSessionRequestの一覧
     */
    fun setEtmsSessionRequestMap(etmsSessionRequestMap: Map<String, EtmsSessionRequestFromUser>) {
        this.etmsSessionRequestMap.putAll(etmsSessionRequestMap)
        notifyDataSetChanged()
    }

    /**
     *
     *　サブスク登録の有無
     */
    fun setIsSubscribe(isSubscribe: Boolean) {
        this.isSubscribe = isSubscribe
        notifyDataSetChanged()
    }

    /**
     *
     * interpretAPIから
     */

    fun setCounselorUserInterpretShareStatus(counselorUserInterpretShareStatus: Int?) {
        this.counselorUserInterpretShareStatus = counselorUserInterpretShareStatus
        notifyDataSetChanged()
    }

    /**
     * channel情報
     */
    fun setChannel(channel: GroupChannel) {
        mChannel = channel
        if (channel != null && channel.isTyping) {
            // Typing中ならスタートする
            intervalChangeIndex = 0
            intervalHandler.sendEmptyMessage(INTERVAL)
        } else {
            if (intervalHandler.hasMessages(INTERVAL)) {
                intervalHandler.removeMessages(INTERVAL)
            }
        }
    }

    /**
     * センターの情報
     */
    fun setCenter(center: Center) {
        this.center = center
        notifyDataSetChanged()
    }

    /**
     * メッセージをすべて既読に設定する
     */
    fun markAllMessagesAsRead() {
        if (mChannel != null) {
            mChannel!!.markAsRead { }
        }
        notifyDataSetChanged()
    }

    /**
     * trueの場合、リンクユーザーの既読情報から未読数を数えない
     */
    private var legacyReadFlag = false
    fun setLegacyReadFlag(flag:Boolean){
        legacyReadFlag = flag
    }

    private val intervalHandler:Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                INTERVAL -> {
                    val list = listOf(AbstractAppCompatActivity.context.getString(R.string.maca_chat_room_typing_text1),AbstractAppCompatActivity.context.getString(R.string.maca_chat_room_typing_text2), AbstractAppCompatActivity.context.getString(R.string.maca_chat_room_typing_text3))
                    val index = intervalChangeIndex % list.size
                    changeTextView?.let {
                        it.text = list?.get(index)
                        it.invalidate()
                    }

                    intervalChangeIndex++
                    removeMessages(INTERVAL)
                    if (mChannel?.isTyping == true && changeTextView?.isAttachedToWindow != false) {
                        sendEmptyMessageDelayed(INTERVAL, INTERVAL_MILLIS)
                    }
                }
            }
        }
    }


}
