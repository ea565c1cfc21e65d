// Stand-in for WebRTC's VideoSource: passes captured frames (through an optional processor) to its tracks.
package org.webrtc;

import java.util.concurrent.CopyOnWriteArrayList;

public class VideoSource {
    private final CopyOnWriteArrayList<VideoTrack> tracks = new CopyOnWriteArrayList<>();
    private VideoProcessor processor;
    private final VideoSink output = frame -> { for (VideoTrack t : tracks) t.deliver(frame); };
    private final CapturerObserver capturerObserver = new CapturerObserver() {
        // Start and stop are dropped here; WebRTC also passes them on to the current processor.
        @Override public void onCapturerStarted(boolean success) {}
        @Override public void onCapturerStopped() {}
        @Override public void onFrameCaptured(VideoFrame frame) {
            VideoProcessor p = processor;
            if (p != null) p.onFrameCaptured(frame); else output.onFrame(frame);
        }
    };

    public VideoSource(boolean isScreencast) {}

    public CapturerObserver getCapturerObserver() { return capturerObserver; }

    public void setVideoProcessor(VideoProcessor newProcessor) {
        if (processor != null) processor.setSink(null);
        processor = newProcessor;
        if (newProcessor != null) newProcessor.setSink(output);
    }

    void addTrack(VideoTrack track) { tracks.add(track); }
}
