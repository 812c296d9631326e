/*
 * Stand-in for SendBird Chat (com.sendbird.android), not served by any registry: an in-process
 * replacement written from this SDK's calls. Result of SendbirdChat.registerPushToken.
 */
package com.sendbird.android.handler;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.push.PushTokenRegistrationStatus;

public interface PushTokenHandler {
    void onResult(PushTokenRegistrationStatus status, SendbirdException e);
}
