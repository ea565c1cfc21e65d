// Stand-in for NewPipe Extractor's StreamInfo: YouTube can't be reached, so no stream is ever found.
package org.schabi.newpipe.extractor.stream;

import java.util.ArrayList;
import java.util.List;

public class StreamInfo {
    private final List<VideoStream> videoStreams = new ArrayList<>();
    private final List<AudioStream> audioStreams = new ArrayList<>();
    private final List<SubtitlesStream> subtitles = new ArrayList<>();

    private StreamInfo() {
    }

    public List<VideoStream> getVideoStreams() {
        return videoStreams;
    }

    public List<AudioStream> getAudioStreams() {
        return audioStreams;
    }

    public List<SubtitlesStream> getSubtitles() {
        return subtitles;
    }
}
