/*
 * Stand-in for SendBird Calls (com.sendbird.calls), not served by any registry: a plain stand-in,
 * written from this SDK's calls, that lets the call code run with no media or signalling. Where
 * call audio goes.
 */
package com.sendbird.calls;

public enum AudioDevice {
    BLUETOOTH, EARPIECE, SPEAKERPHONE
}
