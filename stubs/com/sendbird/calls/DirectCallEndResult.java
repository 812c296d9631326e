/*
 * Stand-in for SendBird Calls (com.sendbird.calls), not served by any registry: a plain stand-in,
 * written from this SDK's calls, that lets the call code run with no media or signalling. Why a
 * direct call ended.
 */
package com.sendbird.calls;

public enum DirectCallEndResult {
    /** Ended by either party after it was accepted. */
    COMPLETED,
    /** Ended by this user while it was ringing. */
    DECLINED,
    /** Ended by the caller while it was ringing. */
    CANCELED,
    /** Not answered within the ringing time. */
    NO_ANSWER,
    TIMED_OUT,
    CONNECTION_LOST
}
