/*
 * Finds positions in message lists kept in descending createdAt order, for both plain BaseMessage
 * lists and TempMessage wrappers. The find functions return the insertion index that keeps that
 * order. The get functions return the index of an existing entry, or -1. Matching is by messageId.
 * When that ID is zero, the request ID from getRequestId is compared instead, so messages that
 * have no server ID yet can still be matched.
 */
package com.synorio.maca_android_sdk.util

import com.synorio.maca_android_sdk.common.TempMessage
import com.sendbird.android.message.AdminMessage
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.UserMessage

class SyncManagerUtils {
    companion object {
        
        /**
         * Returns the request ID of user and file messages; every other message type yields an
         * empty string.
         */
        private fun getRequestId(message: BaseMessage): String {
            return when (message) {
                is AdminMessage -> {
                    // AdminMessage has no request ID.
                    ""
                }
                is UserMessage -> {
                    message.requestId
                }
                is FileMessage -> {
                    message.requestId
                }
                else -> {
                    ""
                }
            }
        }

        /**
         * Returns the index where newMessage goes so the list stays newest first. Example: with
         * createdAt [30, 20, 10], a new 15 gives 2 (20 > 15 >= 10), a new 35 gives 0, and a new 5
         * passes every pair and gives 3, the end.
         */
        fun findIndexOfMessage(
            messages: List<BaseMessage>,
            newMessage: BaseMessage
        ): Int {
            if (
                messages.isEmpty() ||
                    messages[0].createdAt <= newMessage.createdAt
            ) {
                // An empty list, or a message at least as new as the head, goes first, so a tie
                // with the head is placed before it.
                return 0
            }

            // Each adjacent pair is checked for a createdAt gap that fits newMessage.
            for (i in 0 until messages.size - 1) {
                val upper = messages[i]
                val below = messages[i + 1]
                if (
                    upper.createdAt > newMessage.createdAt &&
                    newMessage.createdAt >= below.createdAt
                ) {
                    return i + 1
                }
            }

            return messages.size
        }
        
        /**
         * Linear search by messageId that returns the first accepted match, or -1 when nothing
         * matches.
         */
        fun getIndexOfMessage(
            messages: List<BaseMessage>,
            targetMessage: BaseMessage
        ): Int {
            for (i in messages.indices) {
                if (messages[i].messageId == targetMessage.messageId) {
                    return if (messages[i].messageId == 0L) {
                        // A zero message ID doesn't identify the message,
                        // so the requestId is compared instead.
                        val sourceRequestId: String =
                            getRequestId(messages[i])
                        val targetRequestId: String =
                            getRequestId(targetMessage)
                        if (sourceRequestId == targetRequestId) {
                            i
                        } else {
                            // A zero-ID entry whose request ID differs is skipped, and the search
                            // goes on with later entries.
                            continue
                        }
                    } else {
                        i
                    }
                }
            }
            return -1
        }
        
        /**
         * Uses the same ordering rule as findIndexOfMessage, but over TempMessage wrappers whose
         * baseMessage may be null.
         */
        fun findIndexOfTempMessage(
            messages: List<TempMessage>,
            newMessage: TempMessage
        ): Int {
            if (
                messages.isEmpty() ||
                messages[0].baseMessage == null ||
                newMessage.baseMessage == null
            ) {
                // If the head or the new entry has no baseMessage, there is nothing to compare, so
                // 0 is returned.
                return 0
            }
            if (
                messages[0].baseMessage!!.createdAt <=
                newMessage.baseMessage!!.createdAt
            ) {
                return 0
            }

            // Entries without a baseMessage are skipped; upper is the nearest entry above that has one.
            var upper = messages[0].baseMessage!!
            for (i in 1 until messages.size) {
                val below = messages[i].baseMessage ?: continue
                if (
                    upper.createdAt >
                    newMessage.baseMessage!!.createdAt &&
                    newMessage.baseMessage!!.createdAt >=
                    below.createdAt
                ) {
                    return i
                }
                // Upper only moves to entries that have a baseMessage, so each comparison spans
                // the nearest non-null neighbours.
                upper = below
            }

            return messages.size
        }
        
        /**
         * Matches on baseMessage?.messageId, so two entries without a baseMessage match each
         * other; returns -1 if none match.
         */
        fun getIndexOfTempMessage(
            messages: List<TempMessage>,
            targetMessage: TempMessage
        ): Int {
            for (i in messages.indices) {
                if (messages[i].baseMessage?.messageId ==
                    targetMessage.baseMessage?.messageId
                ) {
                    // A null or nonzero ID counts as a match at once. Only a zero ID needs the
                    // request ID check, and then both baseMessages are non-null because both IDs
                    // equal 0.
                    return if (messages[i].baseMessage?.messageId == null ||
                        messages[i].baseMessage?.messageId != 0L
                    ) {
                        i
                    } else {
                        // A zero message ID doesn't identify the message,
                        // so the requestId is compared instead.
                        val sourceRequestId: String =
                            getRequestId(
                                messages[i].baseMessage!!
                            )
                        val targetRequestId: String =
                            getRequestId(targetMessage.baseMessage!!)
                        if (sourceRequestId == targetRequestId) {
                            i
                        } else {
                            continue
                        }
                    }
                }
            }
            return -1
        }
    }
}
