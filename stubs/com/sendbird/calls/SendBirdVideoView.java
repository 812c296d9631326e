/*
 * Stand-in for SendBird Calls (com.sendbird.calls), not served by any registry: a plain stand-in,
 * written from this SDK's calls, that lets the call code run with no media or signalling. A plain
 * View where call video would be drawn; it keeps its settings.
 */
package com.sendbird.calls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import org.webrtc.RendererCommon;

public class SendBirdVideoView extends View {
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT;
    private boolean mediaOverlay;
    private boolean hardwareScaler;

    public SendBirdVideoView(Context context) {
        super(context);
    }

    public SendBirdVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
    }

    public void setZOrderMediaOverlay(boolean mediaOverlay) {
        this.mediaOverlay = mediaOverlay;
    }

    public void setEnableHardwareScaler(boolean enabled) {
        this.hardwareScaler = enabled;
    }
}
