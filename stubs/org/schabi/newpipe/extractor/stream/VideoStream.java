// Stand-in for NewPipe Extractor's VideoStream: a video stream and its resolution.
package org.schabi.newpipe.extractor.stream;

public class VideoStream extends Stream {
    private final String resolution;

    public VideoStream(String url, String resolution) {
        super(url);
        this.resolution = resolution;
    }

    public String getResolution() {
        return resolution;
    }
}
