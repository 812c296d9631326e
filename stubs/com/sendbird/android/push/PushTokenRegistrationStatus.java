/*
 * Stand-in for SendBird Chat (com.sendbird.android), not served by any registry: an in-process
 * replacement written from this SDK's calls. Outcome of a push token registration.
 */
package com.sendbird.android.push;

public enum PushTokenRegistrationStatus {
    SUCCESS
}
