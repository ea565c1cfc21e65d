// Stand-in for WebRTC's voiceengine.WebRtcAudioUtils: which audio effects run in software.
package org.webrtc.voiceengine;

public final class WebRtcAudioUtils {
    private static boolean softwareAec;
    private static boolean softwareAgc;
    private static boolean softwareNs;

    public static synchronized void setWebRtcBasedAcousticEchoCanceler(boolean enable) { softwareAec = enable; }
    public static synchronized void setWebRtcBasedAutomaticGainControl(boolean enable) { softwareAgc = enable; }
    public static synchronized void setWebRtcBasedNoiseSuppressor(boolean enable) { softwareNs = enable; }
    public static synchronized boolean useWebRtcBasedAcousticEchoCanceler() { return softwareAec; }
    public static synchronized boolean useWebRtcBasedAutomaticGainControl() { return softwareAgc; }
    public static synchronized boolean useWebRtcBasedNoiseSuppressor() { return softwareNs; }
}
