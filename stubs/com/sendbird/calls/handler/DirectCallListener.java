/*
 * Stand-in for SendBird Calls (com.sendbird.calls), not served by any registry: a plain stand-in,
 * written from this SDK's calls, that lets the call code run with no media or signalling. Told of
 * one direct call's changes.
 */
package com.sendbird.calls.handler;

import com.sendbird.calls.DirectCall;

public abstract class DirectCallListener {
    public abstract void onConnected(DirectCall call);

    public abstract void onEnded(DirectCall call);

    public void onReconnecting(DirectCall call) {
    }

    public void onReconnected(DirectCall call) {
    }

    public void onLocalVideoSettingsChanged(DirectCall call) {
    }
}
