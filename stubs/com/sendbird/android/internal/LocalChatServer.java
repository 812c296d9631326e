/*
 * Stand-in for SendBird Chat (com.sendbird.android), not served by any registry: an in-process
 * replacement written from this SDK's calls. This class plays the chat service for the whole
 * process: the users, the current connection, the group channels (members, read times, typing
 * flags, metadata, messages) and the registered handlers. The public classes of the stand-in
 * (SendbirdChat, GroupChannel, MessageCollection) are thin clients of it; it is no part of the
 * replaced library's surface. Every handler runs on the main thread, posted.
 */
package com.sendbird.android.internal;

import android.os.Handler;
import android.os.Looper;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.ConnectionHandler;
import com.sendbird.android.handler.GroupChannelHandler;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.UserMessage;
import com.sendbird.android.user.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Holds the whole chat state in static fields of this process, guarded by one lock, so no request
 * reaches SendBird's servers, only users connected in this process ever join a channel, and the
 * state ends with the process. Requests made for the user pass requireConnected and, for channel
 * requests other than join, requireMember; both throw a SendbirdException. unreadMemberCount,
 * isOtherTyping and setTyping instead return 0, false or nothing. Handlers are copied out under
 * the lock and posted only after it is released. A channel exists only once join has run, so join
 * must precede any call that needs membership.
 */
public final class LocalChatServer {
    public static final int ERR_NOT_INITIALIZED = 1001;
    public static final int ERR_NOT_CONNECTED = 1002;
    public static final int ERR_INVALID_PARAMETER = 1003;
    public static final int ERR_NOT_A_MEMBER = 1004;

    /** Told, on the storing thread, of each message stored in any channel. */
    public interface MessageListener {
        void onMessageStored(GroupChannel channel, BaseMessage message);
    }

    private static final class ChannelState {
        final List<BaseMessage> messages = new ArrayList<>();
        /** Members by user id, with the creation time of the last message each has read. */
        final Map<String, Long> readAt = new LinkedHashMap<>();
        final Set<String> typing = new HashSet<>();
        final Map<String, String> metaData = new HashMap<>();
    }

    private static final Object LOCK = new Object();
    private static String appId;
    private static User currentUser;
    private static String sessionKey;
    private static final Map<String, String> nicknames = new HashMap<>();
    private static final Map<String, Set<String>> pushTokens = new HashMap<>();
    private static final Map<String, ChannelState> channels = new HashMap<>();
    private static final Map<String, GroupChannelHandler> channelHandlers = new LinkedHashMap<>();
    private static final Map<String, ConnectionHandler> connectionHandlers = new LinkedHashMap<>();
    private static final List<MessageListener> messageListeners = new ArrayList<>();
    private static long lastMessageId;
    private static long lastCreatedAt;

