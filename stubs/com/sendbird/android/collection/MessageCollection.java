/*
 * Stand-in for SendBird Chat (com.sendbird.android), not served by any registry: an in-process
 * replacement written from this SDK's calls. A live window on one channel's stored messages:
 * initialize hands over the messages around the starting point (a page, the params' nextResultSize,
 * on each side), then every new message of the channel arrives through onMessagesAdded until
 * dispose; loadPrevious and loadNext page outwards. Handlers run on the main thread.
 */
package com.sendbird.android.collection;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.BaseMessagesHandler;
import com.sendbird.android.handler.MessageCollectionHandler;
import com.sendbird.android.handler.MessageCollectionInitHandler;
import com.sendbird.android.internal.LocalChatServer;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.params.MessageCollectionCreateParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class MessageCollection {
    private final GroupChannel channel;
    private final int pageSize;
    private final long startingPoint;
    private final MessageCollectionHandler handler;
    private final LocalChatServer.MessageListener listener = this::onMessageStored;
    /** Ids and the oldest and newest creation times of the messages handed over so far. */
    private final Set<Long> handedOver = new HashSet<>();
    private long oldest;
    private long newest;
    private volatile boolean live;

    public MessageCollection(MessageCollectionCreateParams params) {
        this.channel = params.getChannel();
        // Both directions page by nextResultSize here, unlike SendBird Chat, which uses
        // previousResultSize for older messages.
        this.pageSize = params.getMessageListParams().getNextResultSize();
        this.startingPoint = params.getStartingPoint();
        this.handler = params.getMessageCollectionHandler();
        this.oldest = startingPoint;
        this.newest = startingPoint;
    }

    public void initialize(MessageCollectionInitPolicy policy, MessageCollectionInitHandler initHandler) {
        List<BaseMessage> messages = null;
        SendbirdException error = null;
        try {
            synchronized (this) {
                // Listening starts before the load; onMessageStored skips what the load covers.
                live = true;
                LocalChatServer.addMessageListener(listener);
                messages = LocalChatServer.messages(channel, startingPoint, false, true, pageSize);
                messages.addAll(LocalChatServer.messages(channel, startingPoint, true, false, pageSize));
                handOver(messages);
            }
        } catch (SendbirdException e) {
            dispose();
            messages = null;
            error = e;
        }
        final List<BaseMessage> result = messages;
        final SendbirdException failure = error;
        LocalChatServer.post(() -> {
            // The policy is ignored and both callbacks get the same list, unlike SendBird Chat,
            // which gives cached messages, then the server's.
            initHandler.onCacheResult(result, failure);
            initHandler.onApiResult(result, failure);
        });
    }

    public void loadNext(BaseMessagesHandler resultHandler) {
        load(true, resultHandler);
    }

    public void loadPrevious(BaseMessagesHandler resultHandler) {
        load(false, resultHandler);
    }

    public synchronized void dispose() {
        live = false;
        LocalChatServer.removeMessageListener(listener);
    }

    private void load(boolean next, BaseMessagesHandler resultHandler) {
        List<BaseMessage> messages = null;
        SendbirdException error = null;
        try {
            synchronized (this) {
                messages = LocalChatServer.messages(channel, next ? newest : oldest, next, false, pageSize);
                handOver(messages);
            }
        } catch (SendbirdException e) {
            error = e;
        }
        final List<BaseMessage> result = messages;
        final SendbirdException failure = error;
        if (resultHandler != null) {
            LocalChatServer.post(() -> resultHandler.onResult(result, failure));
        }
    }

    private void handOver(List<BaseMessage> messages) {
        for (BaseMessage message : messages) {
            handedOver.add(message.getMessageId());
            oldest = Math.min(oldest, message.getCreatedAt());
            newest = Math.max(newest, message.getCreatedAt());
        }
    }

    private void onMessageStored(GroupChannel storedIn, BaseMessage message) {
        synchronized (this) {
            if (!live || !storedIn.getUrl().equals(channel.getUrl()) || handedOver.contains(message.getMessageId())) {
                return;
            }
            handOver(Collections.singletonList(message));
        }
        final List<BaseMessage> added = Collections.singletonList(message);
        LocalChatServer.post(() -> {
            if (live) {
                handler.onMessagesAdded(new MessageContext(), channel, new ArrayList<>(added));
            }
        });
    }
}
