/*
 * Stand-in for SendBird Calls (com.sendbird.calls), not served by any registry: a plain stand-in,
 * written from this SDK's calls, that lets the call code run with no media or signalling. Media
 * settings for accepting a call (audio and video on unless set off).
 */
package com.sendbird.calls;

public class CallOptions {
    private SendBirdVideoView localVideoView;
    private SendBirdVideoView remoteVideoView;
    private boolean videoEnabled = true;
    private boolean audioEnabled = true;

    public CallOptions setLocalVideoView(SendBirdVideoView view) {
        this.localVideoView = view;
        return this;
    }

    public CallOptions setRemoteVideoView(SendBirdVideoView view) {
        this.remoteVideoView = view;
        return this;
    }

    public CallOptions setVideoEnabled(boolean enabled) {
        this.videoEnabled = enabled;
        return this;
    }

    public CallOptions setAudioEnabled(boolean enabled) {
        this.audioEnabled = enabled;
        return this;
    }

    SendBirdVideoView localVideoView() {
        return localVideoView;
    }

    SendBirdVideoView remoteVideoView() {
        return remoteVideoView;
    }

    boolean isVideoEnabled() {
        return videoEnabled;
    }

    boolean isAudioEnabled() {
        return audioEnabled;
    }
}
