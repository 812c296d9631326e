/*
 * Stand-in for SendBird Calls (com.sendbird.calls), not served by any registry: a plain stand-in,
 * written from this SDK's calls, that lets the call code run with no media or signalling. A camera;
 * a video call starts on the front one.
 */
package com.sendbird.calls;

public final class VideoDevice {
    public enum Position { FRONT, BACK }

    private final Position position;

    VideoDevice(Position position) {
        this.position = position;
    }

    public Position getPosition() {
        return position;
    }
}