    private LocalChatServer() {
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    // ---- application and connection ----

    public static void init(String newAppId) throws SendbirdException {
        if (newAppId == null || newAppId.isEmpty()) {
            throw new SendbirdException("The app id is empty.", ERR_INVALID_PARAMETER);
        }
        synchronized (LOCK) {
            appId = newAppId;
        }
    }

    /** Makes userId the current user (a user seen before keeps their nickname). */
    public static User connect(String userId) throws SendbirdException {
        String previous = null;
        User user;
        synchronized (LOCK) {
            if (appId == null) {
                throw new SendbirdException("SendbirdChat.init has not been called.", ERR_NOT_INITIALIZED);
            }
            if (userId == null || userId.isEmpty()) {
                throw new SendbirdException("The user id is empty.", ERR_INVALID_PARAMETER);
            }
            if (currentUser != null && !currentUser.getUserId().equals(userId)) {
                previous = currentUser.getUserId();
            }
            user = new User(userId, nicknames.get(userId));
            currentUser = user;
            sessionKey = UUID.randomUUID().toString();
        }
        if (previous != null) {
            notifyConnection(previous, false);
        }
        notifyConnection(userId, true);
        return user;
    }

    public static void disconnect() {
        String userId;
        synchronized (LOCK) {
            userId = currentUser == null ? null : currentUser.getUserId();
            currentUser = null;
            sessionKey = null;
        }
        if (userId != null) {
            notifyConnection(userId, false);
        }
    }

    public static User currentUser() {
        synchronized (LOCK) {
            return currentUser;
        }
    }

    /** The key of the current session, null while no user is connected. */
    public static String sessionKey() {
        synchronized (LOCK) {
            return sessionKey;
        }
    }

    public static void updateNickname(String nickname) throws SendbirdException {
        synchronized (LOCK) {
            User me = requireConnected();
            if (nickname == null) {
                return;
            }
            nicknames.put(me.getUserId(), nickname);
            currentUser = new User(me.getUserId(), nickname);
        }
    }

    /** Records a push token for the current user; unique drops the user's other tokens. */
    public static void registerPushToken(String token, boolean unique) throws SendbirdException {
        synchronized (LOCK) {
            User me = requireConnected();
            if (token == null || token.isEmpty()) {
                throw new SendbirdException("The push token is empty.", ERR_INVALID_PARAMETER);
            }
            Set<String> tokens = pushTokens.get(me.getUserId());
            if (tokens == null) {
                tokens = new LinkedHashSet<>();
                pushTokens.put(me.getUserId(), tokens);
            }
            if (unique) {
                tokens.clear();
            }
            tokens.add(token);
        }
    }

    // ---- handlers ----

    public static void addChannelHandler(String id, GroupChannelHandler handler) {
        synchronized (LOCK) {
            channelHandlers.put(id, handler);
        }
    }

    public static void removeChannelHandler(String id) {
        synchronized (LOCK) {
            channelHandlers.remove(id);
        }
    }

    public static void addConnectionHandler(String id, ConnectionHandler handler) {
        synchronized (LOCK) {
            connectionHandlers.put(id, handler);
        }
    }

    public static void addMessageListener(MessageListener listener) {
        synchronized (LOCK) {
            messageListeners.add(listener);
        }
    }

    public static void removeMessageListener(MessageListener listener) {
        synchronized (LOCK) {
            messageListeners.remove(listener);
        }
    }

    // ---- channels ----

    /** Creates the channel on its first fetch and makes the current user a member of it. */
    public static void join(GroupChannel channel) throws SendbirdException {
        // Any url is taken here, so a channel the service never created comes into being on first
        // fetch, where the real SendBird service answers a fetch of an unknown channel url with an
        // error.
        synchronized (LOCK) {
            User me = requireConnected();
            ChannelState state = channels.get(channel.getUrl());
            if (state == null) {
                state = new ChannelState();
                channels.put(channel.getUrl(), state);
            }
            if (!state.readAt.containsKey(me.getUserId())) {
                state.readAt.put(me.getUserId(), 0L);
            }
        }
    }

    public static void leave(GroupChannel channel) throws SendbirdException {
        synchronized (LOCK) {
            User me = requireConnected();
            ChannelState state = requireMember(channel, me);
            state.readAt.remove(me.getUserId());
            state.typing.remove(me.getUserId());
        }
    }

    /** Checks that the current user may still use the channel; nothing needs refetching here. */
    public static void refresh(GroupChannel channel) throws SendbirdException {
        synchronized (LOCK) {
            requireMember(channel, requireConnected());
        }
    }

    public static void markAsRead(GroupChannel channel) throws SendbirdException {
        synchronized (LOCK) {
            User me = requireConnected();
            ChannelState state = requireMember(channel, me);
            long lastCreated = state.messages.isEmpty()
                    ? 0L : state.messages.get(state.messages.size() - 1).getCreatedAt();
            state.readAt.put(me.getUserId(), Math.max(System.currentTimeMillis(), lastCreated));
        }
        dispatchChannelEvent(channel, ChannelEvent.READ);
    }

    public static Map<String, String> updateMetaData(GroupChannel channel, Map<String, String> data)
            throws SendbirdException {
        synchronized (LOCK) {
            ChannelState state = requireMember(channel, requireConnected());
            state.metaData.putAll(data);
            return new HashMap<>(data);
        }
    }

    /** Members other than the sender who have not read the message yet. */
    public static int unreadMemberCount(GroupChannel channel, BaseMessage message) {
        synchronized (LOCK) {
            ChannelState state = channels.get(channel.getUrl());
            if (state == null || message == null) {
                return 0;
            }
            String senderId = message.getSender() == null ? null : message.getSender().getUserId();
            int count = 0;
            for (Map.Entry<String, Long> member : state.readAt.entrySet()) {
                if (!member.getKey().equals(senderId) && member.getValue() < message.getCreatedAt()) {
                    count++;
                }
            }
            return count;
        }
    }

    /** Sets or clears the current user's typing flag; the handlers hear of a change. */
    public static void setTyping(GroupChannel channel, boolean typing) {
        boolean changed;
        synchronized (LOCK) {
            ChannelState state = channels.get(channel.getUrl());
            if (currentUser == null || state == null || !state.readAt.containsKey(currentUser.getUserId())) {
                return;
            }
            changed = typing ? state.typing.add(currentUser.getUserId())
                    : state.typing.remove(currentUser.getUserId());
        }
        if (changed) {
            dispatchChannelEvent(channel, ChannelEvent.TYPING);
        }
    }

    /** Whether a member other than the current user is typing. */
    public static boolean isOtherTyping(GroupChannel channel) {
        synchronized (LOCK) {
            ChannelState state = channels.get(channel.getUrl());
            if (state == null) {
                return false;
            }
            for (String userId : state.typing) {
                if (currentUser == null || !userId.equals(currentUser.getUserId())) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Stored messages, oldest first: with after, the first limit of those created after ts;
     * otherwise the last limit of those created before ts; inclusive takes ts itself too.
     */
    public static List<BaseMessage> messages(GroupChannel channel, long ts, boolean after,
                                             boolean inclusive, int limit) throws SendbirdException {
        synchronized (LOCK) {
            ChannelState state = requireMember(channel, requireConnected());
            List<BaseMessage> found = new ArrayList<>();
            for (BaseMessage message : state.messages) {
                long created = message.getCreatedAt();
                boolean inRange = after ? (created > ts || (inclusive && created == ts))
                        : (created < ts || (inclusive && created == ts));
                if (inRange) {
                    found.add(message);
                }
            }
            int size = Math.max(0, Math.min(limit, found.size()));
            return new ArrayList<>(after ? found.subList(0, size) : found.subList(found.size() - size, found.size()));
        }
    }

    /** Stores a message from the current user and delivers it to the handlers and collections. */
    public static UserMessage sendUserMessage(GroupChannel channel, String text) throws SendbirdException {
        UserMessage message;
        List<MessageListener> listeners;
        synchronized (LOCK) {
            User me = requireConnected();
            ChannelState state = requireMember(channel, me);
            long created = Math.max(System.currentTimeMillis(), lastCreatedAt + 1);
            lastCreatedAt = created;
            message = new UserMessage(++lastMessageId, created, me, "", text, UUID.randomUUID().toString());
            state.messages.add(message);
            state.readAt.put(me.getUserId(), created);
            listeners = new ArrayList<>(messageListeners);
        }
        for (MessageListener listener : listeners) {
            listener.onMessageStored(channel, message);
        }
        final UserMessage received = message;
        for (final GroupChannelHandler handler : channelHandlers()) {
            post(() -> handler.onMessageReceived(channel, received));
        }
        dispatchChannelEvent(channel, ChannelEvent.DELIVERY);
        return message;
    }

    // ---- helpers ----

    private enum ChannelEvent { READ, TYPING, DELIVERY }

    private static void dispatchChannelEvent(GroupChannel channel, ChannelEvent event) {
        for (final GroupChannelHandler handler : channelHandlers()) {
            post(() -> {
                switch (event) {
                    case READ:
                        handler.onReadStatusUpdated(channel);
                        break;
                    case TYPING:
                        handler.onTypingStatusUpdated(channel);
                        break;
                    default:
                        handler.onDeliveryStatusUpdated(channel);
                        break;
                }
            });
        }
    }

    private static List<GroupChannelHandler> channelHandlers() {
        synchronized (LOCK) {
            return new ArrayList<>(channelHandlers.values());
        }
    }

    private static void notifyConnection(String userId, boolean connected) {
        List<ConnectionHandler> handlers;
        synchronized (LOCK) {
            handlers = new ArrayList<>(connectionHandlers.values());
        }
        for (final ConnectionHandler handler : handlers) {
            post(() -> {
                if (connected) {
                    handler.onConnected(userId);
                } else {
                    handler.onDisconnected(userId);
                }
            });
        }
    }

    private static User requireConnected() throws SendbirdException {
        synchronized (LOCK) {
            if (currentUser == null) {
                throw new SendbirdException("No user is connected.", ERR_NOT_CONNECTED);
            }
            return currentUser;
        }
    }

    private static ChannelState requireMember(GroupChannel channel, User me) throws SendbirdException {
        ChannelState state = channels.get(channel.getUrl());
        if (state == null || !state.readAt.containsKey(me.getUserId())) {
            throw new SendbirdException("The current user is not a member of " + channel.getUrl() + ".",
                    ERR_NOT_A_MEMBER);
        }
        return state;
    }
}
