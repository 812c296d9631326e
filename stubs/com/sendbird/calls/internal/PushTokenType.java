/*
 * Stand-in for SendBird Calls (com.sendbird.calls), not served by any registry: a plain stand-in,
 * written from this SDK's calls, that lets the call code run with no media or signalling. Kind of
 * push token.
 */
package com.sendbird.calls.internal;

public enum PushTokenType {
    FCM_VOIP
}
