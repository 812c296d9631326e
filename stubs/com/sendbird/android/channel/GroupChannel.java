/*
 * Stand-in for SendBird Chat (com.sendbird.android), not served by any registry: an in-process
 * replacement written from this SDK's calls. A group channel of the in-process chat service
 * (internal.LocalChatServer): fetching it by url creates it on demand and makes the current user a
 * member; it holds the members' messages, read times, typing flags and metadata. Every result is
 * handed to its handler on the main thread.
 */
package com.sendbird.android.channel;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.BaseMessagesHandler;
import com.sendbird.android.handler.CompletionHandler;
import com.sendbird.android.handler.GroupChannelCallbackHandler;
import com.sendbird.android.handler.MetaDataHandler;
import com.sendbird.android.handler.UserMessageHandler;
import com.sendbird.android.internal.LocalChatServer;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.UserMessage;
import com.sendbird.android.params.MessageListParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupChannel extends BaseChannel {
    private static final Map<String, GroupChannel> INSTANCES = new HashMap<>();

    private GroupChannel(String url) {
        super(url);
    }

    /**
     * An unknown url creates the channel, and the fetch adds the current user as a member;
     * SendBird instead fails for a channel that does not exist and joins nobody.
     */
    public static void getChannel(String channelUrl, GroupChannelCallbackHandler handler) {
        GroupChannel channel = null;
        SendbirdException error = null;
        if (channelUrl == null || channelUrl.isEmpty()) {
            error = new SendbirdException("The channel url is empty.", LocalChatServer.ERR_INVALID_PARAMETER);
        } else {
            synchronized (INSTANCES) {
                channel = INSTANCES.get(channelUrl);
                if (channel == null) {
                    channel = new GroupChannel(channelUrl);
                    INSTANCES.put(channelUrl, channel);
                }
            }
            try {
                LocalChatServer.join(channel);
            } catch (SendbirdException e) {
                channel = null;
                error = e;
            }
        }
        final GroupChannel result = channel;
        final SendbirdException failure = error;
        LocalChatServer.post(() -> handler.onResult(result, failure));
    }

    public UserMessage sendUserMessage(String text, UserMessageHandler handler) {
        UserMessage message = null;
        SendbirdException error = null;
        try {
            // The message is returned only after it is stored, or null on failure, whereas
            // SendBird hands back a pending message at once.
            message = LocalChatServer.sendUserMessage(this, text);
        } catch (SendbirdException e) {
            error = e;
        }
        final UserMessage sent = message;
        final SendbirdException failure = error;
        if (handler != null) {
            LocalChatServer.post(() -> handler.onResult(sent, failure));
        }
        return message;
    }

    public void markAsRead(CompletionHandler handler) {
        SendbirdException error = null;
        try {
            LocalChatServer.markAsRead(this);
        } catch (SendbirdException e) {
            error = e;
        }
        complete(handler, error);
    }

    public int getUnreadMemberCount(BaseMessage message) {
        return LocalChatServer.unreadMemberCount(this, message);
    }

    /** Adds or replaces the given metadata entries and hands back the entries written. */
    public void updateMetaData(Map<String, String> metaData, MetaDataHandler handler) {
        Map<String, String> written = null;
        SendbirdException error = null;
        try {
            written = LocalChatServer.updateMetaData(this, metaData);
        } catch (SendbirdException e) {
            error = e;
        }
        final Map<String, String> result = written;
        final SendbirdException failure = error;
        if (handler != null) {
            LocalChatServer.post(() -> handler.onResult(result, failure));
        }
    }

    /** Messages created from timestamp on (see MessageListParams), oldest first. */
    public void getMessagesByTimestamp(long timestamp, MessageListParams params, BaseMessagesHandler handler) {
        List<BaseMessage> messages = null;
        SendbirdException error = null;
        try {
            // Only the side after the timestamp is read, using nextResultSize; SendBird also
            // returns up to previousResultSize messages before it.
            messages = LocalChatServer.messages(this, timestamp, true, params.isInclusive(),
                    params.getNextResultSize());
        } catch (SendbirdException e) {
            error = e;
        }
        final List<BaseMessage> result = messages;
        final SendbirdException failure = error;
        LocalChatServer.post(() -> handler.onResult(result, failure));
    }

    public void startTyping() {
        LocalChatServer.setTyping(this, true);
    }

    public void endTyping() {
        LocalChatServer.setTyping(this, false);
    }

    /** Whether another member is typing. */
    public boolean isTyping() {
        return LocalChatServer.isOtherTyping(this);
    }

    public void leave(CompletionHandler handler) {
        SendbirdException error = null;
        try {
            LocalChatServer.leave(this);
        } catch (SendbirdException e) {
            error = e;
        }
        complete(handler, error);
    }

    public void refresh(CompletionHandler handler) {
        SendbirdException error = null;
        try {
            LocalChatServer.refresh(this);
        } catch (SendbirdException e) {
            error = e;
        }
        complete(handler, error);
    }

    private static void complete(CompletionHandler handler, SendbirdException error) {
        if (handler != null) {
            LocalChatServer.post(() -> handler.onResult(error));
        }
    }
}
