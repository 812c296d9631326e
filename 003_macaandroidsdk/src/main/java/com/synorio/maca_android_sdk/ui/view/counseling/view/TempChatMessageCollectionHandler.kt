package com.synorio.maca_android_sdk.ui.view.counseling.view

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.GroupChannelContext
import com.sendbird.android.collection.MessageContext
import com.sendbird.android.handler.MessageCollectionHandler
import com.sendbird.android.message.BaseMessage

/**
 * [MessageCollection]의 이벤트를 수신하여 채팅 화면에 반영하는 핸들러입니다.
 *
 * SendBird 에서 오는 이벤트를 UI 스레드(runOnUiThread) 에서 실행하며,
 * 메시지 수신/업데이트/삭제 등을 어댑터와 마지막 확인 타임스탬프에 반영합니다.
 */
@Suppress("PropertyName")
internal class TempChatMessageCollectionHandler(private val activity: MacaTempChatActivity) : MessageCollectionHandler {
    /**
     * 새 메시지가 추가되면 호출됩니다.
     *
     * 1. 실패한 메시지 목록에 포함되지 않은 메시지만 필터링합니다.
     * 2. 필터링된 메시지를 어댑터에 삽입합니다.
     * 3. 마지막으로 수신한 타임스탬프를 갱신합니다.
     */
    override fun onMessagesAdded(
        context: MessageContext,
        channel: GroupChannel,
        messages: List<BaseMessage>
    ) {
        // Adapter work is posted to the UI thread because SendBird may deliver collection events
        // on a background thread; the timestamp update below runs on the calling thread and may
        // happen before the insert.
        activity.runOnUiThread {
            val mFilteredMessageList: MutableList<BaseMessage> = ArrayList()
            for (message in messages)
                // Messages already shown as failed are skipped so a retried message is not
                // displayed twice, once as failed and once as sent.
                if (!activity.mChatAdapter.failedMessageListContains(message))
                    mFilteredMessageList.add(message)

            // Marks the list unread before inserting, so new incoming messages never appear as
            // already read.
            activity.mChatAdapter.setAllRead(false)
            activity.mChatAdapter.insertSucceededMessages(mFilteredMessageList)
        }

        // Receives the unfiltered list, so failed-list messages still advance the last seen
        // timestamp.
        activity.updateLastSeenTimestamp(messages)
    }

    override fun onChannelUpdated(context: GroupChannelContext, channel: GroupChannel) {}

    override fun onChannelDeleted(context: GroupChannelContext, channelUrl: String) {}

    /**
     * SendBird 의 그룹 메시지가 업데이트 될 경우 호출됩니다.
     *
     * 1. 업데이트된 메시지를 어댑터에 반영합니다.
     * 2. 마지막으로 수신한 타임스탬프를 갱신합니다.
     */
    override fun onMessagesUpdated(
        context: MessageContext,
        channel: GroupChannel,
        messages: List<BaseMessage>
    ) {
        // Only messages already held in the succeeded list are expected to change here; failed
        // messages are not consulted.
        activity.runOnUiThread { activity.mChatAdapter.updateSucceededMessages(messages) }

        activity.updateLastSeenTimestamp(messages)
    }

    /**
     * SendBird 그룹 메시지가 삭제될 경우 호출됩니다.
     *
     * 1. 삭제된 메시지를 어댑터에서 제거합니다.
     * 2. 마지막으로 수신한 타임스탬프를 갱신합니다.
     */
    override fun onMessagesDeleted(
        context: MessageContext,
        channel: GroupChannel,
        messages: List<BaseMessage>
    ) {
        activity.runOnUiThread { activity.mChatAdapter.removeSucceededMessages(messages) }

        // Deleted messages also feed the timestamp update, so a deletion event counts as activity.
        activity.updateLastSeenTimestamp(messages)
    }

    /**
     * 메시지 사이에 큰 공백(huge gap)이 감지되면 호출됩니다.
     *
     * 어댑터를 비우고 기존 컬렉션을 해제한 뒤 채널을 다시 가져옵니다.
     */
    override fun onHugeGapDetected() {
        // Order matters: clear the adapter, dispose the old collection so it stops sending events,
        // then refetch the channel to build a fresh collection.
        activity.runOnUiThread {
            activity.mChatAdapter.clear()
            activity.mMessageCollection?.dispose()
            activity.getSendBirdChannel()
        }
    }
}
