/*
 * Stand-in for SendBird Calls (com.sendbird.calls), not served by any registry: a plain stand-in,
 * written from this SDK's calls, that lets the call code run with no media or signalling. An
 * invitation to a group call room; none is ever made here.
 */
package com.sendbird.calls;

public final class RoomInvitation {
    private RoomInvitation() {
    }
}
