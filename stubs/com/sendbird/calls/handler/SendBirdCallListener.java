/*
 * Stand-in for SendBird Calls (com.sendbird.calls), not served by any registry: a plain stand-in,
 * written from this SDK's calls, that lets the call code run with no media or signalling. Told of
 * incoming calls.
 */
package com.sendbird.calls.handler;

import com.sendbird.calls.DirectCall;
import com.sendbird.calls.RoomInvitation;

public abstract class SendBirdCallListener {
    public abstract void onRinging(DirectCall call);

    public void onInvitationReceived(RoomInvitation invitation) {
    }
}
