/*
 * Stand-in for org.webrtc.RendererCommon (WebRTC, which SendBird Calls brings; no registry serves
 * it here): only the scaling type this SDK names.
 */
package org.webrtc;

public class RendererCommon {
    public enum ScalingType {
        SCALE_ASPECT_FIT
    }
}
