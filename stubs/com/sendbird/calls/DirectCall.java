/*
 * Stand-in for SendBird Calls (com.sendbird.calls), not served by any registry: a plain stand-in,
 * written from this SDK's calls, that lets the call code run with no media or signalling. An
 * incoming one-to-one call: it rings (unanswered for RINGING_TIMEOUT_MS it ends with NO_ANSWER),
 * accept connects it, and end (or the caller hanging up) ends it, each step told to its
 * DirectCallListener on the main thread. Microphone, camera, video and audio route only record
 * their state.
 */
package com.sendbird.calls;

import android.os.Handler;
import android.os.Looper;

import com.sendbird.calls.handler.CompletionHandler;
import com.sendbird.calls.handler.DirectCallListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class DirectCall {
    static final long RINGING_TIMEOUT_MS = 60_000L;
    static final int ERR_CALL_ENDED = 1801;
    static final int ERR_NO_VIDEO = 1802;

    private enum State { RINGING, CONNECTING, CONNECTED, ENDED }

    private final String callId;
    private final boolean videoCall;
    private final DirectCallUser caller;
    private final DirectCallUser callee;
    private final Map<String, String> customItems;
    private DirectCallListener listener;
    private State state = State.RINGING;
    private DirectCallEndResult endResult;
    private boolean localVideoEnabled;
    private boolean microphoneMuted;
    private AudioDevice audioDevice;
    private VideoDevice videoDevice;
    private SendBirdVideoView localVideoView;
    private SendBirdVideoView remoteVideoView;

    DirectCall(String callId, boolean videoCall, DirectCallUser caller, DirectCallUser callee,
               Map<String, String> customItems) {
        this.callId = callId;
        this.videoCall = videoCall;
        this.caller = caller;
        this.callee = callee;
        this.customItems = Collections.unmodifiableMap(new HashMap<>(customItems));
        this.videoDevice = videoCall ? new VideoDevice(VideoDevice.Position.FRONT) : null;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            synchronized (this) {
                if (state != State.RINGING) {
                    return;
                }
            }
            finish(DirectCallEndResult.NO_ANSWER);
        }, RINGING_TIMEOUT_MS);
    }

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public String getCallId() {
        return callId;
    }

    public boolean isVideoCall() {
        return videoCall;
    }

    public DirectCallUser getCaller() {
        return caller;
    }

    public DirectCallUser getCallee() {
        return callee;
    }

    /** The other party: every call here is incoming, so the caller. */
    public DirectCallUser getRemoteUser() {
        return caller;
    }

    public Map<String, String> getCustomItems() {
        return customItems;
    }

    /** Null until the call has ended. */
    public synchronized DirectCallEndResult getEndResult() {
        return endResult;
    }

    public synchronized boolean isEnded() {
        return state == State.ENDED;
    }

    public synchronized void setListener(DirectCallListener listener) {
        this.listener = listener;
    }

    /** Answers a ringing call; it is connected once the main thread runs. */
    public void accept(AcceptParams params) {
        CallOptions options = params.getCallOptions();
        synchronized (this) {
            if (state != State.RINGING) {
                return;
            }
            state = State.CONNECTING;
            localVideoEnabled = videoCall && options.isVideoEnabled();
            microphoneMuted = !options.isAudioEnabled();
            localVideoView = options.localVideoView();
            remoteVideoView = options.remoteVideoView();
        }
        post(() -> {
            DirectCallListener current;
            synchronized (this) {
                if (state != State.CONNECTING) {
                    return;
                }
                state = State.CONNECTED;
                current = listener;
            }
            if (current != null) {
                current.onConnected(this);
            }
        });
    }

    /** Hangs up: a ringing call is declined, an accepted one completed; an ended one stays. */
    public void end() {
        DirectCallEndResult result;
        synchronized (this) {
            if (state == State.ENDED) {
                return;
            }
            result = state == State.RINGING ? DirectCallEndResult.DECLINED : DirectCallEndResult.COMPLETED;
        }
        finish(result);
    }

    /** The caller hung up: a ringing call is cancelled, an accepted one completed. */
    void endByCaller() {
        DirectCallEndResult result;
        synchronized (this) {
            if (state == State.ENDED) {
                return;
            }
            result = state == State.RINGING ? DirectCallEndResult.CANCELED : DirectCallEndResult.COMPLETED;
        }
        finish(result);
    }

    private void finish(DirectCallEndResult result) {
        synchronized (this) {
            if (state == State.ENDED) {
                return;
            }
            state = State.ENDED;
            endResult = result;
            localVideoEnabled = false;
        }
        post(() -> {
            DirectCallListener current;
            synchronized (this) {
                current = listener;
            }
            if (current != null) {
                current.onEnded(this);
            }
        });
    }

    public synchronized void muteMicrophone() {
        microphoneMuted = true;
    }

    public synchronized void unmuteMicrophone() {
        microphoneMuted = false;
    }

    public synchronized boolean isLocalVideoEnabled() {
        return localVideoEnabled;
    }

    public void startVideo() {
        setLocalVideo(true);
    }

    public void stopVideo() {
        setLocalVideo(false);
    }

    private void setLocalVideo(boolean enabled) {
        synchronized (this) {
            if (!videoCall || state == State.ENDED || localVideoEnabled == enabled) {
                return;
            }
            localVideoEnabled = enabled;
        }
        post(() -> {
            DirectCallListener current;
            synchronized (this) {
                current = listener;
            }
            if (current != null) {
                current.onLocalVideoSettingsChanged(this);
            }
        });
    }

    /** The camera in use; null on a voice call. */
    public synchronized VideoDevice getCurrentVideoDevice() {
        return videoDevice;
    }

    /** Turns to the other camera. */
    public void switchCamera(CompletionHandler handler) {
        SendBirdException error = null;
        synchronized (this) {
            if (!videoCall) {
                error = new SendBirdException("A voice call has no camera.", ERR_NO_VIDEO);
            } else if (state == State.ENDED) {
                error = new SendBirdException("The call has ended.", ERR_CALL_ENDED);
            } else {
                videoDevice = new VideoDevice(videoDevice.getPosition() == VideoDevice.Position.FRONT
                        ? VideoDevice.Position.BACK : VideoDevice.Position.FRONT);
            }
        }
        complete(handler, error);
    }

    public void selectAudioDevice(AudioDevice device, CompletionHandler handler) {
        SendBirdException error = null;
        synchronized (this) {
            if (state == State.ENDED) {
                error = new SendBirdException("The call has ended.", ERR_CALL_ENDED);
            } else {
                audioDevice = device;
            }
        }
        complete(handler, error);
    }

    private static void complete(CompletionHandler handler, SendBirdException error) {
        if (handler != null) {
            post(() -> handler.onResult(error));
        }
    }
}
