// Stand-in for WebRTC's voiceengine.WebRtcAudioUtils: the switches for audio effects in software (no audio is processed).
package org.webrtc.voiceengine;

public final class WebRtcAudioUtils {
    public static void setWebRtcBasedAcousticEchoCanceler(boolean enable) {}
    public static void setWebRtcBasedAutomaticGainControl(boolean enable) {}
    public static void setWebRtcBasedNoiseSuppressor(boolean enable) {}
}
